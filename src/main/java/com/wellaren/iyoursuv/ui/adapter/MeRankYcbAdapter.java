/*
 * Shows a list of RecordItemBean rows in RecyclerView items inflated from rank_ycb_adapter_item,
 * each with a description, a signed award and a time. Items come from the base adapter's getItem.
 * Each RankViewHolder gets its fields from ButterKnife when it is constructed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RecordItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class MeRankYcbAdapter extends RecyclerViewAdapter<RecordItemBean,
        MeRankYcbAdapter.RankViewHolder> {

    /**
     * Must be assigned before the first row is created, since onCreateViewHolder inflates with it
     * and nothing in this class sets it.
     */
    public FragmentActivity activity;

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(
                R.layout.rank_ycb_adapter_item, parent, false);

        return new RankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        RecordItemBean itemBean = getItem(position);
        // A position with no bean leaves the recycled holder showing whatever it last displayed.
        if(itemBean == null){
            return;
        }

        holder.mDesTv.setText(itemBean.getActionDesc());
        // Zero and positive awards get an explicit plus sign, so 5 shows "+5". Negatives already
        // carry their minus, so -3 shows "-3".
        if(itemBean.getAwards() >= 0){
            holder.mRewardTv.setText("+" + itemBean.getAwards());
        } else {
            holder.mRewardTv.setText("" + itemBean.getAwards());
        }
        holder.mGetTimeTv.setText(itemBean.getGetTime());
        holder.mUnitTv.setText("经验值");
        // The unit text is set, but the view is hidden on every bind.
        holder.mUnitTv.setVisibility(View.GONE);
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.des_tv)
        public TextView mDesTv;
        @BindView(R.id.reward_tv)
        public TextView mRewardTv;
        @BindView(R.id.get_time_tv)
        public TextView mGetTimeTv;
        @BindView(R.id.unit_tv)
        public TextView mUnitTv;

        public RankViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; this must happen before
            // onBindViewHolder touches them.
            ButterKnife.bind(this,itemView);
        }
    }
}
