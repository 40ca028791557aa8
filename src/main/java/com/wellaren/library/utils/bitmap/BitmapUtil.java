/*
 * Converts and resizes Android bitmaps: it encodes them to PNG or JPEG bytes, reads a file's MIME
 * type from its header, decodes files, resources and data-URL Base64 strings, layers bitmaps and
 * scales them. The sampled decoders share a two-pass pattern. A bounds-only decode fills outWidth
 * and outHeight, calculateInSampleSize picks a power-of-two divisor from them, and a second decode
 * loads the reduced image. Several methods report failure by returning null rather than throwing.
 */
package com.wellaren.library.utils.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.wellaren.library.utils.value.LocalTextUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; toByteArray has already copied the
            // bytes.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmapBytes;
    }

    @Nullable
    public static String getImageMimeType(String filePath) {
        try {
            if (LocalTextUtil.isEmpty((CharSequence) filePath)) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads just the header, so no pixels are allocated, yet
            // outMimeType is set, e.g. "image/jpeg"; it stays null when the file cannot be
            // decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            return options.outMimeType;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap decodeJpegCopy(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Round-trips through JPEG at quality 100, so the copy has no alpha and its pixels may
        // differ slightly from the source.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] jpegData = bos.toByteArray();
        ByteArrayInputStream bis = new ByteArrayInputStream(jpegData);
        Bitmap newBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        boolean isContinueDecode = false;
        // On OutOfMemoryError retry with a larger sample size
        do {
            try {
                newBitmap = BitmapFactory.decodeStream(bis, null, options);
                isContinueDecode = false;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                isContinueDecode = true;
            }
            // reset() rewinds to position 0, the default mark of a ByteArrayInputStream.
            // inSampleSize starts at 0, which the decoder treats as 1, and later retries use 1, 2,
            // 3 and so on.
            if (isContinueDecode) {
                bis.reset();
                options.inSampleSize++;
            }
        } while (isContinueDecode);
        return newBitmap;
    }

    public static byte[] compressToMaxSize(Bitmap bitmap, int maxKb) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            int options = 100;
            // The first check compares the PNG size against maxKb*1024. Each later pass re-encodes
            // as JPEG at quality 100, 90, down to 10, stopping once the bytes fit; if even quality
            // 10 is too large, those bytes are returned anyway.
            while (baos.toByteArray().length > maxKb * 1024 && options > 0) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            byte[] result = baos.toByteArray();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap overlayCentered(Bitmap background, Bitmap foreground,Bitmap watermark,Boolean scale) {
        if(background == null) {
            return null;
        }
        if(foreground == null) {
            return null;
        }
        // The result takes the foreground's size and config. The background is stretched to that
        // size only when scale is true and is otherwise drawn unscaled from the top-left corner;
        // scale must be non-null because it is unboxed.
        Bitmap resultBitmap = Bitmap.createBitmap(foreground.getWidth(), foreground.getHeight(), foreground.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Bitmap newBackground = background;
        if(scale){
            newBackground = Bitmap.createScaledBitmap(background, foreground.getWidth(), foreground.getHeight(), true);
        }
        canvas.drawBitmap(newBackground, 0f, 0f, null);
        canvas.drawBitmap(foreground, 0f, 0f, null);
        if(watermark != null){
            // Centres the watermark; e.g. a 1080-wide foreground and a 200-wide watermark give x =
            // (1080 - 200) / 2 = 440. The int difference becomes a float before dividing, so odd
            // differences keep the .5.
            canvas.drawBitmap(watermark, Float.parseFloat(String.valueOf(foreground.getWidth() - watermark.getWidth()))/2, Float.parseFloat(String.valueOf(foreground.getHeight() - watermark.getHeight()))/2, null);
        }


        return resultBitmap;
    }

    public static  Bitmap decodeSampledResource(Resources res,int id,int reqWidth,int reqHeight){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only outWidth and outHeight for the sample-size calculation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, id, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // This must be reset, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(res, id, options);
    }

    /**
     * Decodes an image file the same two-pass way, sampled for a 1000x1000 request; null when the
     * file cannot be decoded.
     */
    public static Bitmap decodeBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 1000, 1000);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight){

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within both limits keep a sample size of 1.
        if(height>reqHeight || width>reqWidth){
            final int halfHeight = height /2;
            final int halfWidth = width /2;

            // Doubles while both half-sides divided by the candidate still meet the request. E.g.
            // 4000x3000 with a 1000x1000 request: the halves are 2000x1500, 1 passes, 2 fails on
            // 750 < 1000, so the result is 2 and the image decodes at 2000x1500.
            while ((halfHeight /inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    public static Bitmap decodeBase64Image(String encodeByte){
        Bitmap bitmap = null;
        try {
            // Keeps the text after the first comma, as in a "data:image/png;base64,..." string;
            // input without a comma, or null, throws inside the try and yields null. Flag 0 is
            // Base64.DEFAULT.
            encodeByte = encodeByte.split(",")[1];
            byte[] bitmapArr = Base64.decode(encodeByte,0);
            bitmap = BitmapFactory.decodeByteArray(bitmapArr,0,bitmapArr.length);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Scales the bitmap down so its shorter side is minDimen, keeping the aspect; a bitmap whose
     * shorter side is already minDimen or less is returned unchanged.
     */
    public static Bitmap processBitmap(Bitmap bitmap, int minDimen) {
        int shorter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (minDimen <= 0 || shorter <= minDimen) {
            return bitmap;
        }
        // E.g. 2000x1500 with minDimen 600: the scale is 600/1500 = 0.4, giving 800x600.
        float scale = (float) minDimen / shorter;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** Scales the bitmap to a size-by-size square. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
        return scaleBitmap(bitmap, size, size);
    }

    /** Scales the bitmap to width x height (filtered); the aspect is not kept. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Draws the drawable into a new width x height bitmap. */
    public static Bitmap getScaledBitmap(Drawable drawable, int width, int height) {
        // ARGB_8888 keeps transparency, and setBounds stretches the drawable over the whole bitmap
        // whatever its intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
