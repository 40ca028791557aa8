/*
 * Lists ranking periods. Each item shows a date, a background picked by its area status, and a
 * nested CfgroupRankAdapter filled with that period's ranked zones. Each holder builds its nested
 * list once, and binding then swaps in a new period's rows and area status. Clicking the
 * background opens a mini program with id -1 and the period's area status.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CFGroupRankListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.library.utils.time.TimeUtil;

public class CfgroupRankListAdapter extends RecyclerViewAdapter<CFGroupRankListBean, CfgroupRankListAdapter.CfgroupRankListViewHolder> {

    /**
     * Assigned in onCreateViewHolder before the holder is constructed, because the holder
     * constructor uses it for the nested list's layout manager.
     */
    private Context context;


    public CfgroupRankListAdapter(){
    }


    @Override
    public CfgroupRankListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This must come before the holder is created at the return below, otherwise the
        // LinearLayoutManager would receive the previous context, or null on the first call.
        this.context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_cfgroup_rank_list, parent, false);
        return new CfgroupRankListViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull CfgroupRankListViewHolder holder, int position) {
        CFGroupRankListBean item = getItem( position);
        if(null == item){
            return;
        }
        // An area status of 1 selects the qgb background. Any other value, 0 included, selects the
        // dqb background.
        if(item.getAreaStatus() != 1){
            holder.mBackground.setBackgroundResource(R.mipmap.bg_rank_group_dqb);
        }else{
            holder.mBackground.setBackgroundResource(R.mipmap.bg_rank_group_qgb);
        }
        // Stored so that clicks use the item this holder was last bound to.
        holder.rankListBean = item;
        holder.mDate.setText(TimeUtil.getYearMonthDot(item.getDate()));
        // The nested adapter only reads the area status at click time, so the order of these two
        // calls does not change what is displayed.
        holder.rankAdapter.replaceItems(item.getRankList());
        holder.rankAdapter.setAreaStatus(item.getAreaStatus());
    }

    public class CfgroupRankListViewHolder extends BaseClickViewHolder{

        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.background)
        RelativeLayout mBackground;
        @BindView(R.id.rank_rv)
        RecyclerView mRankRv;

        /**
         * Each holder owns one nested adapter, created in its constructor and reused every time
         * the holder is rebound.
         */
        private CfgroupRankAdapter rankAdapter;
        private CFGroupRankListBean rankListBean;

        public CfgroupRankListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested list scrolls vertically and is not reversed.
            mRankRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rankAdapter = new CfgroupRankAdapter(getGlideRequests());
            mRankRv.setAdapter(rankAdapter);
            mBackground.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click that arrives before the first bind is ignored.
            if(null == rankListBean){
                return;
            }
            switch (v.getId()) {
                case R.id.background:
                    // Passes -1 instead of a zone id, together with the period's area status.
                    new WXShareManager(context).launchMiniProgramByShareIds(-1,rankListBean.getAreaStatus());
                    break;
            }
        }
    }
}
