/*
 * Glide bitmap transformation that keeps the centred square of the decoded image and paints it as
 * an anti-aliased circle on a transparent square bitmap, ignoring the requested output size. Its
 * disk cache key is just the class name, so every instance shares cached results.
 */
package com.wellaren.library.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {
    public GlideCircleTransform(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        Bitmap result;
        if (source == null) {
            result = null;
        } else {
            // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 square
            // is used.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // ARGB_4444 keeps an alpha channel, so pixels outside the circle stay transparent.
            result = pool.get(size, size, Bitmap.Config.ARGB_4444);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // r is both centre and radius: size 200 gives a circle centred at (100, 100) with
            // radius 100, touching all four edges.
            float r = (float) size / 2f;
            canvas.drawCircle(r, r, r, paint);
        }

        return result;
    }

    public String getId() {
        return this.getClass().getName();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }
}
