package com.ellenia.direto.utils;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

/** sets the text of the view, when it is a TextView, as the observed MutableLiveData<String> changes **/
public final class BindingAdapterKt$setMutableText$$inlined$let$lambda$1<T> implements Observer<String> {
    public final View view;

    /**
     * The LiveData argument is not stored; only the view is kept.
     */
    public BindingAdapterKt$setMutableText$$inlined$let$lambda$1(MutableLiveData mutableLiveData, View view) {
        this.view = view;
    }

    @Override
    public final void onChanged(String str) {
        View view = this.view;
        // A view that is not a TextView is ignored, so the change has no effect.
        if (!(view instanceof TextView)) {
            view = null;
        }
        TextView textView = (TextView) view;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
