/*
 * Flattens a list of car-series groups into one list that mixes pinned section headers with dealer
 * sale rows, and serves it to a PinnedSectionListView with section indexing. replaceList rebuilds
 * both the flat list and the section array through initSection, then refreshes. getView picks one
 * of two layouts by item type, and headers are the pinned type. mSections maps each input index to
 * its header, while each flat item records its group index and its own flat position, so the two
 * SectionIndexer methods can translate both ways. Tapping a sale row opens that model's sale
 * detail for its dealer.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerForSaleBean;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarBrandForSaleAdapter extends BaseAdapter
        implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * Wraps either a series group, which becomes a header, or one sale entry, which becomes a row.
     * The constructor used fixes the type, and only the matching bean getter returns a bean.
     */
    class CarBrandForSaleAdapterItem {
        public final static int ITEM = 0;
        public final static int SECTION = 1;

        /**
         * sectionPosition is the owning group's index in the input list; listPosition is this
         * item's index in the flat list, read just before the item is added.
         */
        public int sectionPosition;
        public int listPosition;

        private CarDealerForSalesListBean mCarDealerForSalesListBean;
        private CarDealerForSaleBean mCarDealerForSaleBean;
        private final int mType;

        /**
         * Set for the item at the last index of its group's sale list. If that entry is null it is
         * skipped, and no item in the group gets the flag.
         */
        private boolean mIsGap;

        public CarBrandForSaleAdapterItem(CarDealerForSalesListBean bean) {
            this.mType = SECTION;
            this.mCarDealerForSalesListBean = bean;
        }

        public CarBrandForSaleAdapterItem(CarDealerForSaleBean bean) {
            this.mType = ITEM;
            this.mCarDealerForSaleBean = bean;
        }

        public CarDealerForSaleBean getSaleBean() {
            return mCarDealerForSaleBean;
        }

        public CarDealerForSalesListBean getSalesListBean() {
            return mCarDealerForSalesListBean;
        }

        public int getType() {
            return mType;
        }

        public boolean isGap() {
            return mIsGap;
        }

        public void setGap(boolean isGap) {
            this.mIsGap = isGap;
        }
    }

    private List<CarBrandForSaleAdapterItem> mAdapterItemList = new ArrayList<>();
    private Context mContext;
    /**
     * Indexed by position in the input list, not by flat position; a null group bean leaves its
     * slot null.
     */
    private CarBrandForSaleAdapterItem[] mSections;
    private Typeface mTypeFace;

    public CarBrandForSaleAdapter(Context context) {
        mContext = context;
        mTypeFace = CommonUtil.loadGoboldFont(mContext);
    }

    /**
     * Rebuilds the flat list from scratch; a null list leaves it empty but keeps the previous
     * mSections array. Example: group A with sales [a1, a2] and group B with [b1] give A(0),
     * a1(1), a2(2), B(3), b1(4), with mSections = [A, B] and a2 flagged as the gap.
     */
    private void initSection(List<CarDealerForSalesListBean> list) {
        mAdapterItemList = new ArrayList<>();
        if (list == null) {
            return;
        }
        prepareSections(list.size());
        for (int i = 0, length = list.size(); i < length; i++) {
            CarDealerForSalesListBean bean = list.get(i);
            if (bean == null) {
                continue;
            }
            CarBrandForSaleAdapterItem section = new CarBrandForSaleAdapterItem(bean);
            section.sectionPosition = i;
            // This value is recorded and registered before the blank check. A group with no sales
            // therefore still fills its mSections slot, and that slot's listPosition points at
            // whatever item is added next, or past the end if nothing is.
            section.listPosition = mAdapterItemList.size();
            onSectionAdded(section, section.sectionPosition);

            List<CarDealerForSaleBean> saleList = bean.getCarDealerForSales();
            if (!IYourSuvUtil.isListBlank(saleList)) {
                mAdapterItemList.add(section);
                for (int j = 0; j < saleList.size(); j++) {
                    CarDealerForSaleBean saleBean = saleList.get(j);
                    if (saleBean == null) {
                        continue;
                    }
                    CarBrandForSaleAdapterItem item = new CarBrandForSaleAdapterItem(saleBean);
                    item.sectionPosition = i;
                    item.listPosition = mAdapterItemList.size();
                    mAdapterItemList.add(item);
                    if (j == saleList.size() - 1) {
                        item.setGap(true);
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mAdapterItemList.size();
    }

    @Override
    public CarBrandForSaleAdapterItem getItem(int position) {
        return mAdapterItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public int getPositionForSection(int section) {
        // Clamps a too-large section index to the last slot; it does not guard negative indices
        // or an empty array.
        if (section >= mSections.length) {
            section = mSections.length - 1;
        }
        // A null bean leaves its slot null, so the nearest earlier section is used.
        while (section > 0 && mSections[section] == null) {
            section--;
        }
        // If every slot down to index 0 is null, the result falls back to the top of the list.
        return mSections[section] == null ? 0 : mSections[section].listPosition;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the end are clamped to the last item, whose group index is returned; for
        // example, with 5 items, position 9 reads item 4.
        if (position >= getCount()) {
            position = getCount() - 1;
        }
        return getItem(position).sectionPosition;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // The view type decides both which layout to inflate and which holder to read from the
        // tag; the list recycles views per type, so a recycled view's tag matches its type.
        int itemViewType = getItemViewType(position);

        ViewHolder holder = null;
        ViewHolderSection viewHolderSection = null;

        if (convertView == null) {
            if (itemViewType == CarBrandForSaleAdapterItem.ITEM) {
                convertView = View.inflate(mContext, R.layout.car_brand_for_sale_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else if (itemViewType == CarBrandForSaleAdapterItem.SECTION) {
                convertView = View.inflate(mContext, R.layout.car_brand_for_sale_section, null);
                viewHolderSection = new ViewHolderSection(convertView);
                convertView.setTag(viewHolderSection);
            }
        } else {
            if (itemViewType == CarBrandForSaleAdapterItem.ITEM) {
                holder = (ViewHolder) convertView.getTag();
            } else if (itemViewType == CarBrandForSaleAdapterItem.SECTION) {
                viewHolderSection = (ViewHolderSection) convertView.getTag();
            }
        }

        if (mAdapterItemList.get(position) == null) {
            return convertView;
        }
        CarBrandForSaleAdapterItem item = mAdapterItemList.get(position);
        if (item == null) {
            return convertView;
        }
        switch (itemViewType) {
            case CarBrandForSaleAdapterItem.ITEM:
                // Recycled rows keep the previous row's divider state, so visibility is set in
                // both branches.
                if (item.isGap()) {
                    holder.mListDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.mListDivider.setVisibility(View.GONE);
                }
                CarDealerForSaleBean forSaleBean = item.getSaleBean();
                if (forSaleBean != null) {
                    holder.mCarNameTv.setText(forSaleBean.getName());
                    holder.mBriefTv.setText(forSaleBean.getBrief());
                    holder.mBriefTv.setVisibility(LocalTextUtil.isEmpty(forSaleBean.getBrief())
                            ? View.GONE : View.VISIBLE);
                    // Each optional field sets its visibility in both branches, so a recycled row
                    // never shows stale text from an earlier position.
                    String guidePriceStr = forSaleBean.getProcessedGuidePrice();
                    if (LocalTextUtil.isNotEmpty(guidePriceStr)) {
                        // The processed guide price is put into the guide_price_html string
                        // resource, and the result is parsed as HTML before display.
                        String htmlStr = mContext.getResources().getString(
                                R.string.guide_price_html, guidePriceStr);
                        holder.mGuidePriceTv.setText(Html.fromHtml(htmlStr));
                        holder.mGuidePriceTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.mGuidePriceTv.setVisibility(View.GONE);
                    }
                    String salePriceStr = forSaleBean.getProcessedPreferentialPrice();
                    if (LocalTextUtil.isEmpty(salePriceStr)) {
                        holder.mForSaleTv.setVisibility(View.GONE);
                    } else {
                        holder.mForSaleTv.setVisibility(View.VISIBLE);
                        holder.mForSaleTv.setText(salePriceStr);
                    }
                    // A new listener on each bind ties the click to the bean shown now, replacing
                    // the listener from the row's previous use.
                    holder.mInfoLayout.setOnClickListener(
                            new OnToModelSaleClickListener(forSaleBean));
                }
                break;
            case CarBrandForSaleAdapterItem.SECTION:
                CarDealerForSalesListBean salesListBean = item.getSalesListBean();
                if (salesListBean != null) {
                    // Headers show the group's series name; a null group bean leaves the recycled
                    // title unchanged.
                    viewHolderSection.mTitleBar.setTitleText(salesListBean.getCarSeriesName());
                }
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two type constants, ITEM 0 and SECTION 1, because ListView expects view
        // types from 0 up to this count minus one.
        return 2;
    }

    @Override
    public CarBrandForSaleAdapterItem[] getSections() {
        return mSections;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == CarBrandForSaleAdapterItem.SECTION;
    }

    /**
     * Stores a header by its input index, so prepareSections must have sized the array first, as
     * initSection does.
     */
    protected void onSectionAdded(CarBrandForSaleAdapterItem item, int sectionPosition) {
        mSections[sectionPosition] = item;
    }

    protected void prepareSections(int sectionsNumber) {
        mSections = new CarBrandForSaleAdapterItem[sectionsNumber];
    }

    /**
     * Rebuilds items and sections from dataList, then tells the list to redraw; passing null
     * empties the list.
     */
    public void replaceList(List<CarDealerForSalesListBean> dataList) {
        initSection(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.car_name_tv)
        TextView mCarNameTv;
        @BindView(R.id.brief_tv)
        TextView mBriefTv;
        @BindView(R.id.guide_price_tv)
        TextView mGuidePriceTv;
        @BindView(R.id.for_sale_tv)
        TextView mForSaleTv;
        @BindView(R.id.info_layout)
        LinearLayout mInfoLayout;
        @BindView(R.id.list_divider)
        View mListDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The sale-price text gets the font loaded once in the adapter's constructor, applied
            // when the holder is created rather than on each bind.
            mForSaleTv.setTypeface(mTypeFace);
        }
    }

    class ViewHolderSection {
        @BindView(R.id.title_bar)
        EmbeddedTitleBar mTitleBar;

        ViewHolderSection(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Captures the sale bean at bind time. On click it opens the model sale detail, passing the
     * car model id first and the dealer id second.
     */
    private class OnToModelSaleClickListener implements View.OnClickListener {
        private CarDealerForSaleBean mSaleBean;

        public OnToModelSaleClickListener(CarDealerForSaleBean bean) {
            mSaleBean = bean;
        }

        @Override
        public void onClick(View v) {
            if (mSaleBean == null) {
                return;
            }
            int carDealerId = mSaleBean.getCarDealerId();
            int carModeId = mSaleBean.getCarModelId();
            NavigatorUtil.openCarModelSaleDetail(mContext, carModeId, carDealerId);
        }
    }
}
