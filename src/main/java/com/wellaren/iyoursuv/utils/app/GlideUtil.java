/*
 * GlideUtil wraps Glide calls that load URLs, file paths or resource ids into ImageViews, Targets
 * or background submissions. Each loader builds a GlideRequest, either from GlideApp.with on a
 * Context or activity or from a GlideRequests the caller passes in. It then sets placeholder and
 * error ids, merges the layoutPlaceholder options, adds any transform or size, and ends with
 * into() or submit(). Most short overloads only pick fixed ids or 0 and forward to a few core
 * loaders such as loadImageWithSize, loadPlaceholderImage, loadActivityImage and loadGifImage. The
 * getRequestsFrom* helpers build the GlideRequests those loaders take, and return null when Glide
 * refuses the host. The only state is the lazily created singleton; the loaders keep no fields.
 */
package com.wellaren.iyoursuv.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.imageloader.transform.GlideCenterCropRoundTransform;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideApp;
import com.wellaren.iyoursuv.app.GlideRequest;
import com.wellaren.iyoursuv.app.GlideRequests;

import java.io.File;

/**
 * Wrappers around Glide requests. Every loader swallows exceptions and prints them, so a failed
 * load never reaches the caller; the ImageView shows the error drawable, or its layout drawable.
 */
public class GlideUtil {

