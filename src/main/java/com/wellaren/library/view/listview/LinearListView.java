/*
 * A vertical LinearLayoutCompat that builds its children from a ListAdapter and draws its own
 * divider drawable between them. setAdapter adds one item per posted message, so building a long
 * list is spread across frames; setAdapterInMain adds every item in one call. Gaps for dividers
 * come from child margins set in measureChildWithMargins, and onDraw paints the drawable into
 * those gaps. dividerWidth and dividerHeight are swapped whenever the orientation changes, so the
 * thickness always lies along the layout axis.
 */
package com.wellaren.library.view.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.widget.LinearLayoutCompat;

public class LinearListView extends LinearLayoutCompat {

    /**
     * Passed to obtainStyledAttributes; the index of each entry is its position here, and
     * initAttributes reads index 0, the divider.
     */
    public static final int[] DIVIDER_ATTRS = {android.R.attr.divider,
            android.R.attr.measureWithLargestChild, android.R.attr.showDividers,
            android.R.attr.dividerPadding,};

    public ListAdapter adapter;
    public Drawable divider;
    public int dividerWidth;
    public int dividerHeight;

    /**
     * Adapter position where the next addItems call starts, advanced once per posted run.
     */
    public int loadedCount = 0;

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Removes the current children and restarts loading from position 0; the first item appears
     * only after the posted runnable runs.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        loadedCount = 0;

        setOrientation(VERTICAL);
        removeAllViews();

