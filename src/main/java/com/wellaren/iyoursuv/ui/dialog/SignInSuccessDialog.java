/*
 * The constructor stores the context, callback and check-in result, then initView fills the texts
 * from the result. initView also sets up a NiftyDialogBuilder with 15 dp of padding on each side,
 * which show displays. Both buttons dismiss first and then notify the callback, if one was given.
 * onMessage only records the page name.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * Shown after a successful check-in: the coins won, the total assets and the days left to the
 * next goods. The callback hears the earn-coin button and the close button.
 */
public class SignInSuccessDialog {

    public interface Callback {
        void onEarnCoinClicked();

        void onCloseClicked2();
    }

    public Context context;
    /**
     * May be null; the buttons then only dismiss.
     */
    public Callback callback;
    /**
     * May be null; the texts then keep the layout's own values.
     */
    public CheckInV2Result result;
    /**
     * Class name of the page that opened the dialog.
     */
    public String fromPage;

    public NiftyDialogBuilder dialogBuilder;

    public SignInSuccessDialog(Context context, Callback callback, CheckInV2Result result) {
        this.context = context;
        this.callback = callback;
        this.result = result;

        initView();
    }

    /**
     * Only stores the page name; nothing that is shown changes.
     */
    public void onMessage(String fromPage) {
        this.fromPage = fromPage;
    }

    public final void initView() {
        View view = View.inflate(context, R.layout.sign_in_success_dialog, null);
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_btn);
        TextView coinTv = (TextView) view.findViewById(R.id.sign_coin_tv);
        TextView assetsTv = (TextView) view.findViewById(R.id.sign_total_assets_tv);
        TextView distanceTv = (TextView) view.findViewById(R.id.sign_distance_tv);
        TextView earnCoinTv = (TextView) view.findViewById(R.id.earn_coin_btn);

        if (result != null) {
            // Missing awards count as zero coins, so the text reads "+0"; with 5 assets it reads
            // "+5".
            int coins = result.getAwards() == null ? 0 : result.getAwards().getAssets();
            coinTv.setText("+" + coins);
            // The total shows as plain digits.
            assetsTv.setText(String.valueOf(result.getTotalAssets()));
            // The distance to the next goods is shown only when the reply names one.
            if (result.getDistance() > 0) {
                distanceTv.setVisibility(View.VISIBLE);
                distanceTv.setText(String.valueOf(result.getDistance()));
            } else {
                distanceTv.setVisibility(View.GONE);
            }
        }

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before calling back, so the callback runs with the dialog
                // already closing.
                dialogBuilder.dismiss();
                if (callback != null) {
                    callback.onCloseClicked2();
                }
            }
        });
        earnCoinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                if (callback != null) {
                    callback.onEarnCoinClicked();
                }
            }
        });

        // The listeners above read dialogBuilder only when clicked, after this assignment.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        // 15 dp of padding on the left and on the right, converted to pixels for the screen
        // density.
        dialogBuilder.setHorizontalPadding(ScreenUtil.dip2px(context, 15.0f), ScreenUtil.dip2px(context, 15.0f));
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }
}
