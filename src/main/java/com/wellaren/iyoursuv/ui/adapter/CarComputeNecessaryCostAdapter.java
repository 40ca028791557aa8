/*
 * Lists the required car costs, each with an optional tip dialog and, for items that have branch
 * costs, a branch picker. getView reuses or inflates a row, and bindViewHolder fills it from a
 * CarComputeCostBean. computeTotal sums every item in the inherited list. There is no selection
 * state, so each item's own cost, or the cost of its chosen branch, is always included.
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
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;
import com.wellaren.iyoursuv.ui.dialog.CarComputeTipsDialog;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CarComputeNecessaryCostAdapter extends IYourSuvBaseAdapter<CarComputeCostBean> {

    public FragmentActivity activity;
    public Ret1C1pListener<CarComputeCostBean> itemListener;

    public CarComputeNecessaryCostAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and get a holder stored in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.car_compute_necessary_cost_adapter, null);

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
        // The tip icon is hidden when the tip title is empty; as GONE it takes no space, and the
        // listener below cannot fire.
        holder.costTipImg.setVisibility(LocalTextUtil.isEmpty((CharSequence) bean.getTipTitle())
                ? View.GONE : View.VISIBLE);
        // 点击提示图标弹出提示弹窗
        holder.costTipImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click from the bean captured at bind time.
                CarComputeTipsDialog dialog = new CarComputeTipsDialog(activity, bean);
                dialog.showDialog();
            }
        });

        boolean hasBranch = !IYourSuvUtil.isEmpty(bean.getBranchCostList());
        holder.costTv.setSelected(hasBranch);
        // 分支种类显示右侧的更多标识
        holder.costMoreTv.setVisibility(hasBranch ? View.VISIBLE: View.INVISIBLE);

        if (hasBranch) {
            // 分类费用显示已选中的分支费用
            holder.costTv.setText(bean.getSelectedBranchCostValueWithUnit());
        }
        else {
            holder.costTv.setText(bean.getCostValueWithUnit());
        }

        // Rows without branches get a null listener, which also clears any listener a recycled row
        // kept from a branched item.
        View.OnClickListener itemAction = null;
        if (hasBranch) {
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

    public int computeTotal() {
        int total = 0;
        // Worked example: items costing 500 and 200, plus one whose selected branch costs 950,
        // total 1650, and an empty list gives 0.
        for (CarComputeCostBean bean : items) {
            //有已选分支时取分支费用，否则直接累加
            if (bean.getSelectedBranchBean() != null) {
                int costValue = bean.getSelectedBranchCostValue();
                total += costValue;
            }
            else {
                total += bean.getCostValue();
            }
        }
        return total;
    }

    public static class ViewHolder {
        @BindView(R.id.cost_parent)
        public ViewGroup parentLayout;
        @BindView(R.id.cost_name_tv)
        public TextView costNameTv;
        @BindView(R.id.cost_desc_tv)
        public TextView costDescTv;
        @BindView(R.id.cost_tip_img)
        public ImageView costTipImg;
        @BindView(R.id.cost_tv)
        public TextView costTv;
        @BindView(R.id.cost_more)
        public ImageView costMoreTv;

        public ViewHolder(View view) {
            // Fills the annotated fields through the generated binding for this holder.
            ButterKnife.bind(this, view);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////

    public void setItemListener(Ret1C1pListener<CarComputeCostBean> itemListener) {
        // Receives the bean when a row with branches is clicked; while it is unset, such clicks do
        // nothing.
        this.itemListener = itemListener;
    }

}
