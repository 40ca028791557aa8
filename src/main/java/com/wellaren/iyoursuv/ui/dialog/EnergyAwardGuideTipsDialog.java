/*
 * Shows a guide-tips dialog built from a fixed layout, with a cancel image that closes it; it
 * takes nothing but the context and reports no result back.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class EnergyAwardGuideTipsDialog {

    private Context mContext;
    private NiftyDialogBuilder mDialogBuilder;
    public EnergyAwardGuideTipsDialog(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.energy_award_guide_tips_dialog, null);
        TextView confirmTipsTv = ButterKnife.findById(view, R.id.confirm_tips_tv);
        ImageView cancelBtn = ButterKnife.findById(view, R.id.cancel_btn);
        // The handler reads mDialogBuilder only when tapped, after initView has assigned it below.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogBuilder.dismiss();
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(view);
    }

    public void showDialog() {
        // Null check on the builder, which initView assigns during construction.
        if(mDialogBuilder != null) {
            mDialogBuilder.show();
        }

    }

}
