package com.ellenia.direto.utils;

import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;

import com.ellenia.direto.fragments.PermissionFragment;

import rx.Subscriber;

/**
 * A result code paired with the permission it belongs to.
 */
public final class Ask$PermissionResult {
    public int resultCode;
    public String permission;

    public Ask$PermissionResult(int resultCode, String permission) {
        this.resultCode = resultCode;
        this.permission = permission;
    }

    /**
     * Requests this single permission through the activity's PermissionFragment, creating the
     * fragment when absent.
     */
    public final void request(FragmentActivity activity, Subscriber<Ask$PermissionResult> observable) {
        String[] permissions = {this.permission};

        // Must match the tag in Ask$AskBuilder.obtainFragment, or a second fragment is added.
        String tag = activity.getClass().toString() + "~ask";
        FragmentManager fm = activity.j();
        PermissionFragment frag = (PermissionFragment) fm.a(tag);
        if (frag == null) {
            frag = new PermissionFragment();
            FragmentManagerImpl fmImpl = (FragmentManagerImpl) fm;
            BackStackRecord transaction = new BackStackRecord(fmImpl);
            transaction.a(0, frag, tag, 1);
            transaction.a();
            fm.b();
        }

        //save subscriber on map
        PermissionFragment.subscribers.put(frag.subscriberId, observable);

        //request permission for the current fragment
        frag.a(permissions, 101);
    }
}
