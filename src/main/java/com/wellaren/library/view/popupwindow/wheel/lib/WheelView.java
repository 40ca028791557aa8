/*
 * Shows a vertical wheel of adapter texts and keeps one current item in the centre slot. A drag
 * moves it directly: onTouchEvent passes each finger step to doScroll. A fling hands the velocity
 * to the Scroller, and scrollStep replays the scroller's positions through doScroll on the main
 * looper. When the motion ends with the items off their rest position, justify starts a short
 * scroll that runs through scrollStep again. The state these methods share is scrollingOffset, the
 * pixel shift of the drawn items that onDraw adds to every slot, and currentItem, which doScroll
 * moves each time a whole item height is passed.
 */
package com.wellaren.library.view.popupwindow.wheel.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel of text items: it shows visibleItems items around the current one, scrolls by
 * drag or fling and snaps to the nearest item when it stops.
 */
public class WheelView extends View {
    /** Scrolling duration of a justify, in ms */
    private static final int SCROLLING_DURATION = 400;
    /** Default count of visible items */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /** Extra height of an item above its text, in px */
    private static final int ADDITIONAL_ITEM_HEIGHT = 15;
    /**
     * ARGB colours: the first is for items away from the centre, the second for the current item,
     * the third for the two lines framing the centre slot.
     */
    private static final int ITEMS_TEXT_COLOR = 0xFF888888;
    private static final int VALUE_TEXT_COLOR = 0xFF000000;
    private static final int CENTER_LINE_COLOR = 0xFFD0D0D0;

    /** Text size of the items in px; the picker sets it from the screen height. */
    public int TEXT_SIZE = 24;

    /**
     * While null, touches are swallowed with no effect and onDraw draws no text.
     */
    private WheelAdapter adapter;
    /**
     * Index into the adapter; setCurrentItem keeps it in 0..count-1.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    private final Paint itemsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    /**
     * Positive values push the drawn items down, showing earlier items; doScroll subtracts each
     * whole item height it passes, so the value left over is less than one item height.
     */
    private int scrollingOffset;
    /**
     * Set when a drag moves the wheel, and cleared once scrollStep or justify ends with no offset
     * left.
     */
    private boolean isScrollingPerformed;
    /**
     * Y of the last handled touch, so each MOVE scrolls only by its own step.
     */
    private float lastTouchedY;
    /**
     * The scroller's y at the previous frame; reset to 0 before each fling or snap, because both
     * start the scroller at y 0.
     */
    private int lastScrollY;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    /**
     * Runs the frames of flings and snaps on the UI thread, where doScroll and invalidate belong.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    /**
     * Called in the order added; a listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by all three constructors. Long press is off so that a finger held still and then
     * moved still yields scroll and fling events.
     */
    private void init(Context context) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        itemsPaint.setColor(ITEMS_TEXT_COLOR);
        itemsPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(VALUE_TEXT_COLOR);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(CENTER_LINE_COLOR);
        linePaint.setStrokeWidth(2);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Width depends on the adapter's longest item, so layout is requested as well as a redraw.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Sets the current item; an index out of range wraps on a cyclic wheel and is ignored
     * otherwise.
     */
    public void setCurrentItem(int index) {
        // Example with 10 items on a cyclic wheel: -3 becomes 7 after one pass of the loop, and 23
        // becomes 3 by the modulo. Listeners are told only when the index really changes.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    /**
     * With TEXT_SIZE 24 an item is 24 + 2 * 15 = 54 px high.
     */
    private int getItemHeight() {
        return TEXT_SIZE + 2 * ADDITIONAL_ITEM_HEIGHT;
    }

    /**
     * Unless the parent fixes the size, the width is the longest item length times TEXT_SIZE (4
     * chars at 24 px gives 96 px, plus padding). The height is the item height times visibleItems
     * (54 * 5 = 270 px). Under AT_MOST, each is capped by the parent's size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
            int desired = (int) (maxLength * TEXT_SIZE) + getPaddingLeft() + getPaddingRight();
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, desired) : desired;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int desired = getItemHeight() * visibleItems;
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, desired) : desired;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The text of the item that is offset items away from the current one, or null.
     */
    private String getTextItem(int offset) {
        // Uses the same wrapping as setCurrentItem, but past either end of a wheel that is not
        // cyclic it returns null, so onDraw leaves those slots empty.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        int index = currentItem + offset;
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        return adapter.getItem(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sizes are set on every draw, so a new TEXT_SIZE shows without further calls.
        itemsPaint.setTextSize(TEXT_SIZE);
        valuePaint.setTextSize(TEXT_SIZE);
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // ascent is negative, so this shift moves the text baseline down until the glyphs sit
        // centred on a slot's centre line.
        float baseline = -(valuePaint.ascent() + valuePaint.descent()) / 2f;
        // With 5 visible items, half is 3 and slots -3..3 are drawn. The extra slot on each side
        // fills the edge while the wheel is shifted by up to one item.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = getTextItem(i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset + baseline;
            canvas.drawText(text, centerX, y, i == 0 ? valuePaint : itemsPaint);
        }
        // These lines lie half an item above and below the centre and frame the current item.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even here keeps the view receiving the rest of the gesture.
        if (adapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchedY = event.getY();
            // A new touch stops any running fling or snap, so the finger takes over from where the
            // wheel stands.
            scroller.forceFinished(true);
            animationHandler.removeCallbacks(scrollStep);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int distance = (int) (event.getY() - lastTouchedY);
            if (distance != 0) {
                isScrollingPerformed = true;
                doScroll(distance);
                lastTouchedY = event.getY();
            }
        }
        // A release the gesture detector does not report as handled, such as one without a fling,
        // snaps to the nearest item; a fling starts its own motion instead.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * onDown returns true so the detector keeps tracking the gesture and can report a fling at its
     * end.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            // The fling starts at y 0, and its bounds are the whole int range, so only friction
            // stops it; scrollStep turns its positions into deltas.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
            animationHandler.post(scrollStep);
            return true;
        }
    };

