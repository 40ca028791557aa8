/*
 * Lists insurance cost items for a car cost calculator with a tick mark on each, keeps the ticked
 * item ids in selectedIds, and totals the ticked costs. getView reuses or inflates a row, and
 * bindViewHolder fills it from the bean and the selection state. Clicks call addCostItem or
 * addCostGroup, which enforce dependencies between fixed ids, refresh the list and notify
 * changeListener. Items 6.0, 10.0 and 5.0 show and count a fee that CarComputeUtil computes from
 * the whole item list rather than their own value.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarComputeUtil;

import java.util.ArrayList;
import java.util.List;

public class CarComputeInsuranceAdapter extends IYourSuvBaseAdapter<CarComputeCostBean> {

    public Ret1C1pListener<CarComputeCostBean> itemListener;
    public Ret1C0pListener changeListener;

    public FragmentActivity activity;
    /**
     * Ids of ticked items, kept free of duplicates as long as entries go through addSelectedId;
     * they are compared with Double.equals, so ids must match exactly.
     */
    public List<Double> selectedIds = new ArrayList<>();

    public CarComputeInsuranceAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so inflation and view lookups run only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.car_compute_insurance_adapter, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        CarComputeCostBean item = getItem(position);
        if (item != null) {
            bindViewHolder(holder, item);
        }
        return convertView;
    }

    public final void bindViewHolder(ViewHolder holder, @NonNull final CarComputeCostBean bean) {
        holder.costNameTv.setText(bean.getCostName());
        holder.costDescTv.setText(bean.getSelectedBranchDesc());
        boolean hasBranch = !IYourSuvUtil.isEmpty(bean.getBranchCostList());
        holder.costTv.setSelected(hasBranch);
        // 分支种类显示右侧的更多标识
        holder.costMoreTv.setVisibility(hasBranch ? View.VISIBLE: View.INVISIBLE);

        // The fixed ids take precedence over branch display, so an item with one of these ids
        // shows the computed fee even if it has branches.
        if (bean.getId() == 6.0D) {
            String tv = CarComputeUtil.calcDiscountedFee(items) + "\u5143";
            holder.costTv.setText(tv);
        }
        else if (bean.getId() == 10.0D) {
            String tv = CarComputeUtil.calcDeductibleFee(items) + "\u5143";
            holder.costTv.setText(tv);
        }
        else if (bean.getId() == 5.0D) {
            String tv = CarComputeUtil.calcTaxBasedFee(items) + "\u5143";
            holder.costTv.setText(tv);
        }
        else if (hasBranch) {
            // 分类费用显示已选中的分支费用
            holder.costTv.setText(bean.getSelectedBranchCostValueWithUnit());
        }
        else {
            holder.costTv.setText(bean.getCostValueWithUnit());
        }

        // An unticked row shows 0 in place of the fee set above, in line with
        // computeInsuranceTotal skipping it.
        final boolean selected = selectedIds.contains(bean.getId());
        holder.selectedMarkImg.setSelected(selected);
        if (!selected) {
            // 未选中
            holder.costTv.setText("0");
        }

        // Every branch below assigns a listener, so a recycled row never keeps the action of the
        // item it showed before.
        View.OnClickListener itemAction = null;
        if (selected) {
            // 已选中的项，点击后取消选中
            itemAction = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCostGroup(bean.getId());
                }
            };
        }
        else {
            // 未选中的项，点击后选中，既当做点击整行，也当做点击标记
            itemAction = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCostItem(bean.getId());
                }
            };
        }
        holder.selectedMarkImg.setOnClickListener(itemAction);
        // On a ticked item with branches, a row click opens branch choice through itemListener
        // while the tick mark still unticks it; in every other case the row and the mark do the
        // same thing.
        if (hasBranch && selected) {
            itemAction = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.callBack(bean);
                    }
                }
            };
        }
        holder.parentLayout.setOnClickListener(itemAction);
    }

    // 全部选中
    public void selectAll(){
        // Adds every id without the dependency checks of addCostItem, so a dependent is ticked
        // even when the item it relies on is not in the list.
        for(CarComputeCostBean costBean : items){
            addSelectedId(costBean.getId());
        }
        notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onResult();
        }
    }

    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onResult();
        }
    }

    // 取消选中一项，并移除依赖它的项
    public final void addCostGroup(double itemId) {
        // Unticks the id and its dependents: unticking 1.0 also drops 10.0, 2.0, 8.0 and 5.0,
        // unticking 0.0 drops 6.0 and 5.0, and any other id removes only itself.
        removeSelectedId(itemId);
        // 6.0D 和 5.0D 依赖 0.0D
        if (itemId == 0.0D) {
            removeSelectedId(6.0D);
            removeSelectedId(5.0D);
        }

        // 10.0D、2.0D、8.0D 和 5.0D 依赖 1.0D
        if (itemId == 1.0D) {
            removeSelectedId(10.0D);

            removeSelectedId(2.0D);

            removeSelectedId(8.0D);

            removeSelectedId(5.0D);
        }
        notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onResult();
        }
    }

    // 选中一项，所依赖的项未选中时不可选
    public final void addCostItem(double itemId) {
        // 6.0D 需先选中 0.0D
        if ((6.0D == itemId) && (!selectedIds.contains(0.0D))) {
            // A blocked tick returns before notifyDataSetChanged and changeListener, so nothing
            // refreshes and the row stays unticked.
            return;
        }

        // 10.0D、2.0D、8.0D 需先选中 1.0D
        if ((10.0D == itemId) || (2.0D == itemId) || (8.0D == itemId)) {
            if (!selectedIds.contains(1.0D)) {
                return;
            }
        }

        // 5.0D 需同时选中 1.0D 和 0.0D
        if ((5.0D == itemId)) {
            // 5.0 needs both parents, so with only 0.0 ticked a click on 5.0 returns with no
            // change.
            if (!selectedIds.contains(1.0D) || !selectedIds.contains(0.0D)) {
                return;
            }
        }

        addSelectedId(itemId);
        notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onResult();
        }
    }

    public final void removeSelectedId(Double id) {
        // With a Double argument, List.remove matches by value and removes the first equal entry;
        // an absent id leaves the list unchanged.
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        }
    }

    public final void addSelectedId(Double id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }

    //计算保险合计
    public int computeInsuranceTotal() {
        // Worked example: ticked items 0.0 costing 900 and 3.0 whose selected branch costs 300,
        // plus an unticked 6.0, give 900 + 300 = 1200.
        int total = 0;
        for (CarComputeCostBean bean : items) {
            //过滤未选中的
            if (!selectedIds.contains(bean.getId())) {
                continue;
            }
            //有已选分支时取分支费用，6.0D、10.0D、5.0D 按全部费用计算
            int costValue;
            // A selected branch takes precedence here, so a 6.0, 10.0 or 5.0 item with a chosen
            // branch adds its branch cost rather than the computed fee.
            if (bean.getSelectedBranchBean() != null) {
                costValue = bean.getSelectedBranchCostValue();
            }
            else if (bean.getId() == 6.0D) {
                costValue = CarComputeUtil.calcDiscountedFee(items);
            }
            else if (bean.getId() == 10.0D) {
                costValue = CarComputeUtil.calcDeductibleFee(items);
            }
            else if (bean.getId() == 5.0D) {
                costValue = CarComputeUtil.calcTaxBasedFee(items);
            }
            else {
                costValue = bean.getCostValue();
            }
            total += costValue;
        }
        return total;
    }

    public List<Double> getSelectedIds() {
        // Returns the live list, so changes made by the caller alter which rows show as ticked.
        return selectedIds;
    }

    public static class ViewHolder {
        @BindView(R.id.cost_parent)
        public ViewGroup parentLayout;
        @BindView(R.id.cost_selected)
        public ImageView selectedMarkImg;
        @BindView(R.id.cost_name_tv)
        public TextView costNameTv;
        @BindView(R.id.cost_desc_tv)
        public TextView costDescTv;
        @BindView(R.id.cost_tv)
        public TextView costTv;
        @BindView(R.id.cost_more)
        public ImageView costMoreTv;

        public ViewHolder(View view) {
            // Runs the generated binding, which fills the annotated fields from view.
            ButterKnife.bind(this, view);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////

    public void setItemListener(Ret1C1pListener<CarComputeCostBean> itemListener) {
        // Receives the bean when a ticked row with branches is clicked.
        this.itemListener = itemListener;
    }

    public void setChangeListener(Ret1C0pListener changeListener) {
        // Called with no arguments after each tick change made through selectAll, clearSelection,
        // addCostGroup or addCostItem.
        this.changeListener = changeListener;
    }

}
