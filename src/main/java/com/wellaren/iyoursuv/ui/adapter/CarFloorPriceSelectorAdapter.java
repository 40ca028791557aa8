package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarModelBean;

/**
 * List adapter for a single-choice price floor picker; the row whose model id equals selectedId
 * shows the tick and highlight color.
 */
public class CarFloorPriceSelectorAdapter extends IYourSuvBaseAdapter<CarModelBean> {
    public Context             context;
    /**
     * Starts at 1, so the item with id 1 is shown as selected until setSelectedId is called.
     */
    public int                 selectedId = 1;
    public Ret1C1pListener<CarModelBean> selectListener;
    public CarFloorPriceSelectorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_floor_price_selector_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CarModelBean item = getItem(position);
        if (item != null) {
            String brandName = item.getName();
            //用brandName做名字
            viewHolder.mModelSeledImg.setVisibility(View.GONE);
            viewHolder.mItemContentTv.setText(brandName);
            // Every branch sets both visibility and color because recycled rows keep the state of
            // the item they showed before.
            if(selectedId == item.getId()){
                viewHolder.mOrderSeledImg.setVisibility(View.VISIBLE);
                viewHolder.mItemContentTv.setTextColor(context.getResources().getColor(R.color.color_c1));
            }else{
                viewHolder.mOrderSeledImg.setVisibility(View.GONE);
                viewHolder.mItemContentTv.setTextColor(context.getResources().getColor(R.color.color_g1));
            }
            // A fresh listener per bind ties the click to this position's item, not to whatever
            // the recycled row showed earlier.
            viewHolder.mClickedLayout.setOnClickListener(new OnClicksListener(item));
        }
        return convertView;
    }


    /**
     * Only records the id; the caller must refresh the list for the change to show.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
    public void setSelectListener(Ret1C1pListener<CarModelBean> listener){
        this.selectListener = listener;
    }
    public class OnClicksListener implements View.OnClickListener{
        public CarModelBean item;
        public OnClicksListener(@NonNull CarModelBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Tapping the already selected row does nothing and does not fire the callback.
            if(selectedId == item.getId()){
                return;
            }
            selectedId = item.getId();
            // Redraw before the callback so the new tick is in place even if the listener replaces
            // the data.
            notifyDataSetChanged();
            if(selectListener != null){
                selectListener.callBack(item);
            }
        }
    }

    public static class ViewHolder {

        @BindView(R.id.model_clict_layout)
        public LinearLayout mClickedLayout;
        @BindView(R.id.model_sel_img)
        public ImageView mModelSeledImg;
        @BindView(R.id.item_content_tv)
        public TextView mItemContentTv;
        @BindView(R.id.order_sel_img)
        public ImageView mOrderSeledImg;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Runs once per inflated row, so recycled rows keep the transparent background.
            mClickedLayout.setBackgroundResource(R.color.transparent);
        }
    }
}
