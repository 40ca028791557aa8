/*
 * Builds, in the constructor, a dialog that shows a car image loaded by GlideUtil from imageUrl
 * together with the given text, plus keep, view-detail, sell and close buttons. Each of the keep,
 * view-detail and sell buttons dismisses the dialog and then reports the choice through
 * AlreadyBuyCarDialogHandler. The close button only dismisses. show displays the dialog that
 * initView built.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class AlreadyBuyCarDialog {

    public Context context;
    public String imageUrl;
    public String text;
    public int goodsId;
    public int sellPrice;
    /**
     * Called only after the dialog has been dismissed. It must be non-null before keep,
     * view-detail or sell is clicked.
     */
    public AlreadyBuyCarDialogHandler handler;

    public NiftyDialogBuilder dialogBuilder;

    public AlreadyBuyCarDialog(Context context, String imageUrl, String text, int goodsId, int sellPrice, AlreadyBuyCarDialogHandler handler) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.text = text;
        this.goodsId = goodsId;
        this.sellPrice = sellPrice;
        this.handler = handler;
        initView();
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    /**
     * Callbacks for the three choices. onSell receives the goodsId and sellPrice held in this
     * dialog's fields.
     */
    public interface AlreadyBuyCarDialogHandler {
        void onKeep();
        void onViewDetail();
        void onSell(int goodsId, int sellPrice);
    }

    public final void initView() {
        View contentView = View.inflate(context, R.layout.already_buy_car_dialog, null);
        ImageView mCarImageView = contentView.findViewById(R.id.car_image_iv);
        TextView mCarTitleTextView = contentView.findViewById(R.id.car_title_tv);
        ImageView mSellButton = contentView.findViewById(R.id.sell_button);
        ImageView mKeepButton = contentView.findViewById(R.id.keep_button);
        ImageView mViewDetailButton = contentView.findViewById(R.id.detail_button);
        ImageView mCloseButton = contentView.findViewById(R.id.cancel_btn);

        // imageUrl and text are read only here, so changing those fields after construction does
        // not change what the dialog shows.
        GlideUtil.getInstance().loadImage(context, this.imageUrl, mCarImageView);
        mCarTitleTextView.setText(text);

        mKeepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                handler.onKeep();
            }
        });

        mViewDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                handler.onViewDetail();
            }
        });

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        mSellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // goodsId and sellPrice are read from the fields at click time, so a change made
                // to them after construction is what onSell receives.
                handler.onSell(goodsId, sellPrice);
            }
        });

        // The click listeners above read dialogBuilder only when clicked, and by then it has been
        // assigned here.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);

        dialogBuilder.hideOptionalPanels();

        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(contentView);
    }
}
