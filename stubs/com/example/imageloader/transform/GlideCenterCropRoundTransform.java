// Stand-in for GlideCenterCropRoundTransform of an outside image-loader sample module (com.example.imageloader), which no registry serves: a Glide 4 transformation.
package com.example.imageloader.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Center-crops to the target size, then rounds the corners by radius pixels. */
public class GlideCenterCropRoundTransform extends BitmapTransformation {
    private static final String ID = "com.example.imageloader.transform.GlideCenterCropRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /** Corner radius of the no-argument form: 4 dp. */
    private static final int DEFAULT_RADIUS_DP = 4;

    private final int radius;

    public GlideCenterCropRoundTransform() {
        this((int) (DEFAULT_RADIUS_DP * Resources.getSystem().getDisplayMetrics().density));
    }

    public GlideCenterCropRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCenterCropRoundTransform && ((GlideCenterCropRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
