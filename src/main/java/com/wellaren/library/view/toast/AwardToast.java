/*
 * Shows a centred toast whose view covers the screen and holds coin and experience reward rows.
 * The constructor inflates the layout once, stretches its root frame to the screen size with
 * proportional side padding and builds a single Toast around it. Each show method toggles which
 * title and value views are visible, fills in the text and shows that same Toast again.
 * setDescText changes the description line used by later shows.
 */
package com.wellaren.library.view.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.wellaren.library.R;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class AwardToast {

    public Context context;
    public Toast toast;

    public TextView coinTv;
    public TextView expTv;
    public TextView coinTitleTv;
    public TextView expTitleTv;
    public TextView descTv;

    public AwardToast(Context context) {
        this.context = context;
        this.initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.award_toast, null);
        coinTv = view.findViewById(R.id.coin_tv);
        expTv = view.findViewById(R.id.exp_tv);
        coinTitleTv = view.findViewById(R.id.coin_title_tv);
        expTitleTv = view.findViewById(R.id.exp_title_tv);
        descTv = view.findViewById(R.id.desc_tv);
        FrameLayout toastLayout = view.findViewById(R.id.toast_layout);
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) toastLayout.getLayoutParams();
        int width = ScreenUtil.getScreenWidth(context);
        int height = ScreenUtil.getScreenHeight(context);
        params.width = width;
        params.height = height;
        toastLayout.setLayoutParams(params);
        // Side padding is 55 units per 375 of screen width. A 1080 px wide screen gives 1080 * 55
        // / 375 = 158.4, truncated to 158 px on each side.
        int px = (int) (width * 55f / 375);
        toastLayout.setPadding(px, 0, px, 0);
        // Only the two number views get the custom font. If loading returns null, they keep the
        // layout's typeface.
        Typeface goBoldFont = CommonUtil.loadGoboldFont(context);
        if (goBoldFont != null) {
            coinTv.setTypeface(goBoldFont);
            expTv.setTypeface(goBoldFont);
        }

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }

    /**
     * Both coin views are made visible again because an earlier show call may have hidden them.
     */
    public void showCoinAward(String coin) {
        expTitleTv.setVisibility(View.GONE);
        expTv.setVisibility(View.GONE);
        coinTitleTv.setVisibility(View.VISIBLE);
        coinTv.setVisibility(View.VISIBLE);
        coinTv.setText(coin);
        toast.show();
    }

    public void showExpAward(String exp) {
        coinTitleTv.setVisibility(View.GONE);
        coinTv.setVisibility(View.GONE);
        expTitleTv.setVisibility(View.VISIBLE);
        expTv.setVisibility(View.VISIBLE);
        expTv.setText(exp);
        toast.show();
    }

    /**
     * Makes all four title and value views visible and fills both values before the single show.
     */
    public void showCoinAndExpAward(String coin, String exp) {
        coinTitleTv.setVisibility(View.VISIBLE);
        expTitleTv.setVisibility(View.VISIBLE);
        coinTv.setVisibility(View.VISIBLE);
        expTv.setVisibility(View.VISIBLE);
        coinTv.setText(coin);
        expTv.setText(exp);
        toast.show();
    }

    /**
     * The coin title view is reused as the heading, and every value view is hidden. Only this
     * method sets that view's text, so later coin shows display the last title set, or the
     * layout's text if none was set.
     */
    public void showTitle(String title) {
        expTitleTv.setVisibility(View.GONE);
        expTv.setVisibility(View.GONE);
        coinTv.setVisibility(View.GONE);
        coinTitleTv.setVisibility(View.VISIBLE);
        coinTitleTv.setText(title);
        toast.show();
    }

    /**
     * Takes a string resource id. Only the text changes; visibility is left as it is.
     */
    public void setDescText(@StringRes int descText) {
        if(descTv != null) {
            descTv.setText(descText);
        }
    }
}
