/*
 * Presents a silver-coin popup with up to four buttons, each forwarding to a caller-supplied
 * GetSilverCoinDialogHolder. Only close and receive-coin dismiss the popup; confirm-exchange and
 * view-details leave it open, so the holder must close it or draw over it. The confirm button is
 * shown or removed depending on showButton, which is read once at construction.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CarRefitGetSilverCoinDialog {

    public NiftyDialogBuilder dialogBuilder;

    public Context context;
    public GetSilverCoinDialogHolder holder;
    public boolean showButton;

    public CarRefitGetSilverCoinDialog(Context context, GetSilverCoinDialogHolder holder,
                                       boolean showButton) {
        this.context = context;
        this.holder = holder;
        this.showButton = showButton;
        initView();
    }

    public final void initView(){
        View view = View.inflate(context, R.layout.car_refit_get_silver_coin_layout, null);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.btn_close);
        ImageView confirmBtn = (ImageView) view.findViewById(R.id.confirm_btn);
        ImageView viewDetails = (ImageView) view.findViewById(R.id.view_details);
        ImageView receiveCoin = (ImageView) view.findViewById(R.id.receive_coin);


        // GONE rather than INVISIBLE, so a hidden confirm button takes no space in the layout.
        if (showButton){
            confirmBtn.setVisibility(View.VISIBLE);
        }else {
            confirmBtn.setVisibility(View.GONE);
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        // No dismiss here, unlike receive-coin; the popup stays up while the holder handles the
        // exchange.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onConfirmExchange();
            }
        });

        viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onViewDetails();
            }
        });

        receiveCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only action that both closes the popup and notifies the holder.
                dialogBuilder.dismiss();
                holder.onReceiveCoin();
            }
        });
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public void show(){
        if (dialogBuilder != null){
            dialogBuilder.show();
        }

    }

    /**
     * onConfirmExchange can fire only when showButton was true, since the button is otherwise
     * gone.
     */
    public interface GetSilverCoinDialogHolder {
        void onConfirmExchange();

        void onViewDetails();

        void onReceiveCoin();
    }

}
