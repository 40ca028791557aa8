/*
 * Draws one outlined circle per real page of a ViewPager, with the current page's circle filled,
 * and follows the pager by registering itself as the pager's page change listener. setViewPager
 * moves that registration to the new pager and reads its current item. onPageSelected stores the
 * new position and redraws. Every pager callback is then passed on to the optional outside
 * listener. Both measuring and drawing use the real count, which is the adapter count divided by
 * the repeat factor.
 */
package com.wellaren.library.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of small circles under a ViewPager, one per page, the current page's circle filled.
 * With setPageNumEnhance(n) the pager's adapter repeats the real pages n times (for an endless
 * banner); the indicator then shows count / n circles and marks position % (count / n).
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private int mPageNumEnhance = 1;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 6 * density;
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(0xFFFFFFFF);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(density);
        mPaintStroke.setColor(0xFFDDDDDD);
    }

    public void setViewPager(ViewPager viewPager) {
        // Setting the same pager again does nothing, so the indicator is not registered with it
        // twice.
        if (mViewPager == viewPager) {
            return;
        }
        // The old pager stops calling this indicator before the new one is taken.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setFillColor(int fillColor) {
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mPaintStroke.setColor(strokeColor);
        invalidate();
    }

    /**
     * The page listener of the pager, told after the indicator has followed the change.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /**
     * How many times the adapter repeats the real pages.
     */
    public void setPageNumEnhance(int pageNumEnhance) {
        // Values below 1 become 1, which also keeps getRealCount from dividing by zero.
        mPageNumEnhance = pageNumEnhance < 1 ? 1 : pageNumEnhance;
        requestLayout();
        invalidate();
    }

    private int getRealCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        // This is integer division: an adapter with 12 pages repeated 4 times gives 3 circles.
        return mViewPager.getAdapter().getCount() / mPageNumEnhance;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getRealCount();
        // The width holds count circles of diameter 2 * radius plus count - 1 gaps. For example, 3
        // pages at density 2 give 3 * 12 + 2 * 12 = 60 px plus padding. The extra 1 makes up for
        // the truncation to int.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
                + Math.max(0, count - 1) * mGap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        float rowWidth = count * 2 * mRadius + (count - 1) * mGap;
        // The row is centred in the content width, so any extra width from the parent is split
        // evenly on both sides.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With repeated pages, the position wraps onto the real circles; for example, position 7
        // with 3 real pages marks circle 1.
        int current = mCurrentPage % count;
        for (int i = 0; i < count; i++) {
            float cx = left + mRadius + i * (2 * mRadius + mGap);
            // The current circle is filled first, so the outline drawn after it stays visible on
            // top.
            if (i == current) {
                canvas.drawCircle(cx, cy, mRadius, mPaintFill);
            }
            canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
