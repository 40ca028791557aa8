/*
 * Shows a NiftyDialogBuilder popup around a custom layout with cancel and confirm image buttons.
 * Both buttons dismiss the popup, but only confirm then calls
 * OpenEnergyDialogHandler.onOpenEnergy. The constructor builds everything, so show only displays
 * it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class OpenEnergyNotifyDialog {

    public Context context;
    public NiftyDialogBuilder dialogBuilder;
    public OpenEnergyDialogHandler handler;

    public OpenEnergyNotifyDialog(Context context, OpenEnergyDialogHandler handler) {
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
     * The click listeners read dialogBuilder when tapped, not when created. Assigning it after
     * they are set therefore works, because taps can only come after show.
     */
    public final void buildDialog(){
        View view = View.inflate(context, R.layout.open_energy_notify_dialog, null);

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
                dialogBuilder.dismiss();
                handler.onOpenEnergy();
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        // Hiding the optional panels and clearing the title and message leaves the custom layout
        // as the only visible content, on a transparent background.
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public interface OpenEnergyDialogHandler {
        void onOpenEnergy();
    }


}
