/*
 * Shows a privilege prompt from open_privilege_prompt_dialog whose only action is the open button.
 * That button dismisses the dialog, and newInstance builds it with no arguments.
 */
package com.wellaren.iyoursuv.ui.dialog;

import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

public class WelfareOpenPrivilegeDialog extends BaseDialogFragment {
    public static final String TAG = WelfareOpenPrivilegeDialog.class.getSimpleName();

    public static WelfareOpenPrivilegeDialog newInstance() {
        WelfareOpenPrivilegeDialog dialog = new WelfareOpenPrivilegeDialog();
        return  dialog;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_37dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.open_privilege_prompt_dialog;
    }

    @OnClick(R.id.open_iv)
    public void onOpenWelfareClicked() {
        dismiss();
    }

}
