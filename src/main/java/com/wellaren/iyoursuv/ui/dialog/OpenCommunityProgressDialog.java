/*
 * Builds a dialog that shows a club name, a gauge filling toward a member threshold, and a tip
 * giving how many more people are needed. The constructor adjusts the counts, inflates the layout,
 * schedules the gauge animation and puts the view into a NiftyDialogBuilder, but nothing appears
 * until showDialog is called.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.seekbar.DashboardView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class OpenCommunityProgressDialog { // 展示车友会的开通条件
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext;

    public OpenCommunityProgressDialog(Context context, String clubName, int realTimeValue, int maxValue) {
        this.mContext = context;
        initView(clubName, realTimeValue, maxValue);
    }

    private void initView(String clubName, int realTimeValue, int maxValue) {
        // A non-positive maximum falls back to 100, so the gauge and the duration division below
        // never divide by zero.
        if (maxValue <= 0) {
            maxValue = 100;
        }

        // The gauge shows one more than the count passed in, clamped to the maximum; for example 9
        // of 0 becomes 10 of 100.
        realTimeValue++;
        if (realTimeValue > maxValue) {
            realTimeValue = maxValue;
        }

        View view = View.inflate(mContext, R.layout.open_community_progress_dialog, null);
        final TextView clubNameTV = (TextView) view.findViewById(R.id.club_name_tv);
        final TextView diffTipTV = (TextView) view.findViewById(R.id.diff_tip_tv);
        final DashboardView dashboardView = (DashboardView) view.findViewById(R.id.dash_board_view);
        dashboardView.setMaxValue(maxValue);
        final int finalMaxValue = maxValue;
        final int finalRealTimeValue = realTimeValue;
        // The gauge animates 500 ms after posting, for a time proportional to its fill: 10 of 100
        // gives (10/100)*2000 = 200 ms, and a full gauge 2000 ms.
        dashboardView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dashboardView.setRealTimeValue(finalRealTimeValue, true, (int) ((finalRealTimeValue / (float)finalMaxValue) * 2000));
            }
        }, 500);

        clubNameTV.setText(LocalTextUtil.isNotEmpty(clubName) ? clubName : "");
        // In the example above diff is 90, so the tip says 90 more people are needed.
        int diff = maxValue - realTimeValue;
        String diffTipText;
        if (diff >= 0) {
            diffTipText = "还差" + diff + "人专区开通";
        } else {
            diffTipText = "";
        }
        diffTipTV.setText(diffTipText);

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence)null);
        mDialogBuilder.setCustomView(view);
    }

    public void showDialog() {
        if (null != mDialogBuilder) {
            mDialogBuilder.show();
        }
    }
}
