/*
 * Runs Android runtime permission requests through a PermissionFragment added to the activity.
 * AskBuilder finds or adds that fragment, puts the subscriber into PermissionFragment.subscribers
 * under the fragment's subscriberId, and then calls requestPermissions with request code 101.
 * PermissionResult pairs a result code with a permission and can ask for that one permission again
 * by the same path. One activity keeps one such fragment, so every request made from it puts its
 * subscriber under the same subscriberId.
 */
package com.ellenia.direto.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ellenia.direto.fragments.PermissionFragment;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Runtime permission requests through a per-activity PermissionFragment.
 */
public final class Ask {

    /**
     * Collects the permissions to ask for and runs the request through a per-activity
     * PermissionFragment.
     */
    public static final class AskBuilder {

        /**
         * Filled in by the caller between construction and request(); the constructor leaves it
         * null.
         */
        public String[] permissions;
        public FragmentActivity activity;

        public AskBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Finds the permission fragment of the activity, adding it when missing.
         *
         * @return the permission fragment
         */
        public final PermissionFragment obtainFragment() {
            // The "~ask" tag is built from the activity class name, so one activity class shares one
            // fragment; PermissionResult.request uses it too.
            String tag = activity.getClass().toString() + "~ask";
            FragmentManager fm = this.activity.getSupportFragmentManager();
            PermissionFragment frag = (PermissionFragment) fm.findFragmentByTag(tag);
            if (frag == null) {
                frag = new PermissionFragment();
                fm.beginTransaction().add(frag, tag).commit();
                // commit() only schedules the add. Running the pending transaction now attaches
                // the fragment at once, so getActivity() and requestPermissions() work within this
                // same call.
                fm.executePendingTransactions();
            }
            return frag;
        }

        /**
         * Initiate the ask flow.
         *
         * @param observable receives the permission request results
         */
        public final void request(Subscriber<PermissionResult> observable) {

            // permissions must be set before this call; a null array throws NullPointerException at
            // its length.
            PermissionFragment pf = this.obtainFragment();
            String[] permissions1 = this.permissions;
            // The subscriber is registered before any permission is requested.
            PermissionFragment.subscribers.put(pf.subscriberId, observable);
            // Sized to the whole array, which is the most it can hold; it collects the permissions
            // that still have to be requested.
            ArrayList stillNeeded = new ArrayList(permissions1.length);

            for (String permission : permissions1) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(pf.getActivity(), permission)) {
                    // Permissions that pass this check are reported at once with result code 0 and are
                    // not requested.
                    observable.onNext(new PermissionResult(0, permission));
                } else {
                    stillNeeded.add(permission);
                }
            }

            // When the array is empty or every permission passes the check, no request is made, but
            // the subscriber stays registered.
            if (stillNeeded.size() > 0) {
                // This path and PermissionResult.request both use request code 101, so the
                // fragment sees one code for either.
                pf.requestPermissions((String[]) stillNeeded.toArray(new String[stillNeeded.size()]),
                        101);
            }
        }
    }

    /**
     * A result code paired with the permission it belongs to.
     */
    public static final class PermissionResult {
        /**
         * 0 is the code AskBuilder.request reports for a permission that passes the rationale
         * check.
         */
        public int resultCode;
        public String permission;

        public PermissionResult(int resultCode, String permission) {
            this.resultCode = resultCode;
            this.permission = permission;
        }

        /**
         * Requests this single permission through the activity's PermissionFragment, creating the
         * fragment when absent.
         */
        public final void request(FragmentActivity activity, Subscriber<PermissionResult> observable) {
            // Unlike AskBuilder.request, no rationale check is made here: the permission is always
            // requested.
            String[] permissions = {this.permission};
            // A throwaway AskBuilder is made only to reach obtainFragment; its permissions field
            // is never set.
            PermissionFragment frag = new AskBuilder(activity).obtainFragment();

            //save subscriber on map
            PermissionFragment.subscribers.put(frag.subscriberId, observable);

            //request permission for the current fragment
            frag.requestPermissions(permissions, 101);
        }
    }
}
