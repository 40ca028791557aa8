/*
 * Shows a small tip popup next to an anchor view and hides it after a delay. Callers chain
 * setAnchorView, setLocation and setDialogW, then call showDialogDelayDismiss. That method
 * resolves the string resource, replaces any popup already showing, and posts a shared Runnable
 * that calls dismiss. dismiss hides the popup and removes pending posts of that Runnable, and
 * tapping the tip also dismisses it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class PostTipDialog {
    private Activity mActivity;
    private View mAnchorView;
    private PopupWindow mPopupWindow;
    private float mDialogW;
    /**
     * Screen position the popup is placed against. setLocation stores the caller's array itself,
     * so later writes to that array move the next tip.
     */
    private int[] mLocation = new int[]{0, 0};

    private Handler mHandler;
    /**
     * The same instance is posted for every auto-dismiss, so one removeCallbacks call cancels all
     * pending ones.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public PostTipDialog(Activity activity) {
        this.mActivity = activity;
    }

    private void showDialog(String content) {
        try {
            // Returns without showing anything while the activity is finishing.
            if (mActivity.isFinishing()) {
                return;
            }

            View contentView;

            contentView = mActivity.getLayoutInflater().inflate(R.layout.post_tip_dialog, null);
            // Any earlier popup is closed first, so only the newest tip is on screen.
            dismiss();
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);

            mPopupWindow.setBackgroundDrawable(new BitmapDrawable(mActivity.getResources(), (Bitmap) null));
            mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

            // 点击popupwindow外面时，popupwindow窗口不消失
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setTouchable(true);

            TextView tipTV = ButterKnife.findById(contentView, R.id.tip_tv);
            tipTV.setText(content);
            // A positive width fixes the text view's width; otherwise the text wraps its content.
            if (mDialogW > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tipTV.getLayoutParams();
                layoutParams.width = (int)mDialogW;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipTV.setLayoutParams(layoutParams);
            }

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // The popup's left edge sits the dialog width plus 5dp (in pixels) left of the
            // location's x, so the tip ends just before that point: x 600, width 300 and 5dp as 10
            // px give 290.
            int x = (int)(mLocation[0] - mDialogW - mActivity.getResources().getDimension(R.dimen.dimen_5dp));
            int y = mLocation[1];

            mPopupWindow.showAtLocation(mAnchorView, Gravity.LEFT | Gravity.TOP, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTipDialogDelayDismiss(int hintId) {
        showDialogDelayDismiss(hintId, 3000);
    }

    public void showDialogDelayDismiss(int hintId, long delayTimes) {
        showDialog(hintId);
        if (mHandler == null) {
            // Handler() binds to the calling thread's looper, so the first call must come from a
            // thread that has one, normally the UI thread.
            mHandler = new Handler();
        }
        // Each call posts another delayed dismiss; earlier pending posts are cancelled only by
        // dismiss.
        mHandler.postDelayed(mRunnable, delayTimes);
    }

    private void showDialog(int hintId) {
        showDialog(mActivity.getResources().getString(hintId));
    }

    public void dismiss() {
        try {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mHandler.removeCallbacks(mRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public PostTipDialog setAnchorView(View anchorView) {
        if (null != anchorView) {
            this.mAnchorView = anchorView;
        }
        return this;
    }

    public PostTipDialog setDialogW(float dialogW) {
        this.mDialogW = dialogW;
        return this;
    }

    public PostTipDialog setLocation(int[] location) {
        if (null != location) {
            this.mLocation = location;
        }
        return this;
    }
}
