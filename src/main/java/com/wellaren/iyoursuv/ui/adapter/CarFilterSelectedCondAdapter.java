/*
 * Shows the chosen car-filter conditions as tappable chips and lets the user remove them. A tap on
 * a chip goes from the holder's click handler through deselectFromItem to deselectCondition. That
 * method marks the condition as unselected; for the group ids 17 and 18 it also unselects the
 * matching level items in the list. It then posts a CarFilterCondChangedEvent on the default
 * EventBus. That path leaves the adapter's list unchanged: chips come and go only through the add,
 * remove and update methods, which callers use to keep the list in step with each condition's
 * selected flag. The two lock flags decide which price-range and sub-condition ids count as hidden
 * when binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarFilterSelectedCondAdapter
        extends RecyclerBaseAdapter<CarConditionItemBean, CarFilterSelectedCondAdapter.ViewHolder> {
    /**
     * 1 is the default mode, and deselectCondition reports selectMode == 1 to listeners as the
     * default select mode.
     */
    public int selectMode = 1;
    /**
     * When false, condition ids 12 to 16 count as hidden price-range items in isPriceRangeHidden;
     * when true, only id 17 does.
     */
    public boolean priceRangeLocked;
    /**
     * Plays the same role for ids 1 to 6 in isSubCondHidden; id 18 counts as hidden either way.
     */
    public boolean subCondLocked;

    public CarFilterSelectedCondAdapter() {}

    public CarFilterSelectedCondAdapter(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setPriceRangeLocked(boolean priceRangeLocked) {
        this.priceRangeLocked = priceRangeLocked;
    }

    public void setSubCondLocked(boolean subCondLocked) {
        this.subCondLocked = subCondLocked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        Context mContext = viewGroup.getContext();
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.car_filter_selected_cond_adapter, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The holder's item is set before the null check, so a row with no item clears any
        // condition left from a recycled binding, and a tap on it does nothing.
        CarConditionItemBean item = getItem(position);
        viewHolder.setCondItem(item);
        if (item == null) {
            return;
        }
        // A chip is set GONE only when all four tests hold: category 2, an SUV or sedan level id,
        // and both hidden checks false. An id that either check reports as hidden, such as 17 or
        // 18, keeps the chip visible with its text, as does every chip that fails the other tests.
        if (item.getCategory() == 2
                && (CarCondFilterUtil.isSuvLevel(item.getCondId()) ||
                CarCondFilterUtil.isSedanLevel(item.getCondId()))
                && !isPriceRangeHidden(item) && !isSubCondHidden(item)) {
            viewHolder.itemTv.setVisibility(View.GONE);
        } else {
            viewHolder.itemTv.setVisibility(View.VISIBLE);
            viewHolder.itemTv.setText(item.getCondItemStr());
        }
    }

    /**
     * Id 17 always gives true. Ids 12 to 16 give true only while priceRangeLocked is false; for
     * example, id 13 gives true when unlocked and false when locked. Any other id gives false.
     */
    public final boolean isPriceRangeHidden(@NonNull CarConditionItemBean item) {
        if (item.getCondId() == 17) {
            return true;
        }
        int condId = item.getCondId();
        return (condId == 12 || condId == 13 || condId == 14 || condId == 15 || condId == 16) && !priceRangeLocked;
    }

    /**
     * Id 18 always gives true, ids 1 to 6 give true only while subCondLocked is false, and any
     * other id gives false.
     */
    public final boolean isSubCondHidden(@NonNull CarConditionItemBean item) {
        if (item.getCondId() == 18) {
            return true;
        }
        int condId = item.getCondId();
        return (condId == 1 || condId == 2 || condId == 3 || condId == 4 || condId == 5 || condId == 6)
                && !subCondLocked;
    }

    /**
     * Non-static so its click handler can reach the enclosing adapter; the text view is the chip's
     * only click target.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.item_tv)
        public TextView itemTv;

        public CarConditionItemBean condItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself is the listener, so onClick routes the tap by view id.
            itemTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_tv:
                    CarFilterSelectedCondAdapter.deselectFromItem(CarFilterSelectedCondAdapter.this, condItem);
                    break;
                default:
                    break;
            }
        }

        public void setCondItem(CarConditionItemBean condItem) {
            this.condItem = condItem;
        }
    }

    /**
     * Static entry point used by the holder; it only forwards to the instance method of the given
     * adapter.
     */
    public static void deselectFromItem(CarFilterSelectedCondAdapter adapter, CarConditionItemBean condItem) {
        adapter.deselectCondition(condItem);
    }

    public final void deselectCondition(CarConditionItemBean condItem) {
        if (condItem == null) {
            return;
        }
        // The tapped item is cleared in every case, though in the group cases the event carries
        // the list built below rather than this item.
        condItem.setIsSelected(false);
        ObroNoEvent.CarFilterCondChangedEvent event =
                new ObroNoEvent.CarFilterCondChangedEvent();
        event.setDefaultSelectMode(selectMode == 1);
        List<CarConditionItemBean> selectedConds = new ArrayList<>();

        // 取消整组选中：依次取消该组内的子项
        if (condItem.getCondId() == 17) {
            // Clears at most six items that isSuvLevel accepts, in list order, and adds each to
            // the event list; any matches after the sixth stay selected.
            int count = 0;
            for (CarConditionItemBean item : getItems()) {
                if (CarCondFilterUtil.isSuvLevel(item.getCondId())) {
                    item.setIsSelected(false);
                    selectedConds.add(item);
                    if (++count >= 6) {
                        break;
                    }
                }
            }
            event.setCondItems(selectedConds);
        } else if (condItem.getCondId() == 18) {
            // Same walk for sedan levels, with a limit of seven.
            int count = 0;
            for (CarConditionItemBean item : getItems()) {
                if (CarCondFilterUtil.isSedanLevel(item.getCondId())) {
                    item.setIsSelected(false);
                    selectedConds.add(item);
                    if (++count >= 7) {
                        break;
                    }
                }
            }
            event.setCondItems(selectedConds);
        } else {
            // A single condition travels in the event's single-item field instead of the list.
            event.setCondItem(condItem);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Takes the given conditions out of the chips; conditions not shown are skipped.
     */
    public void removeConds(List<CarConditionItemBean> conds) {
        if (conds == null) {
            return;
        }
        for (CarConditionItemBean cond : conds) {
            removeConds(cond);
        }
    }

    public void removeConds(CarConditionItemBean cond) {
        // List.remove matches by equals and takes out only the first match. The refresh runs only
        // when something was removed, so a list of several conditions can refresh once per hit.
        if (cond != null && items.remove(cond)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Brings the chips in line with each condition's state: a selected one is added once, an
     * unselected one is taken out.
     */
    public void updateConds(List<CarConditionItemBean> conds) {
        if (conds == null) {
            return;
        }
        for (CarConditionItemBean cond : conds) {
            updateConds(cond);
        }
    }

    public void updateConds(CarConditionItemBean cond) {
        if (cond == null) {
            return;
        }
        if (!cond.isSelected()) {
            removeConds(cond);
        } else if (!items.contains(cond)) {
            addItem(cond);
        }
    }

    /**
     * Adds conditions picked in the filter; a null or empty list changes nothing.
     */
    public void addSelectedConds(List<CarConditionItemBean> conds) {
        addItems(conds);
    }

    public void addSelectedConds(CarConditionItemBean cond) {
        addItem(cond);
    }

    /**
     * Removes conditions that were deselected; a null list changes nothing.
     */
    public void removeSelectedConds(List<CarConditionItemBean> conds) {
        removeItems(conds);
    }

    /**
     * A condition not shown here (or null) is ignored, as events may carry only a list.
     */
    public void removeSelectedConds(CarConditionItemBean cond) {
        // Guarded so that a condition absent from the list, or null, never reaches removeItem.
        if (items.contains(cond)) {
            removeItem(cond);
        }
    }
}