        if (this.adapter != null) {
            this.post(new Runnable() {

                @Override
                public void run() {
                    // Example with 3 items: the first run adds item 0 and reposts, the second adds
                    // item 1 and reposts, and the third sees 3 < 3 fail and adds the remaining 3 -
                    // 2 = 1 item. With 0 items, addItems(0) adds nothing and no repost happens.
                    if (loadedCount + 1 < LinearListView.this.adapter.getCount()) {
                        addItems(1);
                        post(this);
                    } else {
                        addItems(LinearListView.this.adapter.getCount() - loadedCount);
                    }
                    loadedCount++;
                }
            });
        }
    }

    /**
     * Adds all adapter views at once; the adapter must be non-null, since getCount is called on it
     * directly.
     */
    public void setAdapterInMain(ListAdapter adapter) {
        this.adapter = adapter;

        setOrientation(VERTICAL);
        removeAllViews();

        for (int i = 0; i < adapter.getCount(); i++) {
            // With no convertView and no parent, each row is a new view from the adapter; null
            // results are skipped.
            View v = this.adapter.getView(i, null, null);
            if (v != null) {
                addView(v);
            }
        }
    }

    /**
     * Adds count views starting at adapter position loadedCount; the caller advances loadedCount
     * afterwards.
     */
    public final void addItems(int count) {
        for (int i = 0; i < count; i++) {
            View v = adapter.getView(loadedCount + i, null, null);
            if (v != null) {
                addView(v);
            }
        }
    }

    public LinearListView(Context context) {
        super(context);
        initAttributes((AttributeSet) null, 0);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public LinearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * For horizontal layouts, draws a vertical bar in the left margin of each visible child that
     * qualifies, then one after the last child if end dividers are shown.
     */
    public void drawDividersHorizontal(Canvas canvas) {
        View child;
        LayoutParams params;

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child != null && child.getVisibility() != GONE) {
                if (hasDividerBeforeChildAt(i)) {
                    params = (LayoutParams) child.getLayoutParams();
                    drawVerticalDivider(canvas, child.getLeft() - params.leftMargin);
                }
            }
        }

        if (hasDividerBeforeChildAt(count)) {

            // With no children getChildAt(-1) returns null, so the end divider is placed against
            // the right padding.
            child = getChildAt(count - 1);
            if (child == null) {
                drawVerticalDivider(canvas, getWidth() - getPaddingRight() - dividerWidth);
            } else {
                drawVerticalDivider(canvas, child.getRight());
            }
        }
    }

    /**
     * Same as drawDividersHorizontal but for vertical layouts, drawing horizontal bars in each
     * qualifying child's top margin.
     */
    public void drawDividersVertical(Canvas canvas) {
        View child;
        LayoutParams params;

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child != null && child.getVisibility() != GONE) {
                if (hasDividerBeforeChildAt(i)) {
                    params = (LayoutParams) child.getLayoutParams();
                    drawHorizontalDivider(canvas, child.getTop() - params.topMargin);
                }
            }
        }

        if (hasDividerBeforeChildAt(count)) {

            child = getChildAt(count - 1);
            if (child == null) {
                drawHorizontalDivider(canvas, getHeight() - getPaddingBottom() - dividerHeight);
            } else {
                drawHorizontalDivider(canvas, child.getBottom());
            }
        }
    }

    /**
     * Spans the width inside padding and divider padding, with dividerHeight as thickness.
     */
    public void drawHorizontalDivider(Canvas canvas, int top) {
        divider.setBounds(getPaddingLeft() + getDividerPadding(), top, getWidth()
                - getPaddingRight() - getDividerPadding(), top + dividerHeight);
        divider.draw(canvas);
    }

    /**
     * Spans the height inside padding and divider padding, with dividerWidth as thickness.
     */
    public void drawVerticalDivider(Canvas canvas, int left) {
        divider.setBounds(left, getPaddingTop() + getDividerPadding(), left + dividerWidth, getHeight()
                - getPaddingBottom() - getDividerPadding());
        divider.draw(canvas);
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    /**
     * Index 0 and index getChildCount() follow the beginning and end flags. Any other index gets a
     * middle divider only if some earlier child is not GONE. Example: with children [GONE, A] and
     * MIDDLE set, A gets none because nothing visible precedes it.
     */
    @Override
    public boolean hasDividerBeforeChildAt(int childIndex) {
        if (childIndex == 0) {
            return (getShowDividers() & SHOW_DIVIDER_BEGINNING) != 0;
        } else if (childIndex == getChildCount()) {
            return (getShowDividers() & SHOW_DIVIDER_END) != 0;
        } else if ((getShowDividers() & SHOW_DIVIDER_MIDDLE) != 0) {
            boolean hasVisibleViewBefore = false;
            for (int i = childIndex - 1; i >= 0; i--) {
                if (getChildAt(i).getVisibility() != GONE) {
                    hasVisibleViewBefore = true;
                    break;
                }
            }
            return hasVisibleViewBefore;
        }
        return false;
    }

    /**
     * Writes the divider thickness into the child's margins before measuring, so the layout leaves
     * room for dividers. This replaces any margin the child had on that side.
     */
    @Override
    public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        int childIndex = indexOfChild(child);
        int orientation = getOrientation();
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (hasDividerBeforeChildAt(childIndex)) {
            if (orientation == VERTICAL) {
                params.topMargin = dividerHeight;
            } else {
                params.leftMargin = dividerWidth;
            }
        }

        int count = getChildCount();
        if (childIndex == count - 1) {
            if (hasDividerBeforeChildAt(count)) {
                if (orientation == VERTICAL) {
                    params.bottomMargin = dividerHeight;
                } else {
                    params.rightMargin = dividerWidth;
                }
            }
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed);
    }

    /**
     * Runs only when willNotDraw is false, which setDividerDrawable ties to having a divider.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (divider != null) {
            if (getOrientation() == VERTICAL) {
                drawDividersVertical(canvas);
            } else {
                drawDividersHorizontal(canvas);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Sizes come from the drawable's intrinsic size. The base class setter is not called, so only
     * this class's drawing paints the divider.
     */
    @Override
    public void setDividerDrawable(Drawable divider) {
        if (divider == this.divider) {
            return;
        }
        this.divider = divider;
        if (divider != null) {
            dividerWidth = divider.getIntrinsicWidth();
            dividerHeight = divider.getIntrinsicHeight();
        } else {
            dividerWidth = 0;
            dividerHeight = 0;
        }
        setWillNotDraw(divider == null);
        requestLayout();
    }

    /**
     * Sets the thickness along the current axis, so call it after the orientation is set.
     */
    public void setDividerHeight(int height) {
        if (getOrientation() == VERTICAL) {
            dividerHeight = height;
        } else {
            dividerWidth = height;
        }
        requestLayout();
    }

    /**
     * Example: vertical with height 2 and width 0 becomes horizontal with width 2, keeping the
     * thickness on the new axis.
     */
    @Override
    public void setOrientation(int orientation) {
        if (orientation != getOrientation()) {
            int temp = dividerHeight;
            dividerHeight = dividerWidth;
            dividerWidth = temp;
        }
        super.setOrientation(orientation);
    }

    /**
     * The TypedArray is recycled in finally even if reading the drawable throws. With no divider
     * attribute, the divider stays null and nothing is drawn.
     */
    public void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a =
                getContext().getTheme().obtainStyledAttributes(attrs, DIVIDER_ATTRS, defStyle,
                        defStyle);
        try {
            final Drawable divider = a.getDrawable(0);
            if (divider != null) {
                setDividerDrawable(divider);
            }
        } finally {
            a.recycle();
        }
    }
}
