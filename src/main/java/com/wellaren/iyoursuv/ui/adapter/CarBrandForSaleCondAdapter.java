/*
 * Lists car series as choices with one row highlighted, and recycles rows through a holder stored
 * in the view's tag. replaceList always puts a fixed entry with id -100 at index 0 ahead of the
 * supplied series, so row positions are offset by one from the input list. updateSeledPos stores
 * the highlighted position and redraws. The highlighted row shows the check image and one text
 * color, while every other row hides the image and uses another color.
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

public class CarBrandForSaleCondAdapter extends IYourSuvBaseAdapter<CarSeriesSimpleBean> {
    private Context mContext;
    /**
     * Defaults to 0, the fixed first entry, until updateSeledPos is called; it is a position in
     * items, not a series id.
     */
    private int mSeledPosition;

    public CarBrandForSaleCondAdapter(Context context) {
        mContext = context;
    }

    private CarSeriesSimpleBean genTotalItem() {
        CarSeriesSimpleBean bean = new CarSeriesSimpleBean();
        bean.setId(-100);
        bean.setSeries("全部车系");
        return bean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.car_brand_for_sale_cond_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarSeriesSimpleBean bean = items.get(position);
        if (bean != null) {
            holder.mItemContentTv.setText(bean.getSeries());

            if (position == mSeledPosition) {
                holder.mSeledImg.setVisibility(View.VISIBLE);
                holder.mItemContentTv.setTextColor(mContext.getResources().getColor(R.color.color_c1));
            } else {
                holder.mSeledImg.setVisibility(View.GONE);
                holder.mItemContentTv.setTextColor(mContext.getResources().getColor(R.color.color_g1));
            }
        }
        return convertView;
    }

    public void replaceList(List<CarSeriesSimpleBean> dataList) {
        items.clear();
        if (!IYourSuvUtil.isListBlank(dataList)) {
            items.addAll(dataList);
        }
        // Added after the copy, so it lands at index 0 even when dataList is blank; for example,
        // three series give four rows, with the first series at position 1.
        items.add(0, genTotalItem());
        notifyDataSetChanged();
    }

    public void updateSeledPos(int seledPos) {
        mSeledPosition = seledPos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.item_content_tv)
        TextView mItemContentTv;
        @BindView(R.id.seled_img)
        ImageView mSeledImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
