/*
 * Stores comment picture paths in the base adapter's item list and draws each through the
 * GlideRequests set with setGlide. Before loading, PicPathUtil rewrites each path with a size
 * suffix. Every bind reads the requests back through getGlideRequests, so setGlide has to be
 * called before binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

/**
 * Pictures of an article comment, square crops in a grid.
 */
public class NewsCommentPicAdapter extends RecyclerBaseAdapter<String, NewsCommentPicAdapter.ViewHolder> {

    public void setGlide(GlideRequests glideRequests) {
        setGlideRequests(glideRequests);
    }

    /**
     * Hands the list to the base adapter's replaceItems.
     */
    public void updateList(List<String> pics) {
        replaceItems(pics);
    }

    /**
     * Returns getItems() exactly as the base adapter gives it.
     */
    public List<String> getDataList() {
        return getItems();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_comment_pic_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is requested at the path PicPathUtil builds from the stored path and the
        // "-1x1_200x200" suffix, not at the stored path itself.
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.getSizedPicPath(getItem(position), "-1x1_200x200"), holder.mPicImg, 4);
    }

    /**
     * Inner and non-static, so each holder keeps a reference to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mPicImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicImg = (ImageView) itemView.findViewById(R.id.pic_img);
        }
    }
}
