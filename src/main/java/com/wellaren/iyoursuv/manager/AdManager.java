/*
 * Shows ads as dialogs and keeps at most one float dialog in currentDialog. showAd drops null ads,
 * dead activities and ads GlobalAdUtil rejects. A type 2 ad dismisses any current dialog and shows
 * a pop dialog. A type 3 ad creates a float dialog when none exists or reuses the current one.
 * Clicks in either kind of dialog reach GlobalAdUtil.handleAdClick through dialogCallback.
 */
package com.wellaren.iyoursuv.manager;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.extra.ad.AdDialogImpl;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.dialog.FloatAdDialog;
import com.wellaren.iyoursuv.ui.dialog.PopAdDialog;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.CommonUtil;

public class AdManager {

    public AdDialogImpl currentDialog;

    public void showAd(Activity activity, AdBean ad) {
        if (ad == null) return;
        if(!CommonUtil.isActivityAlive(activity))return;
        if (!GlobalAdUtil.shouldShowAd(ad)) return;
        if (currentDialog == null) {
            currentDialog = createDialog(activity, ad);
        } else if (ad.getType() == 2) {
            currentDialog.onDismiss();
            // createDialog returns null for type 2, so currentDialog is cleared here and the next
            // type 3 ad builds a fresh float dialog.
            currentDialog = createDialog(activity, ad);
        } else if (currentDialog != null && ad.getType() == 3) {
            currentDialog.showAd(ad);
        }
    }

    public final AdDialogImpl createDialog(Activity activity, AdBean ad) {
        if (ad == null || activity == null
                || activity.isFinishing()) return null;
        AdDialogImpl dialog = null;
        int type = ad.getType();
        switch (type) {
            case 2:
                // the pop dialog is not kept as the current dialog
                new PopAdDialog(activity, dialogCallback).showAd(ad);
                // Within createDialog, only the pop path calls markAdShown.
                GlobalAdUtil.markAdShown(ad);
                break;
            case 3:
                dialog = new FloatAdDialog(activity, dialogCallback);
                dialog.showAd(ad);
                break;
            default:
                break;
        }
        return dialog;
    }

    /**
     * Only the stored float dialog is affected, because pop dialogs are never kept in
     * currentDialog.
     */
    public void dismissDialog() {
        if (currentDialog != null) {
            currentDialog.onDismiss();
            currentDialog = null;
        }
    }

    public Ret1C2pListener<Context, AdBean> dialogCallback = new Ret1C2pListener<Context, AdBean>() {
        @Override
        public void callBack(Context context, AdBean adBean) {
            GlobalAdUtil.handleAdClick(context, adBean);
        }
    };
}
