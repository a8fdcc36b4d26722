// Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook sign-in gets a plain stand-in).
// The stand-in sign-in opens no activity, so no activity result belongs to it.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // This always gives false, while the SDK's implementation passes a result on to the
        // callbacks registered for it.
        return false;
    }
}
