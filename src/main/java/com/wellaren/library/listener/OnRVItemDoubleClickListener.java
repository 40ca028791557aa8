package com.wellaren.library.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single taps on a RecyclerView once they are known not to be the first tap of a double
 * tap: the holder of the tapped item, or null for a tap on empty space of the list. Double taps
 * go to onItemDoubleClick (does nothing unless overridden).
 */
public abstract class OnRVItemDoubleClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetector gestureDetector;

    public OnRVItemDoubleClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Called only after the double-tap timeout passes with no second tap, so
                        // single taps arrive late.
                        onItemClick(findHolder(e));
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // The event is the first tap's down, so the holder is the one under the
                        // first tap.
                        onItemDoubleClick(findHolder(e));
                        return true;
                    }
                });
    }

    private RecyclerView.ViewHolder findHolder(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Null when the tap lands between or past the items.
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    /**
     * A double tap never also produces onItemClick, so by default it is swallowed.
     */
    public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false lets the list keep its scrolling and child clicks.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
