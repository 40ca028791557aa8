/*
 * Draws a horizontal progress bar made of three parts: a rounded background track, a rounded fill
 * whose length is progress out of max, and a bitmap mark under the fill's right end. The
 * constructor reads colors, heights, progress and max from styled attributes. onMeasure sizes the
 * view so the bars, a gap and the mark fit. Every onDraw recomputes both rectangles from the
 * current width and progress before painting. Colors, heights, max and progress are saved into a
 * Bundle next to the superclass state and read back from it.
 */
package com.wellaren.iyoursuv.ui.customview.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.wellaren.iyoursuv.R;

public class DownloadProgressBar extends View {

    public static final String INSTANCE_STATE = "saved_instance";
    public static final String INSTANCE_REACHED_BAR_COLOR = "reached_bar_color";
    public static final String INSTANCE_UNREACHED_BAR_COLOR = "unreached_bar_color";
    public static final String INSTANCE_MAX = "max";
    public static final String INSTANCE_PROGRESS = "progress";
    public static final String INSTANCE_REACHED_BAR_HEIGHT = "reached_bar_height";
    public static final String INSTANCE_UNREACHED_BAR_HEIGHT = "unreached_bar_height";
    public int mMax = 100;
    public int mProgress = 0;
    public float mProgressBarHeight;
    public float mBgBarHeight;
    public int mProgressBarColor;
    public int mBgBarColor;

    public Paint mPaint;

    public RectF mBgRectF = new RectF(0f, 0f, 0f, 0f);
    public RectF mProgressRectF = new RectF(0f, 0f, 0f, 0f);

