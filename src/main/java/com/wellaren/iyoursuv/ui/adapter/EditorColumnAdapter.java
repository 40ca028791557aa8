/*
 * Shows editor columns in a RecyclerView, each as an icon loaded through Glide and a title.
 * onCreateViewHolder inflates the news_column_adapter_media layout, and onBindViewHolder fills the
 * two views from the item at the given position. The rows have no click handling.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsColumnBean;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class EditorColumnAdapter extends RecyclerBaseAdapter<NewsColumnBean,
        EditorColumnAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.news_column_adapter_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The NewsColumnBean item is read through the NewsToolBarBean type, which this assignment
        // requires it to be, and only its icon and title are used.
        NewsToolBarBean item = getItem(position);
        // A null item is skipped without touching the views.
        if(item == null){
            return;
        }
        GlideUtil.getInstance().loadImageDefault(getGlideRequests(),
                item.getIcon(), holder.mIconImg);
        holder.mNameTv.setText(item.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_img)
        public ImageView mIconImg;
        @BindView(R.id.name_tv)
        public TextView mNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
