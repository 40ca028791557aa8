package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Asks before dialling a dealer's number: shows the number, and "呼叫" opens the dialler with it.
 */
public class PhoneCallDialog {

    private Context mContext;
    private AlertDialog mDialog;

    public PhoneCallDialog(Context context) {
        mContext = context;
    }

    /**
     * A blank number shows nothing.
     */
    public void showPhoneNumber(final String phoneNumber) {
        if (LocalTextUtil.isEmpty(phoneNumber)) {
            return;
        }
        // Only one confirmation exists at a time. A still-showing earlier one is closed before
        // mDialog is replaced.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setMessage(phoneNumber)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", (dialog, which) -> NavigatorUtil.dialPhone(mContext, phoneNumber))
                .show();
    }
}
