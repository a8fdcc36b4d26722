/*
 * Turns a runtime permission result into onNext events for an rx Subscriber. The subscriber is
 * kept in a process-wide map keyed by this fragment's id. On first creation the id comes from a
 * static counter; after that it is restored from saved state, so a recreated fragment finds the
 * same subscriber. The map entry is removed once results for request 101 are delivered, or when
 * the fragment is destroyed other than by a configuration change.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.utils.Ask;

import rx.Subscriber;

import timber.log.Timber;

public class PermissionFragment extends Fragment {

    public static ArrayMap<Integer, Subscriber<Ask.PermissionResult>> subscribers = new ArrayMap<>();

    public static int nextSubscriberId;

    public int subscriberId;

    @Override
    public void onDestroy() {
        // During a configuration change the fragment is recreated with the same saved id, so the
        // subscriber must survive.
        if (!this.getActivity().isChangingConfigurations()) {
            subscribers.remove(Integer.valueOf(this.subscriberId));
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (subscribers.get(this.subscriberId) == null) {
            Throwable error = new Throwable();
            Timber.d(error, "iih acho que tem algo estranho", new Object[0]);
        } else {
            if (requestCode == 101) {
                for (int index = 0; index < permissions.length; ++index) {
                    String p = permissions[index];
                    // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED. Each
                    // permission yields one onNext, tagged 1 or 2 respectively.
                    if (grantResults[index] == 0) {
                        subscribers.get(this.subscriberId)
                                .onNext(new Ask.PermissionResult(1, p));
                    } else if (grantResults[index] == -1) {
                        subscribers.get(this.subscriberId)
                                .onNext(new Ask.PermissionResult(2, p));
                    } else {
                        Throwable error = new Throwable();
                        Timber.d(error, "u\u00e9", new Object[0]);
                    }
                }

                subscribers.remove(Integer.valueOf(this.subscriberId));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            this.subscriberId = nextSubscriberId++;
        } else {
            this.subscriberId = savedInstanceState.getInt("subscriberId");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("subscriberId", this.subscriberId);
    }
}
