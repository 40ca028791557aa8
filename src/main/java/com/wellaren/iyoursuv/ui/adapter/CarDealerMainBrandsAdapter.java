/*
 * Feeds a pinned-section ListView with a flat list built from car series and their model price
 * lists: each series that has models becomes a header row followed by one row per model.
 * buildItems fills items and the sections array together, and setSeriesList calls it and then
 * notifies the list. The SectionIndexer methods map between series indexes and row positions using
 * the listPosition and sectionIndex stored on each item. getView picks one of two row layouts by
 * view type and reuses their holders through the view tag. Tapping a model row opens its sale
 * detail with the seriesId given to setSeriesId.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.PriceUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarDealerMainBrandsAdapter extends BaseAdapter implements
        PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * Flat row list of header items and model items in display order; each item's listPosition
     * equals its index here.
     */
    public List<CarBrandForSaleAdapterItem> items = new ArrayList<>();
    /**
     * Indexed by position in the last series list passed to buildItems, with one slot per input
     * entry; slots of null series stay null.
     */
    public CarBrandForSaleAdapterItem[] sections;

    public Context context;
    public int seriesId;

    /**
     * Loaded once in the constructor and applied to each model row's discount text.
     */
    public Typeface typeface;

    public CarDealerMainBrandsAdapter(Context context) {
        this.context = context;
        typeface = CommonUtil.loadBebasNeueFont(context);
    }

    public void setSeriesList(List<CarSeriesSimpleBean> seriesList) {
        buildItems(seriesList);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items from scratch. A null list leaves items empty and sections untouched. A series
     * with no models still gets a sections slot, pointing at the position the next header will
     * take: for series A (2 models), B (0) and C (1) the rows are A, a1, a2, C, c1, and
     * sections[1] and sections[2] both hold listPosition 3.
     */
    public final void buildItems(List<CarSeriesSimpleBean> seriesList) {
        items = new ArrayList<>();
        if (seriesList == null) {
            return;
        }
        allocateSections(seriesList.size());
        for (int i = 0; i < seriesList.size(); i ++) {
            CarSeriesSimpleBean seriesItem = seriesList.get(i);
            if (seriesItem == null) {
                continue;
            }
            CarBrandForSaleAdapterItem adapterItem = new CarBrandForSaleAdapterItem(seriesItem);
            // The header's section index is the input index i, not a count of headers, so skipped
            // null or empty series leave gaps.
            adapterItem.sectionIndex = i;
            // Recorded before any add, so it names the row this header will occupy if the series
            // has models.
            adapterItem.listPosition = items.size();
            putSection(adapterItem, adapterItem.sectionIndex);
            List<CarModelSaleDetailResult> modelList = seriesItem.getModelPriceList();
            if (IYourSuvUtil.isListEmpty(modelList)) {
                continue;
            }
            items.add(adapterItem);
            for (int j = 0; j < modelList.size(); j++) {
                CarModelSaleDetailResult modelDetail = modelList.get(j);
                if (modelDetail == null) {
                    continue;
                }
                CarBrandForSaleAdapterItem modelAdapterItem = new
                        CarBrandForSaleAdapterItem(modelDetail);
                modelAdapterItem.sectionIndex = i;
                modelAdapterItem.listPosition = items.size();
                items.add(modelAdapterItem);
                // Only the last input entry flags its row, so when that entry is null no row of
                // the series gets the divider.
                if (j == modelList.size() - 1) {
                    modelAdapterItem.setLastInSeries(true);
                }
            }

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public CarBrandForSaleAdapterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two type constants, 0 and 1, that getItemViewType returns.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only series header rows stick to the top while scrolling.
        return viewType == CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_SECTION;
    }

    @Override
    public int getPositionForSection(int section) {
        // Larger indices are clamped to the last section. A null sections array or an empty array
        // still throws. A null slot resolves to the next registered section, or to getCount()
        // when none follows.
        if (section >= sections.length) {
            section = sections.length - 1;
        }
        for (int i = section; i < sections.length; i++) {
            if (sections[i] != null) {
                return sections[i].listPosition;
            }
        }
        return getCount();
    }

    @Override
    public int getSectionForPosition(int position) {
        // An empty list clamps to -1, and getItem then throws.
        if (position >= getCount()) {
            position = getCount() - 1;
        }
        return getItem(position).sectionIndex;
    }

    @Override
    public CarBrandForSaleAdapterItem[] getSections() {
        // Returns the field itself; each non-null rebuild replaces this array, so callers must
        // fetch it again to see the new one.
        return sections;
    }

    /**
     * Replaces the array rather than clearing it; call this before putSection for a new list.
     */
    public void allocateSections(int count) {
        sections = new CarBrandForSaleAdapterItem[count];
    }

    public void putSection(CarBrandForSaleAdapterItem sectionItem, int position) {
        // position must be below the count given to allocateSections.
        sections[position] = sectionItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        int type = getItemViewType(position);

        ViewHolder holder = null;
        ViewHolderSection holderSection = null;

        // A recycled view already carries the holder for its type in its tag, because ListView
        // only passes back views of the same view type.
        if (view == null) {
            if (type == CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_ITEM) {
                view = View.inflate(context, R.layout.car_dealer_main_brands_adapter, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else if (type == CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_SECTION) {
                view = View.inflate(context, R.layout.car_brand_for_sale_section, null);
                holderSection = new ViewHolderSection(view);
                view.setTag(holderSection);
            }
        } else {
            if (type == CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_ITEM) {
                holder = (ViewHolder) view.getTag();
            } else if (type == CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_SECTION) {
                holderSection = (ViewHolderSection) view.getTag();
            }
        }

        CarBrandForSaleAdapterItem item = items.get(position);
        if (item == null) {
            return view;
        }

        switch (item.getViewType()) {
            case CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_ITEM:
                // The divider appears only under the final model row of each series.
                if (item.isLastInSeries()) {
                    holder.mListDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.mListDivider.setVisibility(View.GONE);
                }
                CarModelSaleDetailResult detail = item.getModelDetail();
                // Stored on the holder so that a click acts on whichever model this recycled row
                // shows now.
                holder.modelDetail = detail;
                if (detail != null) {
                    holder.mCarNameTv.setText(detail.getModelName());
                    holder.mBriefTv.setText(detail.getModelBrief());
                    // An empty brief hides the line instead of leaving a blank gap.
                    holder.mBriefTv.setVisibility(LocalTextUtil.isEmpty(detail.getModelBrief()) ?
                            View.GONE : View.VISIBLE);
                    if (LocalTextUtil.isNotEmpty(detail.getGuidePriceStr())) {
                        holder.mGuidePriceTv.setText(PriceUtil.appendWanUnit(detail.getGuidePriceStr()));
                        holder.mGuidePriceTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.mGuidePriceTv.setVisibility(View.GONE);
                    }

                    String forSaleStr = detail.getDiscountPriceStr();
                    if (LocalTextUtil.isEmpty(forSaleStr)) {
                        holder.mForSaleTv.setVisibility(View.GONE);
                    } else {
                        holder.mForSaleTv.setVisibility(View.VISIBLE);
                        // The discount reads as 降 followed by the amount with the unit appended by
                        // PriceUtil.
                        String appendStr = "降" + PriceUtil.appendWanUnit(forSaleStr);
                        holder.mForSaleTv.setText(appendStr);
                    }
                }
                break;
            case CarBrandForSaleAdapterItem.ITEM_VIEW_TYPE_SECTION:
                CarSeriesSimpleBean seriesBean = item.getSeriesBean();
                if (seriesBean != null) {
                    holderSection.mTitleBar.setTitleText(seriesBean.getSeriesName());
                }
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Row holder for model items; its info area is the click target.
     */
    public class ViewHolder extends BaseLVClickViewHolder {

        public CarModelSaleDetailResult modelDetail;

        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.brief_tv)
        public TextView mBriefTv;
        @BindView(R.id.guide_price_tv)
        public TextView mGuidePriceTv;
        @BindView(R.id.for_sale_tv)
        public TextView mForSaleTv;
        @BindView(R.id.info_layout)
        public LinearLayout mInfoLayout;
        @BindView(R.id.list_divider)
        public View mListDivider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Takes the typeface loaded by the adapter's constructor.
            mForSaleTv.setTypeface(CarDealerMainBrandsAdapter.this.typeface);
            mInfoLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (modelDetail == null) {
                return;
            }
            // Read at click time, so a later setSeriesId also affects rows already on screen.
            int seriesId = CarDealerMainBrandsAdapter.this.seriesId;
            int modelId = modelDetail.getModelId();
            NavigatorUtil.openCarModelSaleDetail(CarDealerMainBrandsAdapter.this.context, modelId, seriesId);
        }
    }

    /**
     * Holder for series header rows, holding only the title bar.
     */
    public class ViewHolderSection {


        @BindView(R.id.title_bar)
        public EmbeddedTitleBar mTitleBar;

        public ViewHolderSection(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One row of the flat list. Built from a series bean it is a header, and built from a model
     * detail it is a model row; the other payload field stays null.
     */
    public class CarBrandForSaleAdapterItem {

        public static final int ITEM_VIEW_TYPE_ITEM = 0;
        public static final int ITEM_VIEW_TYPE_SECTION = 1;

        public CarSeriesSimpleBean seriesBean;
        public CarModelSaleDetailResult modelDetail;
        public final int viewType;
        /**
         * Index of this row in items, set by buildItems as items.size() before the add.
         */
        public int listPosition;
        /**
         * Index in the input series list of the series this row belongs to.
         */
        public int sectionIndex;

        public boolean lastInSeries;

        public CarBrandForSaleAdapterItem(CarSeriesSimpleBean bean) {
            this.viewType = ITEM_VIEW_TYPE_SECTION;
            this.seriesBean = bean;
        }

        public CarBrandForSaleAdapterItem(CarModelSaleDetailResult detail) {
            this.viewType = ITEM_VIEW_TYPE_ITEM;
            this.modelDetail = detail;
        }

        public CarModelSaleDetailResult getModelDetail() {
            return modelDetail;
        }

        public CarSeriesSimpleBean getSeriesBean() {
            return seriesBean;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isLastInSeries() {
            return lastInSeries;
        }

        public void setLastInSeries(boolean lastInSeries) {
            this.lastInSeries = lastInSeries;
        }
    }

    /**
     * Does not refresh the list; it only changes what later clicks pass along.
     */
    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
