/*
 * Shows a short centred popup with a tip text and a clickable action view, then closes it two
 * seconds later. The constructor inflates the layout and builds a focusable PopupWindow around it.
 * setAnchorView must be called before showToast, because the popup is only shown once an anchor
 * exists. The text, the click listener and the delayed dismissal all go through the ViewHolder.
 * Errors during setup or showing are printed rather than thrown.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class SeeNowToast {
    private Context context;
    private ViewHolder holder;
    private PopupWindow popupWindow;
    private Runnable dismissTask;
    private View anchorView;

    public SeeNowToast(Context context) {
        this.context = context;
        initPopup();
    }
    /**
     * If inflation or popup creation throws, holder or popupWindow may stay null, so every later
     * method checks them first.
     */
    private void initPopup() {
        try {
            View view = View.inflate(context,R.layout.see_now_toast, null);
            holder = new ViewHolder(view);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSeeRightNowClickListener(View.OnClickListener utilListener) {
        if (holder != null && holder.mSeeRightNowTv != null) {
            holder.mSeeRightNowTv.setOnClickListener(utilListener);
        }
    }
    public void setAnchorView(View anchorView) { this.anchorView = anchorView;}
    public void showToast(@StringRes int resId) {
        try {
            if (holder != null && holder.mToastTip != null) {
                holder.mToastTip.setText(resId);
                // The dismiss task is created once and reused, so each call posts the same
                // Runnable.
                if (dismissTask == null) {
                    dismissTask = new Runnable() {
                        @Override
                        public void run() {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    };
                }
                // 2 * 1000 ms gives a two-second display, run through the text view's message
                // queue.
                holder.mToastTip.postDelayed(dismissTask, 2 * 1000);
            }
            if (popupWindow != null && anchorView != null) {
                // Gravity.CENTER with zero offsets centres the popup in the anchor's window.
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder {
        @BindView(R.id.toast_tip)
        TextView mToastTip;
        @BindView(R.id.see_right_now_tv)
        TextView mSeeRightNowTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
