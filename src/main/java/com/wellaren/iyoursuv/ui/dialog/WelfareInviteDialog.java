/*
 * Shows an invite prompt. The change button dismisses the dialog and opens a web page at
 * ShareUtil.getDistributionUrl in the host activity, and the close icon only dismisses.
 */
package com.wellaren.iyoursuv.ui.dialog;

import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;

public class WelfareInviteDialog extends BaseDialogFragment {
    public static final String TAG = WelfareInviteDialog.class.getSimpleName();

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_37dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.welfare_invite_dialog;
    }

    @OnClick(R.id.change_tv)
    public void onChangeClicked() {
        dismiss();
        // The URL is read at tap time, not when the dialog is created.
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getDistributionUrl());
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        dismiss();
    }
}
