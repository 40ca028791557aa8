/*
 * Compound FrameLayout that inflates a two-text row layout into itself and binds its views with
 * ButterKnife. Both constructors inflate and bind at once, so the bound fields are ready when
 * construction returns. The overridden setBackgroundColor colours the inner row instead of the
 * frame, and setTextStyle sets both texts to one size and toggles fake bold.
 */
package com.wellaren.iyoursuv.ui.customview.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class SignInRuleItem extends FrameLayout {

    @BindView(R.id.left_tv)
    public TextView mLeftTv;
    @BindView(R.id.right_tv)
    public TextView mRightTv;
    @BindView(R.id.item_layout)
    public LinearLayout mItemLayout;

    public SignInRuleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SignInRuleItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // attachToRoot true adds the inflated views directly under this frame; the bind call that
        // follows needs them present to fill the three fields.
        LayoutInflater.from(getContext()).inflate(R.layout.sign_in_award_rule_item, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colour goes to the inner LinearLayout, so the frame itself keeps its own background.
        mItemLayout.setBackgroundColor(color);
    }

    public void setTextStyle(boolean isBold) {
        // TextView.setTextSize(float) takes scaled sp units, so both texts become 12sp.
        mLeftTv.setTextSize(12);
        mRightTv.setTextSize(12);
        // Fake bold thickens strokes on the paint itself, so it works with any typeface.
        mLeftTv.getPaint().setFakeBoldText(isBold);
        mRightTv.getPaint().setFakeBoldText(isBold);
    }
}
