/*
 * Shows a confirm/cancel popup with a caller-supplied message inside a NiftyDialogBuilder. The
 * constructor stores its arguments and builds both the view and the builder at once, so show can
 * be called right after. Cancel only dismisses, while confirm dismisses and then passes the stored
 * index back to the handler. This lets one handler serve several callers by index.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class BuyCarConfirmDialog {

    public NiftyDialogBuilder dialogBuilder;
    public Context context;
    public CharSequence message;
    public BuyCarConfirmDialogHandler handler;
    /**
     * Opaque value, returned unchanged through onConfirm.
     */
    public int index;

    public interface BuyCarConfirmDialogHandler {

        void onConfirm(int index);
    }

    public BuyCarConfirmDialog(Context context, CharSequence message, int index, BuyCarConfirmDialogHandler handler) {
        this.message = message;
        this.context = context;
        this.index = index;
        this.handler = handler;
        initView();
    }

    public final void initView(){
        View view = View.inflate(context, R.layout.buy_car_confirm_dialog, null);
        TextView messageTV = (TextView) view.findViewById(R.id.message_tv);
        ImageView cancelBtn = (ImageView) view.findViewById(R.id.btn_cancel);
        ImageView confirmBtn = (ImageView) view.findViewById(R.id.btn_confirm);
        messageTV.setText(message);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogBuilder is assigned further down in initView, but clicks can only arrive
                // after show, by which time it is set.
                dialogBuilder.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is requested before the callback, so a handler that opens another
                // dialog does so with this one already closing.
                dialogBuilder.dismiss();
                handler.onConfirm(index);
            }
        });

        // Created after the listeners are attached. Hiding the title, message and optional panels
        // and clearing the background leaves only the inflated layout visible.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }


    public void show(){
        // initView runs in the constructor, so the builder is set for any constructed instance;
        // the check only matters if the field is later reset to null.
        if (dialogBuilder != null){
            dialogBuilder.show();
        }
    }

}
