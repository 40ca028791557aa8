/*
 * Shows selectable filter conditions, each with an icon and a name, in a RecyclerView. Tapping a
 * row flips that condition's selected flag, redraws every row, and posts a
 * CarFilterCondChangedEvent on the default EventBus carrying the condition and its new state.
 * onBindViewHolder then reflects the flag in the icon, the name and the check mark.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import org.greenrobot.eventbus.EventBus;

public class CarFilterCountryAdapter
        extends RecyclerBaseAdapter<CarConditionItemBean, CarFilterCountryAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CarConditionItemBean item = getItem(position);
        if (item == null) {
            return;
        }
        holder.itemImg.setImageResource(item.getDrawableResId());
        holder.itemNameTv.setText(item.getCondItemStr());
        // A new listener is set on every bind and captures the item for this position, so a
        // recycled holder always toggles its current item.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggled before the event is built, so the event reports the new state.
                item.setIsSelected(!item.isSelected());
                // Refreshes all rows, which reruns this binding and updates the icon, name and
                // mark.
                notifyDataSetChanged();

                ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
                event.setSelected(item.isSelected());
                event.setCondItem(item);
                EventBus.getDefault().post(event);
            }
        });
        //reset item view state according item's selected state here;
        holder.itemImg.setSelected(item.isSelected());
        holder.itemNameTv.setSelected(item.isSelected());
        holder.selectedMarkImg.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false applies the parent's layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.car_filter_country_adapter, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        public ImageView itemImg;
        @BindView(R.id.selected_mark_img)
        public ImageView selectedMarkImg;
        @BindView(R.id.item_name_tv)
        public TextView itemNameTv;
        @BindView(R.id.item_layout)
        public ViewGroup itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
