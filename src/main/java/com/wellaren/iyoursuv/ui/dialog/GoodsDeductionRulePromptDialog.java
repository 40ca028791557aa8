/*
 * Dialog fragment explaining a deduction rule: the rule text, a coin amount, and a name and icon
 * chosen by rule type. newInstance stores the three values in the arguments bundle, and
 * onViewCreated reads them back into the bound views, so they survive the fragment being
 * recreated. The layout and side margin come from the getLayoutRes2 and getHorizontalMargin
 * overrides of BaseDialogFragment. Scrolling the text hides mView, and the i_know_tv button
 * dismisses the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

public class GoodsDeductionRulePromptDialog extends BaseDialogFragment {

    /**
     * The simple class name, for use as a fragment tag.
     */
    public static final String TAG = GoodsDeductionRulePromptDialog.class.getSimpleName();

    @BindView(R.id.deduction_rule_content)
    public TextView mDeductionRuleTv;

    @BindView(R.id.deduction_coin_amount)
    public TextView mDeductionCoinAmount;

    @BindView(R.id.deduction_rule_name)
    public TextView mDeductionRuleName;

    @BindView(R.id.deduction_rule_icon)
    public ImageView mDeductionRuleIcon;

    @BindView(R.id.user_protocol_scroll_view)
    public NestedScrollView mScrollView;

    @BindView(R.id.user_protocol_view)
    public View mView;


    /**
     * Type comes before amount in the parameters, but the bundle is filled in the other order.
     */
    public static GoodsDeductionRulePromptDialog newInstance(String deductionRule, int deductionType, int deductionCoinAmount) {
        GoodsDeductionRulePromptDialog deductionRuleDialog = new GoodsDeductionRulePromptDialog();
        Bundle bundle = new Bundle();
        bundle.putString("deduction_rule", deductionRule);
        bundle.putInt("deduction_num", deductionCoinAmount);
        bundle.putInt("deduction_type", deductionType);
        deductionRuleDialog.setArguments(bundle);
        return deductionRuleDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public float getHorizontalMargin() {
        // The dimen_50dp resource, converted to pixels by getDimension.
        return getResources().getDimension(R.dimen.dimen_50dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.goods_deduction_rule_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the view shows type 0, an empty rule and amount 0; getInt also returns
        // 0 for a missing key.
        int deductionRuleType = getArguments() != null ? getArguments().getInt("deduction_type") : 0;
        String deductionRule = getArguments() != null ? getArguments().getString("deduction_rule") : "";
        int deductionNum = getArguments() != null ? getArguments().getInt("deduction_num") : 0;
        // 0 selects the coin rule name and icon; any other type selects the creative one.
        if (deductionRuleType == 0) {
            mDeductionRuleName.setText(getResources().getString(R.string.coin_rule));
            mDeductionRuleIcon.setImageResource(R.mipmap.icon_coin_deduction);
        } else {
            mDeductionRuleName.setText(getResources().getString(R.string.creative_rule));
            mDeductionRuleIcon.setImageResource(R.mipmap.icon_currency_create_h32);
        }
        mDeductionCoinAmount.setText(String.valueOf(deductionNum));
        mDeductionRuleTv.setText(deductionRule);
        // Any scroll change hides mView, and nothing here shows it again.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                mView.setVisibility(View.GONE));
    }

    @OnClick(R.id.i_know_tv)
    public void onIknowClicked() {
        dismiss();
    }
}
