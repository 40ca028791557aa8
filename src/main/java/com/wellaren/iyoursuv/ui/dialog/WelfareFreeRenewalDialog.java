package com.wellaren.iyoursuv.ui.dialog;

import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;

/**
 * Dialog shown from the expired membership card on the "me" tab: it offers the free renewal,
 * which opens the member activation page.
 */
public class WelfareFreeRenewalDialog extends BaseDialogFragment {
    public static final String TAG = WelfareFreeRenewalDialog.class.getSimpleName();

    public static WelfareFreeRenewalDialog newInstance() {
        return new WelfareFreeRenewalDialog();
    }

    @Override
    public float getHorizontalMargin() {
        // The dialog keeps a 27dp margin on each side, read as pixels from the resources.
        return getResources().getDimension(R.dimen.dimen_27dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.welfare_free_renewal_dialog;
    }

    /**
     * Wired by WelfareFreeRenewalDialog_ViewBinding, which drops rapid repeat taps.
     */
    @OnClick(R.id.free_renewal_btn_tv)
    public void onRenewalClicked() {
        // The dialog is dismissed before the member activation page opens, and the activity is
        // still used to open it.
        dismiss();
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberActivateUrl());
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked() {
        dismiss();
    }
}
