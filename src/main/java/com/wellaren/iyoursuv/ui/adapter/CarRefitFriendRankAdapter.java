/*
 * Shows a friend leaderboard in a RecyclerView, one row per friend in list order, each item
 * fetched with getItem. onCreateViewHolder inflates the row layout, and the holder binds its views
 * through ButterKnife. onBindViewHolder then fills the medal or rank number, avatar, nickname,
 * score and energy count. Tapping a row passes its position to the ranking view, and the energy
 * button appears only on rows of other users who have energy.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.FriendRankingResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.CarRefitRankingView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class CarRefitFriendRankAdapter extends RecyclerViewAdapter<FriendRankingResult.FriendListBean, CarRefitFriendRankAdapter.FriendRankViewHolder> {


    /**
     * Used as the context for loading avatar images.
     */
    public FragmentActivity activity;
    /**
     * Receives row taps through showRankingPosition.
     */
    public CarRefitRankingView rankingView;
    /**
     * Compared with each friend's uid so the energy button stays hidden on the current user's own
     * row.
     */
    public String currentUserUid;

    public CarRefitFriendRankAdapter(FragmentActivity activity, CarRefitRankingView rankingView,
                                     String currentUserUid) {
        this.activity = activity;
        this.rankingView = rankingView;
        this.currentUserUid = currentUserUid;
    }

    @Override
    public void onBindViewHolder(FriendRankViewHolder friendRankViewHolder, int position) {
        final FriendRankingResult.FriendListBean itemData = getItem(position);

        // The first three positions show a medal image in place of a number. From the fourth
        // position on, the medal is hidden and the number is shown. Every branch sets both
        // visibilities because a recycled holder keeps the state of the row it showed before.
        if (position == 0) {
            friendRankViewHolder.mMedalIcon.setVisibility(View.VISIBLE);
            friendRankViewHolder.mRankNumTv.setVisibility(View.GONE);
            friendRankViewHolder.mMedalIcon.setImageResource(R.mipmap.gzc_icon_rank_medal_01);
        } else if (position == 1) {
            friendRankViewHolder.mMedalIcon.setVisibility(View.VISIBLE);
            friendRankViewHolder.mRankNumTv.setVisibility(View.GONE);
            friendRankViewHolder.mMedalIcon.setImageResource(R.mipmap.gzc_icon_rank_medal_02);
        } else if (position == 2) {
            friendRankViewHolder.mMedalIcon.setVisibility(View.VISIBLE);
            friendRankViewHolder.mRankNumTv.setVisibility(View.GONE);
            friendRankViewHolder.mMedalIcon.setImageResource(R.mipmap.gzc_icon_rank_medal_03);
        } else {
            friendRankViewHolder.mMedalIcon.setVisibility(View.GONE);
            friendRankViewHolder.mRankNumTv.setVisibility(View.VISIBLE);
            // Ranks are one-based, so position 3 shows 4.
            friendRankViewHolder.mRankNumTv.setText("" + (position + 1));
        }

        GlideUtil.getInstance().loadCenterCropRoundImage(activity,
                itemData.getAvatarUrl(), friendRankViewHolder.mHeaderIcon, 8, 0, 0);

        friendRankViewHolder.mNicknameTv.setText(itemData.getNickname());
        friendRankViewHolder.mScoreTv.setText(IYourSuvUtil.formatNumber(itemData.getTotalScore()));
        friendRankViewHolder.mEnergyCountTv.setText("" + itemData.getEnergyQuantity());

        // The button shows only when hasEnergy equals 1 and the uid differs from currentUserUid.
        // The current user's own row gets GONE even when its hasEnergy is 1.
        if (itemData.getHasEnergy() == 1 && !itemData.getUid().equals(currentUserUid)) {
            friendRankViewHolder.mGetEnergyBtn.setVisibility(View.VISIBLE);
        } else {
            friendRankViewHolder.mGetEnergyBtn.setVisibility(View.GONE);
        }
        // Each bind replaces the previous listener with one that reports the position passed to
        // this call.
        friendRankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankingView.showRankingPosition(position);
            }
        });
    }

    @Override
    public FriendRankViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_friend_rank, viewGroup, false);
        return new FriendRankViewHolder(v);
    }

    /**
     * Holds a row's views. ButterKnife fills the annotated fields from itemView during
     * construction, through the matching ViewBinding class.
     */
    public static class FriendRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.medal_icon)
        public ImageView mMedalIcon;
        @BindView(R.id.rank_num_tv)
        public TextView mRankNumTv;
        @BindView(R.id.header_icon)
        public ImageView mHeaderIcon;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.score_tips_tv)
        public TextView mScoreTipsTv;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;
        @BindView(R.id.get_energy_btn)
        public ImageView mGetEnergyBtn;
        @BindView(R.id.energy_count_tv)
        public TextView mEnergyCountTv;

        public FriendRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
