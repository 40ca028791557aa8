/*
 * Shows short-video cover images in a RecyclerView, one ImageView per ShortVideoBean.
 * onCreateViewHolder inflates the item layout and binds its image view. onBindViewHolder loads the
 * bean's frontcover into it through the adapter's Glide requests.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShortVideoBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class ShortVideoListAdapter
        extends RecyclerBaseAdapter<ShortVideoBean, ShortVideoListAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShortVideoBean videoBean = getItem(position);
        // A null item returns early, so a reused holder keeps the cover from its previous
        // position.
        if (videoBean == null) {
            return;
        }
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                videoBean.frontcover, holder.mCoverImg);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.short_video_list_adapter, parent, false);
        return new ViewHolder(rootView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_img)
        public ImageView mCoverImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
