/*
 * Shows a RecyclerView list of PostChosenListBean entries, each with a title, subtitle, formatted
 * read count and a resized image. onCreateViewHolder inflates the row, and its static ViewHolder
 * gets its views through ButterKnife. onBindViewHolder fills them and skips null items. No click
 * handling is set here.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostChosenListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.math.MathUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class DisHotSortAdapter extends RecyclerViewAdapter<PostChosenListBean, DisHotSortAdapter.ViewHolder> {

    /**
     * Static holder; mSortItemLayout is bound but never used by this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView mImage;
        @BindView(R.id.view_num)
        public TextView mViewNum;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.topic_name)
        public TextView mTopicName;
        @BindView(R.id.sort_item_layout)
        public LinearLayout mSortItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * A null item returns early and leaves the holder showing its previous content.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
        PostChosenListBean item = getItem(pos);
        if (item == null) {
            return;
        }
        holder.mTitle.setText(item.getTitle());
        holder.mTopicName.setText(item.getSubTitle());

        // Falls back to 0 when the item has no post, so the label still shows a count.
        int readCount = 0;
        if(item.getPost() != null){
            readCount = item.getPost().getReadCountFront();
        }
        // The count is formatted by MathUtil.formatNumber and appended to the fixed label prefix.
        holder.mViewNum.setText("阅读·" + MathUtil.formatNumber(readCount));

        // The image path gets a resize suffix from PicPathUtil before being loaded through the
        // adapter's Glide requests.
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.resizeUrl(item.getImage(), "-4x3_400x300"),
                holder.mImage);
    }

    /**
     * Inflates with the parent for layout params but without attaching, since RecyclerView
     * attaches the row itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dis_hot_sort_item_layout, viewGroup, false);
        return new ViewHolder(itemView);
    }
}
