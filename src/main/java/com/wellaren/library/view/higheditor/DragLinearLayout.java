package com.wellaren.library.view.higheditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * Vertical LinearLayout whose registered children can be dragged up and down to reorder them.
 * A child registered with setViewDraggable is dragged by touching its drag handle and moving, or
 * by a long press on its long-click view. While dragged it follows the finger above the others;
 * each time its middle passes the middle of a neighbour the two swap places and the swap
 * listener is told. Near the top or bottom of the containing scroll view the scroll view moves
 * along.
 */
public class DragLinearLayout extends LinearLayout {

    /**
     * Told each time a dragged child swaps places with a neighbour. onViewSwap is told the same
     * as onSwap.
     */
    public interface OnViewSwapListener {
        default void onSwap(View firstView, int firstPosition, View secondView, int secondPosition) {
        }

        /**
         * Called right after onSwap with the same arguments.
         */
        default void onViewSwap(View firstView, int firstPosition, View secondView, int secondPosition) {
        }
    }

    /**
     * Told when a long press starts dragging a child. onLongClickDrag is told the same as onDrag.
     */
    public interface OnLongClickDragListener {
        default void onDrag() {
        }

        /**
         * Called right after onDrag.
         */
        default void onLongClickDrag() {
        }
    }

    private static final class DragViews {
        final View handle;
        final View longClickView;

        DragViews(View handle, View longClickView) {
            this.handle = handle;
            this.longClickView = longClickView;
        }
    }

    /**
     * Only children in this map are swapped with, so an unregistered neighbour cannot be passed.
     */
    private final Map<View, DragViews> mDraggableChildren = new HashMap<View, DragViews>();
    private final int mTouchSlop;
    private final int mScrollEdge;
    private OnViewSwapListener mOnViewSwapListener;
    private OnLongClickDragListener mOnLongClickDragListener;
    private ScrollView mContainerScrollView;

    /** The child whose handle was touched and that starts moving once the finger does. */
    private View mPendingChild;
    private View mDraggedChild;
    private float mDownY;
    /** Top of the dragged child when the drag started. */
    private int mStartTop;
    /** Set by a swap until the next layout puts the children at their new places. */
    private boolean mAwaitLayout;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 48 dp; at density 2 it is 96 px, and each scroll step is 24 px.
        mScrollEdge = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnViewSwapListener(OnViewSwapListener listener) {
        mOnViewSwapListener = listener;
    }

    public void setOnLongClickDragListener(OnLongClickDragListener listener) {
        mOnLongClickDragListener = listener;
    }

    /**
     * The scroll view around this layout, scrolled while a child is dragged near its edges.
     */
    public void setContainerScrollView(ScrollView scrollView) {
        mContainerScrollView = scrollView;
    }

