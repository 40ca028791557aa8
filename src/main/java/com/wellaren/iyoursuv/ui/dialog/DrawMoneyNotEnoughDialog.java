/*
 * Shows a dialog telling the user the red-packet balance is too low, with the given amount text
 * appended to a fixed message, and a share button. Tapping share closes the dialog and then calls
 * the optional listener, whose type comes from DrawMoneySuccessDialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class DrawMoneyNotEnoughDialog {

    private NiftyDialogBuilder mDialogBuilder;
    private FragmentActivity mContext;
    private String mSumString;
    private DrawMoneySuccessDialog.OnShareBtnClickListener mOnShareBtnClickListener;



    public DrawMoneyNotEnoughDialog(FragmentActivity context, String sumString) {
        this.mContext = context;
        this.mSumString = sumString;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.draw_money_not_enough_dialog, null);
        TextView sumTv = ButterKnife.findById(view, R.id.draw_money_sum_tv);
        RoundBtn shareBtn = ButterKnife.findById(view, R.id.share_btn);
        // The amount string is appended as given, with no separator or formatting.
        sumTv.setText("红包余额不足" + mSumString);

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is notified, so it closes even when
                // no listener is set.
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
    public void setOnShareBtnClickListener(
            DrawMoneySuccessDialog.OnShareBtnClickListener shareBtnClickListener){
        this.mOnShareBtnClickListener = shareBtnClickListener;
    }
    public void showDialog() {
        // initView sets the builder during construction, so this check normally passes.
        if(mDialogBuilder != null) {
            mDialogBuilder.show();
        }
    }

}
