/*
 * Binds picture urls to image cells. Each url is cropped by PicPathUtil to the "-4x3_200x150"
 * variant and loaded with rounding 4 through the base adapter's GlideRequests, the same way as the
 * three-picture news row. There is no click handling.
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
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

/**
 * Horizontal strip of the pictures of a picture collection.
 */
public class PicsAdapter extends RecyclerBaseAdapter<String, PicsAdapter.ViewHolder> {
    public FragmentActivity activity;

    public PicsAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pics_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The url from getItem is passed to cropPath as it is, with no null check.
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.cropPath(getItem(position), "-4x3_200x150"), holder.mPicImg, 4);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mPicImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicImg = (ImageView) itemView.findViewById(R.id.pic_img);
        }
    }
}
