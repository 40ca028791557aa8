/*
 * Shows a list of sort options where the option at selectedIndex is drawn selected and bold.
 * Callers fill the list with one of the two load methods and move the highlight with
 * setSelectedIndex, which redraws every row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class SearchSortAdapter extends RecyclerBaseAdapter<String, SearchSortAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first option is highlighted until a caller picks another.
     */
    public int selectedIndex;


    public void setSelectedIndex(int selectedIndex) {
        // Setting the same index again returns early and skips the full redraw.
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    /**
     * Both load methods clear and refill items without notifying the adapter and without touching
     * selectedIndex; with selectedIndex 3 and the two short options loaded, no row is highlighted.
     */
    public void loadShortSortOptions(){
        items.clear();
        items.add("相关度最高");
        items.add("原创优先");
    }

    public void loadFullSortOptions(){
        items.clear();
        items.add("相关度最高");
        items.add("最新发帖");
        items.add("回复最多");
        items.add("浏览最多");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_news_sort_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        holder.mItemTv.setText(item);
        // Selected state and bold face are set on every bind because a recycled holder may have
        // shown the selected row before.
        holder.mItemTv.setSelected(this.selectedIndex == position);
        holder.mItemTv.setTypeface(this.selectedIndex == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv)
        public TextView mItemTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
