/*
 * Binds sign-in days to RecyclerView rows of a fixed width and height, each showing a ring icon, a
 * connector line and a date. While binding, it remembers the day with the largest coin reward and
 * its mark layout. firstShowBiggestPopTop later shows that day's reward bubble with a short shake,
 * but only if rows were bound and no day has been tapped yet. Tapping a day's mark layout shows a
 * bubble with that day's exp and coin reward, and after that the first bubble no longer appears.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nineoldandroids.animation.ObjectAnimator;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.popupwindow.SignInPopupWindow;
import com.wellaren.library.utils.time.TimeUtil;

/**
 * 签到item适配器
 */

public class SignInDayAdapter extends RecyclerViewAdapter<SignInStatusResult.StatusInfoBean, SignInDayAdapter.DayMainItemViewHolder> {

    /**
     * mMarkLayout, mAnchor, mTempY and mStatusInfoBean are set in onBindViewHolder from the bound
     * day with the largest coin reward and read by firstShowBiggestPopTop.
     */
    private View mMarkLayout;
    private View mAnchor;
    private int mTempX;
    private int mTempY;
    private int mItemWidth;
    private int mItemHeight;
    private Context mContext;
    /**
     * Set on the first tap of any day and never reset here, so firstShowBiggestPopTop does nothing
     * after a tap.
     */
    private boolean isAnyDayClicked = false;
    private SignInStatusResult.StatusInfoBean mStatusInfoBean;
    public static final int TYPE_MAIN = 1;
    public static final int TYPE_DECORATE = 2;

    /**
     * Width comes from the caller and height from the sign_day_height dimension; every bound row
     * is forced to this size.
     */
    public SignInDayAdapter(Context context, int width) {
        mContext = context;
        mItemWidth = width;
        mItemHeight = (int) context.getResources().getDimension(R.dimen.sign_day_height);
    }

