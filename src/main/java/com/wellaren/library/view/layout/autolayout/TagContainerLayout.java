/*
 * Lays out tag views in rows that wrap. setTags rebuilds the children as one TagView per text, and
 * each tag reports its index and text to the listener on a tap or a long press. onMeasure and
 * onLayout run the same wrapping walk, so the measured height matches where the tags are placed. A
 * tag starts a new row when it would not fit after the gap, but the first tag of a row is always
 * placed there, clipped to the line width. Each row is as tall as its tallest tag.
 */
package com.wellaren.library.view.layout.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows a list of texts as TagViews, left to right in rows that wrap at the width, with a gap
 * between tags and between rows.
 */
public class TagContainerLayout extends ViewGroup {

    private final int mGap;
    private TagView.OnTagClickListener mOnTagClickListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the tags with one per text.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        // A null list just leaves the layout empty.
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Each listener keeps its own position and text, fixed at the time setTags ran.
            final int position = i;
            final String text = tags.get(i);
            TagView tagView = new TagView(getContext(), text);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(position, text);
                    }
                }
            });
            tagView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagLongClick(position, text);
                    }
                    // Returning true consumes the long press, so no tap follows it.
                    return true;
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every tag fits on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = Math.min(child.getMeasuredWidth(), maxLineWidth);
            // For example, with a line width of 300 and a gap of 20, a row already 250 wide and a
            // tag of 60 give 330 > 300, so the tag starts a new row.
            if (lineWidth > 0 && lineWidth + mGap + childWidth > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + mGap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mGap : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is kept even when the tags are narrower. Otherwise the widest row plus
        // padding is reported, and that never exceeds an AT_MOST limit because every row stays
        // within the line width.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A tag wider than the content width is laid out clipped to it, just as it was
            // measured.
            int childWidth = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            // This mirrors the check in onMeasure. left already includes the gap added after the
            // previous tag, so left + childWidth > maxRight matches lineWidth + gap + childWidth >
            // maxLineWidth.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + mGap;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            left += childWidth + mGap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