    /**
     * This is decoded in a field initializer, which runs after the View constructor, so
     * getResources() is already usable. Half its width insets both ends of the track, so a mark
     * centred on the fill's end stays inside the padding.
     */
    public Bitmap progressMarkBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.triangle_up_three);
    public final float HALF_PROGRESS_MARK_WEIGH = progressMarkBmp.getWidth() * 0.5f;
    public final float PROGRESS_MARK_HEIGHT = (progressMarkBmp.getHeight());
    public final int MARK_PROGRESS_GAP_IN_DP = 5;

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.downloadProgressBarStyle);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultProgressBarColor = getResources().getColor(R.color.color_ffcd34);
        int defaultBgBarColor = getResources().getColor(R.color.color_e6e6e6);

        float defaultProgressBarHeight = dp2px(10f);
        float defaultBgBarHeight = dp2px(10f);

        // Attributes are read by styleable index: 4 and 0 give the fill and track colors, 5 and 1
        // their heights, and 3 and 2 the starting progress and max. Each falls back to the
        // defaults above.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressBar, defStyleAttr, 0);
        mProgressBarColor = attributes.getColor(4, defaultProgressBarColor);
        mBgBarColor = attributes.getColor(0, defaultBgBarColor);
        mProgressBarHeight = attributes.getDimension(5, defaultProgressBarHeight);
        mBgBarHeight = attributes.getDimension(1, defaultBgBarHeight);

        // setProgress checks its value against the current max, which here is still the field
        // default of 100, because setMax only runs on the next line.
        setProgress(attributes.getInt(3, 0));
        setMax(attributes.getInt(2, 100));

        attributes.recycle();

        initializePainters();
    }

    private void initializePainters() {
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
    }

    private int getReachedBarColor() {
        return mProgressBarColor;
    }

    private int getUnreachedBarColor() {
        return mBgBarColor;
    }

    private float getReachedBarHeight() {
        return mProgressBarHeight;
    }

    private float getUnreachedBarHeight() {
        return mBgBarHeight;
    }

    /**
     * Both rectangles are rebuilt from the current width, and the fill shares the track's left
     * edge. Example: width 400, padding 10 on each side and half mark 8 give a working width of
     * 400 - 20 - 16 = 364. Progress 50 of 100 then puts the fill's right edge at 182 + 10 + 8 =
     * 200.
     */
    private void calculateDrawRectF() {
        mBgRectF.left = getPaddingLeft() + HALF_PROGRESS_MARK_WEIGH;
        mBgRectF.right = getWidth() - getPaddingRight() - HALF_PROGRESS_MARK_WEIGH;
        mBgRectF.top = 0f;
        mBgRectF.bottom = mBgBarHeight;

        mProgressRectF.left = getPaddingLeft() + HALF_PROGRESS_MARK_WEIGH;
        mProgressRectF.top = 0f;
        float workWidth = getWidth() - getPaddingLeft() - getPaddingRight() - HALF_PROGRESS_MARK_WEIGH * 2;
        mProgressRectF.right =
                workWidth * getProgress() / (getMax() * 1.0F) +
                        getPaddingLeft() + HALF_PROGRESS_MARK_WEIGH;
        mProgressRectF.bottom = mProgressBarHeight;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // The minimum height is the taller bar plus the mark and a 5 dp gap; measure adds the
        // padding later. Example at density 2 with a 12 px mark: 20.5 + 12 + 10.5 = 43 px after
        // the cast.
        float markAndGap = PROGRESS_MARK_HEIGHT + dp2px(MARK_PROGRESS_GAP_IN_DP);
        return Math.max(
                (int) (mProgressBarHeight + markAndGap),
                (int) (mBgBarHeight + markAndGap)
        );
    }

    /**
     * Multiplies by the screen density; the added 0.5 stays in the float result instead of
     * rounding it.
     */
    private float dp2px(float px) {
        return px * getResources().getDisplayMetrics().density + 0.5F;
    }

    @Override
    public void onDraw(Canvas canvas) {
        calculateDrawRectF();

        mPaint.setColor(mBgBarColor);
        canvas.drawRoundRect(mBgRectF, 15f, 15f, mPaint);

        mPaint.setColor(mProgressBarColor);
        canvas.drawRoundRect(mProgressRectF, 15f, 15f, mPaint);

        drawProgressMark(canvas);
    }

    private void drawProgressMark(Canvas canvas) {
        // The mark is centred on the fill's right edge and sits flush with the view's bottom,
        // below the bars drawn from the top.
        float markX = mProgressRectF.right - HALF_PROGRESS_MARK_WEIGH;
        float markY = (getHeight() - PROGRESS_MARK_HEIGHT);
        canvas.drawBitmap(progressMarkBmp, markX, markY, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                measure(widthMeasureSpec, true),
                measure(heightMeasureSpec, false)
        );
    }

    /**
     * EXACTLY returns the given size. Otherwise the result is the suggested minimum plus padding.
     * Under AT_MOST, width then takes the larger of that and the offered size, while height takes
     * the smaller.
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() :
                getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            mProgressBarHeight = bundle.getFloat(INSTANCE_REACHED_BAR_HEIGHT);
            mBgBarHeight = bundle.getFloat(INSTANCE_UNREACHED_BAR_HEIGHT);
            mProgressBarColor = bundle.getInt(INSTANCE_REACHED_BAR_COLOR);
            mBgBarColor = bundle.getInt(INSTANCE_UNREACHED_BAR_COLOR);
            initializePainters();

            // Max is restored before progress so the range check in setProgress runs against the
            // saved max.
            setMax(bundle.getInt(INSTANCE_MAX));
            setProgress(bundle.getInt(INSTANCE_PROGRESS));

            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
            return;
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state is nested under its own key; onRestoreInstanceState passes it back
        // to the superclass only when it receives this Bundle.
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putFloat(INSTANCE_REACHED_BAR_HEIGHT, getReachedBarHeight());
        bundle.putFloat(INSTANCE_UNREACHED_BAR_HEIGHT, getUnreachedBarHeight());
        bundle.putInt(INSTANCE_REACHED_BAR_COLOR, getReachedBarColor());
        bundle.putInt(INSTANCE_UNREACHED_BAR_COLOR, getUnreachedBarColor());
        bundle.putInt(INSTANCE_MAX, getMax());
        bundle.putInt(INSTANCE_PROGRESS, getProgress());
        return bundle;
    }

    private int getMax() {
        return mMax;
    }

    private void setMax(int max) {
        // Zero and negative values are ignored, which keeps the divisor in calculateDrawRectF
        // above zero.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    private int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Values outside 0..max are dropped silently, and the previous progress stays on screen.
        if (progress <= getMax() && progress >= 0) {
            mProgress = progress;
            invalidate();
        }
    }
}
