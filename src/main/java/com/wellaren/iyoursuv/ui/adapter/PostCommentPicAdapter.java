/*
 * Shows comment pictures as thumbnails in the fixed PicPathUtil.STYLE_1x1_100x100 style, loaded
 * through the base adapter's GlideRequests. The adapter sets no click listeners; setImages only
 * replaces the list. A row bound to a null Images entry returns before loading anything.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

/**
 * Grid of the pictures attached to a post comment. Taps are handled by the grid's owner (an item
 * touch listener on the RecyclerView), which opens the originals through getItems().
 */
public class PostCommentPicAdapter extends RecyclerBaseAdapter<Images, PostCommentPicAdapter.ViewHolder> {

    public FragmentActivity activity;

    public PostCommentPicAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the pictures; null clears the grid.
     */
    public void setImages(List<Images> images) {
        replaceItems(images);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.post_comment_pic_adapter, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Images image = getItem(position);
        if (image == null) {
            return;
        }
        // The thumbnail comes from getImage(), not the original, in one fixed style whatever the
        // cell size.
        String imgUrl = PicPathUtil.getSizedUrl(image.getImage(), PicPathUtil.STYLE_1x1_100x100);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), imgUrl, holder.mPicImg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mPicImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicImg = (ImageView) itemView.findViewById(R.id.pic_img);
        }
    }
}
