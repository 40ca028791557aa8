/*
 * Shows frames of a video as a row of square thumbnails, one per PLVideoFrame item. Each holder's
 * view is a bare ImageView built in code and sized from the video_cutter_height dimension. Binding
 * draws the frame's bitmap into it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class VideoPLFrameAdapter extends RecyclerBaseAdapter<PLVideoFrame,
        VideoPLFrameAdapter.ViewHolder> {

    public final Context context;

    public VideoPLFrameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PLVideoFrame frameInfo = getItem(position);
        // A null item leaves the view as it was, which may still show a frame from an earlier
        // binding of this recycled view.
        if (frameInfo != null)
            holder.imageView.setImageBitmap(frameInfo.toBitmap());

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int height = context.getResources().getDimensionPixelOffset(R.dimen.video_cutter_height);
        ImageView img = new ImageView(parent.getContext());
        // Width and height both use the same dimension so each cell is square, and CENTER_CROP
        // fills it without stretching.
        img.setLayoutParams(new ViewGroup.LayoutParams(height, height));
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(img);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
