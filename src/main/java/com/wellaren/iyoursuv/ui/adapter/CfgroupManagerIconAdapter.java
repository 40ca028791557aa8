/*
 * Draws a row of portrait thumbnails that overlap one another. Each item after the first gets a
 * negative left margin of 4dp, converted to pixels by ScreenUtil.dp2px, so it overlaps its left
 * neighbour by that amount. The first item sits flush at the start.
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
import com.wellaren.iyoursuv.network.result.CfgroupManagerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.PortraitView;

public class CfgroupManagerIconAdapter extends RecyclerBaseAdapter<CfgroupManagerBean, CfgroupManagerIconAdapter.ViewHolder> {
    public FragmentActivity activity;

    public CfgroupManagerIconAdapter(FragmentActivity activity, GlideRequests glideRequests) {
        this.activity = activity;
        setGlideRequests(glideRequests);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CfgroupManagerBean item = getItem(position);
        // A null item leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }


        // The cast only holds when icon_img is the root of the item layout, whose params
        // RecyclerView supplies; any other parent type throws ClassCastException here.
        ViewGroup.MarginLayoutParams lpStudioIcon = (RecyclerView.LayoutParams)holder.mIconImg.getLayoutParams();

        // Position 0 is reset to 0 explicitly because a recycled holder may still carry the
        // negative margin from a later position.
        if (position == 0) {
            lpStudioIcon.leftMargin = 0;
        } else {
            lpStudioIcon.leftMargin = -ScreenUtil.dp2px(activity, 4.0F);
        }

        // Setting the params back is what makes the changed margin take effect.
        holder.mIconImg.setLayoutParams(lpStudioIcon);

        holder.mIconImg.loadPortraitThumb(getGlideRequests(), item.getIcon());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cfgroup_manager_margin_icon_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.icon_img)
        public PortraitView mIconImg;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
