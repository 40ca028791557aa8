/*
 * Asks the user to confirm logging out. Cancel only closes the dialog; confirm closes it and then
 * calls onLogoutConfirmed. No setter exists, so callers assign callBack directly before showing
 * the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

public class AccLogoutConfirmDialog extends BaseDialogFragment {

    @Override
    public int getLayoutRes2() {
        return R.layout.acc_logout_confirm_dialog;
    }

    @BindView(R.id.acc_status_desc)
    public TextView mAccStatusDesc;
    @BindView(R.id.abandon_button)
    public TextView mAbandonBtn;
    @BindView(R.id.see_detail_button)
    public TextView mOpBtn;
    /**
     * If this is null, confirming only dismisses the dialog.
     */
    public ICallBack callBack;


    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_24dp);
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }
    @OnClick(R.id.confirm_logout_btn)
    public void onConfirmLogoutClicked() {
        // Dismissal happens before the callback, so the callback runs while the dialog is closing.
        dismiss();
        if (callBack != null) {
            callBack.onLogoutConfirmed();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Single hook, called only from the confirm button.
     */
    public interface ICallBack {
        void onLogoutConfirmed();
    }
}