    /**
     * Lazily created shared instance. It is public and stays null until getInstance first runs.
     */
    public static GlideUtil instance;
    public static GlideUtil getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideUtil.class) {
                if (instance == null) {
                    instance = new GlideUtil();
                }
            }
        }
        return instance;
    }



    /**
     * The request is bound to the activity's lifecycle through GlideApp.with(activity). Glide
     * throws for a destroyed activity, so in that case nothing loads.
     */
    public final void loadActivityImage(FragmentActivity activity, String url,
                                        ImageView iv, int placeIcon, int errIcon) {
        try {
            GlideRequest<Drawable> requestManager = GlideApp.with(activity).load(url);
            // dontAnimate sets Glide's option that turns off GIF animation, so an animated source
            // shows as a still image here.
            requestManager.dontAnimate();
            // A resource id of 0 is passed through as-is by the simple overloads that call this
            // with 0, 0; then the view's layout drawable is the placeholder (layoutPlaceholder).
            requestManager.placeholder(placeIcon);
            requestManager.error(errIcon);
            // This merge comes after placeholder and error so that, when placeIcon is 0, the
            // options from layoutPlaceholder win over the zero ids. With a non-zero placeIcon an
            // empty RequestOptions is merged, which adds no settings.
            requestManager.apply(layoutPlaceholder(iv, placeIcon));
            requestManager.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadActivityImage, but on a GlideRequests the caller already holds. It returns
     * early when that is null, for example when getRequestsFrom* failed.
     */
    public final void loadPlaceholderImage(GlideRequests glide, String path, ImageView iv, int placeIcon,
                                           int errIcon) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<Drawable> drawableGlideRequest = glide.load(path);
            drawableGlideRequest.dontAnimate();
            drawableGlideRequest.placeholder(placeIcon);
            drawableGlideRequest.error(errIcon);
            drawableGlideRequest.apply(layoutPlaceholder(iv, placeIcon));
            drawableGlideRequest.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * asGif makes Glide decode the source only as an animated GIF. Data that is not a GIF fails
     * and shows the error drawable, or the layout drawable when errIcon is 0.
     */
    public void loadGifImage(FragmentActivity activity, String path, ImageView iv, int placeIcon,
                             int errIcon) {
        if (activity == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<GifDrawable> request = GlideApp.with(activity).asGif();
            // DATA caches the original downloaded bytes rather than the decoded result, so a later
            // load of the same path skips the network but decodes again.
            request.diskCacheStrategy(DiskCacheStrategy.DATA);
            final GlideRequest<GifDrawable> load = request.load(path);
            load.placeholder(placeIcon);
            load.error(errIcon);
            load.apply(layoutPlaceholder(iv, placeIcon));
            // PREFER_ARGB_8888 asks for full 32-bit colour frames rather than a smaller format.
            load.format(DecodeFormat.PREFER_ARGB_8888);
            load.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No null checks, placeholder or error id. On failure the view keeps whatever it showed
     * before.
     */
    public void loadResourceImage(FragmentActivity activity, Integer resId, ImageView iv) {
        try {
            final GlideRequest<Drawable> request =  GlideApp.with(activity).load(resId);
            request.format(DecodeFormat.PREFER_ARGB_8888);
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * A placeholder id of 0 gives way to the drawable the view had from its layout (Glide falls
     * back to the placeholder on an error id of 0 too); see the library GlideUtil.layoutPlaceholder.
     */
    private static RequestOptions layoutPlaceholder(ImageView iv, int placeIcon) {
        // Example: placeIcon 0 with a non-null view gives the library options; placeIcon
        // R.mipmap.small_image_bg gives a fresh empty RequestOptions; a null view always gives the
        // empty one.
        return placeIcon == 0 && iv != null
                ? com.wellaren.library.image.GlideUtil.layoutPlaceholder(iv) : new RequestOptions();
    }

    /* ================================================  简单版本 ================================================ */
    /**
     * activity没有fragment版本的加载图片
     */
    public void loadImage(Context context, String path, ImageView iv) {
        // Zero placeholder and error ids leave the view's layout drawable showing while loading or
        // on failure.
        loadImageWithPlaceholder(context, path, iv, 0, 0);
    }

    /**
     * The lifecycle Glide binds this request to depends on the kind of Context passed: an activity
     * ties it to that screen, the application context to the whole app.
     */
    public final void loadImageWithPlaceholder(Context context, String path, ImageView iv, int placeIcon, int errIcon) {
        try {
            final GlideRequest<Drawable> request = GlideApp.with(context).load(path);
            request.dontAnimate();
            request.placeholder(placeIcon);
            request.error(errIcon);
            request.apply(layoutPlaceholder(iv, placeIcon));
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getRequestsFromActivity returns null when Glide rejects the activity; loadImageWithSize then
     * returns at its null check, so nothing loads.
     */
    public void loadActivityImageWithRequests(FragmentActivity activity, String url, ImageView iv) {
        loadImageWithSize(getRequestsFromActivity(activity), url, iv, 0, 0);
    }

    /**
     * 头像加载器的专用方法
     */
    public void loadHeadIcon(GlideRequests requestManager, String path, ImageView iv) {
        // Avatar loads always use default_head_icon while loading and on failure.
        // layoutPlaceholder is not applied, so the view's layout drawable is replaced at once.
        if (requestManager == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<Drawable> request = requestManager.load(path);
            request.placeholder(R.mipmap.default_head_icon);
            request.error(R.mipmap.default_head_icon);
            // dontTransition removes any transition, so the avatar replaces the default icon
            // without a fade.
            request.dontTransition();
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target receives the decoded Bitmap itself. DATA keeps the source bytes on disk for later
     * decodes at other sizes.
     */
    public void loadBitmapIntoTarget(FragmentActivity activity, String url, Target target) {
        try {
            final GlideRequest<Bitmap> request = GlideApp.with(activity).asBitmap().load(url);
            request.diskCacheStrategy(DiskCacheStrategy.DATA);
            request.into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBitmapTarget(FragmentActivity activity, String url, Target target) {
        try {
            // Same as loadBitmapIntoTarget but with Glide's default disk cache strategy.
            GlideApp.with(activity).asBitmap().load(url).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadActivityDefaultImage(FragmentActivity activity, String url, ImageView iv) {
        // Zero ids: the view keeps its layout drawable while loading and after a failure.
        loadActivityImage(activity, url, iv, 0, 0);
    }

    public void loadActivitySimpleImage(FragmentActivity activity, String url, ImageView iv) {
        // This routes through loadGifImage, so the URL must point to GIF data; other images end on
        // the layout drawable.
        loadGifImage(activity, url, iv, 0, 0);
    }

    public void loadImageFromRequests(GlideRequests requestManager, String url, ImageView imageView) {
        // Core loader loadImageWithSize with zero ids, so no placeholder or error resource is set.
        loadImageWithSize(requestManager, url, imageView, 0, 0);
    }

    public void loadImageDefault(GlideRequests glide, String path, ImageView iv) {
        loadPlaceholderImage(glide, path, iv, 0, 0);
    }

    public void loadSmallImage(GlideRequests glide, String path, ImageView iv) {
        // small_image_bg serves as both the loading and the failure drawable.
        loadImageWithSize(glide, path, iv, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
    }

    public void loadGifResource(FragmentActivity activity, Integer resId, ImageView iv, final int repeatTime) {
        try {
            // Built with an Integer resource id; a null resId reaches Glide as a null model and
            // the load fails.
            final GlideRequest<GifDrawable> request = GlideApp.with(activity).asGif().load(resId)
                    .addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Glide calls this listener before handing the drawable to the ImageView
                    // target. The GIF is rewound, given repeatTime as its loop count, and stopped;
                    // Glide's ImageView target then starts Animatable resources itself, so
                    // playback begins from frame zero with the new count.
                    resource.startFromFirstFrame();
                    // GifDrawable accepts a positive count or its LOOP_FOREVER and LOOP_INTRINSIC
                    // constants.
                    resource.setLoopCount(repeatTime);
                    resource.stop();
                    // Returning false lets Glide go on and set the drawable into the view; true
                    // would leave the view unchanged.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // false keeps Glide's normal failure handling on the target; no error drawable
                    // is set for this request.
                    return false;
                }
            });
            request.format(DecodeFormat.PREFER_ARGB_8888);
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过glide的实时装载，把图片拿到Bitmap
     */
    public void preloadImage(final GlideRequests glide, String path, final RequestListener<Bitmap> imageSaver) {

        if (glide == null) {
            return;
        }
        try {
            // submit() with no size asks for the original image size and needs no view.
            final GlideRequest<Bitmap> bitmap = glide.asBitmap();
            final GlideRequest<Bitmap> load = bitmap.load(path);
            // The returned FutureTarget is dropped, so the bitmap or the failure reaches the
            // caller only through imageSaver.
            load.addListener(imageSaver).submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener runs before the view is updated. If it returns true from onResourceReady, Glide
     * does not set the image into iv.
     */
    public void loadImageWithListener(GlideRequests glide, String path, ImageView iv, int placeIcon, int errIcon, RequestListener<Drawable> listener) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            GlideRequest<Drawable> load = glide.load(path);
            load.placeholder(placeIcon);
            load.error(errIcon);
            load.apply(layoutPlaceholder(iv, placeIcon));
            load.addListener(listener).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithListenerAndSize(GlideRequests glide, String path, ImageView iv, int placeIcon, int errIcon,
                                             RequestListener<Drawable> listener) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<Drawable> request = glide.load(path);
            request.placeholder(placeIcon);
            request.error(errIcon);
            request.apply(layoutPlaceholder(iv, placeIcon));
            // SIZE_ORIGINAL stops Glide from downsampling to the view's size, so a large image is
            // decoded at full resolution and memory.
            request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            request.addListener(listener).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageSimple(Context context, String path, ImageView iv) {
        loadImageWithIcons(context, path, iv, 0, 0);
    }

    /**
     * Same as loadImageWithPlaceholder except for dontAnimate, so GIF sources still animate here.
     */
    public final void loadImageWithIcons(Context context, String path, ImageView iv, int placeIcon, int errIcon) {
        try {
            final GlideRequest<Drawable> request = GlideApp.with(context).load(path);
            request.placeholder(placeIcon);
            request.error(errIcon);
            request.apply(layoutPlaceholder(iv, placeIcon));
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageSquare(Context context, String path, ImageView iv, int size) {
        // The size argument is used as the placeholder and error drawable resource id.
        loadImageWithPlaceholder(context, path, iv, size, size);
    }

    public void loadImageCropped(GlideRequests glide, String path, ImageView iv) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<Drawable> drawableGlideRequest = glide.load(path);
            drawableGlideRequest.dontTransition();
            // With no placeholder or error id set, this always takes the library branch of
            // layoutPlaceholder, because iv was checked non-null above.
            drawableGlideRequest.apply(layoutPlaceholder(iv, 0));
            drawableGlideRequest.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDefaultImage(GlideRequests glide, String path, ImageView iv) {
        loadPlaceholderImage(glide, path, iv, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
    }

    public void loadImageSized(GlideRequests glide, String path, ImageView iv, int size) {
        // As in loadImageSquare, size is passed on as both drawable resource ids.
        loadImageWithSize(glide, path, iv, size, size);
    }

    public void loadResourceFade(GlideRequests glide, int resId, ImageView iv) {
        if (glide == null || iv == null) {
            return;
        }

        try {
            // Resource loads have no placeholder or error id, so the view keeps its current
            // drawable until the resource is decoded.
            final GlideRequest<Drawable> request = glide.load(resId);
            request.dontTransition();
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDrawableResource(GlideRequests glide, int resId, ImageView iv) {
        if (glide == null || iv == null) {
            return;
        }

        try {
            final GlideRequest<Drawable> request = glide.load(resId);
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This is the only loader with no try/catch, so exceptions from GlideApp.with reach the
     * caller. Glide refuses a blocking get() on the returned FutureTarget from the main thread, so
     * read it on a background thread.
     */
    public FutureTarget<File> fetchImageFile(Context context, String path) {
        return GlideApp.with(context).asFile().load(path).submit();
    }

    /* ================================================  圆角版本 ================================================ */

    public void loadImageWithFallback(GlideRequests glide, String path, ImageView iv, int roundPx) {
        // roundPx is in dp here, because loadRoundedImageWithIcons multiplies it by the screen
        // density.
        loadRoundedImageWithIcons(glide, path, iv, roundPx, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
    }

    public void loadImageWithRoundedDefault(GlideRequests glide, String path, ImageView iv, int roundPx) {
        // roundPx goes straight to GlideCenterCropRoundTransform, without the dp conversion done
        // in loadRoundedImageWithIcons.
        loadCroppedImageWithIcons(glide, path, iv, roundPx, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
    }

    public void loadActivityRoundedImage(FragmentActivity activity, String path, ImageView iv, int placeIcon) {
        // No rounding is applied; placeIcon is both the loading and the failure drawable.
        loadActivityImage(activity, path, iv, placeIcon, placeIcon);
    }

    public void loadRoundedImage(GlideRequests glide, String path, ImageView iv, int placeIcon) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<Drawable> load = glide.load(path);
            load.dontTransition();
            // No error id is set, so on failure Glide falls back to this placeholder.
            load.placeholder(placeIcon);
            load.apply(layoutPlaceholder(iv, placeIcon));
            load.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundedImageWithIcons(GlideRequests requestManager, String path, ImageView iv,
                                          int roundPx, int placeIcon, int errIcon) {
        if (requestManager == null || iv == null) {
            return;
        }
        try {
            // dp 转 px
            int roundRadius = (int) (roundPx * Resources.getSystem().getDisplayMetrics().density);
            // RoundedCorners rejects a radius that is not above zero, so those values load without
            // rounding.
            if (roundRadius <= 0) {
                final GlideRequest<Drawable> request = requestManager.load(path);
                request.placeholder(placeIcon);
                request.error(errIcon);
                request.apply(layoutPlaceholder(iv, placeIcon));
                request.into(iv);
            } else {
                final GlideRequest<Drawable> request = requestManager.load(path);
                request.placeholder(placeIcon);
                request.error(errIcon);
                request.apply(layoutPlaceholder(iv, placeIcon));
                // bitmapTransform sets an explicit transformation, so Glide skips the crop it
                // would otherwise derive from the ImageView's scaleType; only the corners are
                // rounded.
                request.apply(RequestOptions.bitmapTransform(new RoundedCorners(roundRadius))).into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCroppedRoundImage(GlideRequests glide, String path, ImageView iv, int roundPx) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            // roundPx is passed to the transform unchanged, with no density conversion.
            if (roundPx <= 0) {
                final GlideRequest<Drawable> request = glide.load(path);
                request.dontAnimate();
                request.apply(layoutPlaceholder(iv, 0));
                request.into(iv);
            } else {
                glide.load(path).apply(layoutPlaceholder(iv, 0)).apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(roundPx))).into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCroppedImageWithIcons(GlideRequests requestManager, String path, ImageView iv,
                                          int roundPx, int placeIcon, int errIcon) {
        if (requestManager == null || iv == null) {
            return;
        }
        try {
            // At 0 or below, the image loads uncropped and unrounded, with GIF animation turned
            // off.
            if (roundPx <= 0) {
                final GlideRequest<Drawable> request = requestManager.load(path);
                request.placeholder(placeIcon);
                request.error(errIcon);
                request.apply(layoutPlaceholder(iv, placeIcon));
                request.dontAnimate();
                request.into(iv);
            } else {
                final GlideRequest<Drawable> request = requestManager.load(path);
                request.placeholder(placeIcon);
                request.error(errIcon);
                request.apply(layoutPlaceholder(iv, placeIcon));
                request.apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(roundPx))).into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithSize(GlideRequests requestManager, String path, ImageView iv,
                                  int placeIcon, int errIcon) {
        if (requestManager == null || iv == null) {
            return;
        }
        try {
            // Core loader behind loadActivityImageWithRequests, loadImageFromRequests,
            // loadSmallImage and loadImageSized. It sets no size of its own, so Glide sizes from
            // the view.
            final GlideRequest<Drawable> load = requestManager.load(path);
            load.placeholder(placeIcon);
            load.error(errIcon);
            load.apply(layoutPlaceholder(iv, placeIcon));
            load.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCenterCropRoundImage(Context context, String path, ImageView iv, int roundSize, int placeIcon,
                                         int errIcon) {
        try {
            // Only a negative roundSize takes the no-argument transform and turns off GIF
            // animation. Zero goes to the else branch and is passed on as 0.
            if (roundSize < 0) {
                final GlideRequest<Drawable> request = GlideApp.with(context).load(path);
                request.placeholder(placeIcon);
                request.error(errIcon);
                request.apply(layoutPlaceholder(iv, placeIcon));
                request.dontAnimate();
                request.apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform())).into(iv);
            } else {
                final GlideRequest<Drawable> request = GlideApp.with(context).load(path);
                request.placeholder(placeIcon);
                request.error(errIcon);
                request.apply(layoutPlaceholder(iv, placeIcon));
                request.apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(roundSize))).into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadBitmapImage(GlideRequests glide, String path, ImageView iv, int width, int height, int placeIcon, int errIcon) {
        if (glide == null || iv == null) {
            return;
        }
        try {
            final GlideRequest<Bitmap> load = glide.asBitmap().load(path);
            // override makes Glide decode to these width and height values instead of the view's
            // measured size; asBitmap shows only a GIF's first frame.
            load.override(width, height);
            load.placeholder(placeIcon);
            load.error(errIcon);
            load.apply(layoutPlaceholder(iv, placeIcon));
            load.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBitmapCenterCrop(Context context, String path, ImageView iv, int placeIcon) {
        try {
            final GlideRequest<Bitmap> load = GlideApp.with(context).asBitmap().load(path);
            // centerCrop is set before the placeholder merge. No error id is set, so on failure
            // the placeholder shows again.
            load.centerCrop();
            load.placeholder(placeIcon);
            load.apply(layoutPlaceholder(iv, placeIcon));
            load.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithPlaceholderSize(GlideRequests glide, String path, ImageView iv, int width, int height) {
        // small_image_bg is both the loading and the failure drawable for the sized bitmap load.
        loadBitmapImage(glide, path, iv, width, height, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
    }

    public void loadActivityImageSized(FragmentActivity activity, String path, ImageView iv, int placeIcon, int errIcon) {
        try {
            final GlideRequest<Drawable> request = GlideApp.with(activity).load(path);
            request.placeholder(placeIcon);
            request.error(errIcon);
            request.apply(layoutPlaceholder(iv, placeIcon));
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithIconsAndDefault(Context context, String path, ImageView iv, int placeIcon,
                                             int errIcon) {
        try {
            final GlideRequest<Drawable> request = GlideApp.with(context).load(path);
            request.placeholder(placeIcon);
            request.error(errIcon);
            request.apply(layoutPlaceholder(iv, placeIcon));
            // dontTransition drops any transition, so the image replaces the placeholder without a
            // fade.
            request.dontTransition();
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void preloadResource(GlideRequests glide, Integer resId, RequestListener<Bitmap> imageSaver) {
        if (glide == null) {
            return;
        }
        try {
            // As in preloadImage, the FutureTarget is dropped and only imageSaver learns the
            // result.
            glide.asBitmap().load(resId).addListener(imageSaver).submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadHeadIconActivity(FragmentActivity activity, String path, ImageView iv) {
        try {
            final GlideRequest<Drawable> request = GlideApp.with(activity).load(path);
            // Same avatar rules as loadHeadIcon, but the request is bound to the activity and has
            // no null guards.
            request.placeholder(R.mipmap.default_head_icon);
            request.error(R.mipmap.default_head_icon);
            request.dontTransition();
            request.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static GlideRequests getRequestsFromFragment(Fragment context) {
        try {
            // Glide throws for a fragment not attached to a context; callers then get null, which
            // the GlideRequests loaders treat as "do nothing".
            return GlideApp.with(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static GlideRequests getRequestsFromRawActivity(Activity context) {
        try {
            // Glide throws for a destroyed activity; null is returned instead.
            return GlideApp.with(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static GlideRequests getRequestsFromActivity(FragmentActivity context) {
        try {
            // Used by loadActivityImageWithRequests; a null result here makes that load a no-op.
            return GlideApp.with(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes a drawable resource to a Bitmap and hands it (or the failure) to the listener.
     */
    public void loadBitmap(Context context, int resId, final RequestListener<Bitmap> listener) {
        try {
            // submit() decodes at the original size. The FutureTarget is dropped, so the listener
            // is the only way the bitmap or the failure reaches the caller.
            GlideApp.with(context).asBitmap().load(resId).addListener(listener).submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
