/*
 * Displays a count badge. init inflates the badge layout into this FrameLayout and binds its
 * views. setNumber then writes the number and picks a short or a long background to fit it.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class ShadowBadgeView extends FrameLayout {

    public Context mContext;
    public View mItemView;

    @BindView(R.id.badge_short_bg)
    public ImageView mShortBg;
    @BindView(R.id.badge_long_bg)
    public ImageView mLongBg;
    @BindView(R.id.badge_count_tv)
    public TextView mCountTv;
    @BindView(R.id.badge_layout)
    public RelativeLayout mBadgeView;

    public ShadowBadgeView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ShadowBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ShadowBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.shadow_badge_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * One digit (1 to 9) uses the short background. Numbers from 10 to 99 use the long background,
     * and anything over 99 is shown as the text 99+ on the long one. For zero or negative numbers
     * no branch runs, so the text and backgrounds from the previous call, or from the layout, stay
     * as they are. Example: 7 shows 7 on the short background, and 150 shows 99+ on the long one.
     */
    public void setNumber(int number) {

        if (number > 0 && number < 10) {
            mCountTv.setText(number + "");
            mLongBg.setVisibility(View.GONE);
            mShortBg.setVisibility(View.VISIBLE);
        } else if (10 <= number && number <= 99) {
            mCountTv.setText(number + "");
            mLongBg.setVisibility(View.VISIBLE);
            mShortBg.setVisibility(View.GONE);
        } else if (number > 99) {
            mCountTv.setText("99+");
            mLongBg.setVisibility(View.VISIBLE);
            mShortBg.setVisibility(View.GONE);
        }

    }

}
