/*
 * Lists car series as selectable filter choices, always led by a synthetic all-series entry.
 * updateSeriesList replaces the backing items and inserts that entry at position 0.
 * setSelectedIndex records the chosen position, and getView marks only the row at that position as
 * selected.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class CarDealerMainBrandsCondAdapter
        extends IYourSuvBaseAdapter<CarSeriesSimpleBean> {

    public Context context;

    /**
     * A position in items that counts the all-series entry; it starts at 0, so that entry is
     * selected until changed.
     */
    public int selectedIndex;

    public CarDealerMainBrandsCondAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void updateSeriesList(List<CarSeriesSimpleBean> seriesList) {
        items.clear();
        if (!IYourSuvUtil.isListEmpty(seriesList)) {
            items.addAll(seriesList);
        }
        // Inserted after the real series, so the series at input index k ends up at position k +
        // 1; an empty or null list still yields one row.
        items.add(0, createAllSeriesItem());
        notifyDataSetChanged();
    }

    public final CarSeriesSimpleBean createAllSeriesItem() {
        CarSeriesSimpleBean bean = new CarSeriesSimpleBean();
        bean.setSeriesId(-100);
        bean.setSeriesName("全部车系");
        return bean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        ViewHolder holder = null;

        if (view == null) {
            view = View.inflate(context, R.layout.car_dealer_main_brands_cond_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CarSeriesSimpleBean bean = items.get(position);
        if (bean == null) {
            return view;
        }
        holder.mItemContentTv.setText(bean.getSeriesName());
        // Both the text's selected state and the check image are reset on every bind, so recycled
        // rows do not keep an old selection.
        holder.mItemContentTv.setSelected(position == selectedIndex);
        holder.mSeledImg.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        return view;
    }

    public class ViewHolder {

        @BindView(R.id.item_content_tv)
        public TextView mItemContentTv;
        @BindView(R.id.seled_img)
        public ImageView mSeledImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
