/*
 * Shows rewarded users as grid cells with a name and a sized avatar, and opens a user's homepage
 * when a cell is tapped. The display mode chosen at construction decides whether the tenth cell
 * also carries a "more" label that forwards taps to moreClickListener. Only DISPLAY_MODE_FULL
 * suppresses it; any other value enables it. The listener is a public field set from outside, and
 * while it is null the label ignores taps.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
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
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class LotteryLuckyGridAdapter
        extends RecyclerViewAdapter<BonusIndexResult.RewardUsersBean, LotteryLuckyGridAdapter.LotteryLuckyGridViewHolder> {

    public static final int DISPLAY_MODE_FULL = 1;

    public OnMoreLuckyClickListener moreClickListener;

    public FragmentActivity activity;
    public int displayMode;

    public LotteryLuckyGridAdapter(FragmentActivity activity, int displayMode) {
        this.activity = activity;
        this.displayMode = displayMode;
    }

    @Override
    public LotteryLuckyGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lottery_lucky_grid_item_layout, parent, false);
        return new LotteryLuckyGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LotteryLuckyGridViewHolder holder, int position) {
        final BonusIndexResult.RewardUsersBean user = getItem(position);
        holder.mUserName.setText(user.getNickname());
        // PicPathUtil first rewrites the avatar URL into a sized variant, and Glide then loads
        // that into the cell.
        GlideUtil.getInstance().loadHeadIconActivity(activity, PicPathUtil.getSizedPicPath(user.getImage(),
                "-1x1_100x100"), holder.mAwardTwoIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's user and is replaced on each bind, so a
                // recycled cell opens the right homepage.
                NavigatorUtil.goUserHomepage((Context)activity, String.valueOf(user.getUid()), 0, user.geteVerifyStatus());
            }
        });
        // the tenth cell doubles as the "more" entry unless everything is shown
        if(position == 9 && displayMode != DISPLAY_MODE_FULL) {
            holder.mAwardMore.setVisibility(View.VISIBLE);
            holder.mAwardMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null) {
                        moreClickListener.onMoreClick();
                    }
                }
            });
        } else {
            // Hiding the label at every other position stops a recycled cell from keeping a "more"
            // label it showed at position 9. With mode 2, position 9 shows it while positions 8
            // and 10 hide it.
            holder.mAwardMore.setVisibility(View.GONE);
        }
    }

    public static class LotteryLuckyGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.award_two_icon)
        public ImageView mAwardTwoIcon;
        @BindView(R.id.award_more)
        public TextView mAwardMore;
        @BindView(R.id.user_name)
        public TextView mUserName;

        public LotteryLuckyGridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnMoreLuckyClickListener{
        void onMoreClick();
    }
}
