/*
 * Independent helpers for time formatting, string truncation and a RenderScript blur of a bitmap;
 * none of them share state.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.text.SimpleDateFormat;

public class TCUtils {

    /**
     * Pads only values below 10, so 7 gives "07" and 125 stays "125".
     */
    public static String asTwoDigit(long t) {
        StringBuilder sb = new StringBuilder();
        if (t < 10) {
            sb.append("0");
        }
        sb.append(String.valueOf(t));
        return sb.toString();
    }

    public static Bitmap blurBitmap(Bitmap source, Context context){
        // Blurs a fresh ARGB_8888 copy, matching the 4-byte U8_4 element below, so the source
        // bitmap is never modified.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint);

        //模糊算法
        final RenderScript rs = RenderScript.create(context.getApplicationContext());
        final Allocation input = Allocation.createFromBitmap(rs, bitmap,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        //设置模糊半径，范围0f<radius<=25f
        script.setRadius(10f);
        script.forEach(output);
        output.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }


    /**
     * Truncates to whole seconds and shows hours only when there is at least one: 65000 ms gives
     * "01:05", and 3725000 ms gives 3725 s, which splits into 1 h, 2 min and 5 s, so "01:02:05".
     */
    public static String duration(long mills) {
        long total = mills / 1000;
        long hour = total / 3600;
        long minute = (total - hour * 3600) / 60;
        long second = total - hour * 3600 - minute * 60;
        if (hour == 0 ){
            return asTwoDigit(minute) + ":" + asTwoDigit(second);
        } else {
            return asTwoDigit(hour) + ":" + asTwoDigit(minute) + ":" + asTwoDigit(second);
        }
    }

    public static String getLimitString(String srcString, int limitNum) {
        if (srcString == null) {
            return srcString;
        } else {
            // Cuts to limitNum characters and appends an ellipsis, so ("abcdef", 3) gives
            // "abc..."; a string no longer than the limit is returned as is, and a negative limit
            // throws from substring.
            if (srcString.length() > limitNum) {
                srcString = srcString.substring(0, limitNum) + "...";
            }
            return srcString;
        }
    }

    public  static String millsecondToMinuteSecond(int millseconds) {
        // The int is formatted as milliseconds since the epoch in the default time zone, showing
        // only minutes and seconds, so any hours are dropped.
        SimpleDateFormat dateFormat=new SimpleDateFormat("mm:ss");
        String time=dateFormat.format(millseconds);
        return time;
    }
}
