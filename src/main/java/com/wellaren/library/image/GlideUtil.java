/*
 * Singleton wrapper that turns one call into one Glide request: Glide.with for the caller's
 * Context, Activity or FragmentActivity, then a URL or resource id, an optional override size, an
 * optional centerCrop, circle or rounded-corner transform, the view's layout placeholder from
 * layoutPlaceholder, and into an ImageView or a Target. Most short overloads forward to a WithType
 * method with sizes 0, 0 and a null type; Glide only honours override sizes that are positive or
 * Target.SIZE_ORIGINAL, so 0, 0 leaves sizing to the target. Target-based loads apply no
 * placeholder, since there is no view to sample.
 */
package com.wellaren.library.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wellaren.library.R;

/**
 * Wraps Glide loads for each context type; every call catches and prints its own exceptions, so a
 * failed load never throws; the view shows its layout drawable while loading and after a failure.
 */
public class GlideUtil {
    /**
     * Created lazily by getInstance; the class has no other fields, so one shared object serves
     * every caller.
     */
    private static GlideUtil instance;

    /**
     * The unlocked check is the fast path once created; the second check inside the lock stops two
     * threads racing on first use from each creating an instance.
     */
    public static GlideUtil getInstance() {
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
     * The drawable the view had from its layout, as placeholder (and so as error) of a load that
     * gives none; Glide would otherwise clear the view while loading. It is kept in a tag before
     * Glide first loads into the view, so a recycled row shows it again, not the last row's picture.
     */
    public static RequestOptions layoutPlaceholder(ImageView view) {
        Object kept = view.getTag(R.id.glide_layout_drawable);
        // Only the first call per view samples it; the argument to apply() is evaluated before
        // into() runs, so that sample still sees the layout drawable.
        if (kept == null) {
            // Boolean.FALSE marks that there was no drawable, so a view with an empty layout is
            // not sampled again later, when it may hold a picture Glide set.
            kept = view.getDrawable() != null ? view.getDrawable() : Boolean.FALSE;
            view.setTag(R.id.glide_layout_drawable, kept);
        }
        // The FALSE marker yields options with no placeholder.
        return kept instanceof Drawable ? new RequestOptions().placeholder((Drawable) kept) : new RequestOptions();
    }

    /**
     * asBitmap decodes a single still Bitmap even from an animated source; with no transform set,
     * Glide picks its fitting from the view's scaleType.
     */
    public void loadBitmap(FragmentActivity context, String url, ImageView imageView, int targetW, int targetH) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(targetW, targetH)
                    .apply(layoutPlaceholder(imageView))
                    .into(imageView);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero sizes and a null type select the still branch of the Context overload below.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        this.loadImageWithType(context, url, imageView, 0, 0, null);
    }

    public void loadImageSized(Context context, String url, ImageView imageView, int size ) {
        this.loadImageWithType(context, url, imageView, size, size, null );
    }

