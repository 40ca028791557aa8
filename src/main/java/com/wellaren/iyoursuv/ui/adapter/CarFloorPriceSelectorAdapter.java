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
import com.wellaren.iyoursuv.ui.activity.CarFloorPriceActivity;

/**
 * List adapter for the price floor pickers: in the single-choice order list the row whose id
 * equals selectedId shows the tick and highlight color; in the multi-choice model list every row
 * among the temporary picks does.
 */
public class CarFloorPriceSelectorAdapter extends IYourSuvBaseAdapter<CarModelBean> {
    public Context             context;
    /**
     * Starts at 1, so in the order list the item with id 1 is shown as selected until
     * setSelectedId is called.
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
            boolean modelsSelect = selectorType == CarFloorPriceActivity.MODELS_SELECT;
            boolean seled = modelsSelect ? tempCarSeledIdList.contains(item.getId()) : selectedId == item.getId();
            viewHolder.mModelSeledImg.setVisibility(modelsSelect && seled ? View.VISIBLE : View.GONE);
            viewHolder.mItemContentTv.setText(brandName);
            // Every branch sets both visibility and color because recycled rows keep the state of
            // the item they showed before.
            if(seled){
                viewHolder.mOrderSeledImg.setVisibility(modelsSelect ? View.GONE : View.VISIBLE);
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
            // In the model list a tap adds the model to the temporary picks or takes it out; the
            // picks count only once confirmed.
            if (selectorType == CarFloorPriceActivity.MODELS_SELECT) {
                if (!tempCarSeledIdList.remove(Integer.valueOf(item.getId()))) {
                    tempCarSeledIdList.add(item.getId());
                }
                notifyDataSetChanged();
                return;
            }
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

    /**
     * Which selector the adapter backs: the multi-choice model list or the single-choice order
     * list (CarFloorPriceActivity.MODELS_SELECT / ORDER_SELECT).
     */
    public int selectorType;
    /**
     * Model ids confirmed by the user, and the picks made since the panel was last opened.
     */
    public java.util.List<Integer> realCarSeledIdList = new java.util.ArrayList<>();
    public java.util.List<Integer> tempCarSeledIdList = new java.util.ArrayList<>();
    /**
     * Series name taken off the front of model names, since the title already shows it.
     */
    public String toDelCarSeriesName;

    public CarFloorPriceSelectorAdapter(Context context, int selectorType) {
        this(context);
        this.selectorType = selectorType;
    }

    public void replaceList(java.util.List<CarModelBean> list) {
        setItems(list);
    }

    /**
     * Shows the models with seledIds as the confirmed selection; the temporary picks start from it.
     */
    public void replaceList(java.util.List<CarModelBean> list, java.util.List<Integer> seledIds) {
        realCarSeledIdList = seledIds != null ? seledIds : new java.util.ArrayList<Integer>();
        tempCarSeledIdList = new java.util.ArrayList<>(realCarSeledIdList);
        setItems(list);
    }

    public void setOrderTypeSeledListener(Ret1C1pListener<CarModelBean> listener) {
        setSelectListener(listener);
    }

    public void setToDelCarSeriesName(String toDelCarSeriesName) {
        this.toDelCarSeriesName = toDelCarSeriesName;
    }

    public java.util.List<Integer> getTempCarSeledIdList() {
        return tempCarSeledIdList;
    }

    /**
     * Confirms the temporary picks and returns them as the new selection.
     */
    public java.util.List<Integer> mergeTempToRealCarSeledIdList() {
        realCarSeledIdList = new java.util.ArrayList<>(tempCarSeledIdList);
        return realCarSeledIdList;
    }

    /**
     * Drops every temporary pick; the caller refreshes the list.
     */
    public void resetCarSelState() {
        tempCarSeledIdList.clear();
    }

    /**
     * Starts the temporary picks again from the confirmed selection, so picks left unconfirmed
     * when the panel closed are discarded.
     */
    public void syncCarSelState() {
        tempCarSeledIdList = new java.util.ArrayList<>(realCarSeledIdList);
        notifyDataSetChanged();
    }

    /**
     * Name of the listed model with this id, without the series name; null if it is not listed.
     */
    public String getCarModelNameById(int carModelId) {
        for (CarModelBean item : getItems()) {
            if (item != null && item.getId() == carModelId) {
                return com.wellaren.iyoursuv.utils.ext.CarUtil.removeSubstring(item.getName(), toDelCarSeriesName);
            }
        }
        return null;
    }
}