    @Override
    public DayMainItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read; every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_in_day_main_item, parent, false);

        return new DayMainItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DayMainItemViewHolder holder, final int position) {
        // A new LayoutParams on each bind replaces whatever the inflated layout set, so all rows
        // share the size given to the constructor.
        final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mItemWidth, mItemHeight);
        holder.itemView.setLayoutParams(lp);
        final SignInStatusResult.StatusInfoBean signinStatusBean = getItem(position);
        // The comparison is strict, so on a tie the day bound first stays; e.g. bound days with 5,
        // 8, 8 coins keep the first 8.
        if (mStatusInfoBean == null || signinStatusBean.getAssets() > mStatusInfoBean.getAssets()) {
            mStatusInfoBean = signinStatusBean;
            mAnchor = holder.markLayout;
            mMarkLayout = holder.markLayout;
            // Lifts the bubble above the anchor: with an item height of 90 this is -(int)(60.0) =
            // -60 px.
            mTempY = -(int) (mItemHeight / 1.5);
        }
        // Any non-zero signed-in value counts as signed in.
        boolean isClicked = getItem(position).getIsSignedIn() != 0;
        // The last day has no following day, so its line is made INVISIBLE, which still keeps its
        // space in the row.
        if (position == (getItems().size() - 1)) {
            holder.linkIv.setVisibility(View.INVISIBLE);
        } else {
            holder.linkIv.setVisibility(View.VISIBLE);
        }
        holder.linkIv.setImageDrawable(isClicked ? mContext.getResources().getDrawable(R.mipmap.icon_signin_line_on) : mContext.getResources().getDrawable(R.mipmap.icon_signin_line_off));
        // Signed days get ring_on; an unsigned last day gets ring_ycb and other unsigned days
        // ring_exp.
        if (isClicked) {
            holder.icon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_signin_ring_on));
        } else {
            if (position == (getItems().size() - 1)) {
                holder.icon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_signin_ring_ycb));
            } else {
                holder.icon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_signin_ring_exp));
            }
        }
        holder.dateTv.setText(TimeUtil.getDatePart(getItem(position).getTime()));
        holder.markLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A disabled mark layout no longer fires clicks, so one tap opens one bubble for
                // that row.
                holder.markLayout.setEnabled(false);
                isAnyDayClicked = true;
                // offsetH is half the mark layout's width, centering the bubble on it; the y
                // offset uses the same formula as mTempY.
                showPopTop(signinStatusBean, holder.markLayout, holder.markLayout.getWidth() / 2, -(int) (mItemHeight / 1.5));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Inflates fresh bubble content on each call, fills it from bean and shows it relative to
     * view, moved by offsetH and offsetY.
     */
    private void showPopTop(SignInStatusResult.StatusInfoBean bean, View view, int offsetH, int offsetY) {
        View mViewContent = View.inflate(mContext, R.layout.sign_day_award_bubble, null);
        LinearLayout coinLayout = (LinearLayout) mViewContent.findViewById(R.id.coin_layout);
        TextView expTv = (TextView) mViewContent.findViewById(R.id.exp_tv);
        TextView coinTv = (TextView) mViewContent.findViewById(R.id.coin_tv);
        // With zero coins the coin row is hidden and only the exp line shows; otherwise both show
        // with a leading plus, e.g. +5.
        if (bean.getAssets() == 0) {
            coinLayout.setVisibility(View.GONE);
        } else {
            coinTv.setText("+" + bean.getAssets());
            coinLayout.setVisibility(View.VISIBLE);
        }
        expTv.setText("+" + bean.getExp());
        // The x offset is offsetH minus half the content width, so with a 120 px bubble and
        // offsetH 40 it is -20, centering it on the anchor; the y offset subtracts the content
        // height, e.g. -60 - 50 = -110, placing it above the anchor's bottom edge.
        new SignInPopupWindow.PopupWindowBuilder(mContext)
                .setView(mViewContent)
                .setBubbleBtn(view)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setIsAutoDismiss(true, 2000)
                .setAnimationStyle(R.style.sign_bubble_popup_animation)
                .create()
                // 在锚点view下方显示气泡bubble
                .showAsDropDown(view, -mViewContent.getMeasuredWidth() / 2 + offsetH, offsetY - mViewContent.getMeasuredHeight());

    }

    /**
     * 初始展示最大面积的奖励气泡
     */
    public void firstShowBiggestPopTop() {
        // Needs at least one bound row first, because mStatusInfoBean, mAnchor and mMarkLayout are
        // set only in onBindViewHolder; any earlier tap also skips it.
        if (!isAnyDayClicked && mStatusInfoBean != null) {

            View mViewContent = View.inflate(mContext, R.layout.sign_day_award_bubble, null);
            // The shake below moves bubble_layout, held here as expLayout.
            final LinearLayout expLayout = (LinearLayout) mViewContent.findViewById(R.id.bubble_layout);
            LinearLayout coinLayout = (LinearLayout) mViewContent.findViewById(R.id.coin_layout);
            TextView expTv = (TextView) mViewContent.findViewById(R.id.exp_tv);
            TextView coinTv = (TextView) mViewContent.findViewById(R.id.coin_tv);
            // mStatusInfoBean comes from the bound day with the largest coin reward.
            if (mStatusInfoBean.getAssets() == 0) {
                coinLayout.setVisibility(View.GONE);
            } else {
                coinTv.setText("+" + mStatusInfoBean.getAssets());
                coinLayout.setVisibility(View.VISIBLE);
            }
            expTv.setText("+" + mStatusInfoBean.getExp());

            // Same builder settings as a tapped bubble except 5000 instead of 2000 for
            // auto-dismiss; the x offset centers it on the remembered mark layout through its
            // measured width.
            new SignInPopupWindow.PopupWindowBuilder(mContext)
                    .setView(mViewContent)
                    .setBubbleBtn(mAnchor)
                    .setOutsideTouchable(false)
                    .setFocusable(false)
                    .setIsAutoDismiss(true, 5000)
                    .setAnimationStyle(R.style.sign_bubble_popup_animation)
                    .create()
                    // 在锚点view下方显示气泡bubble
                    .showAsDropDown(mAnchor, -mViewContent.getMeasuredWidth() / 2 + mMarkLayout.getMeasuredWidth() / 2, mTempY - mViewContent.getMeasuredHeight());

            // Keyframes 0, 10, 0, -10, 0 shake the layout sideways; 200 ms per run with 5 repeats
            // gives 6 runs, about 1200 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(expLayout, "translationX", 0, 10, 0, -10, 0);
            animator.setDuration(200);
            animator.setRepeatCount(5);
            animator.start();

        }
    }

    public static class DayMainItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mark_layout)
        LinearLayout markLayout;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.link_iv)
        ImageView linkIv;

        public DayMainItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
