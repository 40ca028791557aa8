/*
 * Shows a text notice in a transparent NiftyDialogBuilder with a single button that closes it. The
 * constructor stores the text and builds the dialog at once, so showDialog only displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * 通用文案展示
 */
public class CommonNoticeDialog {

    private Context context;
    private NiftyDialogBuilder mDialogBuilder;
    private String mTitle;

    public CommonNoticeDialog(Context context,String title) {
        this.context = context;
        this.mTitle = title;
        initView();
    }

    private void initView() {
        View layout = View.inflate(context, R.layout.common_notice_dialog_layout, null);
        TextView contentTv = (TextView) layout.findViewById(R.id.content);
        TextView editBtn = (TextView) layout.findViewById(R.id.edit_btn);
        // A null title leaves whatever text the layout defines for the content view.
        if(mTitle != null) {
            contentTv.setText(mTitle);
        }

        editBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The null check lets the click do nothing if the builder was never created.
                if(mDialogBuilder != null) {
                    mDialogBuilder.dismiss();
                }
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(context);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(layout);
    }

    public void showDialog(){
        // mDialogBuilder is assigned in the constructor through initView, which is why this call
        // has no null check.
        mDialogBuilder.show();
    }

}
