/*
 * Lists parameter item names for one side of a comparison, drawing every row as selected or not
 * according to the single flag given at construction. addDistinctItems can narrow the rows to
 * items not flagged isTheSame and caches that result in items2; replaceItems2 empties the cache
 * and shows a new full list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelParamItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesPKParamItemAdapter
        extends RecyclerBaseAdapter<CarModelParamItemBean, CarSeriesPKParamItemAdapter.ViewHolder> {

    public boolean selected;
    public List<CarModelParamItemBean> items2 = new ArrayList<>();

    public CarSeriesPKParamItemAdapter() {
    }

    public CarSeriesPKParamItemAdapter(boolean selected) {
        this.selected = selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_pk_param_item_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarModelParamItemBean item = getItem(position);
        String name = item != null ? item.getName() : null;
        holder.itemTv.setText(name);
        // Both the label and its layout take the flag so their selected-state styles match.
        holder.itemTv.setSelected(selected);
        holder.itemLayout.setSelected(selected);
    }

    public void replaceItems2(List<CarModelParamItemBean> items) {
        // Clearing first makes the next addDistinctItems filter the new items instead of reusing
        // the old result.
        items2.clear();
        replaceItems(items);
    }

    public void addDistinctItems(List<CarModelParamItemBean> list) {
        // Filters only while the cache is empty; later calls reuse items2 as built. It walks the
        // adapter's current items and skips nulls and entries whose isTheSame is true, so A
        // (same), B, null, C becomes B, C.
        if (IYourSuvUtil.isListEmpty(items2)) {
            for (CarModelParamItemBean item2 : items) {
                if (item2 == null || item2.isTheSame()) {
                    continue;
                }
                items2.add(item2);
            }
        }
        replaceItems(items2);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv)
        public TextView itemTv;
        @BindView(R.id.item_layout)
        public ViewGroup itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
