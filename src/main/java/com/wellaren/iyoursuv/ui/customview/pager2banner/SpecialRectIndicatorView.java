package com.wellaren.iyoursuv.ui.customview.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator of the Banner: one short rounded bar per page, the selected page's bar longer
 * and opaque.
 */
public class SpecialRectIndicatorView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This rect is reused for every bar, so drawing allocates nothing.
     */
    public final RectF rect = new RectF();
    public int pagerCount;
    public int currentPosition;
    public float normalWidth;
    public float selectedWidth;
    public float barHeight;
    public float spacing;
    public int normalColor = 0x80FFFFFF;
    public int selectedColor = 0xFFFFFFFF;

    public SpecialRectIndicatorView(Context context) {
        this(context, null);
    }

    public SpecialRectIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = 4 * density;
        selectedWidth = 12 * density;
        barHeight = 2 * density;
        spacing = 4 * density;
    }

    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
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
            // The width is one selected bar plus (n - 1) normal bars, each with one gap. For 4
            // pages at density 2: 24 + 3 * (8 + 8) = 72 px.
            width = (int) (selectedWidth + (pagerCount - 1) * (normalWidth + spacing));
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) barHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A corner radius of half the height gives each bar fully rounded ends.
        float radius = barHeight / 2;
        for (int i = 0; i < pagerCount; i++) {
            boolean selected = i == currentPosition;
            float width = selected ? selectedWidth : normalWidth;
            paint.setColor(selected ? selectedColor : normalColor);
            rect.set(left, top, left + width, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // The step is the width just drawn, so every bar after the selected one is shifted by
            // its longer width.
            left += width + spacing;
        }
    }
}
