// Stand-in for the Facebook SDK's CallbackManager (Facebook sign-in gets a plain stand-in).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Passes on an activity result; true when it belonged to a sign-in. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
