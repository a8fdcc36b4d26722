/*
 * Observer that copies each Integer emitted by LiveData into the view's visibility.
 */
package com.ellenia.direto.utils;

import android.arch.lifecycle.Observer;
import android.view.View;

/** sets the view visibility as the observed MutableLiveData<Integer> changes **/
public final class BindingAdapterKt$setMutableVisibility$1<T> implements Observer<Integer> {
    public final View view;

    public BindingAdapterKt$setMutableVisibility$1(View view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Integer num) {
        int i;
        View view = this.view;
        if (num != null) {
            i = num.intValue();
        } else {
            // A null value becomes 0, which is View.VISIBLE, so clearing the LiveData shows the
            // view.
            i = 0;
        }
        view.setVisibility(i);
    }
}
