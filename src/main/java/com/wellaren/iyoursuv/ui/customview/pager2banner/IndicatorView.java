package com.wellaren.iyoursuv.ui.customview.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round dot indicator of the banner: one dot per page, the current page's dot opaque.
 */
public class IndicatorView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int pagerCount;
    public int currentPosition;
    public float radius;
    public float spacing;
    /**
     * Unselected dots are half-transparent white and the selected dot is opaque white.
     */
    public int normalColor = 0x80FFFFFF;
    public int selectedColor = 0xFFFFFFFF;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are a 3 dp radius and a 6 dp gap, converted to pixels. At density 2 that is
        // 6 px and 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        // A new count always starts again at the first page.
        currentPosition = 0;
        // One page needs no indicator.
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (pagerCount > 0) {
            // The width is the dots plus the gaps between them. For 5 pages with a 6 px radius and
            // 12 px spacing: 5 * 12 + 4 * 12 = 108 px. With zero pages only the padding is
            // measured.
            width = (int) (pagerCount * 2 * radius + (pagerCount - 1) * spacing);
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) (2 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + radius;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < pagerCount; i++) {
            paint.setColor(i == currentPosition ? selectedColor : normalColor);
            canvas.drawCircle(cx, cy, radius, paint);
            // The next center is one diameter plus the gap to the right, which matches the
            // measured width.
            cx += 2 * radius + spacing;
        }
    }

    /**
     * Spacing and radius are given in dp, like the defaults set in the constructor.
     */
    public void setIndicatorSpacing(float spacingDp) {
        spacing = spacingDp * getResources().getDisplayMetrics().density;
        // Spacing and radius change the measured size, so a layout pass is requested and not only
        // a redraw.
        requestLayout();
    }

    public void setIndicatorRadius(float radiusDp) {
        radius = radiusDp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setIndicatorColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setIndicatorSelectorColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /**
     * Follows a scrolling list: the dot of the given position is selected; the offsets do not
     * move the dots.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageSelected(position);
    }
}
