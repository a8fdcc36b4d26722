/*
 * Holds a Glide RequestListener that image loads can attach. Both of its callbacks return false,
 * so attaching it changes nothing in how a load ends.
 */
package com.ellenia.direto.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Holder of the Glide request listener the image loads register.
 */
public final class GlideListenerIdlingResource {

    /**
     * Glide request listener whose callbacks do nothing and leave the handling to Glide
     *
     * @param <T> the type of the loaded resource
     */
    public static class Listener<T> implements RequestListener<T> {
        public Listener() {
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean b) {
            // false lets Glide hand the resource to the target itself.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object o, Target<T> target, boolean b) {
            // false lets Glide go on to the target's own error handling.
            return false;
        }
    }
}
