/*
 * The circle crop of CircleTransform with a coloured ring around it, the ring width converted from
 * dp to pixels once in the constructor. The pixel width and the colour both go into equals,
 * hashCode and the disk cache key, so Glide caches each ring style separately.
 */
package cn.cyvovan.ycyhlive.uikit.imageview;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A circle crop with a ring of the given width (dp) and colour around it. */
public class GlideCircleTransform extends BitmapTransformation {

    private final float borderWidth;
    private final int borderColor;

    public GlideCircleTransform(Context context, int borderWidthDp, int borderColor) {
        // Example: 2 dp at density 3 gives 6.0 px.
        this.borderWidth = borderWidthDp * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return CircleTransform.circleCrop(pool, toTransform, borderWidth, borderColor);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the pixel width, so the same dp on screens of different density counts as a
        // different transformation.
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).borderWidth == borderWidth
                && ((GlideCircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, e.g. class name followed by "6.0/-1";
        // equal objects give equal strings, so hashCode agrees with equals.
        return (GlideCircleTransform.class.getName() + borderWidth + "/" + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((GlideCircleTransform.class.getName() + borderWidth + "/" + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
