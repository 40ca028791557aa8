/*
 * Shows one row per reward date. Each row prints the date and fills a nested five-column grid with
 * that date's rewarded users through a LotteryLuckyGridAdapter. The activity given to the
 * constructor serves as context for the grid layout manager and for each grid adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.network.result.BonusRewardListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class LotteryDateLuckyAdapter
        extends RecyclerViewAdapter<BonusRewardListResult.BonusDateRewardBean, LotteryDateLuckyAdapter.LotteryDateLuckyViewHolder> {

    public FragmentActivity activity;

    public LotteryDateLuckyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public LotteryDateLuckyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lottery_date_lucky, parent, false);
        return new LotteryDateLuckyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LotteryDateLuckyViewHolder holder, int position) {
        BonusRewardListResult.BonusDateRewardBean itemBean = getItem(position);
        // A null item returns before any view is touched, so a recycled row keeps the date and
        // grid it showed before.
        if (null == itemBean){
            return;
        }
        holder.mDateTv.setText(itemBean.getDate());
        // A recycled holder keeps its grid manager, so one is created only the first time the
        // holder is bound.
        if (null == holder.mRecycler.getLayoutManager()){
            holder.mRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        }
        // A fresh grid adapter is built on every bind in full display mode. As a result, the tenth
        // user never turns into a "more" entry and all users of the date are listed.
        RecyclerViewAdapter<BonusIndexResult.RewardUsersBean, LotteryLuckyGridAdapter.LotteryLuckyGridViewHolder>
                eventRewardUsersAdapter = new LotteryLuckyGridAdapter(activity,
                LotteryLuckyGridAdapter.DISPLAY_MODE_FULL);
        eventRewardUsersAdapter.replaceItems(itemBean.getRewardUsers());
        holder.mRecycler.setAdapter(eventRewardUsersAdapter);
    }



    public class LotteryDateLuckyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        public TextView mDateTv;
        @BindView(R.id.recycler)
        public RecyclerView mRecycler;

        public LotteryDateLuckyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
