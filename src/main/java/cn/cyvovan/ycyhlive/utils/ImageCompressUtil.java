/*
 * Shrinks bitmaps for storage. compressToFile re-encodes a bitmap as JPEG at falling quality until
 * the bytes fit about 100 KB, then writes them. decodeSampledBitmap loads a file scaled down by an
 * integer factor chosen from its stored size.
 */
package cn.cyvovan.ycyhlive.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtil {

    /**
     * 压缩图片并写入指定文件
     */
    public static boolean compressToFile(Bitmap bm, File out) {
        boolean result = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality starts at 80 and drops by 10 per pass. It stops at 0, and the result is
        // written even if it is still larger than the target.
        int quality = 80;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Integer division means the loop stops once the size is under 101 KB. For example, 150 KB
        // at quality 80 is retried at 70, then 60, and so on.
        while (baos.toByteArray().length / 1024 > 100 && quality > 0) {	//循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            quality -= 10;//每次都减少10
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            fos.write(baos.toByteArray());
            fos.flush();
            // Set to true only after write and flush succeed; a failure while closing does not
            // change it.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        NBSBitmapFactoryInstrumentation.decodeFile(path, options);

        // Calculate inSampleSize
        options.inJustDecodeBounds = false;

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int inSampleSize = 1;
        // The factor is the integer ratio of the longer side to its limit, so 4000x3000 with
        // maxWidth 1080 gives 3. A longer side already within its limit leaves 1, and a square
        // image uses only maxWidth.
        if (outWidth > outHeight && outWidth > maxWidth){
            inSampleSize = options.outWidth / maxWidth;
        }
        if (outWidth < outHeight && outHeight > maxHeight){
            inSampleSize = options.outHeight / maxHeight;
        }
        if (outWidth == outHeight){
            inSampleSize = options.outWidth / maxWidth;
        }
        // A square smaller than maxWidth yields 0, which is raised to 1 (no scaling); the decoder
        // itself rounds the factor down to a power of two.
        if (inSampleSize <= 0){
            inSampleSize = 1;
        }
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return NBSBitmapFactoryInstrumentation.decodeFile(path, options);
    }
}