    /**
     * Moves the wheel by the pixel delta; each whole item passed changes the current item.
     */
    private void doScroll(int delta) {
        // Integer division truncates toward zero. With 54 px items, currentItem 5 and offset 120,
        // count is 2, pos is 3 and 12 px is left over. With offset -80, count is -1, pos is 6 and
        // -26 px is left.
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = adapter.getItemsCount();
        if (isCyclic && itemsCount > 0) {
            while (pos < 0) {
                pos += itemsCount;
            }
            pos %= itemsCount;
        } else if (pos < 0) {
            // Past the first item of a wheel that is not cyclic, only currentItem items can be
            // passed, so currentItem - count lands on 0.
            count = currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            // Chosen so that currentItem - count equals the last index.
            count = currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        // Saved before setCurrentItem, whose listeners may call back into this view (setAdapter,
        // for one, zeroes scrollingOffset), so the leftover below starts from this scroll's value.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
        // At either end of a wheel that is not cyclic the offset may not pull past the item.
        if (!isCyclic && ((currentItem == 0 && scrollingOffset > 0)
                || (currentItem == itemsCount - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
        }
    }

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Each frame advances the scroller and applies only the change since the previous
            // frame.
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (!scroller.isFinished()) {
                animationHandler.post(this);
            } else if (scrollingOffset != 0) {
                // A fling can stop between items, so it ends in a snap; the snap comes back here
                // with its own scroll.
                justify();
            } else {
                isScrollingPerformed = false;
            }
        }
    };

    /**
     * Snaps the wheel to the nearest item: an offset of more than half an item moves on to the
     * next one.
     */
    public void justify() {
        // With 54 px items, an offset of 20 scrolls back by 20 to the same item. An offset of 40
        // becomes -14, and the scroll of +14 carries the offset to 54, where doScroll moves to the
        // previous item and leaves 0. An offset of -40 moves the same way to the next item.
        if (adapter == null) {
            return;
        }
        int itemHeight = getItemHeight();
        int offset = scrollingOffset;
        if (Math.abs(offset) > itemHeight / 2) {
            offset += offset > 0 ? -itemHeight : itemHeight;
        }
        if (offset != 0) {
            lastScrollY = 0;
            // Stops any running fling, so the snap's positions are the only ones scrollStep reads.
            scroller.forceFinished(true);
            scroller.startScroll(0, 0, 0, -offset, SCROLLING_DURATION);
            animationHandler.post(scrollStep);
        } else {
            isScrollingPerformed = false;
        }
    }
}
