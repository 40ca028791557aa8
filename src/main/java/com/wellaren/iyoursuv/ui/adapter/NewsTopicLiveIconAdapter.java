/*
 * Renders a row of user portrait thumbnails in which every icon after the first is pulled left so
 * it overlaps its neighbour. The GlideRequests passed to the constructor are stored via
 * setGlideRequests. They are later handed to each PortraitView's loadPortraitThumb when a position
 * is bound.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.PortraitView;

public class NewsTopicLiveIconAdapter extends RecyclerBaseAdapter<UserInfoDataBean, NewsTopicLiveIconAdapter.MyViewHolder> {
    public FragmentActivity activity;

    public NewsTopicLiveIconAdapter(FragmentActivity activity, GlideRequests glideRequests) {
        this.activity = activity;
        setGlideRequests(glideRequests);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_img)
        public PortraitView mIconImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserInfoDataBean userInfoDataBean = getItem(position);
        if (userInfoDataBean == null) {
            return;
        }
        // The cast succeeds only when mIconImg's layout params are RecyclerView.LayoutParams,
        // which holds when the icon is the item's root view.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mIconImg.getLayoutParams();
        // Both branches assign the margin because holders are recycled: a holder that last showed
        // position 3 would keep its negative margin unless position 0 resets it. If 4dp converts
        // to 8px, positions 1 and up get leftMargin -8.
        if (position == 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = -ScreenUtil.dpToPx(activity, 4f);
        }
        holder.mIconImg.setLayoutParams(layoutParams);
        holder.mIconImg.loadPortraitThumb(getGlideRequests(), userInfoDataBean.getIcon());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cfgroup_manager_margin_icon_item, viewGroup, false);
        return new MyViewHolder(convertView);
    }
}
