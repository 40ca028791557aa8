/*
 * Shows a dialog after an energy bubble is tapped, on a transparent background, with two actions.
 * Confirm just closes it, while the refit button opens the car refit screen through NavigatorUtil
 * and then closes it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class EnergyBubbleClickDialog {

    private Context mContext;
    private NiftyDialogBuilder mDialogBuilder;
    public EnergyBubbleClickDialog(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.energy_bubble_click_dialog, null);
        RoundBtn confirmBtn = ButterKnife.findById(view, R.id.confirm_btn);
        TextView goRefitBtn = ButterKnife.findById(view, R.id.go_refit_btn);
        // Both handlers use mDialogBuilder, which is assigned further down in initView before any
        // tap can occur.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogBuilder.dismiss();
            }
        });
        goRefitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts with the context given at construction, before the dialog is
                // dismissed.
                NavigatorUtil.goCarRefit(mContext);
                mDialogBuilder.dismiss();
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setTransparentBackground();
        mDialogBuilder.setCustomView(view);
    }

    public void showDialog() {
        // The builder is set during construction, so this check normally passes.
        if(mDialogBuilder != null) {
            mDialogBuilder.show();
        }

    }

}
