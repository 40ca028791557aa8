/*
 * Shows a world leaderboard where the first three entries share one podium row and each later
 * entry gets a row of its own. getItemViewType marks position 0 as type 1 and every other position
 * as type 2. onCreateViewHolder inflates the matching layout, and onBindViewHolder maps each
 * position back into the items list. Both the row count and the index mapping assume items holds
 * the full ranking, top three included. Taps on podium avatars or plain rows pass the list index
 * to the ranking view's showRankingPage.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.WorldRankingResult;
import com.wellaren.iyoursuv.ui.view.CarRefitWorldRankingView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class CarRefitWorldRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the context for loading avatar images.
     */
    public FragmentActivity activity;
    /**
     * Receives the list index of a tapped entry through showRankingPage.
     */
    public CarRefitWorldRankingView rankingView;
    //需要所有数据
    public List<WorldRankingResult.ListBean> items;


    /**
     * Stores the given list reference as is. It must not be null, because getItemCount reads its
     * size.
     */
    public CarRefitWorldRankingAdapter(FragmentActivity activity,
                                       CarRefitWorldRankingView rankingView,
                                       List<WorldRankingResult.ListBean> items) {
        this.activity = activity;
        this.rankingView = rankingView;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Worked counts: 0 items give 0 rows, and 1 to 3 items give only the podium row. 10 items
        // give 10 - 2 = 8 rows: one podium row plus 7 rows for indices 3 to 9.
        if (items.size() == 0) {
            return 0;
        } else if (items.size() > 3) {
            return items.size() - 2;//排除前3，再加上top排名
        } else {//0-3之间
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder type follows getItemViewType, so this branch runs only for position 0.
        if (viewHolder instanceof WorldRankingTopHolder) {
            WorldRankingTopHolder holder = (WorldRankingTopHolder) viewHolder;
            // This code is reached only when getItemCount is at least 1, so items has a first
            // element. A null entry hides its slot with INVISIBLE, which keeps the slot's space in
            // the row.
            if (items.get(0) != null) {
                holder.mRank1.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadCenterCropRoundImage(activity,
                        items.get(0).getAvatarUrl(), holder.mHeaderIconRank1, 8, 0, 0);
                holder.mNicknameTvRank1.setText(items.get(0).getNickname());
                holder.mScoreTvRank1.setText(IYourSuvUtil.formatNumber(items.get(0).getTotalScore()));
                holder.mHeaderIconRank1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rankingView.showRankingPage(0);
                    }
                });
            } else {
                holder.mRank1.setVisibility(View.INVISIBLE);
            }
            // The size check covers lists of one or two entries. For example, with two items slot
            // 3 is set to INVISIBLE.
            if (items.size() > 1 && items.get(1) != null) {
                holder.mRank2.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadCenterCropRoundImage(activity,
                        items.get(1).getAvatarUrl(), holder.mHeaderIconRank2, 8, 0, 0);
                holder.mNicknameTvRank2.setText(items.get(1).getNickname());
                holder.mScoreTvRank2.setText(IYourSuvUtil.formatNumber(items.get(1).getTotalScore()));
                holder.mHeaderIconRank2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rankingView.showRankingPage(1);
                    }
                });
            } else {
                holder.mRank2.setVisibility(View.INVISIBLE);
            }
            if (items.size() > 2 && items.get(2) != null) {
                holder.mRank3.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadCenterCropRoundImage(activity,
                        items.get(2).getAvatarUrl(), holder.mHeaderIconRank3, 8, 0, 0);
                holder.mNicknameTvRank3.setText(items.get(2).getNickname());
                holder.mScoreTvRank3.setText(IYourSuvUtil.formatNumber(items.get(2).getTotalScore()));
                holder.mHeaderIconRank3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rankingView.showRankingPage(2);
                    }
                });
            } else {
                holder.mRank3.setVisibility(View.INVISIBLE);
            }
        } else if (viewHolder instanceof WorldRankingCommonHolder) {
            WorldRankingCommonHolder holder = (WorldRankingCommonHolder) viewHolder;
            // Position 1 maps to index 3, the fourth entry, because indices 0 to 2 appear in the
            // podium row. The last position, size - 3, maps to index size - 1.
            final int itemIndex = position + 2;
            // The displayed rank is one-based, so index 3 shows 4.
            holder.mRankNumTv.setText("" + (itemIndex + 1));
            GlideUtil.getInstance().loadCenterCropRoundImage(activity,
                    items.get(itemIndex).getAvatarUrl(), holder.mHeaderIcon, 8, 0, 0);
            holder.mNicknameTv.setText(items.get(itemIndex).getNickname());
            holder.mScoreTv.setText(IYourSuvUtil.formatNumber(items.get(itemIndex).getTotalScore()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemIndex is final, so the listener reports the list index rather than the
                    // adapter position.
                    rankingView.showRankingPage(itemIndex);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 comes from getItemViewType for position 0. Any other type gets the common layout.
        if (i == 1) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_world_ranking_top, viewGroup, false);
            return new WorldRankingTopHolder(v);
        }
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_world_ranking_common, viewGroup, false);
        return new WorldRankingCommonHolder(v);
    }

    /**
     * Only swaps the list reference. No change notification is sent here, so rows show the new
     * items only after the adapter is refreshed elsewhere.
     */
    public void setItems(List<WorldRankingResult.ListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // These are the only two types, and onCreateViewHolder relies on exactly 1 to choose the
        // podium layout.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Podium row views. Each rank has a container whose visibility hides an empty slot, plus its
     * avatar, medal, nickname and score views.
     */
    public static class WorldRankingTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_icon_rank2)
        public ImageView mHeaderIconRank2;
        @BindView(R.id.medal_icon_rank2)
        public ImageView mMedalIconRank2;
        @BindView(R.id.nickname_tv_rank2)
        public TextView mNicknameTvRank2;
        @BindView(R.id.score_tv_rank2)
        public TextView mScoreTvRank2;
        @BindView(R.id.rank2)
        public RelativeLayout mRank2;
        @BindView(R.id.header_icon_rank1)
        public ImageView mHeaderIconRank1;
        @BindView(R.id.medal_icon_rank1)
        public ImageView mMedalIconRank1;
        @BindView(R.id.nickname_tv_rank1)
        public TextView mNicknameTvRank1;
        @BindView(R.id.score_tv_rank1)
        public TextView mScoreTvRank1;
        @BindView(R.id.rank1)
        public RelativeLayout mRank1;
        @BindView(R.id.header_icon_rank3)
        public ImageView mHeaderIconRank3;
        @BindView(R.id.medal_icon_rank3)
        public ImageView mMedalIconRank3;
        @BindView(R.id.nickname_tv_rank3)
        public TextView mNicknameTvRank3;
        @BindView(R.id.score_tv_rank3)
        public TextView mScoreTvRank3;
        @BindView(R.id.rank3)
        public RelativeLayout mRank3;
        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;

        public WorldRankingTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for entries from the fourth onward, holding the rank number, avatar, nickname and score
     * views.
     */
    public static class WorldRankingCommonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_num_tv)
        public TextView mRankNumTv;
        @BindView(R.id.header_icon)
        public ImageView mHeaderIcon;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.score_tag_tv)
        public TextView mScoreTagTv;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;

        public WorldRankingCommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
