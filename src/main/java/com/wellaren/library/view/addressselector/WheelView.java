/*
 * A picker wheel. Item views come from the adapter and sit in a private vertical LinearLayout,
 * which this view measures, lays out and draws itself through a translated canvas; that layout is
 * never added as a child. What shows on screen is set by currentItem together with the pixel
 * offset scrollingOffset. onTouchEvent passes events to a WheelScroller, which reports back
 * through scrollingListener: doScroll turns the offset into whole item steps, and onJustify snaps
 * back what is left. Before each draw, rebuildItems keeps the views needed for the visible range
 * through WheelRecycle and fills any gaps from the adapter.
 */
package com.wellaren.library.view.addressselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.wellaren.library.view.addressselector.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel that shows visibleItems items of its adapter around the current one, scrolls
 * by touch or fling and then snaps to the nearest item.
 */
public class WheelView extends View {
    /** Top and bottom items offset (to hide that) */
    private static final int ITEM_OFFSET_PERCENT = 10;
    /** Left and right padding value */
    private static final int PADDING = 10;
    /** Default count of visible items */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /** Colour of the lines above and below the current item */
    private static final int CENTER_LINE_COLOR = 0xFFD0D0D0;

    /**
     * Index into the adapter. setCurrentItem keeps it between 0 and count minus one.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Cached pixel height of one item, taken from the first item view. It is 0 until a view has
     * been measured or laid out.
     */
    private int itemHeight = 0;

    private WheelScroller scroller;
    /**
     * True from onScrollingStarted until onScrollingFinished. While it is set, a finger lift is
     * not treated as a tap.
     */
    private boolean isScrollingPerformed;
    /**
     * Pixel shift of the items from the position where currentItem is centred. drawItems adds it
     * to the translation, so positive values move the items down.
     */
    private int scrollingOffset;

    boolean isCyclic = false;

    /**
     * Created on first use. Because it is not a child, the framework never measures, lays out or
     * draws it; this class does all three.
     */
    private LinearLayout itemsLayout;
    /**
     * Adapter index of itemsLayout's first child. Before the first item or past the last, that
     * child is an empty filler view.
     */
    private int firstItem;

    private WheelViewAdapter viewAdapter;

    private WheelRecycle recycle = new WheelRecycle(this);
    private final Paint centerLinePaint = new Paint();

