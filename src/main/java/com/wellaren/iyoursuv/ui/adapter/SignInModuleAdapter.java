/*
 * Drives a sign-in screen built from three fixed rows in a RecyclerView. Row 0 shows the sign-in
 * count, a day timeline, the sign button and an ad banner. Row 1 lists hot goods and row 2 lists
 * recommended news, and each of those rows fills a nested child adapter when it is bound. Binding
 * row 0 stores its button, mask and banner in fields, so later calls from outside can change them
 * through the public setters. Until that happens, the setters do nothing. Clicks and layout
 * measurements are passed on to the SignInView given to the constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.ui.customview.banner.SignBanner;
import com.wellaren.iyoursuv.ui.view.SignInView;

import java.util.List;

public class SignInModuleAdapter extends RecyclerView.Adapter<SignInModuleAdapter.SignInModuleViewHolder> {
    /**
     * Row 0 and row 2 read this directly when they are bound, so it must be non-null before the
     * list is laid out.
     */
    private SignInStatusResult mResult;
    private List<SigninHotGoodsBean> mHotGoodsResult;
    private Context mContext;
    private SignInView mSignInView;
    /**
     * Set only while row 0 is bound; until then these stay null and the setters skip their work.
     */
    private LinearLayout mSignInBtn;
    private LinearLayout mSignBtnMask;
    private SignBanner mSignBanner;

    public static final int TYPE_SIGN_MAIN = 0;
    public static final int TYPE_HOT_GOODS = 1;
    public static final int TYPE_RECOMMEND = 2;

    public SignInModuleAdapter(Context context, SignInStatusResult result, List<SigninHotGoodsBean> hotGoodsResult, SignInView signInView) {
        this.mContext = context;
        this.mSignInView = signInView;
        this.mResult = result;
        this.mHotGoodsResult = hotGoodsResult;
    }

    /**
     * 控制签到按钮可以使用
     */
    public void setSignInBtnEnable(boolean enable) {
        // Does nothing before row 0 is bound, because mSignInBtn is still null then.
        if (mSignInBtn != null) {
            mSignInBtn.setEnabled(enable);
        }
    }

    /**
     * 控制签到按钮状态
     */
    public void setSignInBtnSigned(boolean signed) {
        // True enables and shows the button and hides the mask; false disables and hides the
        // button and shows the mask in its place.
        if (mSignInBtn != null) {
            mSignInBtn.setEnabled(signed);
            if (signed) {
                mSignBtnMask.setVisibility(View.GONE);
                mSignInBtn.setVisibility(View.VISIBLE);
            } else {
                mSignBtnMask.setVisibility(View.VISIBLE);
                mSignInBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 广告轮播切换到下一页
     */
    public void playNextPage() {
        // Only set when row 0 had ads, so with no ads this never advances anything.
        if (mSignBanner != null) {
            mSignBanner.playNextPage();
        }
    }

    @Override
    public SignInModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so 0 and 1 pick their own layouts and any other
        // value gets the recommend layout.
        if (viewType == TYPE_SIGN_MAIN) {
            return new SignInModuleViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.sign_in_main_item_new, parent, false));
        } else if (viewType == TYPE_HOT_GOODS) {
            return new SignInModuleViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.sign_in_hot_goods, parent, false));
        } else {
            return new SignInModuleViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.sign_in_recommend_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SignInModuleViewHolder holder, int position) {
        // The branch is chosen by position again, not by the holder, so each branch touches only
        // the fields its own layout provides.
        switch (getItemViewType(position)) {
            case TYPE_SIGN_MAIN:

                holder.countDayTv.setText((mResult.getTimes() + "天"));
                // 并计算未签到的天数
                int dayNum = 0;
                for (int i = 0; i < mResult.getStatusInfo().size(); i++) {
                    if (mResult.getStatusInfo().get(i).getIsSignedIn() == 0) {
                        dayNum++;
                    }
                }

                // These references are replaced each time row 0 is bound again, so the setters
                // always act on the most recently bound views.
                mSignInBtn = holder.signInBtn;
                mSignBtnMask = holder.signBtnMask;
                // A sign-in status of 0 maps to the shown, enabled button; any other value shows
                // the mask instead.
                setSignInBtnSigned(mResult.getSignInStatus() == 0);
                holder.signInBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The enter and exit calls of the trace engine bracket the call passed on
                        // to the view.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        mSignInView.performSign();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                // 绑定签到状态数据
                int perWidth = (int) (mSignInView.getRecyclerWidth() / 7.5);
                // A new layout manager and day adapter are made on every bind, so rebinding
                // replaces the timeline as a whole rather than updating it.
                holder.timelineRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                SignInDayAdapter adapter = new SignInDayAdapter(mContext, perWidth);
                adapter.addItems(mResult.getStatusInfo());
                holder.timelineRecycler.setAdapter(adapter);
                // The SignInView gets the same day adapter instance that the timeline displays.
                mSignInView.setBubbleAdapter(adapter);

                // 绑定广告数据，若有则加载，没有则隐藏
                if (mResult.getAd() != null && mResult.getAd().size() > 0) {
                    // The banner is stored only on this branch, which is what makes playNextPage
                    // depend on ads being present.
                    mSignBanner = holder.signBanner;
                    holder.signBanner.setNewsBannerBeanList(mResult.getAd());
                } else {
                    // Hiding happens only here, and nothing in this method sets the banner visible
                    // again.
                    holder.signBanner.setVisibility(View.GONE);
                }

                break;
            case TYPE_HOT_GOODS:
                // 热门商品列表
                holder.earnCoinBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        mSignInView.onEarnCoinBtn();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                holder.hotGoodsRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The hot goods adapter also gets the SignInView, so its items can report back to
                // the screen.
                SignInHotGoodsAdapter hotAdapter = new SignInHotGoodsAdapter(mContext, mSignInView);
                hotAdapter.addItems(mHotGoodsResult);
                holder.hotGoodsRecycler.setAdapter(hotAdapter);
                break;
            case TYPE_RECOMMEND:
                // News rows stack vertically, unlike the two horizontal lists in rows 0 and 1.
                holder.signRecommendRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                SignInRecommendAdapter recommendAdapter = new SignInRecommendAdapter(mContext);
                recommendAdapter.addItems(mResult.getNews());
                holder.signRecommendRecycler.setAdapter(recommendAdapter);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Position 0 gives type 0 and position 1 gives type 1; every later position falls back to
        // the recommend type.
        if (position == 0) {
            type = TYPE_SIGN_MAIN;
        } else if (position == 1) {
            type = TYPE_HOT_GOODS;
        } else {
            type = TYPE_RECOMMEND;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three whatever the data holds, so an empty hot goods list
        // still produces its row.
        return 3;
    }

    /**
     * One holder class serves all three layouts; fields whose ids are missing from the inflated
     * layout stay null.
     */
    static class SignInModuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.count_day_tv)
        TextView countDayTv;
        @BindView(R.id.timeline_recycler)
        RecyclerView timelineRecycler;
        @BindView(R.id.sign_in_btn)
        LinearLayout signInBtn;
        @BindView(R.id.sign_btn_mask)
        LinearLayout signBtnMask;
        @BindView(R.id.sign_banner)
        SignBanner signBanner;
        @BindView(R.id.hot_goods_tv)
        TextView hotGoodsTv;
        @BindView(R.id.earn_coin_btn)
        TextView earnCoinBtn;
        @BindView(R.id.hot_goods_recycler)
        RecyclerView hotGoodsRecycler;
        @BindView(R.id.recommend_tv)
        TextView recommendTv;
        @BindView(R.id.sign_recommend_recycler)
        RecyclerView signRecommendRecycler;

        public SignInModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
