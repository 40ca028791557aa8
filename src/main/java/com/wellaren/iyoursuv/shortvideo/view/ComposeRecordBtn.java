/*
 * Turns touches on a plain View into press and release calls on one listener held in a public
 * field, and shows the pressed state while a finger is down.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hold-to-record button: a press starts a section and the release ends it, reported through
 * IRecordButtonListener. A disabled button reports nothing.
 */
public class ComposeRecordBtn extends View {

    public interface IRecordButtonListener {
        void onRecordButtonPressed();

        void onRecordButtonReleased();
    }

    public IRecordButtonListener mRecordButtonListener;

    public ComposeRecordBtn(Context context) {
        this(context, null);
    }

    public ComposeRecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordButtonListener(IRecordButtonListener listener) {
        mRecordButtonListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unclaimed, so its later events are not delivered here
        // and no callbacks fire.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (mRecordButtonListener != null) {
                    mRecordButtonListener.onRecordButtonPressed();
                }
                // The down event must be consumed, or the up or cancel that ends the section never
                // arrives.
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so a gesture taken over by a parent still ends the
            // section.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mRecordButtonListener != null) {
                    mRecordButtonListener.onRecordButtonReleased();
                }
                return true;
            default:
                return true;
        }
    }
}
