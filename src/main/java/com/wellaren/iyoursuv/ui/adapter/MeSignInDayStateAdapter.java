/*
 * Renders one cell per GetCheckInStatusResult.StatusBean in a sign-in strip. Signed days get the
 * ff9600 background shape, color_ffffff day text and the mNikeIcon. Unsigned days get the f0f1f2
 * shape, color_26_g1 text and the coin count instead. The day label comes from the item's position
 * through formatDayLabel, not from the bean.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class MeSignInDayStateAdapter
        extends RecyclerViewAdapter<GetCheckInStatusResult.StatusBean, MeSignInDayStateAdapter.MeSignInDayStateViewHolder> {
    public FragmentActivity activity;

    /**
     * The activity is used only to resolve text colors during binding; inflation uses the parent's
     * context.
     */
    public MeSignInDayStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public MeSignInDayStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.me_sign_in_day_state_item
                , parent, false);
        return new MeSignInDayStateViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MeSignInDayStateViewHolder holder, int position) {
        GetCheckInStatusResult.StatusBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Only a value of exactly 1 counts as signed in; any other value, including 0, takes the
        // unsigned styling.
        if (item.getIsSignedIn() == 1) {
            holder.mMainContentLayout.setBackgroundResource(R.drawable.bg_color_ff9600_corners_4dp_shape);
            holder.mDayTv.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
        } else {
            holder.mMainContentLayout.setBackgroundResource(R.drawable.bg_color_f0f1f2_corners_4dp_shape);
            holder.mDayTv.setTextColor(activity.getResources().getColor(R.color.color_26_g1));
        }

        // Assets always get a plus prefix, so 10 becomes "+10". The text is set even when its
        // layout is hidden below.
        holder.mCoinCountTv.setText("+" + item.getAssets());
        holder.mDayTv.setText(formatDayLabel(position));
        // Icon and coin layout are exclusive: a signed day shows the icon and hides the coins, and
        // an unsigned day does the reverse. Both views get a visibility on every bind, so a
        // recycled cell never keeps a stale state.
        holder.mNikeIcon.setVisibility(item.getIsSignedIn() == 1 ? View.VISIBLE : View.GONE);
        holder.mCoinCountLayout.setVisibility(item.getIsSignedIn() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps positions 0 to 6 onto the day labels "1天" through "7天", so position 2 gives "3天".
     */
    public final String formatDayLabel(int position) {
        switch (position) {
            case 0:
                return "1天";
            case 1:
                return "2天";
            case 2:
                return "3天";
            case 3:
                return "4天";
            case 4:
                return "5天";
            case 5:
                return "6天";
            case 6:
                return "7天";
        }
        // Positions outside 0 to 6, such as 7 or -1, fall back to the first day's label.
        return "1天";
    }

    public static class MeSignInDayStateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_tv)
        public TextView mDayTv;
        @BindView(R.id.nike_icon)
        public ImageView mNikeIcon;
        @BindView(R.id.main_content_layout)
        public ViewGroup mMainContentLayout;
        @BindView(R.id.coin_count_tv)
        public TextView mCoinCountTv;
        @BindView(R.id.coin_count_layout)
        public FrameLayout mCoinCountLayout;

        public MeSignInDayStateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
