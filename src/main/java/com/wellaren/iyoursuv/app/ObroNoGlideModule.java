package com.wellaren.iyoursuv.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;

import java.io.InputStream;

/**
 * The app's Glide module: its presence is what makes GlideApp, GlideRequests and GlideRequest
 * exist, and Glide.with(...) then hands out GlideRequests. It keeps Glide's default options, fetches
 * urls with the app's OkHttp client (so pictures follow the setting iyoursuv.backend as the app's
 * requests do) and turns off the old manifest module lookup.
 */
@GlideModule
public final class ObroNoGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace, not append, so every GlideUrl goes through the app's OkHttp client instead of
        // Glide's default HttpURLConnection loader.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(OkHttpUtils.getCallFactory(context)));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The annotated module is found by generated code, so reading manifest modules too is not
        // needed.
        return false;
    }
}
