/*
 * Shows comparison parameter items as grid cells with an image and a name, loading each image
 * through GlideUtil with the activity. addDistinctItems can shrink the cells to items not flagged
 * isTheSame; that result is cached in items3 until replaceItems3 clears it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelParamItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesPKParamItemGridAdapter
        extends RecyclerBaseAdapter<CarModelParamItemBean, CarSeriesPKParamItemGridAdapter.ViewHolder> {

    public List<CarModelParamItemBean> items3 = new ArrayList<>();
    /**
     * Passed to the image loader on every bind.
     */
    public FragmentActivity activity;

    public CarSeriesPKParamItemGridAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_pk_param_item_grid_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarModelParamItemBean item = getItem(position);
        String name = null;
        String image = null;
        // A null item binds with a null name and image, so the cell text is cleared and the loader
        // receives a null image.
        if (item != null) {
            name = item.getName();
            image = item.getImage();
        }
        holder.itemTv.setText(name);
        GlideUtil.getInstance().loadActivityDefaultImage(activity, image, holder.itemImg);
    }

    public void replaceItems3(List<CarModelParamItemBean> items) {
        // Emptying items3 lets the next addDistinctItems rebuild from the new items.
        items3.clear();
        replaceItems(items);
    }

    public void addDistinctItems(List<CarModelParamItemBean> list) {
        // Builds the filtered list only when items3 is empty, taking the adapter's current items
        // minus nulls and isTheSame entries; once filled, later calls just show items3 again. For
        // example, X, Y (same), Z gives X, Z.
        if (IYourSuvUtil.isListEmpty(items3)) {
            for (CarModelParamItemBean item : items) {
                if (item == null || item.isTheSame()) {
                    continue;
                }
                items3.add(item);
            }
        }
        replaceItems(items3);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        public ImageView itemImg;
        @BindView(R.id.item_tv)
        public TextView itemTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
