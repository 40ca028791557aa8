/*
 * Shows RecordItemBean entries as either gains or spends, chosen by the sign of the award. Gains
 * use the ff0013 color and show a shortened "获取时间：" line, a plus-signed amount and, when present,
 * an expiry line. Spends use the a6a7a9 color and show "消耗时间：" with the full time and the bare
 * negative amount. Rows reuse the rank_ycb_adapter_item layout through YcbViewHolder, which
 * ButterKnife fills on construction.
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
import com.wellaren.library.utils.value.LocalTextUtil;

public class MeYcbRecordAdapter extends RecyclerViewAdapter<RecordItemBean,
        MeYcbRecordAdapter.YcbViewHolder> {
    public FragmentActivity activity;


    public MeYcbRecordAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public YcbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(
                R.layout.rank_ycb_adapter_item, parent, false);

        return new YcbViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull YcbViewHolder holder, int position) {
        RecordItemBean itemBean = getItem(position);
        if(itemBean == null){
            return;
        }

        holder.mDesTv.setText(itemBean.getActionDesc());
        int award = itemBean.getAwards();
        // Hidden first on every bind, so a row recycled from a gain that had an expiry stops
        // showing it. Only the gain branch turns it back on.
        holder.mExpireTimeTv.setVisibility(View.GONE);
        // Zero counts as a gain, so an award of 0 shows "+0" in the gain color.
        if(award >= 0){
            holder.mRewardTv.setTextColor(activity.getResources().getColor(R.color.color_ff0013_g1));
            holder.mUnitTv.setTextColor(activity.getResources().getColor(R.color.color_ff0013_g1));

            // When the time has at least 10 characters only the first 10 are kept, so a
            // 19-character time is cut to 10. A shorter time is shown as it is.
            String getTime = itemBean.getGetTime().length() >= 10
                    ? itemBean.getGetTime().substring(0,10) : itemBean.getGetTime();
            holder.mGetTimeTv.setText("获取时间："+getTime);
            holder.mRewardTv.setText("+" + award);
            //有效期 和到期时间
            if (LocalTextUtil.isNotEmpty(itemBean.getExpireTime())){
                holder.mExpireTimeTv.setVisibility(View.VISIBLE);
                String endTime = itemBean.getExpireTime().length() >= 10
                        ? itemBean.getExpireTime().substring(0,10) : itemBean.getExpireTime();
                holder.mExpireTimeTv.setText("到期时间："+endTime);
            }
        } else {
            holder.mRewardTv.setTextColor(activity.getResources().getColor(R.color.color_a6a7a9));
            holder.mUnitTv.setTextColor(activity.getResources().getColor(R.color.color_a6a7a9));
            // This branch does not shorten the time, so the full string is shown.
            holder.mGetTimeTv.setText("消耗时间："+itemBean.getGetTime());
            // The negative award already carries its minus sign, so no prefix is added.
            holder.mRewardTv.setText("" + award);
        }
    }

    public static class YcbViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.des_tv)
        public TextView mDesTv;
        @BindView(R.id.reward_tv)
        public TextView mRewardTv;
        @BindView(R.id.unit_tv)
        public TextView mUnitTv;
        @BindView(R.id.get_time_tv)
        public TextView mGetTimeTv;
        @BindView(R.id.expire_time_tv)
        public TextView mExpireTimeTv;

        public YcbViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
