/*
 * Shows level conditions as a grid of icon-and-name cells and turns taps into EventBus events.
 * Tapping an item with no branch list toggles its own selected flag, redraws every row, and posts
 * a CarFilterCondChangedEvent that carries the new state and the item. Tapping an item that has
 * branches posts a ShowCarSubFilterCondsEvent for that item instead and changes no state here. On
 * every bind, the icon and the name both receive a selected state. For branched items, that state
 * is derived from whether any branch is selected.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import org.greenrobot.eventbus.EventBus;

public class CarFilterLevelAdapter extends RecyclerBaseAdapter<CarConditionItemBean, CarFilterLevelAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_img)
        public ImageView itemImg;
        @BindView(R.id.item_name_tv)
        public TextView itemNameTv;
        @BindView(R.id.item_layout)
        public ViewGroup itemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If the item is null, the row keeps the image, text, listener and selected state from
        // whatever it showed before.
        final CarConditionItemBean item = getItem(position);
        if(item == null){
            return;
        }
        holder.itemImg.setImageResource(item.getDrawableResId());
        holder.itemNameTv.setText(item.getCondItemStr());
        // Each bind replaces the listener left by the holder's previous item. The final item is
        // captured so that a tap acts on this row's bean, not on the position the holder is reused
        // for later.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(IYourSuvUtil.isListEmpty(item.getCondBranchItemBeanList())){
                    // 不包含多级条件 直接选择
                    item.setIsSelected(!item.isSelected());
                    // Rebinding all rows also reruns the selected-state calculation below for the
                    // toggled item.
                    notifyDataSetChanged();

                    ObroNoEvent.CarFilterCondChangedEvent event =
                            new ObroNoEvent.CarFilterCondChangedEvent();
                    // This reads the flag after the toggle, so the event carries the new state: an
                    // item that was unselected posts true.
                    event.setSelected(item.isSelected());
                    event.setConditionItem(item);
                    EventBus.getDefault().post(event);
                } else {
                    // 包含多级条件 显示子条件
                    ObroNoEvent.ShowCarSubFilterCondsEvent event = new ObroNoEvent.ShowCarSubFilterCondsEvent();
                    event.setConditionItem(item);
                    EventBus.getDefault().post(event);
                }
            }
        });

        // 图案状态
        boolean selectState;
        // For a branched item, its own isSelected is ignored. For example, branches [unselected,
        // null, selected] give true and the loop stops at the third one. All unselected, or all
        // null, give false.
        if(IYourSuvUtil.isListEmpty(item.getCondBranchItemBeanList())){
            selectState = item.isSelected();
        } else {
            selectState = false;
            for (CarConditionItemBean branchBean : item.getCondBranchItemBeanList()) {
                if(branchBean != null && branchBean.isSelected()){
                    selectState = true;
                    break;
                }
            }
        }
        // Both the icon and the text get the same state, so their selected drawables stay in step.
        holder.itemImg.setSelected(selectState);
        holder.itemNameTv.setSelected(selectState);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.car_filter_level_adapter, parent, false);
        return new ViewHolder(view);
    }
}
