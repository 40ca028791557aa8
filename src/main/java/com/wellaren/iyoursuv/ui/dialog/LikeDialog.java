/*
 * Builds a transparent dialog around a custom layout that closes itself after a timed fade.
 * initView inflates the layout with mContext, so mContext must hold a context before it runs.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class LikeDialog {
    private Context mContext;
    private NiftyDialogBuilder mDialogBuilder;

    public LikeDialog(Context context) {
    }

    private void initView(){
        final View customView = View.inflate(mContext, R.layout.like_dialog_layout, null);
        // Uses an explicit style through create, where the other dialogs use createDefault.
        mDialogBuilder = NiftyDialogBuilder.create(mContext, R.style.dialog_tran);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(customView);
        mDialogBuilder.setTransparentBackground();

        mDialogBuilder.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // After show, the view waits 1000 ms and then fades to full opacity over 500 ms.
                // The dialog is dismissed when the fade ends, about 1.5 s after showing.
                customView.animate().alpha(1f).setDuration(500).setStartDelay(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mDialogBuilder.dismiss();
                    }
                }).start();
            }
        });
    }

    public void showDialog(){
    }


}
