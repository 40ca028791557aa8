/*
 * Shows an upgrade-success layout in a NiftyDialogBuilder with the title, message and optional
 * panels cleared. Its cancel button dismisses the dialog, and showDialog displays it once the
 * constructor has built it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class UpGradeSuccessDialog {
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext;

    public UpGradeSuccessDialog(Context context){
        this.mContext = context;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.up_grade_success_dialog, null);
        ImageView closeBtn = ButterKnife.findById(contentView, R.id.cancel_btn);
        // The handler reads mDialogBuilder at click time, after initView has assigned it below.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogBuilder.dismiss();
            }
        });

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
