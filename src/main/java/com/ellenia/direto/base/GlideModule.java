package com.ellenia.direto.base;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Simple {@link com.bumptech.glide.module.AppGlideModule} implementation.
 */
@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {
}
