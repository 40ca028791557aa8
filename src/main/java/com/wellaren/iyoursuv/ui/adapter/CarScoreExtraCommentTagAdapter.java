/*
 * Shows comment tags that have not yet been added to a comment, each as an icon and title in a
 * RecyclerView row. replaceItems filters the incoming list before storing it, and onBindViewHolder
 * fills each row. A tap on a row passes its bean to the optional itemListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarScoreAddCommentBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarScoreExtraCommentTagAdapter
        extends RecyclerBaseAdapter<CarScoreAddCommentBean, CarScoreExtraCommentTagAdapter.ViewHolder> {

    public Ret1C1pListener<CarScoreAddCommentBean> itemListener;

    @Override
    public void replaceItems(List<CarScoreAddCommentBean> items) {
        // Items whose hasAddToComment is true are dropped, and a null list leaves the adapter
        // empty. Elements must be non-null, because each one is dereferenced without a check.
        List<CarScoreAddCommentBean> kept = new ArrayList<>();
        if (items != null) {
            for (CarScoreAddCommentBean item : items) {
                if (item.hasAddToComment()) {
                    continue;
                }
                kept.add(item);
            }
        }
        super.replaceItems(kept);
        // All rows are redrawn, since filtering can shift any position.
        CarScoreExtraCommentTagAdapter.this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        public ImageView itemImg;
        @BindView(R.id.item_tv)
        public TextView itemTv;
        @BindView(R.id.item_layout)
        public LinearLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        final CarScoreAddCommentBean item = getItem(index);
        if (item == null) {
            return;
        }
        holder.itemTv.setText(item.getTitle());
        holder.itemImg.setImageResource(item.getTitleIconRes());
        // A new listener is attached on each bind and captures this row's item, so a tap reports
        // the bean that was shown when the row was bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.callBack(item);
                }
            }
        });
    }

    @Override
    public CarScoreExtraCommentTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_score_extra_comment_tag_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Passing null stops tap reporting, because rows ignore taps while no listener is set.
     */
    public void setItemListener(Ret1C1pListener<CarScoreAddCommentBean> itemListener) {
        this.itemListener = itemListener;
    }
}
