/*
 * Hands the image URL string to GlideUrl, which Glide takes as load model and cache key.
 */
package com.ellenia.direto.base;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * URL of an image the app loads with Glide.
 */
public class DeliveryImageUrl extends GlideUrl {
    public DeliveryImageUrl(String url) {
        super(url);
    }
}
