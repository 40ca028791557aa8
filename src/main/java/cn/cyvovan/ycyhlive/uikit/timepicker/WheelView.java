/*
 * Draws a column of text rows centred on currentItem and turns vertical drags into index steps.
 * Measuring, drawing and dragging all use one row height of twice textSize, so changing textSize
 * changes the wheel's height, spacing and drag sensitivity together. Index changes from code and
 * from touch both pass through setCurrentItem, which wraps or rejects the index and tells each
 * changing listener the old and new value.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel of items from a {@link WheelAdapter}: the current item in the middle, its
 * neighbours above and below. Dragging moves by whole items; a cyclic wheel wraps around.
 */
public class WheelView extends View {

    /** Text size in pixels of the items. */
    public int textSize = 24;

    private WheelAdapter adapter;
    private int currentItem;
    /**
     * The number of rows drawn: the default 5 shows the middle row and two on each side; an even
     * count draws one row more (6 gives half 3, so 7 rows).
     */
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * lastY is the last touch Y; dragged is the upward travel in pixels not yet spent on a step.
     */
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the current item into a shorter adapter without telling listeners; an empty
        // adapter leaves it at 0.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item; an index out of range is wrapped on a cyclic wheel and ignored otherwise. */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // The double modulo keeps the result in 0..count-1 for negatives too: with 12 items,
            // -1 gives 11 and 13 gives 1.
            index = ((index % count) + count) % count;
        }
        // Listeners hear only real changes, so setting the same index again is silent.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows: 5 rows of 48 px at the default text size make 240 px, unless
        // the parent's spec fixes another height.
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        paint.setTextSize(textSize);
        float centerY = getHeight() / 2f;
        int half = visibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                if (!cyclic) {
                    continue;
                }
                index = ((index % count) + count) % count;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // The centre row gets a colour of its own; the other rows share the second colour.
            paint.setColor(i == 0 ? 0xff333333 : 0xff999999);
            // Rows sit one row height apart from the centre, and textSize/3 moves the baseline
            // down so the text looks centred: at textSize 24, row 1's baseline is centreY + 56.
            float y = centerY + i * itemHeight() + textSize / 3f;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes dragged grow, which steps to later items.
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero: 100 px up at 48 px per row gives 2 steps and
                // keeps 4 px for the next move; -100 gives -2.
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    // On a non-cyclic wheel, a step past either end is ignored by setCurrentItem,
                    // while its distance has already been taken off dragged.
                    setCurrentItem(currentItem + steps);
                }
                return true;
            default:
                // Up and cancel events go to the default handling, with no snapping or fling.
                return super.onTouchEvent(event);
        }
    }
}
