/*
 * Lists the branch options of one cost item and lets the user pick one. setCostBean stores the
 * parent cost and uses its branch list as the items; a row counts as selected when its id equals
 * the parent's selected branch id. Tapping an unselected row records it on the parent and passes
 * it to the select listener; the selected row has no click listener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;

public class CarComputeBranchCostAdapter extends IYourSuvBaseAdapter<CarComputeCostBean>{

    public FragmentActivity activity;
    public Ret1C1pListener<CarComputeCostBean> selectListener;
    /**
     * Parent cost whose branch list is shown and which holds the current selection; null until
     * setCostBean is called, and while null no row is selected.
     */
    public CarComputeCostBean selectedCost;

    public CarComputeBranchCostAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflated rows keep their holder in the view tag so reused rows skip the id lookups.
        if (convertView == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.car_compute_branch_cost_adapter, null);
            viewHolder = new ViewHolder(view);
            convertView = view;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CarComputeCostBean costBean = getItem(position);
        if (costBean != null) {
            bindItem(viewHolder, costBean);
        }
        return convertView;
    }

    public void setCostBean(@NonNull CarComputeCostBean costBean) {
        selectedCost = costBean;
        setItems(selectedCost.getBranchCostList());
    }

    public final void bindItem(ViewHolder viewHolder, @NonNull final CarComputeCostBean costBean) {
        viewHolder.nameTv.setText(costBean.getCostName());
        boolean isSelected = selectedCost != null && selectedCost.getSelectedBranchId() == costBean.getId();

        // INVISIBLE rather than GONE keeps the mark's space in the row whether or not it is
        // selected.
        viewHolder.selectedMarkImg.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        viewHolder.nameTv.setSelected(isSelected);


        // The selected row gets a null listener, so tapping it again does nothing; passing null
        // also clears any listener left from an earlier binding of this reused row.
        View.OnClickListener listener = null;
        if (!isSelected) {
            listener = new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The parent's selected branch is set before the callback runs, so the
                    // listener is called after the parent already holds the new choice.
                    if (selectedCost != null) {
                        selectedCost.setSelectedBranchBean(costBean);
                    }
                    if (selectListener != null) {
                        selectListener.callBack(costBean);
                    }
                }
            };
        }
        viewHolder.parentLayout.setOnClickListener(listener);
    }


    public void setSelectListener(
            Ret1C1pListener<CarComputeCostBean> selectListener) {
        this.selectListener = selectListener;
    }

    public static class ViewHolder {
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.selected_mark_img)
        public ImageView selectedMarkImg;
        @BindView(R.id.parent_layout)
        public LinearLayout parentLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
