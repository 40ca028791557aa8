/*
 * Glide bitmap transformation that draws the decoded image onto a same-size ARGB_8888 bitmap with
 * its corners rounded by a pixel radius fixed at construction. It neither crops nor scales, so
 * GlideUtil puts CenterCrop before it when the image should be cropped first. The disk cache key
 * combines the class name with the rounded radius.
 */
package com.wellaren.library.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation
{
    private float radius = 0f;

    public GlideRoundTransform(Context context, int dp)
    {
        super();
        // dp becomes pixels with the system display density, not the passed context: 4 dp at
        // density 3.0 gives 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context)
    {
        this(context, 4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int
            outWidth, int outHeight)
    {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source)
    {
        Bitmap result;
        if (null == source)
        {
            result = null;
        } else
        {
            result = pool.get(source.getWidth(),
                    source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null)
            {
                result = Bitmap.createBitmap(source.getWidth(), source
                        .getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The rect covers the whole bitmap, so only the corner regions outside the arcs are
            // left transparent.
            canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source
                    .getHeight()), radius, radius, paint);
        }

        return result;
    }

    public String getId()
    {
        // A 12.0 px radius yields the class name followed by 12; radii that round to the same
        // integer share a key.
        return this.getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }
}
