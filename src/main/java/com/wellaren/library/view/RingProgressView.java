/*
 * Draws a circular progress ring: a full circle in one color as the track, and on top of it an arc
 * in a second color whose sweep is curProgress/maxProgress of 360 degrees, starting at the top.
 * The constructor reads the colors, stroke width and both progress values from XML attributes.
 * onMeasure stores the measured width, and onDraw sizes everything from it. setCurProgress stores
 * the new value and triggers a redraw.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellaren.library.R;
import com.wellaren.library.utils.app.ScreenUtil;

public class RingProgressView extends View {

    public int ringColor = Color.GREEN;       //未完成部分圆环颜色
    public int ringProgressColor = Color.RED; //已完成部分圆环颜色
    public int ringWidth = 10;                //圆环宽度
    public int curProgress = 0;               //当前完成进度
    public int maxProgress = 100;             //总进度
    public int width;                         //View 宽度
    public Paint paint;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RingProgressView);
        ringColor = t.getColor(R.styleable.RingProgressView_ringColor, ringColor);
        ringProgressColor = t.getColor(R.styleable.RingProgressView_ringProgressColor, ringProgressColor);
        // When the attribute is missing, the default of 10 is converted from dp to pixels; the
        // float result is truncated by the int cast.
        ringWidth = (int) t.getDimension(R.styleable.RingProgressView_ringWidth, ScreenUtil.dpToPx(context, ringWidth));
        curProgress = t.getInt(R.styleable.RingProgressView_currentProgress, curProgress);
        maxProgress = t.getColor(R.styleable.RingProgressView_maxProgress, maxProgress);

        t.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both center coordinates come from the width, so the ring assumes a square view; the
        // measured height is never used.
        int center_x = width / 2;
        int center_y = width / 2;
        // Half the stroke is subtracted because a stroke is centered on its path: width 200 and
        // ringWidth 10 give a radius of 95, so the outer edge lands at 100.
        float radius = (float) (width / 2 - ringWidth / 2);

        //绘制一个圆形（未完成的圆环部分）
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawCircle(center_x, center_y, radius, paint);

        //绘制已完成的圆环部分
        paint.setColor(ringProgressColor);
        // The oval is inset by half the stroke on every side, so the arc lies on the same circle
        // as the track drawn above.
        RectF oval = new RectF(ringWidth / 2, ringWidth / 2, width - ringWidth / 2, width - ringWidth / 2);
        // A start angle of -90 is twelve o'clock, and a positive sweep runs clockwise; the math is
        // integer, so 25*360/100 gives 90 and 1*360/7 gives 51, truncated.
        canvas.drawArc(oval, -90, curProgress * 360 / maxProgress, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    public int getCurProgress() {
        return curProgress;
    }
    public int getMaxProgress() {
        return maxProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
        invalidate();
    }
    public void setMaxProgress(int maxProgress) {
        // There is no invalidate here, so a new total shows only at the next draw, for example
        // after setCurProgress.
        this.maxProgress = maxProgress;
    }
}
