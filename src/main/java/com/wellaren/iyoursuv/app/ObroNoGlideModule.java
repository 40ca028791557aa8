package com.wellaren.iyoursuv.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: its presence is what makes GlideApp, GlideRequests and GlideRequest
 * exist, and Glide.with(...) then hands out GlideRequests. It keeps Glide's default options and
 * turns off the old manifest module lookup.
 */
@GlideModule
public final class ObroNoGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
