/*
 * Redraws a text range with a copy of the line's paint, optionally at its own sp size, and centres
 * it vertically in the line box instead of leaving it on the shared baseline. getSize and draw
 * both build that paint through createTextPaint, so the measured width and the drawn text agree.
 */
package com.wellaren.library.view.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.DimenUtil;

/**  调整字体的竖直居中方式（系统对图文混排采用的是字体的底部对其，不处理的话，可以不要，可能有效果）
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {
    public int verticalOffset = 0;
    /**
     * -1 means keep the incoming paint's size; any other value is treated as sp.
     */
    public int textSize = -1;
    public Context context;

    public CustomVerticalCenterSpan(Context context, int textSize) {
        this.context = context;
        this.textSize = textSize;
    }

    public CustomVerticalCenterSpan(Context context, int textSize, float verticalOffsetDp) {
        this.context = context;
        this.textSize = textSize;
        // Zero or negative offsets leave verticalOffset at 0, so the offset can only push text
        // further down.
        if(verticalOffsetDp > 0){
            verticalOffset = ScreenUtil.dip2px(context, verticalOffsetDp);
        }
    }

    /**
     * Works on a copy so that the paint shared with the surrounding text keeps its size.
     */
    public final TextPaint createTextPaint(Paint paint){
        TextPaint textPaint = new TextPaint(paint);
        if(textSize != -1){
            textPaint.setTextSize(DimenUtil.sp2px(context, textSize));
        }
        return textPaint;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = createTextPaint(paint);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

        // The baseline is recomputed from the line box, ignoring the passed y. For top = 0, bottom =
        // 40, ascent = -20, offset 4: 0 + 20 + 10 + 2 = 32.
        y = top + (bottom - top) / 2 - fontMetricsInt.ascent / 2 + verticalOffset/2;
        canvas.drawText(text, start, end, x, y, textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        TextPaint textPaint = createTextPaint(paint);
        float textWidth = textPaint.measureText(text, start, end);
        return (int) textWidth;
    }
}
