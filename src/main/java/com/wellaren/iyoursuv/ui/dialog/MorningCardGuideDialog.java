/*
 * Shows a centered dialog fragment with a cost and a time range passed to newInstance, a join
 * button and a close button. The values are stored in fields and written into the views in
 * initView during onViewCreated. Join notifies the optional Callback and always dismisses, and
 * close only dismisses.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

public class MorningCardGuideDialog extends BaseDialogFragment {

    /**
     * The values are kept as plain fields, not fragment arguments, and are read when the view is
     * created.
     */
    public static MorningCardGuideDialog newInstance(Callback callback, int cost, String timeRange) {
        MorningCardGuideDialog dialog = new MorningCardGuideDialog();
        dialog.callback = callback;
        dialog.cost = cost;
        dialog.timeRange = timeRange;
        return dialog;
    }

    @BindView(R.id.join_award_btn)
    public TextView mJoinBtn;
    @BindView(R.id.close_btn)
    public ImageView mCloseBtn;
    @BindView(R.id.cost_tv)
    public TextView mCostTv;
    @BindView(R.id.time_range_tv)
    public TextView mTimeRangeTv;

    public Callback callback;
    public int cost;
    public String timeRange;

    @Override
    public int getLayoutRes2() {
        return R.layout.morning_card_guide_dialog;
    }

    /**
     * Centers the window after super.onStart, skipping the step if the dialog or its window is
     * null.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null){
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An exception during setup is printed, and the views stay as the layout defines them.
        try {
            // 初始化View
            initView();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // The int goes through String.valueOf, so a cost of 50 shows "50". Passing the int
        // straight to setText would treat it as a resource id.
        mCostTv.setText(String.valueOf(cost));
        mTimeRangeTv.setText(timeRange);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mJoinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onJoinClick();
                }
                // Dismisses whether or not a callback was given.
                dismiss();
            }
        });
    }

    /**
     * Notified when the user taps the join button, just before the dialog dismisses.
     */
    public interface Callback{

        void onJoinClick();
    }
}
