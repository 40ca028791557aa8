/*
 * Asks the user for a whole number in a custom dialog and hands it back together with the caller's
 * data item. The constructor inflates the layout and wires the cancel and confirm views. It then
 * wraps the view in a NiftyDialogBuilder whose title, message and optional panels are cleared, and
 * show displays it. The generic M value is passed through untouched to Callback.onResult.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class SetFavorNumDialog<M> {
    private Context context;

    private M data;
    private Callback<M> callback;

    private NiftyDialogBuilder dialogBuilder;

    public interface Callback<M> {
        void onResult(M data, int num);
    }

    public SetFavorNumDialog(Context context, M data, Callback<M> callback) {
        this.context = context;
        this.data = data;
        this.callback = callback;
        initView();
    }

    private void initView() {
        View rootView = View.inflate(context, R.layout.set_comment_favourite_count_dialog, null);
        final EditText mFavorNumber = (EditText) rootView.findViewById(R.id.count_et);
        TextView mCancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
        TextView mConfirmTv = (TextView) rootView.findViewById(R.id.confirm_btn);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {//防止输入错误时，造成崩溃
                    KeyBoardUtil.hideKeyboard(mFavorNumber, context);
                    // Integer.valueOf throws NumberFormatException on empty, non-numeric or
                    // out-of-range text such as "abc" or "99999999999". The catch then skips both
                    // the callback and the dismiss, so the dialog stays open.
                    callback.onResult(data, Integer.valueOf(mFavorNumber.getText().toString().trim()));
                    dialogBuilder.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The listeners above are set before dialogBuilder is assigned. They only read it when
        // clicked, which happens after initView has finished.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(rootView);
    }

    public void show() {
        if (dialogBuilder == null) {
            return;
        }
        dialogBuilder.show();
    }
}
