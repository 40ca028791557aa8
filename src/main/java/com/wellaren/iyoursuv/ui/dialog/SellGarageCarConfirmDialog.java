/*
 * Wraps a NiftyDialogBuilder around a custom confirm layout. The constructor stores the car name,
 * price, garage id and handler, then buildDialog inflates the view, fills the two texts, wires
 * both buttons and creates the builder. show displays that builder. The handler is reached only
 * from the confirm button, with the stored garage id.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * Confirmation before selling a garage car, naming the car and the price it sells for; cancel
 * only closes it, while confirm closes it and calls onSellConfirmed with the garage id.
 */
public class SellGarageCarConfirmDialog {

    public Context context;
    public NiftyDialogBuilder dialogBuilder;
    public int garageId;
    public String carName;
    public int sellPrice;
    public SellGarageCarDialogHandler handler;

    public SellGarageCarConfirmDialog(Context context, int garageId, String carName, int sellPrice,
                                      SellGarageCarDialogHandler handler) {
        this.context = context;
        this.garageId = garageId;
        this.carName = carName;
        this.sellPrice = sellPrice;
        this.handler = handler;
        buildDialog();
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    /**
     * This method is final, so the call from the constructor cannot reach a subclass override.
     */
    public final void buildDialog(){
        View view = View.inflate(context, R.layout.sell_garage_car_confirm_dialog, null);

        TextView carNameTv = (TextView) view.findViewById(R.id.car_name_tv);
        TextView sellPriceTv = (TextView) view.findViewById(R.id.sell_price_tv);
        carNameTv.setText(carName);
        // The price shows as its plain integer with no unit or grouping; for example, 1500 becomes
        // "1500".
        sellPriceTv.setText(String.valueOf(sellPrice));

        ImageView mCancelBtn = (ImageView) view.findViewById(R.id.cancel_btn);
        ImageView mConfirmBtn = (ImageView) view.findViewById(R.id.confirm_btn);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read dialogBuilder only when clicked, after it has been assigned
                // below, so referring to it here before it is created works.
                dialogBuilder.dismiss();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // The dialog closes before the handler gets the garage id; handler must not be
                // null, since it is called unchecked.
                handler.onSellConfirmed(garageId);
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        // The title, message and optional panels are cleared and the background made transparent,
        // so only the custom layout shows.
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public interface SellGarageCarDialogHandler {
        void onSellConfirmed(int garageId);
    }
}
