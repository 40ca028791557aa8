/*
 * Backs a car-model list whose rows can be ticked, keeping two views of the selection in step: the
 * ids in selectedIds and the seled flag on each CarModelBean. setDataWithSelection,
 * refreshSelection and setAllSelected set both in bulk, and a tap on a row's chose image toggles
 * one item and notifies selectListener. The mode given at construction picks the row layout: mode
 * 1 hides the tick and more icons, indents and highlights selected rows, and takes its flags from
 * preselectedIds.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoseCarCompareAdapter extends IYourSuvBaseAdapter<CarModelBean> {

    public FragmentActivity activity;
    /**
     * Ids of ticked items without duplicates, in the order they were added; getSelectedIds hands
     * out this live list.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    public List<Integer> preselectedIds = new ArrayList<>();
    /**
     * 1 picks the compare layout in getView and makes refreshSelection follow preselectedIds; any
     * other value, including the default 0 from the one-argument constructor, uses the tick
     * layout.
     */
    public int mode;
    public Ret1C0pListener selectListener;

    public void setPreselectedIds(List<Integer> preselectedIds) {
        if (preselectedIds != null) {
            // The caller's list is kept by reference, so later changes to it show up in the next
            // refreshSelection; null keeps the current list.
            this.preselectedIds = preselectedIds;
        }
    }

    @NonNull
    public List<Integer> getSelectedIds() {
        // Returns the adapter's own list rather than a copy, so callers see and can change the
        // live selection.
        return selectedIds;
    }

    public ChoseCarCompareAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public ChoseCarCompareAdapter(FragmentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Selection and items are both emptied first, so a null datas leaves an empty list and no old
     * selection outlives a data change.
     */
    public void setDataWithSelection(List<CarModelBean> datas, boolean addToSelectedIds) {
        selectedIds.clear();
        items.clear();
        if (datas != null) {
            items.addAll(datas);
            refreshSelection(addToSelectedIds);
        }
        notifyDataSetChanged();
    }

    /**
     * Example in mode 1 with preselectedIds [7], items with ids 5 and 7, and addToSelectedIds
     * false: item 5 ends unselected, item 7 selected, and selectedIds is unchanged, since only the
     * flags follow the preselection. Null items are skipped.
     */
    public final void refreshSelection(boolean addToSelectedIds) {
        for (CarModelBean item : items) {
            if (item == null) {
                continue;
            }
            int id = item.getId();
            if (addToSelectedIds) {
                addSelectedId(id);
            }
            item.setSeled(addToSelectedIds);
            if (mode == 1) {
                //模式为1时，选中状态与预选id列表保持一致
                item.setSeled(preselectedIds.contains(id));
            }
        }
    }

    public final void addSelectedId(Integer id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }


    /**
     * Rebuilds selectedIds from scratch: true leaves every item's id in list order, false leaves
     * it empty, and each flag matches.
     */
    public void setAllSelected(boolean isAllSelected) {
        selectedIds.clear();
        for (int i = 0; i < items.size(); i++) {
            if (isAllSelected) {
                addSelectedId(items.get(i).getId());
            }
            items.get(i).setSeled(isAllSelected);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).
                    inflate(R.layout.chose_car_compare_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Holders are reused across positions, so the position is refreshed on each bind for
        // onClick to find the current item.
        holder.setPosition(position);

        CarModelBean data = items.get(position);
        if (data != null) {
            String image = PicPathUtil.getPicPath(data.getImage(), "-4x3_200x150");
            GlideUtil.getInstance().loadSmallImage(getGlide(), image, holder.mCarImg);
            holder.mCarSeriesNameTv.setText(data.getName());
            if (LocalTextUtil.isEmpty(data.getPrice())) {
                holder.mPriceTagTv.setText(R.string.have_no_price_now);
            } else {
                Spanned priceTag = Html.fromHtml(activity.getResources().getString(R.string
                        .guide_price_html, CarUtil.noQuotePlaceholder(data.getPrice())));
                holder.mPriceTagTv.setText(priceTag);
            }
            boolean isCompareMode = mode == 1;
            int contentLeftRightPadding = isCompareMode ? activity.getResources()
                    .getDimensionPixelSize(R.dimen.gap_start_end) : 0;
            // Only the left padding is replaced; the other three sides keep their current values.
            holder.mContentLayout.setPadding(contentLeftRightPadding, holder.mContentLayout
                            .getPaddingTop(), holder.mContentLayout.getPaddingRight(),
                    holder.mContentLayout.getPaddingBottom());

            if (isCompareMode && data.isSeled()) {
                holder.mContentLayout.setBackgroundColor(activity.getResources().getColor(R.color
                        .color_g6));
            } else {
                holder.mContentLayout.setBackgroundColor(activity.getResources().getColor(R.color
                        .color_ffffff));
            }


            boolean isSelected = data.isSeled();
            holder.mChoseImg.setSelected(isSelected);
            holder.mChoseImg.setVisibility(isCompareMode ? View.GONE : View.VISIBLE);
            holder.mMoreImg.setVisibility(isCompareMode ? View.GONE : View.VISIBLE);
        }

        return convertView;
    }


    public class ViewHolder {

        @BindView(R.id.car_img)
        public ImageView mCarImg;

        @BindView(R.id.car_series_name_tv)
        public TextView mCarSeriesNameTv;

        @BindView(R.id.price_tag_tv)
        public TextView mPriceTagTv;

        @BindView(R.id.content_layout)
        public ViewGroup mContentLayout;

        @BindView(R.id.chose_img)
        public ImageView mChoseImg;

        @BindView(R.id.more_img)
        public ImageView mMoreImg;

        public int position;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setPosition(int position) {
            this.position = position;
        }


        @OnClick(R.id.chose_img)
        public void onClick() {
            // Toggles from the image's selected state rather than the item flag; the last bind
            // made the two equal.
            CarModelBean item = items.get(position);
            boolean isSelected = mChoseImg.isSelected();
            mChoseImg.setSelected(!isSelected);
            item.setSeled(!isSelected);
            if (isSelected) {
                // The cast makes this remove(Object): with id 3 and selectedIds [3, 5], remove(3)
                // as an int would target index 3 instead of the value 3.
                selectedIds.remove((Integer) item.getId());
            } else {
                addSelectedId(item.getId());
            }
            if (selectListener != null) {
                // Runs after both the flag and selectedIds are updated, so the listener sees the
                // new selection.
                selectListener.onResult();
            }
        }
    }

    public void setSelectListener(Ret1C0pListener selectListener) {
        this.selectListener = selectListener;
    }
}
