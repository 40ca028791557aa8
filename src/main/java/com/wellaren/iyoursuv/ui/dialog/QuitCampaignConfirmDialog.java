/*
 * Shows a confirmation popup for quitting a campaign, built from a custom layout inside a
 * NiftyDialogBuilder. Confirm dismisses the popup and calls
 * QuitCampaignDialogHandler.onQuitCampaign, while cancel only dismisses it. buildDialog runs from
 * the constructor, so an instance is ready to show as soon as it exists.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class QuitCampaignConfirmDialog {

    public Context context;
    public NiftyDialogBuilder dialogBuilder;
    public QuitCampaignDialogHandler handler;

    public QuitCampaignConfirmDialog(Context context, QuitCampaignDialogHandler handler) {
        this.context = context;
        this.handler = handler;
        buildDialog();
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    /**
     * Listeners are attached before dialogBuilder is assigned. This works because they read the
     * field only when a button is tapped, after show.
     */
    public final void buildDialog(){
        View view = View.inflate(context, R.layout.quit_campaign_confirm_dialog, null);

        ImageView mCancelBtn = (ImageView) view.findViewById(R.id.cancel_btn);
        ImageView mConfirmBtn = (ImageView) view.findViewById(R.id.confirm_btn);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the handler runs with the popup already
                // closing.
                dialogBuilder.dismiss();
                handler.onQuitCampaign();
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        // With the optional panels hidden and no title or message, only the custom layout is
        // shown, on a transparent background.
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public interface QuitCampaignDialogHandler {
        void onQuitCampaign();
    }


}
