/*
 * Builds RecyclerView rows for GoodsItemBean items from the item_lottery_lucky_person layout, each
 * wrapped in a holder that exposes a picture view and two text views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.GoodsItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class LotteryLuckyAdapter
        extends RecyclerViewAdapter<GoodsItemBean, LotteryLuckyAdapter.LotteryLuckyViewHolder> {

    @Override
    public LotteryLuckyAdapter.LotteryLuckyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself
        // while the row's layout parameters still come from the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lottery_lucky_person, parent, false);
        return new LotteryLuckyAdapter.LotteryLuckyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LotteryLuckyAdapter.LotteryLuckyViewHolder holder, int position) {
        GoodsItemBean itemBean = getItem(position);
    }



    public static class LotteryLuckyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.pic_iv)
        public ImageView mPicIv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.award_info_tv)
        public TextView mAwardInfoTv;

        public LotteryLuckyViewHolder(View view) {
            super(view);
            // ButterKnife fills the three view fields here, so they are null until this call
            // returns.
            ButterKnife.bind(this, view);
        }
    }
}
