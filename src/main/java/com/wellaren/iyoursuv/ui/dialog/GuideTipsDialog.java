/*
 * Shows a short tip bubble in a PopupWindow at fixed window coordinates and hides it after a delay
 * or when tapped. Callers chain setAnchor, setOffset, setArrowX and setWidth, then call
 * showDefault or showFor. These inflate the bubble, place it and post dismissTask on a handler.
 * Showing again first dismisses the previous popup and its pending task, so this instance shows
 * one tip at a time.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.wellaren.iyoursuv.R;

public class GuideTipsDialog {
    private PopupWindow popupWindow;
    private Activity activity;
    private View anchorView;
    /**
     * Window x and y of the popup's top-left corner, also used to shift the arrow; defaults to
     * 0,0.
     */
    private int[] offset = {0, 0};
    private Handler handler;
    /**
     * Arrow position in the same window coordinates as offset; 0 or less leaves the arrow where
     * the layout puts it.
     */
    private float arrowX;
    /**
     * Bubble width in pixels; 0 or less keeps the layout's own width.
     */
    private float width;

    public GuideTipsDialog setOffset(int[] offset) {
        if (offset != null) this.offset = offset;
        return this;
    }

    public GuideTipsDialog setArrowX(float x) {
        arrowX = x;
        return this;
    }

    public GuideTipsDialog setWidth(float width) {
        this.width = width;
        return this;
    }

    public GuideTipsDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * anchorView only supplies the window for showAtLocation, so it must be set before showing; a
     * null argument keeps the previous anchor.
     */
    public GuideTipsDialog setAnchor(View anchor) {
        if (anchor != null) {
            this.anchorView = anchor;
        }
        return this;
    }

    public void showDefault(@StringRes int strRes) {
        showFor(strRes, 3000);
    }


    public void showFor(@StringRes int msg, long showTime) {
        showMessage(msg);
        if (handler == null) {
            // A Handler created this way binds to the calling thread's looper, so showFor must be
            // called from a thread with a looper, normally the main thread.
            handler = new Handler();
        }
        handler.postDelayed(dismissTask, showTime);
    }

    private void showMessage(@StringRes int strId) {
        String message = activity.getResources().getString(strId);
        showPopup(message);
    }


    private void showPopup(String message) {
        try {
            if (activity.isFinishing()) {
                return;
            }

            View view = activity.getLayoutInflater().inflate(R.layout.guide_tips_dialog, null);
            // Dismissing the previous popup also removes its pending dismissTask, so the earlier
            // timeout cannot close the new popup.
            dismiss();
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setOutsideTouchable(false);

            if (width > 0) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.guide_width_select_layout);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = (int) width;
                linearLayout.setLayoutParams(layoutParams);
            }

            ImageView imageView = (ImageView) view.findViewById(R.id.guide_width_select_image);
            TextView textView = (TextView) view.findViewById(R.id.guide_width_select_tv);

            textView.setText(message);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            if (arrowX > 0) {
                // Example: with arrowX 200, offset x 40 and the dimension at 48 px, the arrow
                // shifts 200 - 40 - 24 = 136 px, which puts its left edge 24 px before window x
                // 200.
                float unit = activity.getResources().getDimension(R.dimen.dimen_16dp);
                int x = (int) (this.arrowX - offset[0] - unit / 2);
                imageView.setTranslationX(x);
            }

            // With gravity TOP|START, offset gives absolute window coordinates and is not a
            // position relative to anchorView.
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, offset[0], offset[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are printed and swallowed, so the timer and tap paths can call this without
     * checks.
     */
    public void dismiss() {
        try {
            if (popupWindow != null) {
                popupWindow.dismiss();
                handler.removeCallbacks(dismissTask);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A single shared runnable lets removeCallbacks cancel exactly the timeouts this instance
     * posted.
     */
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
}
