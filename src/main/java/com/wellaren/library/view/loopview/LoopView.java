/*
 * Draws a vertical wheel of strings whose centre row is the current choice, with totalScrollY
 * holding the pixel offset from initPosition. Touches go to a GestureDetector: drags change the
 * offset directly on the main thread, while flings and the final snap run as repeating tasks on a
 * one-thread executor. The snap task changes the offset on that thread and posts MSG_INVALIDATE to
 * the main-thread handler to redraw. Only one task is kept in future, and starting a new one
 * cancels the last. setItems and setInitPosition reset the offset to zero.
 */
package com.wellaren.library.view.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A vertical picker wheel of text items. Dragging moves totalScrollY; a fling runs an
 * InertiaTimerTask that slows down step by step; when it stops the wheel snaps to the nearest item.
 */
public class LoopView extends View {
    /** Message to redraw after a scroll step. */
    static final int MSG_INVALIDATE = 1000;
    /** Message to snap to the nearest item. */
    static final int MSG_SCROLL_LOOP = 2000;

    /**
     * Seven rows set the measured height; drawing covers one extra row past each edge.
     */
    private static final int ITEMS_VISIBLE = 7;
    private static final int TEXT_SIZE_SP = 16;
    private static final int OUTER_TEXT_COLOR = 0xFFAFAFAF;
    private static final int CENTER_TEXT_COLOR = 0xFF313131;
    private static final int DIVIDER_COLOR = 0xFFC5C5C5;

    public List<String> items = new ArrayList<String>();
    public boolean isLoop = false;
    /**
     * Positive values move toward later items: with 80 px rows, 160 puts the item two after
     * initPosition in the middle.
     */
    public int totalScrollY;
    public int initPosition;
    /**
     * Row height is this times maxTextHeight; a 40 px glyph gives 80 px rows and a 560 px measured
     * height.
     */
    public float lineSpacingMultiplier = 2.0f;
    public int maxTextHeight;

    /**
     * Tied to the main looper so tasks on the executor thread can ask for redraws and snaps on the
     * UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SCROLL_LOOP) {
                smoothScroll();
            }
        }
    };

    private final ScheduledExecutorService executor = newExecutor();
    /**
     * The one running fling or snap task; null when none.
     */
    private ScheduledFuture<?> future;
    private GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    private static ScheduledExecutorService newExecutor() {
        // The worker thread ends when idle, so a discarded wheel leaves no thread behind.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        pool.setKeepAliveTime(1, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public LoopView(Context context) {
        super(context);
        init(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Using scaledDensity makes the text follow the user's font size setting.
        float textSize = TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setColor(OUTER_TEXT_COLOR);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(CENTER_TEXT_COLOR);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        Rect bounds = new Rect();
        // Row height comes from one sample glyph's bounds, so it depends on the font size and not
        // on the items.
        centerPaint.getTextBounds("\u661f", 0, 1, bounds);
        maxTextHeight = bounds.height();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or snap so the finger takes over the wheel.
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so dragging up adds and moves
                // to later items; the cast drops each event's fraction of a pixel.
                totalScrollY += (int) distanceY;
                if (!isLoop) {
                    // Dragging stops at the first and at the last item.
                    float itemHeight = getItemHeight();
                    // With initPosition 2, five items and 80 px rows, the offset is held within
                    // -160 and 160, that is items 0 through 4.
                    int top = (int) (-initPosition * itemHeight);
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight);
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // The task starts at once and repeats 20 ms after each run ends.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(LoopView.this, velocityY),
                        0, 20, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        // With long press off, pausing before a drag still yields scroll callbacks.
        gestureDetector.setIsLongpressEnabled(false);
    }

    private float getItemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    public void setItems(List<String> items) {
        // A null list becomes empty; the given list is stored as is, so later changes to it show
        // on the next draw.
        this.items = items == null ? new ArrayList<String>() : items;
        // Zero offset puts initPosition back in the middle.
        totalScrollY = 0;
        invalidate();
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    /**
     * The index of the item in the middle of the wheel.
     */
    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        // Example: initPosition 3, offset -130 and 80 px rows give round(-1.625) = -2, so index 1.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        int size = items.size();
        if (isLoop) {
            // Wrapping keeps negatives in range: index -1 with five items gives 4.
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Scrolls the rest of the way to the item nearest the middle.
     */
    void smoothScroll() {
        cancelFuture();
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = getItemHeight();
        // Pixel offset at which the clamped selected item sits in the middle; with initPosition 3,
        // item 1 and 80 px rows, -160.
        int target = (int) ((getSelectedItem() - initPosition) * itemHeight);
        if (isLoop) {
            // A looping wheel rounds the raw offset to the nearest row boundary instead, as the
            // offset itself never wraps.
            target = Math.round(totalScrollY / itemHeight) * (int) itemHeight;
        }
        final int offset = target - totalScrollY;
        if (offset == 0) {
            return;
        }
        // Steps run every 10 ms on the executor thread.
        future = executor.scheduleWithFixedDelay(new Runnable() {
            int remaining = offset;

            @Override
            public void run() {
                // Each step covers a tenth of what is left, at least one pixel.
                int step = (int) (remaining * 0.1f);
                if (step == 0) {
                    step = remaining < 0 ? -1 : 1;
                }
                // Within one pixel the exact remainder is taken so the count ends on zero.
                if (Math.abs(remaining) <= 1) {
                    step = remaining;
                }
                totalScrollY += step;
                remaining -= step;
                // The redraw is posted because invalidate belongs on the main thread.
                handler.sendEmptyMessage(MSG_INVALIDATE);
                // Ending the repetition here stops the snap exactly on target.
                if (remaining == 0) {
                    cancelFuture();
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps seven rows when the parent allows, else fits the parent's limit; the
        // width always takes the spec's size.
        int height = (int) (getItemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Example: offset 200 and 80 px rows give 2.5 rows, so middle is initPosition + 2 and rows
        // shift up 40 px; floor keeps this right for negative offsets too.
        float scrolled = totalScrollY / itemHeight;
        int middle = initPosition + (int) Math.floor(scrolled);
        float shift = (scrolled - (float) Math.floor(scrolled)) * itemHeight;
        // Four rows each way covers the centre row, three visible rows each side and one partly
        // scrolled in past each edge.
        int half = ITEMS_VISIBLE / 2 + 1;
        int size = items.size();
        for (int i = -half; i <= half; i++) {
            int index = middle + i;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                // A non-looping wheel leaves blank space before the first item and after the last.
                continue;
            }
            float y = centerY + i * itemHeight - shift;
            // Only the row within half a row of the centre gets the dark paint.
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            // Adding half the glyph height to y places the baseline so the text sits roughly
            // centred on its row.
            canvas.drawText(items.get(index), centerX, y + maxTextHeight / 2f, center ? centerPaint : outerPaint);
        }
        // The two lines mark the top and bottom of the centre row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling reports handled on release, so a snap starts here when the finger lifts or the
        // gesture is cancelled without one, and the fling task covers the rest.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (!handled && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            smoothScroll();
        }
        // Always true so the view keeps getting the rest of the gesture.
        return true;
    }
}
