/*
 * Shows a one-button notice dialog whose tips text is drawn underlined and anti-aliased; tapping
 * OK closes the dialog and then calls the registered OnClickListener.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class DisFirstScannerDialog {
    private Context mContext;
    private NiftyDialogBuilder mDialogBuilder;

    private OnClickListener onClickListener;

    public DisFirstScannerDialog(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        final View shareDialogView = View.inflate(mContext, R.layout.dis_first_scanner_dialog_layout, null);
        TextView tips = (TextView) shareDialogView.findViewById(R.id.tips);
        tips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tips.getPaint().setAntiAlias(true);//抗锯齿
        TextView okBtn = (TextView) shareDialogView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the callback runs. The listener is called without a null check,
                // so setOnClickListener must be called before the dialog is shown.
                mDialogBuilder.dismiss();
                onClickListener.onClick();
            }
        });

        // The builder's optional panels, title and message are cleared so only the inflated layout
        // appears.
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(shareDialogView);
    }

    public void showDialog() {
        mDialogBuilder.show();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        onClickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
