/*
 * Shows a list of ads, each as a title and a picture loaded through the GlideRequests held by the
 * base adapter, and hands a tap to the global ad click handler together with the activity given at
 * construction. Binding stores the bean on the holder, so a click always acts on the ad last bound
 * to that row. A null item skips the text and image, and its click does nothing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

/**
 * Component entries of the square switch area of a news tab. Each entry is an ad (picture and
 * title) and opens as an ad.
 */
public class NewsSwitchComponentAdapter extends RecyclerBaseAdapter<AdBean, NewsSwitchComponentAdapter.ViewHolder> {
    /**
     * Passed to the ad click handler; inflating and image loading do not use it.
     */
    public Activity activity;

    public NewsSwitchComponentAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_switch_component_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdBean adBean = getItem(position);
        // Stored before the null check, so a recycled row bound to a null item drops its old ad
        // and its click returns early.
        holder.adBean = adBean;
        if (adBean == null) {
            return;
        }
        holder.mTitleTv.setText(adBean.getTitle());
        // Loads through the GlideRequests object held by the base adapter rather than through the
        // activity.
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), adBean.getDisplayUrl(),
                holder.mIconImg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mIconImg;
        public TextView mTitleTv;
        public AdBean adBean;

        public ViewHolder(View itemView) {
            super(itemView);
            mIconImg = (ImageView) itemView.findViewById(R.id.icon_img);
            mTitleTv = (TextView) itemView.findViewById(R.id.title_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (adBean == null) {
                return;
            }
            GlobalAdUtil.handleAdClick(activity, adBean);
        }
    }
}
