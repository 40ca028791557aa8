/*
 * Shows a small dialog fragment whose layout and side margin come from the two overrides that
 * BaseDialogFragment calls. The binding class wires both buttons to the click methods here, and
 * each of those methods dismisses the dialog first.
 */
package com.wellaren.iyoursuv.ui.dialog;

import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;

/**
 * Dialog shown from the privilege grid when the tapped privilege needs an activated membership:
 * its button opens the member activation page.
 */
public class PrivilegeActiveNeededDialog extends BaseDialogFragment {
    public static final String TAG = PrivilegeActiveNeededDialog.class.getSimpleName();

    public static PrivilegeActiveNeededDialog newInstance() {
        return new PrivilegeActiveNeededDialog();
    }

    @Override
    public float getHorizontalMargin() {
        // getDimension returns the value already converted to pixels for the current screen
        // density.
        return getResources().getDimension(R.dimen.dimen_27dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.privilege_active_needed_dialog;
    }

    @OnClick(R.id.active_btn_tv)
    public void onActiveClicked() {
        dismiss();
        // Dismissing before navigating means the dialog is already closing when the activation
        // page opens.
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberActivateUrl());
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked() {
        dismiss();
    }
}
