package com.ellenia.direto.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's plain (presenter-less) fragments.
 */
public class DeliveryFragment extends Fragment {
}
