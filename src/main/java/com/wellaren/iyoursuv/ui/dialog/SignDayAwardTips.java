/*
 * A popup window whose content is set up only by init, so the caller must run init after
 * construction and before showing it. init inflates the award bubble layout, keeps references to
 * its text views and coin layout, and makes the popup focusable and touchable outside its bounds.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;

public class SignDayAwardTips extends PopupWindow {
    private Handler handler = new Handler();
    private Activity mContext;
    private LinearLayout layout;
    private TextView expTv;
    private TextView coinTv;
    private LinearLayout coinLayout;
    public SignDayAwardTips(Activity context) {
        mContext = context;
    }
    
    public void init(){
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.sign_day_award_bubble, null);
        this.setContentView(layout);
        expTv = (TextView) layout.findViewById(R.id.exp_tv);
        coinLayout = (LinearLayout) layout.findViewById(R.id.coin_layout);
        coinTv = (TextView) layout.findViewById(R.id.coin_tv);
        
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }
}
