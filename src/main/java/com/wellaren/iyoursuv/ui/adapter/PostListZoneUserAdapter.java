/*
 * Shows a row of thumbnails for a zone's users, with each icon after the first pulled left so that
 * it overlaps the one before it. onCreateViewHolder inflates one icon item for each user.
 * onBindViewHolder sets that icon's margin and loads its thumbnail using the activity field, so
 * that field must be set before the first bind.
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
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.PortraitView;

public class PostListZoneUserAdapter extends RecyclerBaseAdapter<
        PostBean.RefCfgroupBean.CfgroupZoneUserBean, PostListZoneUserAdapter.ViewHolder> {

    /**
     * Used both to convert dp to pixels and to load thumbnails, so it must not be null once
     * binding starts.
     */
    public FragmentActivity activity;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PostBean.RefCfgroupBean.CfgroupZoneUserBean item = getItem(position);
        if (item == null) {
            return;
        }
        // The cast only succeeds when the icon's layout params are RecyclerView.LayoutParams; any
        // other type throws ClassCastException here.
        ViewGroup.MarginLayoutParams params =
                (RecyclerView.LayoutParams) holder.mIconImg.getLayoutParams();
        // 第一个icon不需要marginLeft，其余的向左叠放
        if (position == 0) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = -ScreenUtil.dp2px(activity, 4.0F);
        }
        // Both branches set the margin, so a recycled holder that moves from position 3 to
        // position 0 loses its negative offset instead of keeping it.
        holder.mIconImg.setLayoutParams(params);
        holder.mIconImg.loadPortraitThumb(activity, item.getIcon());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.common_margin_icon_item, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIconImg)
        public PortraitView mIconImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
