/*
 * Feeds a ListView of car models headed by a synthetic "all" entry for a year, and tracks one
 * selection. setModels rebuilds the rows. A tap goes through the holder's click handler to
 * onItemSelected, which stores the selection, redraws and informs the listener. getView marks the
 * row matching the stored selection and shows each name with the search keyword removed. The "all"
 * entry is recognised by car model id -100 and also needs its year id to match, so an "all" row
 * for another year is not marked.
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
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.library.view.MultipleColorsView;

import java.util.List;

public class CarPicLibSelCondAdapter extends IYourSuvBaseAdapter<CarPicLibCondBean> {

    /**
     * Told about every row the user picks, after the adapter has already redrawn with the new
     * selection.
     */
    public interface OnClicksListener {
        void onModelClicked(CarPicLibCondBean item);
    }

    public Context context;
    // 选中“全部”条目时 selectedCarModelId = -100, selectedYearModelId 为该条目的年款;
    // 选中某个车型时 selectedCarModelId = 该车型的 carModelId;
    public int selectedCarModelId = -100;
    /**
     * Updated only when the -100 entry is chosen. Picking a model leaves the previous year id
     * here.
     */
    public int selectedYearModelId = 0;

    /**
     * Created once and reused across setModels calls; its year, id and name are overwritten each
     * time.
     */
    public CarPicLibCondBean allItem;

    public OnClicksListener listener;

    public String searchKeyword;

    public CarPicLibSelCondAdapter(Context context) {
        this.context = context;
    }

    public void setOnClicksListener(OnClicksListener listener) {
        this.listener = listener;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.car_pic_lib_model_sel_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The index is refreshed on every bind so a recycled holder's click resolves to the row it
        // currently shows.
        holder.setIndex(position);
        CarPicLibCondBean item = getItem(position);
        if (item == null) {
            return convertView;
        }

        int carModelId = item.getCarModelId();
        int yearModelId = item.getYearModelId();
        // Example: with selectedCarModelId -100 and selectedYearModelId 12, the "all" row for year
        // id 12 is marked but one for year id 13 is not. A model row with id 57 is marked whenever
        // 57 is the selected car model id.
        boolean seled = carModelId == -100
                ? (carModelId == selectedCarModelId && yearModelId == selectedYearModelId)
                : (carModelId == selectedCarModelId);
        holder.mSeledImg.setVisibility(seled? View.VISIBLE : View.GONE);
        // The name is shown with searchKeyword stripped by CarUtil. The text view's selected state
        // follows the same flag as the check image.
        String carName = CarUtil.removeSubstring(item.getCarModelName(), searchKeyword);
        holder.mItemContentTv.setText(carName);
        holder.mItemContentTv.setSelected(seled);
        return convertView;
    }

    public void setModels(List<CarPicLibCondBean> modelList, int yearId, String name){
        // The old rows are dropped first, and the "all" row is always added, even for a null or
        // empty modelList.
        items.clear();

        if(allItem == null){
            allItem = new CarPicLibCondBean();
        }
        allItem.setYearModelId(yearId);
        allItem.setCarModelId(-100);
        allItem.setCarModelName("全部" + name);
        items.add(allItem);

        // A yearId of 0 suppresses the model rows and leaves only the "all" row.
        if(IYourSuvUtil.isNotEmpty(modelList) && yearId != 0){
            items.addAll(modelList);
        }
        notifyDataSetChanged();
    }

    public void onItemSelected(CarPicLibCondBean item){
        // Without a listener the tap is ignored entirely, including the selection change.
        if(item == null || listener == null){
            return;
        }
        this.selectedCarModelId = item.getCarModelId();
        if (selectedCarModelId == -100) {
            this.selectedYearModelId = item.getYearModelId();
        }
        // The redraw happens before the listener is called, so the mark has already moved when the
        // callback runs.
        notifyDataSetChanged();

        listener.onModelClicked(item);
    }

    /**
     * An inner, non-static class, so onClick can reach the adapter's getItem and onItemSelected.
     */
    public class ViewHolder extends BaseLVClickViewHolder {

        @BindView(R.id.item_content_tv)
        public TextView mItemContentTv;
        @BindView(R.id.seled_img)
        public ImageView mSeledImg;
        @BindView(R.id.year_seled_view)
        public View mYearSeledView;
        @BindView(R.id.clicked_layout)
        public ViewGroup mClickedLayout;
        @BindView(R.id.colors_view)
        public MultipleColorsView mColorsView;
        @BindView(R.id.gap_line_view)
        public View mGapLineView;

        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
            // The colour strip and year marker are hidden on every row this adapter creates.
            mColorsView.setVisibility(View.GONE);
            mYearSeledView.setVisibility(View.GONE);

            mClickedLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clicked_layout) {
                // getIndex returns the position last set in getView, so the click maps to the row
                // currently displayed.
                CarPicLibCondBean car = getItem(getIndex());
                onItemSelected(car);
            }
        }
    }

}
