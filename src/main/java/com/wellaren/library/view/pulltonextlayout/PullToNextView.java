package com.wellaren.library.view.pulltonextlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds one page of a PullToNextLayout in a scroll view. Pulled down while scrolled to the top,
 * it shows the hint for the previous page above the content; pulled up while scrolled to the
 * bottom, the hint for the next page below it. Let go after pulling farther than the trigger
 * distance, it asks the layout to go to that page; otherwise the content slides back.
 */
public class PullToNextView extends FrameLayout {

    /** The content follows the finger at this fraction of its travel. */
    private static final float DRAG_RATE = 0.5f;

    private final PullToNextLayout mLayout;
    private final ScrollView mScrollView;
    private final TextView mHeaderView;
    private final TextView mFooterView;
    /**
     * Finger travel in pixels before a move counts as a pull rather than a tap.
     */
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private boolean mHasPrevious;
    private boolean mHasNext;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public PullToNextView(Context context, PullToNextLayout layout) {
        super(context);
        mLayout = layout;
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp, e.g. 180 px at density 3. With DRAG_RATE 0.5 the finger must move 120 dp to reach
        // it.
        mTriggerDistance = (int) (60 * density);

        mHeaderView = createHintView(context, Gravity.TOP);
        mFooterView = createHintView(context, Gravity.BOTTOM);
        mScrollView = new ScrollView(context);
        mScrollView.setFillViewport(true);
        mScrollView.setVerticalScrollBarEnabled(false);
        // Added after both hint views, so the content is drawn over them. A hint shows only once
        // the content is moved aside.
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private TextView createHintView(Context context, int gravity) {
        TextView hintView = new TextView(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintView.setTextColor(Color.GRAY);
        hintView.setGravity(Gravity.CENTER);
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, height, gravity));
        return hintView;
    }

    /**
     * Puts the page's view into the scroll view and sets which pull directions lead to a page.
     */
    void setContentView(View contentView, boolean hasPrevious, boolean hasNext) {
        mScrollView.removeAllViews();
        mScrollView.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPageState(hasPrevious, hasNext);
    }

    void setPageState(boolean hasPrevious, boolean hasNext) {
        mHasPrevious = hasPrevious;
        mHasNext = hasNext;
        mHeaderView.setText(hasPrevious ? "下拉查看上一页" : "已经是第一页");
        mFooterView.setText(hasNext ? "上拉查看下一页" : "已经是最后一页");
    }

    View getContentView() {
        return mScrollView.getChildCount() > 0 ? mScrollView.getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down is never intercepted, so taps and normal scrolling still reach the scroll
                // view.
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, so slow moves that add up past the slop still
                // start a pull.
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop) {
                    // Pulling down at the top or up at the bottom is taken from the scroll view.
                    if ((dy > 0 && !mScrollView.canScrollVertically(-1))
                            || (dy < 0 && !mScrollView.canScrollVertically(1))) {
                        mDragging = true;
                        // The drag starts from here, so the content does not jump by the slop
                        // already travelled.
                        mLastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down keeps the rest of the gesture coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // Adds half of each move to the current offset. A pull that reverses past 0
                    // switches which hint is updated.
                    float translation = mScrollView.getTranslationY() + (ev.getY() - mLastY) * DRAG_RATE;
                    mLastY = ev.getY();
                    mScrollView.setTranslationY(translation);
                    if (translation > 0) {
                        mHeaderView.setText(!mHasPrevious ? "已经是第一页"
                                : translation >= mTriggerDistance ? "释放查看上一页" : "下拉查看上一页");
                    } else {
                        mFooterView.setText(!mHasNext ? "已经是最后一页"
                                : -translation >= mTriggerDistance ? "释放查看下一页" : "上拉查看下一页");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float translation = mScrollView.getTranslationY();
                    // Slides back before any page change; showPage then removes this view from the
                    // layout.
                    mScrollView.animate().translationY(0).setDuration(200).start();
                    setPageState(mHasPrevious, mHasNext);
                    // A cancel only slides back; only a lifted finger changes the page.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        // With no page that way, a long pull only shows the end hint and slides
                        // back.
                        if (translation >= mTriggerDistance && mHasPrevious) {
                            mLayout.showPrevious();
                        } else if (-translation >= mTriggerDistance && mHasNext) {
                            mLayout.showNext();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
