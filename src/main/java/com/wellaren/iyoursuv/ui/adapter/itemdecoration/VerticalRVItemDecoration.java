/*
 * Draws a horizontal divider, solid or dashed, above each attached child. It reserves the
 * divider's height as a top offset for every item after the first skipCount + 1. Settings live in
 * public fields, which Builder fills through a Param and applyParam. The Paint and the dash effect
 * are built lazily from those fields on first use.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表间距
 */
public class VerticalRVItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This value is both the top offset reserved for each item and the stroke width of the divider
     * line.
     */
    public int     dividerHeight ;
    public Paint   dividerPaint;
    public int     endMargin     = 0;
    public int     color         = Color.parseColor("#e2e5e8");
    public int     startMargin   = 0;
    /**
     * Any non-zero value here or in dashLength switches drawing from a straight line to a dashed
     * path.
     */
    public int     dashPhase     = 0;
    public int     dashLength    = 0;
    public int     skipCount;
    public PathEffect dashEffect;

    public VerticalRVItemDecoration() { }

    /**
     * The paint is created once from color and dividerHeight. Changes to those fields after the
     * first draw do not reach it.
     */
    public final Paint getPaint() {
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(color);
            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setStrokeWidth(dividerHeight);
        }
        return dividerPaint;
    }

    public final PathEffect getDashEffect() {
        if (dashEffect == null) {
            // The intervals alternate on and off: 0 on, 0 off, then a dash dashLength long and a
            // gap as long as dividerHeight, all shifted by dashPhase.
            dashEffect = new DashPathEffect(new float[]{0, 0, dashLength, dividerHeight},dashPhase);
        }
        return dashEffect;
    }

    public final boolean isSolid() {
        return dashPhase == 0 && dashLength == 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // With skipCount 0 only position 0 gets no gap, and with skipCount 2 positions 0 to 2 get
        // no gap.
        int itemPos = parent.getChildLayoutPosition(view);
        if (itemPos > skipCount) { // 前 skipCount + 1 项不需要分隔线
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        boolean solid = isSolid();
        // In dashed mode the path effect is set on the shared paint before any child is drawn.
        if (!solid) {
            getPaint().setPathEffect(getDashEffect());
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            // The stroke is dividerHeight wide and centred on this y, so it fills the gap above
            // the child. With height 4 and a child top of 100, the line sits at 98 and covers 96
            // to 100. Every attached child gets a line, including those given no offset.
            int top = child.getTop() - dividerHeight / 2;
            if (solid) {
                canvas.drawLine(startMargin,
                        top,
                        parent.getWidth() - endMargin,
                        top,
                        getPaint());
            } else {
                Path path = new Path();
                path.moveTo(startMargin, top);
                path.lineTo(parent.getWidth() - endMargin, top);
                canvas.drawPath(path, getPaint());
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        drawHorizontal(canvas, parent);
    }


    /**
     * The context is not used; every Param value is copied onto the matching field.
     */
    public final void applyParam(Context context, Param param) {
        this.color = param.color;
        this.dividerHeight = param.dividerHeight;
        this.dashPhase = param.dashPhase;
        this.dashLength = param.dashLength;
        this.startMargin = param.startMargin;
        this.endMargin = param.endMargin;
        this.skipCount = param.skipCount;
    }


    /**
     * Collects settings into a Param and copies them onto a new decoration in build(). Dash
     * settings have no setter here and stay at 0, so built decorations draw solid lines.
     */
    public static class Builder {

        public Context context;
        public Param param;

        public Builder(Context context) {
            this.param = new Param();
            this.context = context;
        }

        public Builder setEndMargin(int endMargin) {
            param.endMargin = endMargin;
            return this;
        }

        public Builder setStartMargin(int startMargin) {
            param.startMargin = startMargin;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            param.dividerHeight = dividerHeight;
            return this;
        }

        public Builder setSkipCount(int skipCount) {
            param.skipCount = skipCount;
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            param.color = color;
            return this;
        }

        /**
         * The color resource is resolved through the context passed to this call, not through the
         * builder's own context.
         */
        public Builder setColorRes(Context context, @ColorRes int colorRes) {
            param.color = context.getResources().getColor(colorRes);
            return this;
        }

        public VerticalRVItemDecoration build() {
            VerticalRVItemDecoration one = new VerticalRVItemDecoration();
            applyParamTo(one, context, param);
            return one;
        }

    }

    public static class Param {
        public int color = Color.parseColor("#e2e5e8");
        public int dashPhase = 0;
        public int dashLength = 0;
        public int startMargin;
        public int endMargin;
        public int skipCount;
        public int dividerHeight;

        /**
         * The constructor is private, so only code inside the enclosing class, such as Builder,
         * can create a Param.
         */
        private Param() {

        }
    }


    public static void applyParamTo(VerticalRVItemDecoration drawer, Context context, Param param) {
        drawer.applyParam(context, param);
    }

}
