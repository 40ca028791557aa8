/*
 * Image span that centers its drawable vertically within the text line, both when it reports its
 * size and when it draws.
 */
package com.wellaren.iyoursuv.extra.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterAlignImageSpan extends ImageSpan {

  public CenterAlignImageSpan(@NonNull Context context, int resourceId) {
    super(context, resourceId);
  }

  public CenterAlignImageSpan(@NonNull Drawable drawable) {
    super(drawable);
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text,
                   int start, int end, float x,
                   int top, int y, int bottom, @NonNull Paint paint) {
    Drawable b = getDrawable();
    canvas.save();
    int transY = top;
    // Shifts down by half the spare line height, treating the bounds bottom as the image height; a
    // line with top 0 and bottom 60 and an image bottom of 40 gives transY 10.
    transY += (bottom - top - b.getBounds().bottom) / 2;
    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(@NonNull Paint paint, CharSequence text,
                     int start, int end,
                     @Nullable Paint.FontMetricsInt fm) {
    Drawable d = getDrawable();
    Rect rect = d.getBounds();
    if (fm != null) {
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      int fontHeight = fmPaint.bottom - fmPaint.top;
      int drHeight = rect.bottom - rect.top;
      int centerY = fontHeight / 2;
      int halfDr = drHeight / 2;
      // The line metrics become a band around the image's midpoint, a quarter of the font height
      // to each side; font top -30, font bottom 10 and image height 40 give top 10 and bottom 30,
      // so ascent -30 and descent 10.
      int top = halfDr - centerY / 2;
      int bottom = halfDr + centerY / 2;
      fm.ascent = -bottom;
      fm.top = -bottom;
      fm.bottom = top;
      fm.descent = top;
    }
    // The reported width is the drawable's right bound.
    return rect.right;
  }
}
