package com.wellaren.toolslib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class FastBlurUtil {

    /**
     * Blurs the bitmap with a box blur of the radius (a horizontal and a vertical pass) and shows
     * it in the view: as the image of an ImageView, else as the view's background. With
     * canReuseInBitmap the source bitmap's pixels are overwritten; otherwise a copy is blurred.
     */
    public static void blur(Context context, Bitmap source, View view, boolean canReuseInBitmap, int radius) {
        if (source == null || view == null) {
            return;
        }
        // An immutable bitmap cannot take setPixels, so a mutable ARGB_8888 copy is blurred even
        // when reuse is allowed. The caller's bitmap then stays unchanged.
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        // A radius of 0 or less shows the bitmap unblurred.
        if (radius > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Two int arrays of w*h are held at once. A 1080x1920 bitmap takes about 8.3 MB for
            // each.
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            int[] temp = new int[w * h];
            // The horizontal pass writes into temp and the vertical pass reads that back into
            // pixels. Together they average a square of (2r+1) x (2r+1) pixels.
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns: each pixel becomes the mean of
     * the pixels within radius, clamped at the edges.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                int from = Math.max(0, i - radius);
                // Near an edge the window shrinks instead of being padded, so n counts only the
                // pixels summed. With radius 2, i = 0 averages 3 pixels.
                int to = Math.min(length - 1, i + radius);
                for (int j = from; j <= to; j++) {
                    int p = horizontal ? in[line * w + j] : in[j * w + line];
                    // >>> keeps alpha unsigned; >> would make any alpha above 127 negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
