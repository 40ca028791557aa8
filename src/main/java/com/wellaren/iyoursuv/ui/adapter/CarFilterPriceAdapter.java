/*
 * Shows price ranges as single-choice cells. The ranges are filled once from CarCondFilterUtil in
 * the constructor. A cell counts as selected when the adapter is enabled and its min and max both
 * equal the stored selectedMinPrice and selectedMaxPrice. Taps go to onPriceSelected, which
 * selects the tapped range or clears the selection, refreshes the cells and reports the outcome to
 * clickListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil;

public class CarFilterPriceAdapter
        extends RecyclerBaseAdapter<CarSelCondsBean, CarFilterPriceAdapter.ViewHolder> {
    // <editor-fold desc="Car cond price">
    public int selectedMinPrice = 0;
    /**
     * selectedMinPrice and selectedMaxPrice together identify the selected range. A value of 0/0
     * is what onPriceSelected stores when the selection is cleared.
     */
    public int selectedMaxPrice = 0;
    /**
     * While false, no cell is drawn as selected, whatever range is stored.
     */
    public boolean enabled;
    // </editor-fold desc="Car cond price">

    // <editor-fold desc="Click listener">
    public OnClicksListener clickListener;
    public interface OnClicksListener {
        /**
         * Receives the chosen range bean, or null when a tap clears the selection.
         */
        void onSelect(CarSelCondsBean item);
    }
    // </editor-fold desc="Click listener">

    public CarFilterPriceAdapter() {
        enabled = true;
        //初始化车辆预算区间
        items.addAll(CarCondFilterUtil.buildPriceRanges());
    }

    public void setSelectedRange(int min, int max) {
        this.selectedMinPrice = min;
        this.selectedMaxPrice = max;
        notifyDataSetChanged();
    }

    /**
     * Passing refresh=false lets a caller combine this change with another change that refreshes
     * the list anyway.
     */
    public void setEnabled(boolean enabled, boolean refresh) {
        this.enabled = enabled;
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.car_filter_price_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarSelCondsBean bean = getItem(position);
        String condName = null;
        int minPrice = 0;
        int maxPrice = 0;
        // A null bean binds with null text and a 0/0 range.
        if (bean != null) {
            condName = bean.getCondName();
            minPrice = bean.getMinPrice();
            maxPrice = bean.getMaxPrice();
        }
        holder.itemTv.setText(condName);
        // For example, with the stored range 10/20 and the adapter enabled, only a cell whose
        // range is 10/20 shows as selected. If either bound differs, or the adapter is disabled,
        // the cell is not selected.
        boolean selected = enabled && selectedMinPrice == minPrice && selectedMaxPrice == maxPrice;
        holder.itemTv.setSelected(selected);
        // The selection state is captured at bind time. The refresh in onPriceSelected rebinds
        // every cell, so each handler gets the current state again.
        final boolean selectedFinal = selected;
        holder.itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPriceSelected(selectedFinal, bean);
            }
        });
    }

    // clicking the selected range clears the selection
    public final void onPriceSelected(boolean selected, CarSelCondsBean bean) {
        // The 0/0 default means a tap on the selected cell, or on a null bean, stores the cleared
        // range and reports null.
        int min = 0;
        int max = 0;
        CarSelCondsBean result = null;
        if (!selected) {
            if (bean != null) {
                min = bean.getMinPrice();
                max = bean.getMaxPrice();
                result = bean;
            }
        }
        // This call enables the adapter without refreshing, because setSelectedRange right after
        // it already calls notifyDataSetChanged. That gives one redraw instead of two.
        setEnabled(true, false);
        setSelectedRange(min, max);

        // The listener runs after the cells are refreshed, so the new selection is already shown
        // when it is called.
        if (clickListener != null) {
            clickListener.onSelect(result);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv)
        public TextView itemTv;

        public ViewHolder(@NonNull View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    public void setClickListener(OnClicksListener clickListener) {
        this.clickListener = clickListener;
    }

}
