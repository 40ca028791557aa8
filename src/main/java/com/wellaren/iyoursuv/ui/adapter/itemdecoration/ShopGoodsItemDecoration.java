/*
 * Paints divider lines around RecyclerView children arranged two per row. Each stroke uses the
 * theme's list divider drawable, and optionally a solid colour painted over it. onDraw runs
 * drawHorizontalDivider and then drawVerticalDivider on every frame. Both walk the currently
 * attached children and build each stroke from the child's edges, its margins and mDividerWidth.
 * Outer edges are drawn only once: top strokes only for the first two children, and left strokes
 * only for even child indexes.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ShopGoodsItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Holds the single attribute read from the theme, so index 0 of the resulting TypedArray is
     * the list divider drawable.
     */
    private final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Painted under every stroke; it comes only from the theme, so every constructor path loads
     * it.
     */
    private Drawable mDividerDrawable;

    /**
     * Stays null when only the one-argument constructor is used, and then only the drawable is
     * painted; otherwise a filled rectangle in this colour covers each stroke.
     */
    private Paint mColorPaint;

    /**
     * Stroke thickness in pixels, shared by horizontal and vertical lines; it stays 1 unless the
     * three-argument constructor replaces it.
     */
    private int mDividerWidth = 1;


    public ShopGoodsItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.mDividerDrawable = a.getDrawable(0);
        // Must come after getDrawable, because a recycled TypedArray can no longer be read.
        a.recycle();
    }

    public ShopGoodsItemDecoration(Context context, int dividerWidth, int dividerColor) {
        // Runs first so the theme drawable is loaded before the width and colour are set.
        this(context);
        mDividerWidth = dividerWidth;
        mColorPaint = new Paint();
        mColorPaint.setColor(dividerColor);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw paints beneath the child views, so any part of a stroke that
        // overlaps a child is hidden by it.
        super.onDraw(c, parent, state);

        drawHorizontalDivider(c,parent);
        // Runs second, so vertical strokes paint over horizontal ones where they cross.
        drawVerticalDivider(c,parent);
    }

    public void drawVerticalDivider(Canvas c, RecyclerView parent){
        final int childCount = parent.getChildCount();
        // i is the index among the attached child views, counted from the first one laid out.
        for (int i = 0; i < childCount; i ++){
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Strokes span the child's full height, including its top and bottom margins.
            final int top = child.getTop() - params.topMargin ;
            final int bottom = child.getBottom() + params.bottomMargin ;
            int left ;
            int right ;
            // items at even positions also get a divider on their left edge
            if(i % 2 == 0){
                // The left stroke lies inside the child: with getLeft 100 and width 2 it covers x
                // 100 to 102.
                left = child.getLeft();
                right = left + mDividerWidth;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);
                if(mColorPaint != null){
                    c.drawRect(left,top,right,bottom,mColorPaint);
                }
                // The right stroke ends at the outer edge of the right margin: with getRight 300,
                // rightMargin 4 and width 2 it covers x 302 to 304.
                left = child.getRight() + params.rightMargin - mDividerWidth;
                right = left + mDividerWidth;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);
                if(mColorPaint != null){
                    c.drawRect(left,top,right,bottom,mColorPaint);
                }
            } else{
                // Odd indexes get only this right stroke, computed the same way as for even ones.
                left = child.getRight() + params.rightMargin - mDividerWidth;
                right = left + mDividerWidth;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);
                if(mColorPaint != null){
                    c.drawRect(left,top,right,bottom,mColorPaint);
                }
            }

        }

    }

    public void drawHorizontalDivider(Canvas c,RecyclerView parent){
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i ++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts one stroke width beyond the left margin: with getLeft 100, leftMargin 4 and
            // width 2, left is 94.
            final int left = child.getLeft() - params.leftMargin - mDividerWidth;
            final int right = child.getRight() + params.rightMargin ;
            int top ;
            int bottom ;
            // the first two items also get a divider on their top edge
            if(i / 2 == 0){
                // Integer division makes i / 2 zero only for indexes 0 and 1; their top stroke
                // sits inside the child, from getTop down by one width.
                top = child.getTop();
                bottom = top + mDividerWidth;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);
                if(mColorPaint != null){
                    c.drawRect(left,top,right,bottom,mColorPaint);
                }

                // The bottom stroke begins below the bottom margin, outside the child's bounds:
                // with getBottom 200 and bottomMargin 4 it covers y 204 to 205 at width 1.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDividerWidth;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);
                if(mColorPaint != null){
                    c.drawRect(left,top,right,bottom,mColorPaint);
                }
            } else {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDividerWidth;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);
                if(mColorPaint != null){
                    c.drawRect(left,top,right,bottom,mColorPaint);
                }
            }

        }


    }


}
