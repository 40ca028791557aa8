/*
 * Fills each warehouse row from a WarehouseItemBean plus the goods definition that
 * RefitUtil.getBaseGoods returns for its goods id. Each row shows an icon, a name, a count badge,
 * and either a grade icon or a star row. Tapping a row passes its item to
 * controller.onItemSelected.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.ui.fragment.MyWarehouseComponentFragment;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

/**
 * 仓库中零件展示的Adapter
 *
 */
public class MyWarehouseComponentAdapter extends RecyclerViewAdapter<WarehouseDataResult.WarehouseItemBean, MyWarehouseComponentAdapter.MyWarehouseComponentViewHolder> {
    public FragmentActivity activity;
    public MyWarehouseComponentFragment.MyWarehouseController controller;

    public MyWarehouseComponentAdapter(FragmentActivity activity, MyWarehouseComponentFragment.MyWarehouseController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onBindViewHolder(@NonNull MyWarehouseComponentViewHolder holder, int i) {
        final WarehouseDataResult.WarehouseItemBean item = getItem(i);
        // The goods id is turned into a string key. bean is used without a null check, so every
        // goods id in the list must resolve to a definition.
        BaseGoodsBean bean = RefitUtil.getBaseGoods(activity, item.getGoodsId() + "");
        GlideUtil.getInstance().loadRoundedImage(getGlideRequests(), bean.getIconUrl(), holder.mComponentPic, R.mipmap.gzc_icon_card_mask_small);
        holder.mComponentNameTv.setText(bean.getName());

        // The badge shows only for counts above one, and above 99 it appends a plus to the real
        // count: 1 hides it, 42 shows "42", and 150 shows "150+".
        if (item.getCount() > 1) {
            holder.mCountTv.setVisibility(View.VISIBLE);
            if (item.getCount() > 99) {
                holder.mCountTv.setText(item.getCount() + "+");
            } else {
                holder.mCountTv.setText(item.getCount() + "");
            }
        } else {
            holder.mCountTv.setVisibility(View.GONE);
        }

        // The listener is set on every bind, so a recycled row reports the item it now shows, not
        // the one it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onItemSelected(item);
            }
        });

        // Type 3 rows show the grade icon in place of stars; every other type shows the star row,
        // set to the goods' star count. Both branches set both visibilities, because a recycled
        // holder keeps its last state.
        if(item.getType() == 3) {
            holder.mCarGradeIcon.setVisibility(View.VISIBLE);
            holder.mRefitStarsView.setVisibility(View.GONE);
        } else {
            holder.mCarGradeIcon.setVisibility(View.GONE);
            holder.mRefitStarsView.setVisibility(View.VISIBLE);
            holder.mRefitStarsView.refreshStarCount(bean.getStar());
        }
    }

    @NonNull
    @Override
    public MyWarehouseComponentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout's own layout params
        // apply, while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_warehouse_component, parent, false);
        return new MyWarehouseComponentViewHolder(view);
    }

    public static class MyWarehouseComponentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.componentPic)
        public ImageView mComponentPic;
        @BindView(R.id.carGradeIcon)
        public ImageView mCarGradeIcon;
        @BindView(R.id.refitStarsView)
        public RefitStarsView mRefitStarsView;
        @BindView(R.id.componentNameTv)
        public TextView mComponentNameTv;
        @BindView(R.id.countTv)
        public TextView mCountTv;


        public MyWarehouseComponentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
