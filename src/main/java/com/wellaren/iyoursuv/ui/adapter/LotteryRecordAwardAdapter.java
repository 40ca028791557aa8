/*
 * Lists the awards of one lottery record, showing each award's name and a status badge and making
 * most rows clickable. onBindViewHolder maps the numeric status 0 to 6 to a label, text color and
 * background. It also installs a click listener that opens a redeem page or a status detail page
 * through NavigatorUtil. The owning LotteryRecordAdapter creates one instance per nested list,
 * then on each bind sets record and replaces the items together.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.LotteryRecordListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class LotteryRecordAwardAdapter extends RecyclerViewAdapter<
        LotteryRecordListResult.LotteryRecordBean.SubListBean, LotteryRecordAwardAdapter.LotteryRecordAwardViewHolder> {
    /**
     * Used for resources when styling badges and as the context for NavigatorUtil navigation.
     */
    public FragmentActivity activity;
    /**
     * Public and reassigned by LotteryRecordAdapter when the outer holder is rebound. The click
     * listeners read it when clicked, not when bound, so they use the bonus id of whichever record
     * is current at click time.
     */
    public LotteryRecordListResult.LotteryRecordBean record;

    public LotteryRecordAwardAdapter(FragmentActivity activity, LotteryRecordListResult.LotteryRecordBean record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onBindViewHolder(LotteryRecordAwardViewHolder viewHolder, int position) {
        // Final so the anonymous listeners can capture it; they read this award's reward type,
        // status and name.
        final LotteryRecordListResult.LotteryRecordBean.SubListBean subBean = getItem(position);

        viewHolder.mAwardNameTv.setText(subBean.getRewardName());
        // Only the last row hides its divider: with three awards, position 2 equals size 3 minus 1
        // and gets GONE, while positions 0 and 1 stay VISIBLE.
        viewHolder.mDivider.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);

        // Each listed status sets the text, color, background and click listener anew, because
        // recycled holders would otherwise keep a previous award's badge or listener.
        switch (subBean.getStatus()) {
            case 0:
                //待开奖
                viewHolder.mStateTv.setText("待开奖");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_g5plus_conner_44dp_shape);
                // Pending and not-won rows take no clicks, and the listener is cleared because a
                // recycled row may still carry one.
                viewHolder.itemView.setOnClickListener(null);
                break;
            case 1:
                //未中奖
                viewHolder.mStateTv.setText("未中奖");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_g5plus_conner_44dp_shape);
                viewHolder.itemView.setOnClickListener(null);
                break;
            case 2:
                //中奖可兑奖
                viewHolder.mStateTv.setText("兑奖");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_c1a_corners_44dp_shape);
                // Only a won, redeemable award leads to a redeem page, and its reward type picks
                // which one.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // reward type 1 has its own redeem page
                        if (subBean.getRewardType() == 1) {
                            NavigatorUtil.goRedeemPrize(activity, record.getBonusId());
                        } else {
                            NavigatorUtil.goRedeemOtherPrize(activity, record.getBonusId());
                        }
                    }
                });
                break;
            case 3:
                //中奖审核中
                viewHolder.mStateTv.setText("审核中");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_c1a_corners_44dp_shape);
                // Statuses 3 to 6 share one action: open the status detail page with the bonus id,
                // this award's status and its reward name.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.goPrizeStatusDetail(activity, record.getBonusId(), subBean.getStatus(), subBean.getRewardName());
                    }
                });
                break;
            case 4:
                //审核失败
                viewHolder.mStateTv.setText("审核失败");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_c1a_corners_44dp_shape);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.goPrizeStatusDetail(activity, record.getBonusId(), subBean.getStatus(), subBean.getRewardName());
                    }
                });
                break;
            case 5:
                //审核成功
                viewHolder.mStateTv.setText("审核成功");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_c4));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_e9fffa_corners_44dp_shape);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.goPrizeStatusDetail(activity, record.getBonusId(), subBean.getStatus(), subBean.getRewardName());
                    }
                });
                break;
            case 6:
                //已兑奖
                viewHolder.mStateTv.setText("已兑奖");
                viewHolder.mStateTv.setTextColor(activity.getResources().getColor(R.color.color_c3));
                viewHolder.mStateTv.setBackgroundResource(R.drawable.solid_color_c3_corners_44dp_shape);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.goPrizeStatusDetail(activity, record.getBonusId(), subBean.getStatus(), subBean.getRewardName());
                    }
                });
                break;
            default:break;
        }
    }

    @Override
    public LotteryRecordAwardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the row still
        // gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_record_award,
                parent, false);
        return new LotteryRecordAwardViewHolder(view);
    }

    public static class LotteryRecordAwardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.award_num_tv)
        public TextView mAwardNumTv;//奖励数量
        @BindView(R.id.award_name_tv)
        public TextView mAwardNameTv;//奖励名称
        @BindView(R.id.state_tv)
        public TextView mStateTv;//状态
        @BindView(R.id.divider)
        public View mDivider;//分割线

        public LotteryRecordAwardViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four fields through the generated
            // LotteryRecordAwardAdapter$LotteryRecordAwardViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
