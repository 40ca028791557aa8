/*
 * Asks the user to confirm selling an item, in a sentence that names the item and shows the coin
 * amount in colour. On confirm it passes the stored count back through SellConfirmDialogHandler.
 * price is used only for the text and count only for the callback. Both are fixed at construction,
 * when buildDialog runs.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class SelectorSellConfirmDialog {

    public Context context;
    public NiftyDialogBuilder dialogBuilder;
    public SellConfirmDialogHandler handler;
    public String itemName;
    public int count;
    public int price;

    public SelectorSellConfirmDialog(Context context, int count, String itemName, int price, SellConfirmDialogHandler handler) {
        this.context = context;
        this.itemName = itemName;
        this.price = price;
        this.count = count;
        this.handler = handler;
        buildDialog();
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    public final void buildDialog(){
        View view = View.inflate(context, R.layout.selector_sell_confirm_dialog, null);

        TextView descTv = (TextView) view.findViewById(R.id.desc_txt);
        ImageView mCancelBtn = (ImageView) view.findViewById(R.id.cancel_btn);
        ImageView mConfirmBtn = (ImageView) view.findViewById(R.id.confirm_btn);

        // The sentence ends with the formatted price followed by a two-character coin unit, and
        // the span range below depends on that ending.
        String desc ="您是否要卖出" + itemName + "吗？如果卖出将获得" + IYourSuvUtil.formatNumber(price) + "银币";
        // The span starts at the length minus 2 for the unit minus the formatted price's length.
        // For example, a 5-character formatted price colours the last 7 characters: the price plus
        // the unit. Changing the sentence's ending would shift the colouring.
        SpannableString spannableString = new SpannableString(desc);
        // 高亮末尾的银币数额
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_c3)),
                desc.length() - 2 - IYourSuvUtil.formatNumber(price).length(), desc.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descTv.setText(spannableString);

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
                // Returns the count given to the constructor unchanged, because nothing in the
                // dialog edits it.
                handler.onSellConfirmed(count);
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        // Only the custom layout shows: the optional panels are hidden, the title and message
        // cleared and the background made transparent.
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public interface SellConfirmDialogHandler {
        void onSellConfirmed(int count);
    }


}
