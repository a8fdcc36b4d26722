// Stand-in for Puree's PureeLog (Puree is not served here): marks a class whose objects are
// logged; each is turned into JSON with Gson.
package com.cookpad.puree;

public interface PureeLog {
}
