/*
 * Lists the awards from opening gift boxes in a batch, one RecyclerView cell per award, reusing
 * the warehouse component layout. Each cell holds both a coin section and a component section, and
 * onBindViewHolder shows exactly one of them by award type: coins get a label and a plain count,
 * while other awards are looked up as goods through RefitUtil with the held activity and shown
 * with icon, name, stars and a count label.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class GiftBoxAwardGlanceAdapter extends RecyclerViewAdapter<BatchOpenGiftBoxResult.AwardListBean,
        GiftBoxAwardGlanceAdapter.GiftBoxAwardGlanceViewHolder> {

    public FragmentActivity activity;

    public GiftBoxAwardGlanceAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftBoxAwardGlanceViewHolder holder, int position) {
        BatchOpenGiftBoxResult.AwardListBean awardListBean = getItem(position);
        // Types 1 and 2 are coin awards; every other type is treated as a component, with goodsId
        // as the lookup key.
        if (awardListBean.getType() == 1 || awardListBean.getType() == 2) {
            holder.mComponentLayout.setVisibility(View.GONE);
            holder.mCoinLayout.setVisibility(View.VISIBLE);
            holder.mCoinNameTv.setText(awardListBean.getType() == 1 ? "有车币" : "银币");
            // The count is made visible again here because a recycled cell may come from a
            // component award whose count was hidden; coins show the bare number, e.g. 500 rather
            // than x500.
            holder.mCountTv.setVisibility(View.VISIBLE);
            holder.mCountTv.setText("" + awardListBean.getQuantityNum());
        } else {
            //隐藏一些控件
            holder.mComponentLayout.setVisibility(View.VISIBLE);
            holder.mCoinLayout.setVisibility(View.GONE);

            //赋值部件信息
            BaseGoodsBean bean = RefitUtil.getBaseGoods(activity, awardListBean.getGoodsId() + "");
            GlideUtil.getInstance().loadImage(activity, bean.getIconUrl(), holder.mComponentPic);
            holder.mComponentNameTv.setText(bean.getName());

            //处理个数
            if (awardListBean.getQuantityNum() > 1) {
                holder.mCountTv.setVisibility(View.VISIBLE);
                if (awardListBean.getQuantityNum() > 99) {
                    holder.mCountTv.setText("x" + awardListBean.getQuantityNum() + "+");
                } else {
                    holder.mCountTv.setText("x" + awardListBean.getQuantityNum());
                }
            } else {
                holder.mCountTv.setVisibility(View.GONE);
            }
            // The star view is refreshed on every component bind so a recycled cell never keeps
            // the previous award's stars.
            holder.mRefitStarsView.refreshStarCount(bean.getStar());
        }

    }

    @NonNull
    @Override
    public GiftBoxAwardGlanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                           int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_warehouse_component, parent, false);
        return new GiftBoxAwardGlanceViewHolder(convertView);
    }

    public static class GiftBoxAwardGlanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        public ImageView mBgIv;

        @BindView(R.id.iv_component_pic)
        public ImageView mComponentPic;

        @BindView(R.id.rrv_stars_view)
        public RefitStarsView mRefitStarsView;

        @BindView(R.id.tv_component_name)
        public TextView mComponentNameTv;

        @BindView(R.id.tv_count)
        public TextView mCountTv;

        @BindView(R.id.rl_component_layout)
        public RelativeLayout mComponentLayout;

        @BindView(R.id.iv_coin_pic)
        public ImageView mCoinPic;

        @BindView(R.id.tv_coin_name)
        public TextView mCoinNameTv;

        @BindView(R.id.rlayout_coin)
        public RelativeLayout mCoinLayout;

        public GiftBoxAwardGlanceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
