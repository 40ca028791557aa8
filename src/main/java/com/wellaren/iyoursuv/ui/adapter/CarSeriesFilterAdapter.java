/*
 * List adapter that shows car series for sale, one row per CarDealerForSalesListBean with an
 * image, a series name and a price line. replaceList copies the given beans and notifies the list,
 * which then reads rows through getCount, getItem and getView. getView reuses rows by keeping a
 * ButterKnife holder in each view's tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.library.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesFilterAdapter extends BaseAdapter {

    private Context mContext;
    private List<CarDealerForSalesListBean> mCarForSalesListBeanList =
            new ArrayList<CarDealerForSalesListBean>();

    public CarSeriesFilterAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * Null is treated as an empty list; the beans are copied into the adapter's own list before
     * the list view is notified.
     */
    public void replaceList(List<CarDealerForSalesListBean> carDealerForSalesListBeans) {
        mCarForSalesListBeanList.clear();
        if (null != carDealerForSalesListBeans) {
            mCarForSalesListBeanList.addAll(carDealerForSalesListBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCarForSalesListBeanList.size();
    }

    @Override
    public Object getItem(int index) {
        return mCarForSalesListBeanList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are inflated with a null parent, then recycled through the holder saved in the tag.
        if(null == convertView) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.car_series_sel_adapter_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        CarDealerForSalesListBean carForSalesListBean = mCarForSalesListBeanList.get(index);
        if (null != carForSalesListBean) {
            // The series image URL is handed to the shared GlideUtil instance to load into the
            // row's ImageView.
            String seriesImageUrl = carForSalesListBean.getSeriesImageUrl();
            GlideUtil.getInstance()
                    .loadImage(mContext, seriesImageUrl, viewHolder.mCarImg);
            viewHolder.mCarSeriesNameTv.setText(carForSalesListBean.getCarSeriesName());
            // The price line is always set to empty text, which also clears anything a recycled
            // row showed.
            viewHolder.mPriceRangeTv.setText("");
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.car_img)
        ImageView mCarImg;
        @BindView(R.id.car_series_name_tv)
        TextView mCarSeriesNameTv;
        @BindView(R.id.price_range_tv)
        TextView mPriceRangeTv;
        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
