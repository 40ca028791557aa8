/*
 * Shows the player's energy progress toward a gift box. The view holds a highlighted description,
 * a current/total counter and a bar whose width follows the ratio, plus three action buttons. Each
 * action button dismisses the popup and then calls the matching GetEnergyDialogHolder method, so
 * the caller decides what each action means; the close button only dismisses. All values are fixed
 * at construction, so showing new energy needs a new instance.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CarRefitGetEnergyDialog {

    public NiftyDialogBuilder dialogBuilder;
    public Context context;
    public GetEnergyDialogHolder holder;
    public int currentEnergy;
    public int totalEnergy;

    public CarRefitGetEnergyDialog(Context context, GetEnergyDialogHolder holder, int currentEnergy,int totalEnergy) {
        this.context = context;
        this.holder = holder;
        this.currentEnergy = currentEnergy;
        this.totalEnergy = totalEnergy;
        initView();
    }

    public final void initView(){
        View view = View.inflate(context, R.layout.car_refit_get_energy_layout, null);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.btn_close);
        TextView descTV = (TextView) view.findViewById(R.id.desc_tv);
        TextView progressTV = (TextView) view.findViewById(R.id.progress_count_tv);
        ImageView progressVIew = (ImageView) view.findViewById(R.id.progress_view);
        ImageView exchangeBtn = (ImageView) view.findViewById(R.id.exchange_giftbox);
        ImageView viewRules = (ImageView) view.findViewById(R.id.view_rules);
        ImageView goToRefit = (ImageView) view.findViewById(R.id.go_to_refit);
        SpannableString first = new SpannableString("2500能量值自动置换一个礼盒（礼盒是获取改装件的主要途径之一）");
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.color_c4));
        // Indices 0 to 4 cover the leading four digits, so only the 2500 figure takes the
        // highlight colour.
        first.setSpan(span,0,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descTV.setText(first);
        // Raw integers joined by a slash, e.g. 1250/2500, with no formatting applied.
        progressTV.setText(currentEnergy + "/" + totalEnergy);
        // progress bar width scales with the energy ratio, 200 at full
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressVIew.getLayoutParams();
        // Float division avoids integer truncation: 1250 of 2500 gives 0.5 and v = 100, where int
        // division would give 0. v is in dp, not pixels.
        float v = 200 * (Float.valueOf(currentEnergy) / Float.valueOf(totalEnergy));
        // dp2px converts the dp value to pixels for the screen density. The params object is the
        // one from the layout, so the bar's other RelativeLayout rules stay as inflated.
        params.width = ScreenUtil.dp2px(context, v);
        progressVIew.setLayoutParams(params);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        // Dismissing before the callback means the holder acts with this popup already closing;
        // the rules and refit buttons below follow the same order.
        exchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                holder.onExchangeGiftBox();
            }
        });

        viewRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                holder.onViewRules();
            }
        });

        goToRefit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                holder.onGoToRefit();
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
     * Supplied by the caller. Each method is invoked from a click handler after dismiss has been
     * requested.
     */
    public interface GetEnergyDialogHolder {

        void onExchangeGiftBox();

        void onViewRules();

        void onGoToRefit();
    }
}
