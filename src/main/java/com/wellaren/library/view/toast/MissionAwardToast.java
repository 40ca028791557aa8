/*
 * Builds a centred, short-duration toast from mission_award_toast once in the constructor. On each
 * showAward it writes the amount into its text view and shows the same Toast.
 */
package com.wellaren.library.view.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaren.library.R;

public class MissionAwardToast {

    public Context context;
    public Toast toast;
    public TextView awardTv;

    public MissionAwardToast(Context context) {
        this.context = context;
        this.initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mission_award_toast, null);
        awardTv = view.findViewById(R.id.mission_award_tv);
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }

    /**
     * Adds a plus sign, so 20 becomes "+20". If the layout has no such view, the toast still shows
     * with the layout's own text.
     */
    public void showAward(int award) {
        if(null != awardTv){
            awardTv.setText("+" + award);
        }
        toast.show();
    }

}