    /**
     * Makes a child draggable by its handle (touch and move) and by a long press on
     * longClickView. Either view may be null; both may be the same view, which then starts a drag
     * only on a long press.
     */
    public void setViewDraggable(final View child, View dragHandle, View longClickView) {
        if (child == null) {
            return;
        }
        mDraggableChildren.put(child, new DragViews(dragHandle, longClickView));
        if (dragHandle != null && dragHandle != longClickView) {
            dragHandle.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Ignored during a drag, so touching another handle cannot replace the dragged
                    // child.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mDraggedChild == null) {
                        mPendingChild = child;
                        // The scroll view must not take this touch: it may become a drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Returns false so the handle still handles the touch itself. The drag starts
                    // in this layout once the finger passes the slop.
                    return false;
                }
            });
        }
        if (longClickView != null) {
            longClickView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mDraggedChild != null) {
                        // Only one child is dragged at a time.
                        return false;
                    }
                    startDrag(child);
                    if (mOnLongClickDragListener != null) {
                        mOnLongClickDragListener.onDrag();
                        mOnLongClickDragListener.onLongClickDrag();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Forgets all draggable children (their views stay in the layout).
     */
    public void clearDragViews() {
        for (DragViews dragViews : mDraggableChildren.values()) {
            if (dragViews.handle != null) {
                dragViews.handle.setOnTouchListener(null);
            }
            if (dragViews.longClickView != null) {
                dragViews.longClickView.setOnLongClickListener(null);
                // Long clicks are turned off as well, because setting a long-click listener made
                // the view long-clickable.
                dragViews.longClickView.setLongClickable(false);
            }
        }
        mDraggableChildren.clear();
    }

    public void removeAllDragViews() {
        clearDragViews();
    }

    private void startDrag(View child) {
        mPendingChild = null;
        mDraggedChild = child;
        // Every later translation is computed from this top and the y where the touch went down.
        mStartTop = child.getTop();
        mAwaitLayout = false;
        // Lifts the child (8 dp) so it draws above its siblings. It is reset to 0 when the drop
        // animation ends.
        child.setTranslationZ(8 * getResources().getDisplayMetrics().density);
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts from where the finger went down, in this layout's coordinates.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDraggedChild != null) {
                    // From here on, the layout takes the events from its children.
                    return true;
                }
                // Only vertical movement counts, since children are only reordered vertically.
                if (mPendingChild != null && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    startDrag(mPendingChild);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that ends before passing the slop forgets the pending child.
                mPendingChild = null;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDraggedChild == null) {
            // Claims the DOWN after a handle was touched, so the later moves reach this method
            // when the handle does not consume them.
            if (mPendingChild != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (mPendingChild != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                    && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                startDrag(mPendingChild);
            } else {
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    mPendingChild = null;
                }
                return super.onTouchEvent(ev);
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The translation is taken against the child's current top, so it draws at the
                // finger whether or not a swap has been laid out yet.
                mDraggedChild.setTranslationY(mStartTop + ev.getY() - mDownY - mDraggedChild.getTop());
                // Child tops are stale until a swap is laid out, so no further swap is tried
                // before then.
                if (!mAwaitLayout) {
                    swapIfPassed();
                }
                scrollContainerIfNearEdge(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final View dropped = mDraggedChild;
                // Cleared before the animation, so onLayout stops keeping the translation and a
                // new drag can start.
                mDraggedChild = null;
                dropped.animate().translationY(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        dropped.setTranslationZ(0);
                    }
                }).start();
                return true;
            default:
                // Other actions are consumed while a child is dragged.
                return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The drawn top is saved before layout moves the child and restored after, so a swap does
        // not make the dragged child jump.
        float visualTop = mDraggedChild == null ? 0 : mDraggedChild.getTop() + mDraggedChild.getTranslationY();
        super.onLayout(changed, l, t, r, b);
        if (mDraggedChild != null) {
            mDraggedChild.setTranslationY(visualTop - mDraggedChild.getTop());
        }
        // Child tops are current again, so the next move may swap.
        mAwaitLayout = false;
    }

    /**
     * Swaps the dragged child with the neighbour whose middle it has passed. The neighbour is the
     * view that is moved in the child list, so the dragged view keeps its touch.
     */
    private void swapIfPassed() {
        View dragged = mDraggedChild;
        int index = indexOfChild(dragged);
        float draggedTop = dragged.getTop() + dragged.getTranslationY();
        float draggedMiddle = draggedTop + dragged.getHeight() / 2f;

        View below = index + 1 < getChildCount() ? getChildAt(index + 1) : null;
        View above = index - 1 >= 0 ? getChildAt(index - 1) : null;
        // An unregistered neighbour is never swapped, so the dragged child cannot pass it.
        if (below != null && mDraggableChildren.containsKey(below)
                && draggedMiddle > below.getTop() + below.getHeight() / 2f) {
            // Re-adding below at index puts it above the dragged view. Example: dragged at 2 and
            // below at 3 become 3 and 2.
            removeView(below);
            addView(below, index);
            mAwaitLayout = true;
            // The positions are the new indices: the dragged view at index + 1, the neighbour at
            // index.
            notifySwap(dragged, index + 1, below, index);
        } else if (above != null && mDraggableChildren.containsKey(above)
                && draggedMiddle < above.getTop() + above.getHeight() / 2f) {
            removeView(above);
            addView(above, index);
            mAwaitLayout = true;
            notifySwap(dragged, index - 1, above, index);
        }
    }

    private void notifySwap(View firstView, int firstPosition, View secondView, int secondPosition) {
        if (mOnViewSwapListener != null) {
            mOnViewSwapListener.onSwap(firstView, firstPosition, secondView, secondPosition);
            mOnViewSwapListener.onViewSwap(firstView, firstPosition, secondView, secondPosition);
        }
    }

    private void scrollContainerIfNearEdge(MotionEvent ev) {
        if (mContainerScrollView == null) {
            return;
        }
        int[] scrollLocation = new int[2];
        mContainerScrollView.getLocationOnScreen(scrollLocation);
        // Finger y inside the scroll view, taken from screen positions, because this layout's own
        // coordinates move as it scrolls.
        float y = ev.getRawY() - scrollLocation[1];
        if (y < mScrollEdge) {
            // Scrolls a quarter of the edge band per move while the finger stays in it.
            mContainerScrollView.smoothScrollBy(0, -mScrollEdge / 4);
        } else if (y > mContainerScrollView.getHeight() - mScrollEdge) {
            mContainerScrollView.smoothScrollBy(0, mScrollEdge / 4);
        }
    }
}
