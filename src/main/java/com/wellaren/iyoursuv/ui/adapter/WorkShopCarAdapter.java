/*
 * Drives a fixed row of five car slots in the refit workshop. Slots covered by the car list show
 * an assembled car picture, and the rest show an add-car entry. The shared workshop view supplies
 * the selected page index and the page size, and it receives both kinds of tap. Each car's picture
 * is built by mapping the car and its parts to image urls through RefitUtil and handing the result
 * to the row's CarAssembleView.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.view.MyRefitWorkshopView;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import java.util.List;

public class WorkShopCarAdapter extends RecyclerView.Adapter<WorkShopCarAdapter.WorkShopCarViewHolder> {
    public FragmentActivity activity;
    /**
     * Cars shown in the leading slots. setCars only swaps the list, so callers must notify the
     * adapter themselves.
     */
    public List<WorkShopResult.CarsBean> cars;
    public MyRefitWorkshopView workshopView;

    public WorkShopCarAdapter(FragmentActivity activity, List<WorkShopResult.CarsBean> cars, MyRefitWorkshopView workshopView) {
        this.activity = activity;
        this.cars = cars;
        this.workshopView = workshopView;
    }

    public void setCars(List<WorkShopResult.CarsBean> cars) {
        this.cars = cars;
    }

    @Override
    public WorkShopCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_garagy_car, parent, false);
        return new WorkShopCarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WorkShopCarViewHolder holder, final int position) {
        //显示车辆
        if (cars != null && position < cars.size()) {
            // Reached for slots below the car count; a null list sends every slot to the add-car
            // branch.
            holder.mShowCarLayout.setVisibility(View.VISIBLE);
            holder.mAddCarLayout.setVisibility(View.GONE);

            // Only the slot matching the workshop view's current page shows the selected icon.
            if (position == workshopView.getPageIndex()) {
                holder.mSelectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectIcon.setVisibility(View.GONE);
            }
            // position is final, so the listener opens the page of the slot it was bound for.
            holder.mShowCarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    workshopView.showWorkshopPage(position);
                }
            });

            WorkShopResult.CarsBean car = cars.get(position);
            // The lookup key is the car id written twice as text. Example: car 12 gives "1212".
            BaseResMapBean carMapBean = RefitUtil.getBaseResMap(activity, car.getCarId() + "" + car.getCarId());
            AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
            assembleCarsBean.setCarGraphUrl(carMapBean.getGraphUrl());
            // Each part becomes a part bean with its own graph url and type, in the order the car
            // lists them.
            for (int i = 0; i < car.getParts().size(); i++) {
                AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
                BaseResMapBean baseResBean = RefitUtil.getBaseResMapAlt(activity, car.getParts().get(i).getCarId() + "" + car.getParts().get(i).getGoodsId());
                partBean.setPartGraphUrl(baseResBean.getGraphUrl());
                partBean.setType(car.getParts().get(i).getType());
                assembleCarsBean.getParts().add(partBean);
            }
            // Old pictures are cleared first because this holder may have shown another car
            // before.
            holder.mCarAssembleView.clearPic();
            holder.mCarAssembleView.setData(assembleCarsBean);
        } else { //添加车辆
            holder.mShowCarLayout.setVisibility(View.GONE);
            holder.mAddCarLayout.setVisibility(View.VISIBLE);
            holder.mAddCarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    workshopView.showWorkshopSuccess();
                }
            });
            // Add-car slots that fall within page size of the car count show the dot. Example:
            // with 2 cars and page size 1, only slot 2 is marked and slots 3 and 4 stay plain.
            if (position < (cars == null ? 0 : cars.size()) + workshopView.getPageSize()) {
                holder.mNotifyDotIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mNotifyDotIcon.setVisibility(View.GONE);
            }
        }

        // Slot 4 is the last of the five, so it has no divider below it.
        if (position == 4) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // There are always five slots whatever the list length, so cars beyond the fifth are not
        // shown.
        return 5;
    }

    public static class WorkShopCarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_assemble_View)
        public CarAssembleView mCarAssembleView;
        @BindView(R.id.select_icon)
        public ImageView mSelectIcon;
        @BindView(R.id.show_car_layout)
        public RelativeLayout mShowCarLayout;
        @BindView(R.id.add_car_btn)
        public ImageView mAddCarBtn;
        @BindView(R.id.notify_doc_icon)
        public ImageView mNotifyDotIcon;
        @BindView(R.id.add_car_layout)
        public RelativeLayout mAddCarLayout;

        @BindView(R.id.divider)
        public View divider;

        public WorkShopCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
