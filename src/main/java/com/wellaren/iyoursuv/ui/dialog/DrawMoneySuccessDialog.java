/*
 * Shows a dialog with the drawn amount and a share button, built once in the constructor through a
 * NiftyDialogBuilder. Tapping share closes the dialog and then calls the optional
 * OnShareBtnClickListener, an interface also used by DrawMoneyNotEnoughDialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class DrawMoneySuccessDialog {

    private NiftyDialogBuilder mDialogBuilder;
    private FragmentActivity mContext;
    private String mSumString;
    private OnShareBtnClickListener mOnShareBtnClickListener;

    public DrawMoneySuccessDialog(FragmentActivity context,String sumString) {
        this.mContext = context;
        this.mSumString = sumString;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.draw_money_success_dialog, null);
        TextView sumTv = ButterKnife.findById(view, R.id.draw_money_sum_tv);
        RoundBtn shareBtn = ButterKnife.findById(view, R.id.share_btn);
        // The caller's string is shown unchanged, so it must already be formatted for display.
        sumTv.setText(mSumString);

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes before the callback, so the dialog goes away whether or not a
                // listener has been set.
                mDialogBuilder.dismiss();
                if(mOnShareBtnClickListener != null){
                    mOnShareBtnClickListener.onShareBtnClick();
                }
            }
        });
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(view);

    }
    /**
     * Callback for the share button; setting it is optional, and it can be replaced at any time
     * before the tap because the click handler reads the field when clicked.
     */
    public interface OnShareBtnClickListener {
        void onShareBtnClick();
    }

    public void setOnShareBtnClickListener(
            OnShareBtnClickListener shareBtnClickListener){
        this.mOnShareBtnClickListener = shareBtnClickListener;
    }
    public void showDialog() {
        if(mDialogBuilder != null) {
            mDialogBuilder.show();
        }

    }

}
