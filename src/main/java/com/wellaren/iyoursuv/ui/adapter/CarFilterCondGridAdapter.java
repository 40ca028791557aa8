/*
 * Shows filter conditions as toggle cells in a grid. Each cell shows its condition text and its
 * selected flag. Tapping a cell flips the flag on the bean itself, redraws the grid and posts a
 * CarFilterCondChangedEvent on the default EventBus so subscribers can react. Several cells can be
 * selected at once, because nothing here clears the others.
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
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import org.greenrobot.eventbus.EventBus;

public class CarFilterCondGridAdapter
        extends RecyclerBaseAdapter<CarConditionItemBean, CarFilterCondGridAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.car_filter_cond_grid_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarConditionItemBean condItem = getItem(position);
        // A null item leaves the recycled cell's old text and click handler in place.
        if(condItem == null) {
            return;
        }
        holder.itemTv.setText(condItem.getCondItemStr());
        holder.itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is changed on the shared bean object, so any other holder of this bean
                // sees the new state too.
                condItem.setIsSelected(!condItem.isSelected());
                notifyDataSetChanged();

                ObroNoEvent.CarFilterCondChangedEvent e =
                        new ObroNoEvent.CarFilterCondChangedEvent();
                // The event is built after the toggle, so it carries the new state together with
                // the bean that changed.
                e.setSelected(condItem.isSelected());
                e.setCondItem(condItem);
                EventBus.getDefault().post(e);

            }
        });
        // The selected state is set on every bind because a recycled cell may still carry another
        // condition's state.
        holder.itemTv.setSelected(condItem.isSelected());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv)
        public TextView itemTv;

        public ViewHolder(@NonNull View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
