// Stand-in for Puree's AsyncResult (Puree is not served here): an output's emit reports through
// it whether the logs it was given were delivered.
package com.cookpad.puree.async;

public interface AsyncResult {
    void success();

    void fail();
}
