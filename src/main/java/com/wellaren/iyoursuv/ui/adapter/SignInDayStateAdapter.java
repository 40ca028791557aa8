/*
 * Draws one cell per StatusBean of a check-in status in a RecyclerView. Each cell shows the coins
 * granted for that day, the day number taken from the row position, and either that number or an
 * icon depending on whether the day is signed in. setDayStates feeds the list in through the base
 * adapter's replaceItems, and onBindViewHolder reads it back with getItem.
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
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class SignInDayStateAdapter extends RecyclerViewAdapter<GetCheckInStatusResult.StatusBean
        , SignInDayStateAdapter.SignInDayStateViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull SignInDayStateViewHolder holder, int position) {
        GetCheckInStatusResult.StatusBean item = getItem(position);
        // A null item leaves the recycled cell as it was.
        if (item == null) {
            return;
        }
        int isToday = item.getIsToday();
        // An isToday of 0 gets the dim background and 0.2 alpha on the coin text; any other value
        // gets the highlighted background and full opacity.
        if (isToday == 0) {
            holder.mMainContentLayout.setBackgroundResource(R.drawable.solid_color_11ffffff_bottom_conner_4dp_shape);
            holder.mCoinCountTv.setAlpha(0.2f);
        } else {
            holder.mMainContentLayout.setBackgroundResource(R.drawable.solid_color_e42d3f_bottom_conner_4dp_shape);
            holder.mCoinCountTv.setAlpha(1.0f);
        }
        // The coin amount is prefixed with a plus sign, so assets 5 shows "+5".
        holder.mCoinCountTv.setText("+" + item.getAssets());
        // The day label comes from the position, not from the bean: the first row is "1", the
        // seventh "7".
        holder.mDayTv.setText(String.valueOf(position + 1));
        // Icon and day number are shown in turn: an isSignedIn of 1 shows the icon and hides the
        // number, any other value does the reverse.
        holder.mNikeIcon.setVisibility(item.getIsSignedIn() == 1 ? View.VISIBLE : View.GONE);
        holder.mDayTv.setVisibility(item.getIsSignedIn() == 1? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public SignInDayStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_in_day_state_item, parent, false);
        return new SignInDayStateViewHolder(view);
    }

    public static class SignInDayStateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_content_layout)
        public ViewGroup mMainContentLayout;
        @BindView(R.id.coin_count_tv)
        public TextView mCoinCountTv;
        @BindView(R.id.day_tv)
        public TextView mDayTv;
        @BindView(R.id.nike_icon)
        public ImageView mNikeIcon;

        public SignInDayStateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows the week's day states of a check-in status.
     */
    public void setDayStates(java.util.List<GetCheckInStatusResult.StatusBean> dayStates) {
        // List order decides the day number each cell shows, since the label is position + 1.
        replaceItems(dayStates);
    }

}
