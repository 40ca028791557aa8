/*
 * Shows one list row per CarModelScoreBean purchase record: a model name plus five label and value
 * rows for guide price, naked price, total price, city and purchase date. getView inflates a row
 * once, keeps its ViewHolder as the view tag for recycled views, then calls bindData. ViewHolder
 * wraps each row container in a KeyValueVH and sets the labels and colors once at creation, so
 * binding only writes values.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.library.utils.time.TimeUtil;

public class CarSaleVolumeDetailAdapter extends IYourSuvBaseAdapter<CarModelScoreBean> {

    public FragmentActivity activity;

    public CarSaleVolumeDetailAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * A null item returns early, so a recycled row keeps the values it last showed.
     */
    public final void bindData(@NonNull ViewHolder holder, CarModelScoreBean item) {
        if (item == null) {
            return;
        }
        holder.modelNameTv.setText(item.getCarModelName());

        // Each price is converted with String.valueOf and then passed to
        // CarUtil.appendTenThousandUnit, so a guide price of 12.5 goes in as "12.5".
        holder.guidePriceRow.valueTv.setText(
                CarUtil.appendTenThousandUnit(String.valueOf(item.getGuidePrice())));
        holder.nakedPriceRow.valueTv.setText(
                CarUtil.appendTenThousandUnit(String.valueOf(item.getCarPrice())));
        holder.dealPriceRow.valueTv.setText(
                CarUtil.appendTenThousandUnit(String.valueOf(item.getTotalPrice())));
        holder.cityRow.valueTv.setText(item.getCityName());
        String time = TimeUtil.getDateSlash(item.getBuytime());
        holder.timeRow.valueTv.setText(time);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.car_sale_volume_detail_adapter, parent, false);
            viewHolder = new ViewHolder(convertView, activity);
            // The tag is how the else branch gets the holder back when a view is recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, getItem(position));
        return convertView;
    }

    /**
     * Static, so the Activity is passed in to read color resources.
     */
    public static class ViewHolder {

        @BindView(R.id.model_name_tv)
        public TextView modelNameTv;
        @BindView(R.id.guide_price_layout)
        public ViewGroup guidePriceLayout;
        @BindView(R.id.naked_price_layout)
        public ViewGroup nakedPriceLayout;
        @BindView(R.id.deal_price_layout)
        public ViewGroup dealPriceLayout;
        @BindView(R.id.city_layout)
        public ViewGroup cityLayout;
        @BindView(R.id.time_layout)
        public ViewGroup timeLayout;

        public KeyValueVH guidePriceRow;
        public KeyValueVH nakedPriceRow;
        public KeyValueVH dealPriceRow;
        public KeyValueVH cityRow;
        public KeyValueVH timeRow;

        public ViewHolder(View itemView, Activity activity) {
            ButterKnife.bind(this, itemView);
            // Every container holds its own key_tv and value_tv. Binding each KeyValueVH to its
            // container keeps the lookup inside that row, because the same ids appear in all five.
            guidePriceRow = new KeyValueVH(guidePriceLayout);
            nakedPriceRow = new KeyValueVH(nakedPriceLayout);
            dealPriceRow = new KeyValueVH(dealPriceLayout);
            cityRow = new KeyValueVH(cityLayout);
            timeRow = new KeyValueVH(timeLayout);

            // Only the naked price and total price values get color_c1; the other three keep the
            // layout's color.
            int mC1 = activity.getResources().getColor(R.color.color_c1);
            nakedPriceRow.valueTv.setTextColor(mC1);
            dealPriceRow.valueTv.setTextColor(mC1);

            // key设置
            guidePriceRow.keyTv.setText("指导价格");
            nakedPriceRow.keyTv.setText("裸车价格");
            dealPriceRow.keyTv.setText("落地总价");
            cityRow.keyTv.setText("购车城市");
            timeRow.keyTv.setText("购车时间");
        }
    }

    public static class KeyValueVH {
        @BindView(R.id.key_tv)
        public TextView keyTv;
        @BindView(R.id.value_tv)
        public TextView valueTv;

        public KeyValueVH(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
