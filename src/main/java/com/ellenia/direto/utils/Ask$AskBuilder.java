package com.ellenia.direto.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;

import com.ellenia.direto.fragments.PermissionFragment;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Collects the permissions to ask for and runs the request through a per-activity
 * PermissionFragment.
 */
public final class Ask$AskBuilder {

    public String[] permissions;
    public FragmentActivity activity;

    public Ask$AskBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Finds the permission fragment of the activity, adding it when missing.
     *
     * @return the permission fragment
     */
    public final PermissionFragment obtainFragment() {
        // The "~ask" tag is built from the activity class name, so one activity class shares one
        // fragment; Ask$PermissionResult.request builds the same tag.
        String tag = activity.getClass().toString() + "~ask";
        FragmentManager fm = this.activity.j();
        PermissionFragment frag = (PermissionFragment) fm.a(tag);
        if (frag == null) {
            frag = new PermissionFragment();
            FragmentManagerImpl fmImpl = (FragmentManagerImpl) fm;
            BackStackRecord transaction = new BackStackRecord(fmImpl);
            transaction.a(0, frag, tag, 1);
            transaction.a();
            fm.b();
        }
        return frag;
    }

    /**
     * Initiate the ask flow.
     *
     * @param observable receives the permission request results
     */
    public final void request(Subscriber<Ask$PermissionResult> observable) {

        // permissions must be set before this call; a null array throws NullPointerException at
        // its length.
        PermissionFragment pf = this.obtainFragment();
        String[] permissions1 = this.permissions;
        // The subscriber is registered before any permission is requested.
        PermissionFragment.subscribers.put(pf.subscriberId, observable);
        ArrayList stillNeeded = new ArrayList(permissions1.length);

        for (String permission : permissions1) {
            if (ActivityCompat.a(pf.j(), permission)) {
                // Permissions that pass this check are reported at once with result code 0 and are
                // not requested.
                observable.a(new Ask$PermissionResult(0, permission));
            } else {
                stillNeeded.add(permission);
            }
        }

        // When the array is empty or every permission passes the check, no request is made, but
        // the subscriber stays registered.
        if (stillNeeded.size() > 0) {
            pf.a((String[]) stillNeeded.toArray(new String[stillNeeded.size()]),
                    101);
        }
    }
}
