/*
 * Shows a statement layout inside a NiftyDialogBuilder with the title, message and optional panels
 * cleared. The dismiss button in the layout closes it. The builder is prepared in the constructor,
 * and showDialog only displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CarRefitGameStatementDialog {
    private Context mContext;
    private NiftyDialogBuilder mDialogBuilder;

    public CarRefitGameStatementDialog(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        View layout = View.inflate(mContext, R.layout.car_refit_game_statement_dialog, null);
        ImageView dismissBtn = (ImageView) ButterKnife.findById(layout, R.id.dismiss_btn);
        // Bound here but not used elsewhere in this class.
        final TextView statementTv = (TextView) ButterKnife.findById(layout, R.id.statement_tv);

        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialogBuilder is read when the button is clicked, so assigning it after this
                // listener is set is enough.
                mDialogBuilder.dismiss();
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        // The casts pick the CharSequence overloads of these setters for the null argument.
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(layout);
    }

    public void showDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.show();
        }
    }

}
