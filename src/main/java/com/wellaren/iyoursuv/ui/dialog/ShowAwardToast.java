/*
 * The constructor inflates the layout once and wraps it in a PopupWindow. The optional click
 * listener and the anchor are set afterwards, and each show call refills the texts from the awards
 * bean. Listener and anchor are read at show time, so setting them later affects only later shows.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

/**
 * Popup toast after a published comment that earned coins: the coin award, the published tip and,
 * when a click listener is set, a "see right now" action. Shown centred over the anchor view and
 * dismissed after two seconds.
 */
public class ShowAwardToast {
    private final Context context;
    private PopupWindow popupWindow;
    private TextView coinTv;
    private TextView toastTip;
    private TextView seeRightNowTv;
    private View anchorView;
    private View.OnClickListener clickListener;

    public ShowAwardToast(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.show_award_toast, null);
        coinTv = view.findViewById(R.id.coin_tv);
        toastTip = view.findViewById(R.id.toast_tip);
        seeRightNowTv = view.findViewById(R.id.see_right_now_tv);
        // The final true makes the window focusable while it is open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Must be set before show; without an anchor nothing appears.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void show(AwardsBean awards) {
        // awards must not be null. The coin count gets a plus sign; for example, 20 assets shows
        // "+20".
        coinTv.setText("+" + awards.getAssets());
        toastTip.setText(R.string.news_comment_has_published);
        if (clickListener != null) {
            seeRightNowTv.setVisibility(View.VISIBLE);
            // A new listener is set on each show, so the current clickListener is the one used; a
            // tap closes the popup before calling it.
            seeRightNowTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    clickListener.onClick(v);
                }
            });
        } else {
            seeRightNowTv.setVisibility(View.GONE);
        }
        // The texts are already filled at this point even when no anchor is set.
        if (anchorView == null) {
            return;
        }
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // The dismiss is posted on the anchor view, so it runs on the UI thread 2000 ms later,
        // whether or not a tap has already closed the popup.
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 2 * 1000);
    }
}
