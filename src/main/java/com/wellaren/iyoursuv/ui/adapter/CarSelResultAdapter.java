/*
 * Shows car series that match a selection, one CarSeriesSimpleBean per row. Each row has an image,
 * name, price range, model count, an optional price cut and monthly sales. getView recycles or
 * inflates the row, stores the row position in the holder with setIndex, and then calls bindItem.
 * The holder's click handler reads that index back, either to open the series detail screen or to
 * pass the item to the Ret1C1pListener. bindItem also attaches the series id to the series layout
 * as view-tracking data.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.PriceUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.Map;

public class CarSelResultAdapter extends IYourSuvBaseAdapter<CarSeriesSimpleBean> {
    public FragmentActivity activity;
    /**
     * Receives the item when the model-count text is tapped. While it is null, taps do nothing.
     */
    public Ret1C1pListener<CarSeriesSimpleBean> listener;

    public CarSelResultAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setListener(Ret1C1pListener<CarSeriesSimpleBean> listener) {
        this.listener = listener;
    }

    /**
     * Inner class, so it can reach the adapter's getItem, activity and listener.
     */
    public class ViewHolder extends BaseLVClickViewHolder {
        @BindView(R.id.go_car_series)
        public LinearLayout goSeriesLayout;

        @BindView(R.id.car_img)
        public ImageView carImg;
        @BindView(R.id.car_sel_result_series_name)
        public TextView carSeriesNameTv;
        @BindView(R.id.car_sel_result_price_range)
        public TextView priceRangeTv;
        @BindView(R.id.car_sel_result_model_num)
        public TextView carModelNumTv;
        @BindView(R.id.car_sel_result_month_sale)
        public ViewGroup monthSaleLayout;
        @BindView(R.id.car_sel_result_month_sale_title)
        public TextView monthSaleTitleTv;
        @BindView(R.id.car_sel_result_month_sale_text)
        public TextView monthSaleTv;
        @BindView(R.id.car_sel_result_reduce_price)
        public TextView reducePriceTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Only the model-count text and the series layout are clickable, and onClick tells
            // them apart by id.
            carModelNumTv.setOnClickListener(this);
            goSeriesLayout.setOnClickListener(this);
        }

        public final void navigateToSeries(int itemIndex) {
            // The item is looked up again at click time, and a null item cancels the navigation.
            CarSeriesSimpleBean bean = getItem(itemIndex);
            if (bean == null) {
                return;
            }
            // Opens the series detail with the series name and id and no stat arguments.
            NavigatorUtil.openCarSeriesDetail((Context) activity, bean.getSeries(),
                    bean.getId(), (StatArgsBean) null);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.go_car_series:
                    navigateToSeries(getIndex());
                    break;
                case R.id.car_sel_result_model_num:
                    if (listener != null) {
                        // The item may be null here; the listener receives it as it is.
                        listener.callBack(getItem(getIndex()));
                    }
                    break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.car_sel_result_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CarSeriesSimpleBean bean = getItem(position);
        // The index must be set on every bind, because recycled holders move between positions and
        // clicks read this index.
        viewHolder.setIndex(position);
        bindItem(viewHolder, bean);

        return convertView;
    }

    public final void bindItem(ViewHolder viewHolder, CarSeriesSimpleBean bean) {
        // A null item returns before any view is touched.
        if (bean == null) {
            return;
        }
        /*埋点业务数据*/
        Map<String, String> args = DataTrackerUtil.createLongMap(
                "car_series_id", bean.getId());
        // Set on every bind so that a recycled row's tracking data carries the current series id.
        DataViewTracker.INSTANCE.setViewData(viewHolder.goSeriesLayout, args);

        String imgUrl = PicPathUtil.appendSuffix(bean.getImage(),
                "-4x3_200x150");
        GlideUtil.getInstance().loadSmallImage(getGlide(), imgUrl, viewHolder.carImg);
        viewHolder.carSeriesNameTv.setText(bean.getSeries());

        String priceRange = bean.getPriceRange();
        viewHolder.priceRangeTv.setText(priceRange);

        int carModelsNum = bean.getCarModelsNum();
        String carNumDes;
        // With a count of 0 or below, a fixed message replaces the formatted total.
        if (carModelsNum > 0) {
            carNumDes = activity.getResources().
                            getString(R.string.total_right_models_num, String.valueOf(carModelsNum));
        } else {
            carNumDes = "暂无符合条件的车型";
        }
        viewHolder.carModelNumTv.setText(carNumDes);

        String reducePrice = bean.getPreferentialPrice();
        // Visibility depends on the filtered price, while the text uses the bean's own value; for
        // example, 1.5 becomes "降1.5万".
        reducePrice = PriceUtil.filterPositivePrice(reducePrice);
        if (LocalTextUtil.isNotEmpty(reducePrice)) {
            viewHolder.reducePriceTv.setVisibility(View.VISIBLE);
            viewHolder.reducePriceTv.setText("降" + bean.getPreferentialPrice() + "万");
        } else {
            viewHolder.reducePriceTv.setVisibility(View.GONE);
        }

        // Monthly sales show only for a positive count, using the bean's text with its unit.
        if (bean.getSaleNumbers() > 0) {
            viewHolder.monthSaleLayout.setVisibility(View.VISIBLE);
            viewHolder.monthSaleTv.setText(bean.getSaleNumbersWithUnit());
        } else {
            viewHolder.monthSaleLayout.setVisibility(View.GONE);
        }
    }
}
