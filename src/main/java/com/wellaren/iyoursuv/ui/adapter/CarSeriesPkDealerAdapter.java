/*
 * Shows dealer price and monthly sales for two compared series, where position 0 is the left
 * series and every other position is the right. onBindViewHolder styles the cell by side, decides
 * whether the dealer data counts as empty, and fills values through bindDealer when a dealer
 * object exists. It then sets the discount link. The holder is built with the activity so it can
 * apply a custom font to the price.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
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
import com.wellaren.iyoursuv.model.bean.CarSeriesPKDealerBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.CommonUtil;

public class CarSeriesPkDealerAdapter
        extends CarSeriesPkBaseAdapter<CarSeriesPkBean, CarSeriesPkDealerAdapter.ViewHolder> {

    public FragmentActivity activity;

    public CarSeriesPkDealerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position) {
        final CarSeriesPkBean pkBean = getItem(position);
        if (pkBean == null) {
            return;
        }
        // Position 0 gets the left icon; every other position gets the blue right icon.
        if (position == 0) {
            //左
            holder.priceMartImg.setImageResource(R.mipmap.icon_carc_price_down);
        } else {
            //右
            holder.priceMartImg.setImageResource(R.mipmap.icon_carc_price_down_blue);
        }


        // Only the right side's views are selected, so state-based styling can tell the sides
        // apart.
        holder.priceTv.setSelected(position != 0);
        holder.unitTv.setSelected(position != 0);
        holder.seeDiscountTv.setSelected(position != 0);

        // The divider is hidden only for the left cell.
        holder.gapLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        CarSeriesPKDealerBean carSeriesCompareDealer = pkBean.getCarSeriesCompareDealer();

        //刷新经销商界面:如果数据为0或者为空,就显示 无经销商数据信息的界面
        boolean dealerIsEmpty = carSeriesCompareDealer == null //为空
                            || carSeriesCompareDealer.getPreferentialPrice() <= 0
                            && carSeriesCompareDealer.getSaleNumbers() <= 0;//或者为0
        // && binds tighter than ||, so the data counts as empty when the dealer is null, or when
        // both price and sales are zero or less. For example, price 0 with sales 5 is not empty.
        holder.noLayout.setVisibility(dealerIsEmpty ? View.VISIBLE : View.GONE);
        // INVISIBLE, not GONE, keeps the dealer layout's space in the cell while the placeholder
        // shows.
        holder.dealerLayout.setVisibility(dealerIsEmpty ? View.INVISIBLE : View.VISIBLE);
        // A dealer that is non-null but empty is still bound, filling views that stay hidden.
        if (null != carSeriesCompareDealer) {//有数据刷新信息
            bindDealer(holder, carSeriesCompareDealer);
        }
        //查看优惠点击事情
        final View.OnClickListener seeDiscountClick =  null == carSeriesCompareDealer ? null :
        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the for-sale page for this series, passing its id, its name and a fixed
                // flag.
                IntentExtraBean intentExtraBean = new IntentExtraBean();
                intentExtraBean.setId(pkBean.getCarSeriesId());
                intentExtraBean.setName(pkBean.getCarSeriesName());
                intentExtraBean.setFlag("car_series_id");
                NavigatorUtil.openCarForSaleInfoWithExtra(activity,
                        intentExtraBean, null);
            }
        };
        // The listener is null only when there is no dealer, which clears any earlier listener on
        // a recycled holder. An empty but non-null dealer still keeps the link.
        holder.seeDiscountTv.setOnClickListener(seeDiscountClick);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_pk_dealer_price_adapter, parent, false);
        // The activity is passed on so the holder can load the price font.
        return new ViewHolder(root, activity);
    }

    /**
     * A price of zero or less hides the price and its icon and shows a no-discount string in the
     * unit view. Otherwise the unit text is set and the price is written as its String.valueOf
     * form. The month-sales resource is formatted with getSaleNumbersWithDef and then parsed as
     * HTML, so that resource may carry markup.
     */
    public final void bindDealer(ViewHolder holder, @NonNull CarSeriesPKDealerBean bean) {
        //优惠价格
        if (bean.getPreferentialPrice() <= 0) {
            //优惠价格小于等于0,显示暂无优惠并且隐藏价格
            holder.unitTv.setText(R.string.have_no_discount_now);
            holder.priceTv.setVisibility(View.GONE);
            holder.priceMartImg.setVisibility(View.GONE);
        } else {
            holder.unitTv.setText("万");
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText(String.valueOf(bean.getPreferentialPrice()));
            holder.priceMartImg.setVisibility(View.VISIBLE);
        }

        //月销
        String saleMonth = activity.getResources().getString(R.string.month_sale, bean.getSaleNumbersWithDef());
        holder.saleTv.setText(Html.fromHtml(saleMonth));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price_mart_img)
        public ImageView priceMartImg; //降价图标

        @BindView(R.id.price_tv)
        public TextView priceTv; //价格

        @BindView(R.id.unit_tv)
        public TextView unitTv; //单位

        @BindView(R.id.sale_tv)
        public TextView saleTv;  //月销

        @BindView(R.id.see_discount_tv)
        public TextView seeDiscountTv; //查看优惠

        @BindView(R.id.dealer_layout)
        public ViewGroup dealerLayout; //经销商布局

        @BindView(R.id.no_layout)
        public ViewGroup noLayout; //经销商布局为空的时候显示

        @BindView(R.id.gap_line)
        public View gapLine; //间隙线条

        /**
         * If loadGoboldFont returns null, the price keeps its layout typeface.
         */
        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Typeface typeface = CommonUtil.loadGoboldFont(activity);
            if (null != typeface) {
                priceTv.setTypeface(typeface);
            }
        }
    }

}
