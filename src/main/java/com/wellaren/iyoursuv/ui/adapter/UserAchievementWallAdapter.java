/*
 * Shows a list of achievements as cells with an icon and a title in a RecyclerView.
 * onCreateViewHolder inflates the item layout, and the ViewHolder constructor binds its views
 * through ButterKnife and sizes the title. onBindViewHolder then fills those views from the item
 * at the position, loading the icon through the shared Glide helper with the adapter's Glide
 * requests.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class UserAchievementWallAdapter  extends RecyclerBaseAdapter<AchievementBean, UserAchievementWallAdapter.ViewHolder> {

    public UserAchievementWallAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AchievementBean bean = getItem(position);
        // A null item leaves the recycled cell showing whatever it displayed before.
        if (bean == null) {
            return;
        }
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), bean.getIcon(), holder.mItemImg);
        holder.mItemTv.setText(bean.getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_achievement_wall_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        public ImageView mItemImg;
        @BindView(R.id.item_tv)
        public TextView  mItemTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first: mItemTv stays null until ButterKnife fills it, and the
            // next line reads its layout params.
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mItemTv.getLayoutParams();
            // 屏幕宽度减去两侧30dp边距后五等分
            params.width = (int)((ScreenUtil.getScreenWidth(itemView.getContext())
                    - itemView.getContext().getResources().getDimension(R.dimen.dimen_30dp)* 2) / 5);
            mItemTv.setLayoutParams(params);
        }
    }
}