    private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
    private List<OnWheelClickedListener> clickingListeners = new LinkedList<OnWheelClickedListener>();

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    private void initData(Context context) {
        scroller = new WheelScroller(getContext(), scrollingListener);
        centerLinePaint.setColor(CENTER_LINE_COLOR);
        centerLinePaint.setStrokeWidth(2);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initData hands it to the scroller.
     */
    WheelScroller.ScrollingListener scrollingListener = new WheelScroller.ScrollingListener() {
        @Override
        public void onScrollingStarted() {
            isScrollingPerformed = true;
            notifyScrollingListenersAboutStart();
        }

        @Override
        public void onScroll2(int distance) {
            // This may change currentItem and leaves the remainder in scrollingOffset.
            doScroll(distance);
            int height = getHeight();
            // Keeps the offset within one wheel height, so a long drag moves whole items.
            if (scrollingOffset > height) {
                scrollingOffset = height;
                scroller.forceStop();
            } else if (scrollingOffset < -height) {
                scrollingOffset = -height;
                scroller.forceStop();
            }
        }

        @Override
        public void onScrollingFinished() {
            // The end notice is sent only when a start notice was sent before.
            if (isScrollingPerformed) {
                notifyScrollingListenersAboutEnd();
                isScrollingPerformed = false;
            }
            // Once scrolling ends, the current item is drawn centred again.
            scrollingOffset = 0;
            invalidate();
        }

        @Override
        public void onJustify() {
            // Asks the scroller to move by the remaining offset so the current item settles at the
            // centre; one pixel or less is left as it is.
            if (Math.abs(scrollingOffset) > 1) {
                scroller.scroll(scrollingOffset, 0);
            }
        }
    };

    public void setInterpolator(Interpolator interpolator) {
        scroller.setInterpolator(interpolator);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // Nothing is invalidated here, so the new count shows on the next measure.
        visibleItems = count;
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // A new adapter makes every cached view unusable, so the caches are cleared.
        invalidateWheel(true);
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

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    protected void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (OnWheelClickedListener listener : clickingListeners) {
            listener.onClicked(this, item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Sets the current item; an index out of range wraps on a cyclic wheel and is ignored
     * otherwise. With animated the wheel scrolls there instead of jumping.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or no items, the call does nothing.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (isCyclic) {
                // Wraps into range: with 10 items, -3 becomes 7 and 23 becomes 3.
                while (index < 0) {
                    index += itemCount;
                }
                index %= itemCount;
            } else {
                return;
            }
        }
        if (index != currentItem) {
            if (animated) {
                int itemsToScroll = index - currentItem;
                if (isCyclic) {
                    // On a cyclic wheel, this picks the shorter way round. With 10 items, current
                    // 1 and target 8, the direct way is +7 and the wrap is 10 + 1 - 8 = 3, so the
                    // wheel moves -3 through item 0.
                    int scroll = itemCount + Math.min(index, currentItem) - Math.max(index, currentItem);
                    if (scroll < Math.abs(itemsToScroll)) {
                        itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
                    }
                }
                // When animated, currentItem changes step by step in doScroll as the scroller
                // moves, and listeners hear each step.
                scroll(itemsToScroll, 0);
            } else {
                // A jump drops any partial offset, so the new item is drawn centred.
                scrollingOffset = 0;
                int old = currentItem;
                currentItem = index;
                notifyChangingListeners(old, currentItem);
                invalidate();
            }
        }
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    /**
     * Drops the cached item views (all of them with clearCaches) so the wheel is built again.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycle.clearAll();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            // A default ItemsRange is empty, since its last index is -1, so every current view
            // goes back to the caches instead of being dropped.
            recycle.recycleItems(itemsLayout, firstItem, new ItemsRange());
        }
        invalidate();
    }

    private void initResourcesIfNecessary() {
        setBackgroundColor(0xFFFFFFFF);
    }

    private int getDesiredHeight(LinearLayout layout) {
        if (layout != null && layout.getChildAt(0) != null) {
            itemHeight = layout.getChildAt(0).getMeasuredHeight();
        }
        // This trims a fifth of an item from the full height so the edge items show only partly.
        // For example, 40 px items with 5 visible give 200 - 8 = 192.
        int desired = itemHeight * visibleItems - itemHeight * ITEM_OFFSET_PERCENT / 50;
        return Math.max(desired, getSuggestedMinimumHeight());
    }

    /**
     * Order of sources: the cached value, then the first laid-out view, then a share of the view
     * height such as 300 / 5 = 60. The last one is not cached.
     */
    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            return itemHeight;
        }
        return getHeight() / visibleItems;
    }

    private int calculateLayoutWidth(int widthSize, int mode) {
        initResourcesIfNecessary();
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The first pass is unconstrained, to learn the widest item.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = itemsLayout.getMeasuredWidth();
        // An exact width is used as given. Otherwise the width is the content plus PADDING on both
        // sides (20 px), at least the minimum width, and capped by an AT_MOST limit.
        if (mode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width += 2 * PADDING;
            width = Math.max(width, getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && widthSize < width) {
                width = widthSize;
            }
        }
        // The second pass makes every item exactly the inner width.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width - 2 * PADDING, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // This must come first: it creates itemsLayout and fills it with views, which the width
        // and height below are measured from.
        buildViewForMeasuring();

        int width = calculateLayoutWidth(widthSize, widthMode);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // This also refreshes itemHeight from the first item's measured height.
            height = getDesiredHeight(itemsLayout);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The horizontal padding is not applied here; drawItems adds it when translating the
        // canvas.
        layout(r - l, b - t);
    }

    private void layout(int width, int height) {
        int itemsWidth = width - 2 * PADDING;
        itemsLayout.layout(0, 0, itemsWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no adapter or no items, only the background is drawn.
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            // The range of needed items can change between frames while scrolling, so it is
            // rebuilt before each draw.
            updateView();
            drawItems(canvas);
            drawCenterRect(canvas);
        }
    }

    private void drawItems(Canvas canvas) {
        canvas.save();
        // The top of the part of itemsLayout that lines the current item up with the centre. For
        // example, current 5, first 2, item height 40 and view height 200 give 120 - 80 = 40, so
        // the item at 120 to 160 draws at 80 to 120, centred on 100.
        int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
        canvas.translate(PADDING, -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    private void drawCenterRect(Canvas canvas) {
        int center = getHeight() / 2;
        int offset = getItemHeight() / 2;
        // The two lines frame the current item. With height 200 and 40 px items, they sit at y 80
        // and 120.
        canvas.drawLine(0, center - offset, getWidth(), center - offset, centerLinePaint);
        canvas.drawLine(0, center + offset, getWidth(), center + offset, centerLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is consumed but ignored, so nothing behind the wheel receives it.
        if (!isEnabled() || getViewAdapter() == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Once the finger moves, a scrolling parent may no longer take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isScrollingPerformed) {
                    // A tap on an item other than the current one reports that item.
                    int distance = (int) event.getY() - getHeight() / 2;
                    if (distance > 0) {
                        distance += getItemHeight() / 2;
                    } else {
                        distance -= getItemHeight() / 2;
                    }
                    int items = distance / getItemHeight();
                    if (items != 0 && isValidItemIndex(currentItem + items)) {
                        notifyClickListenersAboutClick(currentItem + items);
                    }
                }
                break;
        }
        // Every event, taps included, also goes to the scroller, and its result is returned.
        return scroller.onTouchEvent(event);
    }

    /**
     * Moves the wheel by the pixel delta and makes the item nearest the centre the current one.
     */
    private void doScroll(int delta) {
        // Worked case, not cyclic: 10 items, 40 px, current 5, offset 0 and delta 90. This gives
        // count 2 and pos 3; fixPos 10 is within half an item, so it becomes 0. Item 3 becomes
        // current, and the offset is 90 - 80 = 10. With delta 70 instead, count is 1, pos 4 and
        // fixPos 30, so the nearer item 3 wins, count becomes 2 and the offset -10.
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            // Not cyclic: the position stops at either end, and count becomes the steps actually
            // taken, so any extra offset stays as overscroll.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }
        // Saved because setCurrentItem without animation sets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
        // Only a positive overflow is folded back. With height 200, an offset of 450 becomes 250.
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    public void scroll(int itemsToScroll, int time) {
        // The current partial offset counts against the distance. For 3 items of 40 px with offset
        // 10, the scroller gets 110.
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        scroller.scroll(distance, time);
    }

    /**
     * Returns null while the item height is unknown.
     */
    private ItemsRange getItemsRange() {
        if (getItemHeight() == 0) {
            return null;
        }
        int first = currentItem;
        int count = 1;
        // Adds one item on each side until the height is covered. At height 200 with 40 px items,
        // count goes 1, 3, 5, so the range is current minus 2, five items.
        while (count * getItemHeight() < getHeight()) {
            first--;
            count += 2;
        }
        // While scrolling, the range gains one item on the side being uncovered plus one per whole
        // item of offset. Offset 50 with 40 px items moves first back 2 and raises the count by 2.
        if (scrollingOffset != 0) {
            if (scrollingOffset > 0) {
                first--;
            }
            count++;
            int emptyItems = scrollingOffset / getItemHeight();
            first -= emptyItems;
            count += Math.abs(emptyItems);
        }
        return new ItemsRange(first, count);
    }

    private boolean rebuildItems() {
        boolean updated = false;
        ItemsRange range = getItemsRange();
        if (itemsLayout != null) {
            // Views outside the range go back to the recycler, and the returned index becomes
            // firstItem.
            int first = recycle.recycleItems(itemsLayout, firstItem, range);
            updated = firstItem != first;
            firstItem = first;
        } else {
            createItemsLayout();
            updated = true;
        }
        if (!updated) {
            updated = firstItem != range.getFirst() || itemsLayout.getChildCount() != range.getCount();
        }
        // If the kept views start inside the range, the missing items before them are added at the
        // front one by one. Otherwise the range start is used.
        if (firstItem > range.getFirst() && firstItem <= range.getLast()) {
            for (int i = firstItem - 1; i >= range.getFirst(); i--) {
                if (!addViewItem(i, true)) {
                    break;
                }
                firstItem = i;
            }
        } else {
            firstItem = range.getFirst();
        }
        int first = firstItem;
        // Appends until the range count is reached. While the layout is still empty, a failed add
        // moves the first index forward.
        for (int i = itemsLayout.getChildCount(); i < range.getCount(); i++) {
            if (!addViewItem(firstItem + i, false) && itemsLayout.getChildCount() == 0) {
                first++;
            }
        }
        firstItem = first;
        return updated;
    }

    private void updateView() {
        if (rebuildItems()) {
            // itemsLayout is not a child, so nothing else would measure or lay it out again after
            // its views change.
            calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
            layout(getWidth(), getHeight());
        }
    }

    private void createItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * Recycles every view and then adds visibleItems / 2 items on each side of the current one.
     * Each goes to the front, from the highest index down, so the children end up in ascending
     * order. For example, with 5 visible and current 7, items 9 down to 5 are added, and firstItem
     * ends at 5.
     */
    private void buildViewForMeasuring() {
        if (itemsLayout != null) {
            recycle.recycleItems(itemsLayout, firstItem, new ItemsRange());
        } else {
            createItemsLayout();
        }
        int addItems = visibleItems / 2;
        for (int i = currentItem + addItems; i >= currentItem - addItems; i--) {
            if (addViewItem(i, true)) {
                firstItem = i;
            }
        }
    }

    private boolean addViewItem(int index, boolean first) {
        View view = getItemView(index);
        if (view != null) {
            if (first) {
                itemsLayout.addView(view, 0);
            } else {
                itemsLayout.addView(view);
            }
            return true;
        }
        return false;
    }

    private boolean isValidItemIndex(int index) {
        // A cyclic wheel accepts any index, since getItemView wraps it.
        return viewAdapter != null && viewAdapter.getItemsCount() > 0
                && (isCyclic || index >= 0 && index < viewAdapter.getItemsCount());
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        int count = viewAdapter.getItemsCount();
        if (!isValidItemIndex(index)) {
            // Indices past either end of a non-cyclic wheel become empty filler views, so the
            // first and last items can still reach the centre.
            return viewAdapter.getEmptyItem(recycle.getEmptyItem(), itemsLayout);
        }
        // Wraps a cyclic index: with 10 items, -12 becomes -2, then 8.
        while (index < 0) {
            index = count + index;
        }
        index %= count;
        return viewAdapter.getItem(index, recycle.getItem(), itemsLayout);
    }

    public void stopScrolling() {
        scroller.forceStop();
    }
}
