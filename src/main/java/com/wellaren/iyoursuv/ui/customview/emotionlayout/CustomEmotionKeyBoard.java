/*
 * Extends the emotion keyboard with a frame that holds one caller-supplied view and with a
 * listener that runs each time the keyboard is reset. The frame comes from
 * custom_emotion_keyboard_layout, which is inflated into this view during initOperaLayout.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;

public class CustomEmotionKeyBoard extends EmotionKeyBoard {

    public FrameLayout mFrameLayoutCustomView;
    public Ret1C0pListener mResetListener;

    public CustomEmotionKeyBoard(Context context) {
        super(context);
    }

    public CustomEmotionKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEmotionKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initOperaLayout() {
        // Inflating with this as root attaches the layout and returns this view, so the frame is
        // found here and assigned before the base setup runs.
        mFrameLayoutCustomView = (FrameLayout) mInflater.inflate(R.layout.custom_emotion_keyboard_layout, this)
                .findViewById(R.id.frame_custom_layout);
        super.initOperaLayout();
    }

    @Override
    public void reSet() {
        super.reSet();
        // The listener runs after the base reset has finished. With no listener set, reset behaves
        // as in the base class.
        if (mResetListener != null) {
            mResetListener.onResult();
        }
    }

    public void setCustomView(View v) {
        // A null view hides the container; the old child is still removed and nothing is added.
        toggleView(mFrameLayoutCustomView, v);

        // Earlier content is cleared first, so each call leaves at most one custom view in the
        // frame.
        if (mFrameLayoutCustomView.getChildCount() > 0) {
            mFrameLayoutCustomView.removeAllViews();
        }

        if (v != null) {
            mFrameLayoutCustomView.addView(v);
        }
    }

    private void toggleView(View view, Object content) {
        if (content == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setResetListener(Ret1C0pListener listener) {
        mResetListener = listener;
    }
}
