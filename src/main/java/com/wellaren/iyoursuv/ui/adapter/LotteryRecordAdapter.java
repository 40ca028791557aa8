/*
 * Shows a list of lottery records, each row with a title, relative time, status icon, colored
 * group tag and a nested list of its awards. onCreateViewHolder inflates a row and binds its views
 * through ButterKnife, and onBindViewHolder fills it from getItem(position). The nested
 * RecyclerView gets a LinearLayoutManager and a LotteryRecordAwardAdapter the first time its
 * holder is bound. Every later bind hands that same award adapter the current record and its
 * sub-list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.LotteryRecordListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.library.utils.time.TimeUtil;

public class LotteryRecordAdapter extends RecyclerViewAdapter<
        LotteryRecordListResult.LotteryRecordBean, LotteryRecordAdapter.LotteryRecordViewHolder> {
    /**
     * Context for the nested layout managers and award adapters, which also use it to open prize
     * pages.
     */
    public FragmentActivity activity;

    public LotteryRecordAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(LotteryRecordViewHolder viewHolder, int position) {
        LotteryRecordListResult.LotteryRecordBean record = getItem(position);

        // Holders are recycled, so the manager is created only on a holder's first bind and kept
        // afterwards.
        if (viewHolder.mRecycler.getLayoutManager() == null) {
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            viewHolder.mRecycler.setLayoutManager(llm);
        }
        // The record passed here matters only for the first bind; the block below overwrites it on
        // every bind, including this one.
        if (viewHolder.mRecycler.getAdapter() == null) {
            LotteryRecordAwardAdapter adapter = new LotteryRecordAwardAdapter(activity, record);
            viewHolder.mRecycler.setAdapter(adapter);
        }
        // Runs on every bind, even right after creation, so a fresh adapter gets the same record
        // it was built with plus its item list.
        if (viewHolder.mRecycler.getAdapter() != null && viewHolder.mRecycler.getAdapter() instanceof LotteryRecordAwardAdapter) {
            // a recycled holder keeps its award adapter, so point it at the current record
            ((LotteryRecordAwardAdapter)viewHolder.mRecycler.getAdapter()).record = record;
            ((LotteryRecordAwardAdapter)viewHolder.mRecycler.getAdapter()).replaceItems(record.getSubList());
        }


        viewHolder.mTitleTv.setText(record.getTitle());
        viewHolder.mTimeTv.setText(TimeUtil.getRelativeTimeText(record.getCreatetime()));
        // Statuses 0, 1 and 2 each pick an icon, and any other value hides it. The VISIBLE calls
        // matter because an earlier record may have hidden the icon on a recycled holder.
        if (record.getBonusStatus() == 0) {
            //进行中
            viewHolder.mStateIconIv.setVisibility(View.VISIBLE);
            viewHolder.mStateIconIv.setImageResource(R.mipmap.icon_unitary_tag_ongoing);
        } else if (record.getBonusStatus() == 1) {
            //红色中奖
            viewHolder.mStateIconIv.setVisibility(View.VISIBLE);
            viewHolder.mStateIconIv.setImageResource(R.mipmap.icon_unitary_tag_winning_red);
        } else if (record.getBonusStatus() == 2) {
            //灰色中奖
            viewHolder.mStateIconIv.setVisibility(View.VISIBLE);
            viewHolder.mStateIconIv.setImageResource(R.mipmap.icon_unitary_tag_winning_gray);
        } else {
            viewHolder.mStateIconIv.setVisibility(View.GONE);
        }
        viewHolder.mTagTv.setText(record.getGroupName());
        // Color.parseColor throws IllegalArgumentException if the group color string cannot be
        // parsed, so a bad value stops the bind.
        viewHolder.mTagTv.setBackgroundColor(Color.parseColor(record.getGroupColorValue()));
    }

    @Override
    public LotteryRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_record,
                parent, false);
        return new LotteryRecordViewHolder(view);
    }

    public static class LotteryRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        public TextView mTagTv;
        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.state_icon_iv)
        public ImageView mStateIconIv;
        @BindView(R.id.recycler)
        public RecyclerView mRecycler;

        public LotteryRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
