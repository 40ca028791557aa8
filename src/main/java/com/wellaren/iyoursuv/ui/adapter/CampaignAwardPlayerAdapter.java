/*
 * Shows a ranked list of award-winning players, one row per winner with avatar, nickname, car
 * name, modification time and formatted total score. The adapter position is the rank: the first
 * three rows show a medal image for places one to three, and every later row hides the medal and
 * shows its one-based rank number instead. Avatars load through GlideUtil using the base adapter's
 * Glide requests.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerPageResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class CampaignAwardPlayerAdapter
        extends RecyclerViewAdapter<CampaignAwardPlayerPageResult.WinCarsBean,
        CampaignAwardPlayerAdapter.CampaignAwardPlayerViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull CampaignAwardPlayerViewHolder holder, int position) {
        CampaignAwardPlayerPageResult.WinCarsBean bean = getItem(position);
        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), bean.getIcon(), holder.mHeaderIcon);
        holder.mNicknameTv.setText(bean.getNickName());
        holder.mCarNameTv.setText(bean.getCarName());
        holder.mCostTimeTv.setText(bean.getModifyCarTime());
        holder.mScoreTv.setText(IYourSuvUtil.formatCount(bean.getTotalScore()));
        // Each branch sets both the medal and rank views, since a recycled row may have shown the
        // other one before.
        if (position == 0) {
            holder.mMedalIcon.setVisibility(View.VISIBLE);
            holder.mRankNumTv.setVisibility(View.GONE);
            holder.mMedalIcon.setImageResource(R.mipmap.icon_community_medal_famous_1);
        } else if (position == 1) {
            holder.mMedalIcon.setVisibility(View.VISIBLE);
            holder.mRankNumTv.setVisibility(View.GONE);
            holder.mMedalIcon.setImageResource(R.mipmap.icon_community_medal_famous_2);
        } else if (position == 2) {
            holder.mMedalIcon.setVisibility(View.VISIBLE);
            holder.mRankNumTv.setVisibility(View.GONE);
            holder.mMedalIcon.setImageResource(R.mipmap.icon_community_medal_famous_3);
        } else {
            holder.mMedalIcon.setVisibility(View.GONE);
            holder.mRankNumTv.setVisibility(View.VISIBLE);
            // Addition runs before string concatenation, so position 3 shows "4", not "31".
            holder.mRankNumTv.setText(position + 1 + "");
        }
    }

    @NonNull
    @Override
    public CampaignAwardPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // Inflating against the parent without attaching gives the row correct layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_campaign_award_player, parent, false);
        return new CampaignAwardPlayerViewHolder(view);
    }

    /**
     * Static nested holder; its views are filled by the matching view binding class when
     * ButterKnife.bind runs in the constructor.
     */
    public static class CampaignAwardPlayerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_icon)
        public ImageView mHeaderIcon;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.modify_finish_time_tv)
        public TextView mCostTimeTv;
        @BindView(R.id.medal_icon)
        public ImageView mMedalIcon;
        @BindView(R.id.rank_num_tv)
        public TextView mRankNumTv;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;

        public CampaignAwardPlayerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
