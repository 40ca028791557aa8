package com.wellaren.iyoursuv.utils.videopicker.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the rotation a camera wrote into a picture's EXIF data and turns bitmaps upright.
 */
public class ImageRotateUtil {

    /**
     * volatile so the double-checked creation in getInstance never hands out a half-built object.
     */
    private static volatile ImageRotateUtil sInstance;

    private ImageRotateUtil() {
    }

    public static ImageRotateUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImageRotateUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImageRotateUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 0, 90, 180 or 270; 0 when the file has no orientation or cannot be read.
     */
    public int getRotateDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag reads as ORIENTATION_NORMAL and so gives 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored orientations and unknown values also give 0. Only plain turns are
                // handled.
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by angle; the same bitmap when angle is 0 or it is null.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // A new bitmap; for 90 or 270 its width and height are swapped. The input bitmap is left
        // as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
