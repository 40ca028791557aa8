/*
 * Puts a rules layout into a NiftyDialogBuilder whose close button dismisses it; the constructor
 * builds everything and showDialog displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class SignRuleDialog {
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext;

    public SignRuleDialog(Context context){
        this.mContext = context;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.sign_rule_dialog_layout, null);
        ImageView closeBtn = ButterKnife.findById(contentView, R.id.close_btn);
        // The listener reads mDialogBuilder at click time, after it is assigned below, so setting
        // the listener first still works.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogBuilder.dismiss();
            }
        });

        // The default title and message are cleared and the optional panels hidden, so only the
        // custom layout shows.
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence)null);
        mDialogBuilder.setCustomView(contentView);

    }

    public void showDialog(){
        if(mDialogBuilder != null){
            mDialogBuilder.show();
        }
    }
}
