package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

/**
 * Second row of tabs under a news tag: one item per sub tag of the parent tag, the one whose id is
 * the parent's selected sub tag id drawn as selected.
 */
public class NewsSecTagAdapter extends RecyclerBaseAdapter<NewsTagBean, NewsSecTagAdapter.ViewHolder> {

    public interface OnItemClickedListener {
        void onItemClicked(NewsTagBean tagBean);
    }

    public Activity activity;
    public NewsTagBean parentTag;
    public OnItemClickedListener onSecTagClickedListener;

    public NewsSecTagAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.onSecTagClickedListener = listener;
    }

    /**
     * Shows the sub tags of the given tag.
     */
    public void updateTag(NewsTagBean tagBean) {
        // Binding reads this tag's selected sub tag id, so the parent changes together with the
        // items.
        this.parentTag = tagBean;
        // A null tag also leaves parentTag null, so no row is drawn selected and clicks are
        // ignored.
        replaceItems(tagBean != null ? tagBean.getSubList() : null);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_sec_tag_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsTagBean tagBean = getItem(position);
        // Cleared for null rows so that a recycled holder cannot act on the previous row's tag.
        holder.bean = tagBean;
        if (tagBean == null) {
            return;
        }
        holder.mTagTv.setText(tagBean.getTag());
        holder.mTagTv.setSelected(parentTag != null
                && parentTag.getSelectedSubTagId() == tagBean.getId());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTagTv;
        public NewsTagBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            mTagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            itemView.setOnClickListener(this);
        }

        /**
         * A click on the tag already selected does nothing; another tag becomes the parent's
         * selected sub tag before the listener is told.
         */
        @Override
        public void onClick(View v) {
            if (bean == null || parentTag == null
                    || parentTag.getSelectedSubTagId() == bean.getId()) {
                return;
            }
            // The selection is stored on the parent bean itself, so it survives a later updateTag
            // with the same bean.
            parentTag.setSelectedSubTagId(bean.getId());
            // Rebinds all rows so the previously selected row loses its selected state.
            notifyDataSetChanged();
            if (onSecTagClickedListener != null) {
                onSecTagClickedListener.onItemClicked(bean);
            }
        }
    }
}
