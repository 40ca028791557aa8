/*
 * Shows one group of filter sub-conditions as a grid of toggleable text cells and reports every
 * change as a CarFilterCondChangedEvent on the default EventBus. Each bind installs a click
 * listener that takes one of three paths. If the tapped item's own id is 17 or 18, onToggleAll
 * flips every cell. If the adapter's condType is 17 or 18, onToggleFirst runs and the first cell
 * acts as a select-all mirror. Otherwise only the tapped cell flips. Every path changes the items'
 * selected flags in place, refreshes the whole grid unless an exception is caught first, and then
 * posts the event.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarFilterSubCondGridAdapter extends RecyclerBaseAdapter<CarConditionItemBean, CarFilterSubCondGridAdapter.ViewHolder> {
    /**
     * Id of the group this grid shows; only whether it is 17 or 18 matters here.
     */
    public int condType;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv)
        public TextView itemTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCondType(int condType) {
        this.condType = condType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.car_filter_cond_grid_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarConditionItemBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Computed once per bind and captured by the listener together with item, so a click acts
        // on the item bound at that time.
        boolean isSpecial = isSpecialCond(item.getCondId());
        holder.itemTv.setText(item.getCondItemStr());
        // A new listener replaces the previous one on every bind, so a recycled view never keeps a
        // stale item.
        holder.itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSpecial) {
                    onToggleAll(item);
                } else if (isSpecialCond(condType)) {
                    onToggleFirst(item);
                } else {
                    item.setIsSelected(!item.isSelected());
                    notifyDataSetChanged();
                    ObroNoEvent.CarFilterCondChangedEvent event =
                            new ObroNoEvent.CarFilterCondChangedEvent();
                    event.setSelected(item.isSelected());
                    event.setCondItem(item);
                    EventBus.getDefault().post(event);
                }
            }
        });
        // The text view's selected state mirrors the item's flag, which drives its selected look.
        holder.itemTv.setSelected(item.isSelected());
    }

    public boolean isSpecialCond(int condId) {
        return condId == 17 ||
                condId == 18;
    }

    // 联动切换所有subItem的选中状态
    public final void onToggleAll(@NonNull CarConditionItemBean item) {
        List<CarConditionItemBean> allSelectedItems = new ArrayList<>();

        // The target state is the opposite of the tapped item's state. Example: if the tapped item
        // is in the list and off, with one other cell on and another off, the target is on. Only
        // the tapped item and the off cell are flipped and collected, so the event carries only
        // changed items.
        boolean isSelected = !item.isSelected();
        try {
            for (CarConditionItemBean curItem : getItems()) {
                if (curItem.isSelected() != isSelected) {
                    curItem.setIsSelected(isSelected);
                    allSelectedItems.add(curItem);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
        // The group flag is set for ids 17 and 18, the only ids that reach this method from the
        // click listener.
        if (item.getCondId() == 17) {
            event.setSuvLevelAllSelected(Boolean.valueOf(isSelected));
        } else if (item.getCondId() == 18) {
            event.setSedanLevelAllSelected(Boolean.valueOf(isSelected));
        }
        event.setSelected(isSelected);
        event.setCondItems(allSelectedItems);
        EventBus.getDefault().post(event);
    }

    // subItem中第一个作为select all
    public final void onToggleFirst(@NonNull CarConditionItemBean item) {
        List<CarConditionItemBean> allSelectedItems = new ArrayList<>();

        ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();

        // The tapped cell flips first and is always in the event list.
        boolean isSelected = !item.isSelected();
        item.setIsSelected(isSelected);
        allSelectedItems.add(item);

        try {
            // Index 0 is the select-all cell. If get(0) throws, for example on an empty list, the
            // exception is caught and the event carries only the tapped item.
            CarConditionItemBean firstItem = getItems().get(0);
            boolean isSelectAllBefore = firstItem.isSelected();
            // Setting the first cell to the new state before the scan keeps it from failing its
            // own check. A deselect leaves isSelectedAll false, so the first cell turns off.
            // Example: with cells [all, a, b], a on and b tapped on, the scan finds all three on,
            // so the first cell stays on.
            firstItem.setIsSelected(isSelected);
            boolean isSelectedAll = isSelected;
            if (isSelected) {
                for (CarConditionItemBean curItem : getItems()) {
                    if (!curItem.isSelected()) {
                        isSelectedAll = false;
                        break;
                    }
                }
            }
            firstItem.setIsSelected(isSelectedAll);
            notifyDataSetChanged();

            // The first cell joins the event, together with the group flag, only if its state
            // actually changed.
            if (firstItem.isSelected() != isSelectAllBefore) {
                allSelectedItems.add(firstItem);
                if (firstItem.getCondId() == 17) {
                    event.setSuvLevelAllSelected(Boolean.valueOf(isSelected));
                } else if (firstItem.getCondId() == 18) {
                    event.setSedanLevelAllSelected(Boolean.valueOf(isSelected));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        event.setSelected(isSelected);
        event.setCondItems(allSelectedItems);
        EventBus.getDefault().post(event);
    }
}
