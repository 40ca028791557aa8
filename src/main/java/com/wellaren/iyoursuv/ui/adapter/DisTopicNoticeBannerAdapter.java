/*
 * Feeds a banner of notice images that scrolls without end once it holds more than one notice. In
 * that case getItemCount reports Integer.MAX_VALUE, and onBindViewHolder folds each position back
 * onto the real list with a modulo. It then loads the notice's original image through Glide.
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
import com.wellaren.iyoursuv.model.bean.PostThemeNoticeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class DisTopicNoticeBannerAdapter extends RecyclerBaseAdapter<PostThemeNoticeBean,
        DisTopicNoticeBannerAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dis_topic_notice_banner_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The empty check also keeps the modulo below from dividing by zero.
        int totalSize = getItems().size();
        if(totalSize <= 0){
            return;
        }
        // With 3 notices, position 7 binds item 7 % 3 = 1.
        int relPosition = position % totalSize;

        PostThemeNoticeBean item = getItem(relPosition);
        if(item == null){
            return;
        }
        GlideUtil.getInstance().loadImageDefault(getGlideRequests(), item.getImageOriginal(), holder.mItemImg);
    }

    @Override
    public int getItemCount() {
        // A single notice reports a count of 1, so the banner does not loop.
        if(getItems().size() > 1){
            return Integer.MAX_VALUE;
        }
        return getItems().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.item_img)
        public ImageView mItemImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
