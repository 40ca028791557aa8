/*
 * Lists car types grouped under brand headings, where an entry with a non-empty title string also
 * shows a heading row above its type name. The list passed to the constructor is stored as it is,
 * and updateList clears and refills that same list object. A tap on a row's close_state_item
 * layout hands that row's CarTypeBean to the listener set with setListItemClickListener, if one is
 * set.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarTypeBean;
import com.wellaren.iyoursuv.model.bean.CarTypeDetailBean;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class MeCarSelModelsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null and modifiable, because getCount reads its size and updateList clears it
     * and adds to it. The caller's own list changes along with it.
     */
    private List<CarTypeDetailBean> mBrandInfoDetailBeanList;
    private Ret1C1pListener<CarTypeBean> mListItemClickListener;


    public MeCarSelModelsAdapter(Context context, List<CarTypeDetailBean> paramList){
        this.mContext = context;
        mBrandInfoDetailBeanList = paramList;
    }

    @Override
    public int getCount() {
        return mBrandInfoDetailBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBrandInfoDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The views are looked up only when a row is first inflated. Reused rows take them from
        // the holder kept in the view tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.me_car_sel_models_adapter, null);
            holder.mCarModelName = (TextView) convertView
                    .findViewById(R.id.car_model_name);
            holder.mClassifyTitleItem = (RelativeLayout) convertView
                    .findViewById(R.id.classify_title_item);
            holder.mClassifyName = (TextView) convertView
                    .findViewById(R.id.classify_name);
            holder.mItemCloseLayout = (RelativeLayout) convertView
                    .findViewById(R.id.close_state_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CarTypeDetailBean carTypeDetailBean = mBrandInfoDetailBeanList.get(position);
        if (null != carTypeDetailBean) {
            String titleBrand = carTypeDetailBean.getTitleBrand();
            // Heading visibility is set in both branches, so a reused row never keeps the heading
            // of the item it showed before.
            if (LocalTextUtil.isNotEmpty(titleBrand)) {
                holder.mClassifyTitleItem.setVisibility(View.VISIBLE);
                holder.mClassifyName.setText(titleBrand);
            } else {
                holder.mClassifyTitleItem.setVisibility(View.GONE);
            }
            CarTypeBean carTypeBean = carTypeDetailBean.getCarTypeBean();
            if (null != carTypeBean) {
                holder.mCarModelName.setText(carTypeBean.getType());
                // Each bind sets a new listener holding this row's type, so a reused row reports
                // the item it shows now.
                holder.mItemCloseLayout.setOnClickListener(new OnListItemClickListener(carTypeBean));
            }
        }

        return convertView;
    }

    class ViewHolder {
        public RelativeLayout mClassifyTitleItem; // 分类标题
        public TextView mClassifyName; //标题内容
        public RelativeLayout mItemCloseLayout;
        public TextView mCarModelName; //车型名称
        public RelativeLayout mItemOpenLayout;
    }

    /**
     * Holds one row's CarTypeBean and forwards it when the row is tapped.
     */
    class OnListItemClickListener implements View.OnClickListener {

        private CarTypeBean mCarTypeBean;


        public OnListItemClickListener(CarTypeBean carTypeBean) {
            this.mCarTypeBean = carTypeBean;

        }

        @Override
        public void onClick(View v) {
            // Reads the adapter's listener when the tap happens, so a listener set after the rows
            // were drawn still gets taps. With no listener set, a tap does nothing.
            if (null != mListItemClickListener) {
                mListItemClickListener.callBack(mCarTypeBean);
            }
        }

    }

    /**
     * A null list is ignored, while an empty list empties the adapter.
     */
    public void updateList(List<CarTypeDetailBean> brandInfoList) {
        if(brandInfoList == null){
            return;
        }

        mBrandInfoDetailBeanList.clear();
        mBrandInfoDetailBeanList.addAll(brandInfoList);
        notifyDataSetChanged();
    }



    public void setListItemClickListener(Ret1C1pListener<CarTypeBean> listener) {
        this.mListItemClickListener = listener;
    }

}
