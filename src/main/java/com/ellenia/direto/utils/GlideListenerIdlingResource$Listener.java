package com.ellenia.direto.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener whose callbacks do nothing and leave the handling to Glide
 *
 * @param <T> the type of the loaded resource
 */
public class GlideListenerIdlingResource$Listener<T> implements RequestListener<T> {
    public GlideListenerIdlingResource$Listener() {
    }

    @Override
    public boolean a(T resource, Object model, Target<T> target, DataSource dataSource, boolean b) {
        return false;
    }

    @Override
    public boolean a(GlideException e, Object o, Target<T> target, boolean b) {
        return false;
    }
}
