/*
 * Shows a row of friend portrait thumbnails in a RecyclerView, one item per image URL string. Each
 * row is inflated with the RecyclerView as parent and bound through ButterKnife. Binding shifts
 * every icon after the first to the left so that neighbouring portraits overlap. The GlideRequests
 * handed to the constructor load each thumbnail.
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
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.PortraitView;

public class CarFriendIconAdapter extends RecyclerBaseAdapter<String, CarFriendIconAdapter.ViewHolder>{
    public FragmentActivity activity;


    public CarFriendIconAdapter(FragmentActivity activity, GlideRequests glideRequests) {
        this.activity = activity;
        // The base adapter keeps these requests, and onBindViewHolder reads them back to load each
        // portrait.
        setGlideRequests(glideRequests);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_friend_icon_item,
            parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = getItem(position);
        // For a null URL the holder is left as it was, so a recycled row keeps its previous image
        // and margin.
        if (url == null) {
            return;
        }
        // The cast holds only while the icon view is the row's root, whose params come from the
        // RecyclerView parent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mIconImg.getLayoutParams();
        // Position 0 starts flush with no margin. Every later icon gets a margin of minus 4dp in
        // pixels, so it slides under its left neighbour.
        if (position == 0) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = -ScreenUtil.dip2px(activity, 4f);
        }
        // The margin is set again on each bind because recycled holders move between position 0
        // and the other positions.
        holder.mIconImg.setLayoutParams(params);
        holder.mIconImg.loadPortraitThumb(getGlideRequests(), url);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_img)
        public PortraitView mIconImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
