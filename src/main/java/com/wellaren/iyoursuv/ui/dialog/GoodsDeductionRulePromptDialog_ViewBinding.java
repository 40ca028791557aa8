/*
 * Connects GoodsDeductionRulePromptDialog to its inflated view. The constructor fills six view
 * fields by id and sends i_know_tv clicks through a debounced listener to onIknowClicked. unbind
 * reverses this once, nulling the fields and detaching the listener; a second call finds target
 * null and throws.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * @see GoodsDeductionRulePromptDialog
 */
public class GoodsDeductionRulePromptDialog_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind, so null marks released bindings.
     */
    public GoodsDeductionRulePromptDialog target; // 目标对象
    /**
     * Kept only so unbind can remove its listener.
     */
    public View viewIKnow;

    @UiThread
    public GoodsDeductionRulePromptDialog_ViewBinding(final GoodsDeductionRulePromptDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has the wrong type.
        target.mDeductionRuleTv = Utils.findRequiredViewAsType(source, R.id.deduction_rule_content, "field 'mDeductionRuleTv'", TextView.class);
        target.mDeductionCoinAmount = Utils.findRequiredViewAsType(source, R.id.deduction_coin_amount, "field 'mDeductionCoinAmount'", TextView.class);
        target.mDeductionRuleName = Utils.findRequiredViewAsType(source, R.id.deduction_rule_name, "field 'mDeductionRuleName'", TextView.class);
        target.mDeductionRuleIcon = Utils.findRequiredViewAsType(source, R.id.deduction_rule_icon, "field 'mDeductionRuleIcon'", ImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.user_protocol_scroll_view, "field 'mScrollView'", NestedScrollView.class);
        // An untyped lookup, so mView accepts any view class.
        target.mView = Utils.findRequiredView(source, R.id.user_protocol_view, "field 'mView'");
        view = Utils.findRequiredView(source, R.id.i_know_tv, "method 'onIknowClicked'");
        viewIKnow = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap calls onIknowClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIknowClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields stay reachable after this.target is cleared.
        GoodsDeductionRulePromptDialog goodsDeductionRulePromptDialog = this.target;
        if (goodsDeductionRulePromptDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            goodsDeductionRulePromptDialog.mDeductionRuleTv = null;
            goodsDeductionRulePromptDialog.mDeductionCoinAmount = null;
            goodsDeductionRulePromptDialog.mDeductionRuleName = null;
            goodsDeductionRulePromptDialog.mDeductionRuleIcon = null;
            goodsDeductionRulePromptDialog.mScrollView = null;
            goodsDeductionRulePromptDialog.mView = null;
            // Removing the listener drops the anonymous class's reference to the dialog.
            this.viewIKnow.setOnClickListener(null);
            this.viewIKnow = null;
        }
    }
}