    /**
     * A null type or the bitmap string gives a centre-cropped image at the override size; the GIF
     * string requests the GIF decoder with no override; any other string starts no load and leaves
     * the view and its tag untouched.
     */
    public void loadImageWithType(Context context, String url, ImageView imageView, int targetW, int targetH, String imageType) {
        try {
            if (imageType == null || imageType.equals("GLIDEUTILS_GLIDE_LOAD_BITMAP")) {
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .override(targetW, targetH)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else if (imageType.equals("GLIDEUTILS_GLIDE_LOAD_GIF")) {
                // No override here, so the GIF is decoded at the size Glide measures from the
                // view.
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A FragmentActivity argument picks the FragmentActivity overload below, binding the request
     * to that activity's lifecycle.
     */
    public void loadImage(FragmentActivity context, String url, ImageView imageView) {
        this.loadImageWithType(context, url, imageView, 0, 0, null);
    }

    public void loadImageSized(FragmentActivity context, String url, ImageView imageView, int size ) {
        this.loadImageWithType(context, url, imageView, size, size, null );
    }

    /**
     * Same request as the Context version; only the Glide.with overload differs.
     */
    public void loadImageWithType(FragmentActivity context, String url, ImageView imageView, int targetW, int targetH, String imageType) {
        try {
            if (imageType == null || imageType.equals("GLIDEUTILS_GLIDE_LOAD_BITMAP")) {
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .override(targetW, targetH)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else if (imageType.equals("GLIDEUTILS_GLIDE_LOAD_GIF")) {
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the no-crop variant with zero sizes and a null type.
     */
    public void loadImageBase(Context context, String url, ImageView imageView) {
        this.loadImageBaseWithType(context, url, imageView, 0, 0, null);
    }

    /**
     * Unlike loadImageWithType, the still-image branch omits the centerCrop() step before sizing.
     */
    public void loadImageBaseWithType(Context context, String url, ImageView imageView, int targetW, int targetH, String imageType) {
        try {
            // With no transform set, Glide derives one from the view's scaleType, so a CENTER_CROP
            // view is still cropped and a FIT_CENTER view is fitted inside.
            if (imageType == null || imageType.equals("GLIDEUTILS_GLIDE_LOAD_BITMAP")) {
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else if (imageType.equals("GLIDEUTILS_GLIDE_LOAD_GIF")) {
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An Activity argument resolves to the Activity overload below rather than the Context one, as
     * the more specific match.
     */
    public void loadImage(Activity context, String url, ImageView imageView) {
        this.loadImageWithType(context, url, imageView, 0, 0, null);
    }

    /**
     * With no FragmentActivity overload to hand, this Activity variant builds its own request,
     * also without the centerCrop() step.
     */
    public void loadImageWithType(Activity context, String url, ImageView imageView, int targetW, int targetH, String imageType) {
        try {
            if (imageType == null || imageType.equals("GLIDEUTILS_GLIDE_LOAD_BITMAP")) {
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else if (imageType.equals("GLIDEUTILS_GLIDE_LOAD_GIF")) {
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the FragmentActivity no-crop variant with zero sizes and a null type.
     */
    public void loadImageBase(FragmentActivity context, String url, ImageView imageView) {
        this.loadImageBaseWithType(context, url, imageView, 0, 0, null);
    }

    /**
     * Matches the Context no-crop variant except that Glide.with is bound to the FragmentActivity.
     */
    public void loadImageBaseWithType(FragmentActivity context, String url, ImageView imageView, int targetW, int targetH, String imageType) {
        try {
            if (imageType == null || imageType.equals("GLIDEUTILS_GLIDE_LOAD_BITMAP")) {
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else if (imageType.equals("GLIDEUTILS_GLIDE_LOAD_GIF")) {
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .dontAnimate()
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a size by size square decode; the Target takes the resource in place of a view, so
     * no layout placeholder is applied.
     */
    public void loadTarget(FragmentActivity context, String url, int size, Target target) {
        this.loadTargetWithType(context, url, size, size, null, target);
    }

    public void loadTargetSized(FragmentActivity context, String url, int targetW, int targetH, Target target) {
        this.loadTargetWithType(context, url, targetW, targetH, null, target);
    }

    /**
     * Same type switch as the view loads, without centerCrop; for an unrecognised type no request
     * starts and target receives no callback.
     */
    public void loadTargetWithType(FragmentActivity context, String url, int targetW, int targetH, String imageType, Target target) {
        try {
            if (imageType == null || imageType.equals("GLIDEUTILS_GLIDE_LOAD_BITMAP")) {
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .dontAnimate()
                        .into(target);
            } else if (imageType.equals("GLIDEUTILS_GLIDE_LOAD_GIF")) {
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .dontAnimate()
                        .into(target);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No override, so Glide asks target for its size; asBitmap hands target a Bitmap even when the
     * URL points at an animated image.
     */
    public void loadBitmapTarget(FragmentActivity context, String url, Target target) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(target);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a drawable resource id instead of a URL; the circle comes from the centred square of
     * whatever is decoded.
     */
    public void loadCircleResource(FragmentActivity context, int resourceId, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(resourceId)
                    .transform(new GlideCircleTransform(context))
                    .apply(layoutPlaceholder(imageView))
                    .into(imageView);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting transform() stops Glide from adding a scaleType-based crop, so the centred square
     * cut in GlideCircleTransform decides what is shown.
     */
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .transform(new GlideCircleTransform(context))
                    .apply(layoutPlaceholder(imageView))
                    .into(imageView);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request, bound to the FragmentActivity's lifecycle.
     */
    public void loadCircleImage(FragmentActivity context, String url, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .transform(new GlideCircleTransform(context))
                    .apply(layoutPlaceholder(imageView))
                    .into(imageView);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * override fixes the decode size first, and the circle's diameter is the shorter side of the
     * decoded bitmap: a 120x80 decode gives an 80 px circle.
     */
    public void loadSizedCircleImage(Context context, String url, ImageView imageView, int targetW, int targetH) {
        try {
            Glide.with(context)
                    .load(url)
                    .override(targetW, targetH)
                    .transform(new GlideCircleTransform(context))
                    .apply(layoutPlaceholder(imageView))
                    .into(imageView);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the Context version, bound to the FragmentActivity.
     */
    public void loadSizedCircleImage(FragmentActivity context, String url, ImageView imageView, int targetW, int targetH) {
        try {
            Glide.with(context)
                    .load(url)
                    .override(targetW, targetH)
                    .transform(new GlideCircleTransform(context))
                    .apply(layoutPlaceholder(imageView))
                    .into(imageView);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no crop in the radius >= 0 branch, the corners are rounded on the bitmap as decoded,
     * keeping its aspect ratio.
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int radius, int targetW, int targetH) {
        try {
            // A negative radius selects the default 4 dp transform plus an extra centerCrop() step; zero or
            // more is taken as dp.
            if (radius < 0) {
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .centerCrop()
                        .transform(new CenterCrop(), new GlideRoundTransform(context))
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else {
                // radius 8 on a density 2.0 screen rounds corners by 16 px.
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .transform(new GlideRoundTransform(context,radius))
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from loadRoundImage only when radius >= 0; a negative radius takes the same default
     * 4 dp path.
     */
    public void loadCroppedRoundImage(Context context, String url, ImageView imageView, int radius, int targetW, int targetH) {
        try {
            if (radius < 0) {
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .centerCrop()
                        .transform(new CenterCrop(), new GlideRoundTransform(context))
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            } else {
                // transform() applies its arguments in order, so rounding sees the already cropped
                // bitmap.
                Glide.with(context)
                        .load(url)
                        .override(targetW, targetH)
                        .transform(new CenterCrop(), new GlideRoundTransform(context, radius))
                        .apply(layoutPlaceholder(imageView))
                        .into(imageView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
