package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of recommended items under the lottery header. The header view is held by this
 * adapter itself at position zero and spans the whole row, because the activity sets this adapter
 * on the list before it adds the header.
 */
public class LotteryRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_HEADER appears only at position 0, and only while a header view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Used only to size pictures. It must match the span count of the grid the caller sets, or the
     * pictures stop being square.
     */
    private static final int SPAN_COUNT = 2;

    public Activity activity;
    public int screenWidth;
    public View headerView;
    public List<GroupBuyItemBean> items = new ArrayList<>();

    public LotteryRecommendAdapter(Activity activity, int screenWidth) {
        this.activity = activity;
        this.screenWidth = screenWidth;
    }

    /**
     * Holds one header at most; a later call replaces the earlier header.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    /**
     * Replaces all items; a null list empties the grid and keeps the header.
     */
    public void updateList(List<GroupBuyItemBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        // Either 0 or 1, and every position mapping below depends on that.
        return headerView == null ? 0 : 1;
    }

    public GroupBuyItemBean getItem(int position) {
        // With a header, position 1 maps to items[0]. Without one, position 0 does. The header
        // position and out-of-range positions give null.
        int index = position - getHeaderCount();
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once, at attach time. A GridLayoutManager set after the
        // adapter gets no span lookup, and the header then takes a single cell.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The header fills a whole grid row; each item takes one span.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The span count is read on each call, so the header stays full-width even if
                    // the grid's span count changes.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Every header holder wraps the same headerView instance.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.lottery_recommend_item, parent, false);
        // Example: a screenWidth of 1080 gives 540 px columns. Padding and item spacing are not
        // subtracted.
        return new LotteryRecommendViewHolder(view, screenWidth / SPAN_COUNT);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header is a fixed view and has nothing to bind.
        if (!(holder instanceof LotteryRecommendViewHolder)) {
            return;
        }
        // Guards the header position and any position past the list.
        GroupBuyItemBean item = getItem(position);
        if (item == null) {
            return;
        }
        LotteryRecommendViewHolder viewHolder = (LotteryRecommendViewHolder) holder;
        GlideUtil.getInstance().loadImage(activity, item.getImage(), viewHolder.faceImg);
        viewHolder.nameTv.setText(item.getTitle());
    }

    public static class LotteryRecommendViewHolder extends RecyclerView.ViewHolder {

        public ImageView faceImg;
        public TextView nameTv;

        /**
         * The picture is square, as wide as one grid column.
         */
        public LotteryRecommendViewHolder(View view, int columnWidth) {
            super(view);
            faceImg = (ImageView) view.findViewById(R.id.face_img);
            nameTv = (TextView) view.findViewById(R.id.name_tv);
            // faceImg carries layout params because the item was inflated against its parent.
            ViewGroup.LayoutParams params = faceImg.getLayoutParams();
            params.height = columnWidth;
            faceImg.setLayoutParams(params);
        }
    }
}
