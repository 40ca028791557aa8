/*
 * Taps on the list are detected alongside the RecyclerView's normal touch handling.
 * dispatchTouchEvent shows every event to a GestureDetector before passing it on. On a single tap,
 * the child under the finger decides which listener fires: the item listener gets the child and
 * its adapter position, and the blank area listener gets this view. Either listener may be unset,
 * and an unset one is skipped.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports taps: on an item to its item listener, on space without an item to
 * its blank area listener, so a tap beside the pictures of a row can act as a tap on the row.
 */
public class BlankClickRV extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnClickListener blankAreaClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Created once in the constructor; it reads the two listener fields when a tap ends, so
     * setting a listener later still takes effect.
     */
    private final GestureDetector gestureDetector;

    public BlankClickRV(Context context) {
        this(context, null);
    }

    public BlankClickRV(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlankClickRV(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The coordinates are relative to this view, which is the space findChildViewUnder
                // expects.
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child == null) {
                    if (blankAreaClickListener != null) {
                        blankAreaClickListener.onClick(BlankClickRV.this);
                    }
                } else if (onItemClickListener != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) for a child the adapter no
                    // longer tracks, such as one being removed.
                    onItemClickListener.onItemClick(child, getChildAdapterPosition(child));
                }
                // The result does not matter, because dispatchTouchEvent ignores what the detector
                // returns.
                return false;
            }
        });
    }

    public void setBlankAreaClickListener(OnClickListener listener) {
        blankAreaClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only watches. The event still goes through super, so scrolling and
        // children's own click handlers keep working, and a tap on a clickable item reaches both.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
