/*
 * Lists news media sources, each row showing a portrait, a name and a subscribe icon whose
 * selected state mirrors the item's subscription flag. onBindViewHolder stores the bound item on
 * the ViewHolder, and the holder's click handler reads it back: a tap on the row opens that
 * media's page, while a tap on the subscribe icon is passed to the listener set through
 * setSubscribeClickListener. The activity given to the constructor is used both for loading
 * portraits and for navigation.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MediaInfoBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.PortraitView;

public class NewsMediaColumnAdapter extends RecyclerViewAdapter<MediaInfoBean,
        NewsMediaColumnAdapter.ViewHolder>{

    public class ViewHolder extends BaseClickViewHolder{
        @BindView(R.id.parent_layout)
        public View parentLayout;
        @BindView(R.id.portrait_img)
        public PortraitView portraitImg;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.subscribe_img)
        public ImageView subscribeImg;

        /**
         * The item last bound to this holder; it is null when getItem returned null, and then
         * clicks do nothing.
         */
        public MediaInfoBean mediaInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both views send their clicks to onClick below, which tells them apart by view id.
            parentLayout.setOnClickListener(this);
            subscribeImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mediaInfo == null){
                return;
            }
            switch (v.getId()){
                case R.id.parent_layout:
                    NavigatorUtil.openNewsMedia(activity, mediaInfo.getMediaId());
                    break;
                case R.id.subscribe_img:
                    if(subscribeClickListener != null){
                        // The current subscribed flag is passed rather than a toggled one, so the
                        // listener decides whether to subscribe or unsubscribe; the adapter never
                        // changes the flag itself.
                        subscribeClickListener.onSubscribeClick(mediaInfo.isSubscribed(), mediaInfo);
                    }
                    break;
            }
        }
    }

    public interface OnSubscribeClickListener{
        void onSubscribeClick(boolean isSubscribe, @NonNull MediaInfoBean mediaInfo);
    }

    public FragmentActivity activity;
    public OnSubscribeClickListener subscribeClickListener;

    public void setSubscribeClickListener(OnSubscribeClickListener subscribeClickListener) {
        this.subscribeClickListener = subscribeClickListener;
    }

    public NewsMediaColumnAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        MediaInfoBean mediaInfoBean = getItem(position);
        // Assigned before the null check so a recycled holder does not keep the previous row's
        // item.
        viewHolder.mediaInfo = mediaInfoBean;
        if (mediaInfoBean == null){
            return;
        }

        viewHolder.portraitImg.loadPortraitThumb(activity, mediaInfoBean.getIcon());
        viewHolder.nameTv.setText(mediaInfoBean.getMediaName());
        viewHolder.subscribeImg.setSelected(mediaInfoBean.isSubscribed());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.news_media_column_adapter, parent, false);
        return new ViewHolder(view);
    }
}
