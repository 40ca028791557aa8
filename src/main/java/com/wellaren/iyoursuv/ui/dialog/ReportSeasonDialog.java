/*
 * Presents a report dialog with five reason rows, a cancel button and a confirm button. Row
 * listeners write the chosen reason number into the shared mReportSeasonId field and restyle the
 * list so only that row looks selected. The confirm handler reads that field. It closes the dialog
 * and passes the number to the listener from setSelectSeasonCompletedListener only when a reason
 * has been chosen. That listener is read at click time, so it must be set before the user
 * confirms.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.CommonToast;

public class ReportSeasonDialog implements View.OnClickListener{
    private Context mContext ;
    private NiftyDialogBuilder mDialogBuilder ;
    private Ret1C1pListener<Integer> mSelectSeasonCompletedListener ;
    /**
     * Reason number 1 to 5 of the selected row; 0 means nothing has been chosen yet.
     */
    private int mReportSeasonId ;

    public ReportSeasonDialog(Context context){
        this.mContext = context ;
        initView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.achievement_dialog_left_tv:
                dismissDialog();
                break;
            case R.id.achievement_dialog_right_tv:
                // With no choice the dialog stays open and a toast asks the user to pick a reason.
                if(mReportSeasonId > 0){
                    // The dialog closes before the callback runs, and the callback gets the
                    // 1-based reason number.
                    dismissDialog();
                    if(mSelectSeasonCompletedListener != null){
                        mSelectSeasonCompletedListener.callBack(mReportSeasonId);
                    }
                }else{
                    CommonToast toast = new CommonToast(mContext);
                    toast.show("请选择举报原因");
                }
                break;
        }
    }

    private void dismissDialog(){
        if(mDialogBuilder != null){
            mDialogBuilder.dismiss();
        }
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.report_season_dialog, null);

        TextView leftTV = (TextView) view.findViewById(R.id.achievement_dialog_left_tv);
        TextView rightTV = (TextView) view.findViewById(R.id.achievement_dialog_right_tv);
        leftTV.setOnClickListener(this);
        rightTV.setOnClickListener(this);

        LinearLayout selectLayout = (LinearLayout) view.findViewById(R.id.select_item_layout);
        // Builds the five reason rows. Each passes i + 1 as its number, so 0 stays free to mean no
        // selection.
        for (int i = 0; i < 5; i++) {
            View selectItem = LayoutInflater.from(mContext).inflate(R.layout.report_season_dialog_select_item, null);
            selectLayout.addView(selectItem);

            TextView nameTV = (TextView) selectItem.findViewById(R.id.item_name_tv);
            if(i == 0){
                nameTV.setText("违反法律法规");
            }else if(i == 1){
                nameTV.setText("发布虚假信息");
            }else if(i == 2){
                nameTV.setText("未经许可的广告");
            }else if(i == 3){
                nameTV.setText("恶意刷屏");
            }else if(i == 4){
                nameTV.setText("其他");
            }
            nameTV.setOnClickListener(new OnItemClickedListener(selectLayout, nameTV, i + 1));
        }

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence)null);
        mDialogBuilder.setMessageText((CharSequence)null);
        mDialogBuilder.setCustomView(view);
    }

    /**
     * Click handler bound to one row. It writes mReportSeasonId in the outer dialog, which is how
     * the confirm button learns the choice.
     */
    class OnItemClickedListener implements View.OnClickListener {
        private LinearLayout mParentLayout;
        private TextView mClickItemTV;
        private int mClickId;

        public OnItemClickedListener(LinearLayout parentLayout, TextView clickItemTV, int clickId) {
            this.mParentLayout = parentLayout;
            this.mClickItemTV = clickItemTV;
            this.mClickId = clickId;
        }

        @Override
        public void onClick(View v) {
            // Clicking the row that is already selected changes nothing.
            if (mClickItemTV.isSelected()) {
                return;
            }

            // 更改选中按钮状态、记录选中的举报原因
            mReportSeasonId = mClickId;

            // Every row is reset to unselected grey before the clicked row is marked selected and
            // orange, so only one row stays highlighted. This relies on every child of the layout
            // holding an item_name_tv.
            int mChildNum = mParentLayout.getChildCount() ;
            for (int i = 0; i < mChildNum; i++) {
                View child = mParentLayout.getChildAt(i);
                TextView itemTV = (TextView) child.findViewById(R.id.item_name_tv);
                itemTV.setSelected(false);
                itemTV.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }

            mClickItemTV.setSelected(true);
            mClickItemTV.setTextColor(mContext.getResources().getColor(R.color.color_ff8400));
        }
    }

    public void setSelectSeasonCompletedListener(
            Ret1C1pListener<Integer> mSelectSeasonCompletedListener) {
        this.mSelectSeasonCompletedListener = mSelectSeasonCompletedListener;
    }

    public void showDialog() {
        if (null != mDialogBuilder) {
            mDialogBuilder.show();
        }
    }
}
