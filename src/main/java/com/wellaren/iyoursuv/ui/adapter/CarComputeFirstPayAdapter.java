/*
 * Shows cost options as single-choice text tabs. Each bind marks the tab whose id matches
 * selectedCost as selected and bold. Tapping an unselected tab goes through setSelectedCost, which
 * refreshes every row and then notifies selectListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class CarComputeFirstPayAdapter extends RecyclerBaseAdapter<CarComputeCostBean, CarComputeFirstPayAdapter.ViewHolder> {
    public Ret1C1pListener<CarComputeCostBean> selectListener;
    /**
     * Options are matched to this bean by getId, not by reference, so an equal-id bean from
     * another list still selects the matching tab.
     */
    public CarComputeCostBean selectedCost;

    public void setSelectedCost(CarComputeCostBean comCost) {

        this.selectedCost = comCost;
        // The list is refreshed before the listener runs, so the new selection is already drawn
        // when the callback fires. A null argument clears every highlight and is still passed on.
        notifyDataSetChanged();
        if(selectListener != null) {
            selectListener.callBack(comCost);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int vt) {
        Context context = p.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.car_compute_first_pay_adapter, p, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final CarComputeCostBean cost = getItem(position);
        if(cost == null) {
            return;
        }
        viewHolder.nameTv.setText(cost.getCostName());
        // With no selection, every tab binds unselected and in the normal typeface.
        boolean selected = selectedCost != null && selectedCost.getId() == cost.getId();
        viewHolder.nameTv.setSelected(selected);

        viewHolder.nameTv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The click handler captures the selection state at bind time. Because setSelectedCost
        // refreshes every row, each handler is rebuilt with the current state.
        final boolean selectedFinal = selected;

        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing, so the listener never
                // fires for an unchanged choice.
                if(selectedFinal) {
                    return;
                }
                setSelectedCost(cost);
            }
        });
    }

    public void setSelectListener(Ret1C1pListener<CarComputeCostBean> selectListener) {
        this.selectListener = selectListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        public TextView nameTv;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
