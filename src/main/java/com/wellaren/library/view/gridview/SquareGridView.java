package com.wellaren.library.view.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Grid of pictures inside a list item: it takes the full height of all its rows, so it does not
 * scroll itself, and it reports a tap on grid space that holds no item.
 */
public class SquareGridView extends GridView {

    public interface OnTouchInvalidPositionListener {
        /**
         * Called when a touch ends on grid space that holds no item; the result is what the grid
         * returns for the touch.
         */
        boolean onTouchInvalidPosition();
    }

    private OnTouchInvalidPositionListener mTouchInvalidPosListener;

    public SquareGridView(Context context) {
        super(context);
    }

    public SquareGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes GridView measure the full height of every row.
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits of a MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTouchInvalidPosListener == null || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        // The touch point in this view's coordinates, mapped to an item position.
        int motionPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && motionPosition == INVALID_POSITION) {
            // The grid still gets the UP so it finishes its own touch state, but the listener's
            // result is what is returned.
            super.onTouchEvent(ev);
            return mTouchInvalidPosListener.onTouchInvalidPosition();
        }
        return super.onTouchEvent(ev);
    }
}
