/*
 * Feeds a pinned-section ListView with provinces grouped by prefix, mixing header rows and
 * province rows in one list of ProvinceBeanItem. setData rebuilds that list through buildSections,
 * which also fills sections (headers only), prefixes and sectionPositions. Those prefix lists are
 * exposed through getters for callers. The SectionIndexer methods map between header indices and
 * row positions. getView inflates one of two layouts by row type, and a tap on a province row
 * passes its bean to the listener set through setListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationProvinceAdapter extends IYourSuvBaseAdapter<LocationProvinceAdapter.ProvinceBeanItem> implements PinnedSectionListView.PinnedSectionListAdapter,
        SectionIndexer{

    /**
     * These must stay 0 and 1, because ListView requires row types to be below getViewTypeCount,
     * which is 2.
     */
    private static final int ITEM = 0;
    private static final int SECTION = 1;

    public Context context;
    public ProvinceBeanItem[] sections;
    public HashMap<String, Integer> sectionPositions = new HashMap<>();
    public List<String> prefixes = new ArrayList<>();
    public Ret1C1pListener<LocationProvinceBean> listener;

    public LocationProvinceAdapter(Context context) {
        this.context = context;
    }

    /**
     * section is the index of the row's header in sections, and position is the row's index in
     * items.
     */
    public static class ProvinceBeanItem {
        public final int viewType;
        public final LocationProvinceBean bean;
        public int section;
        public int position;

        public ProvinceBeanItem(int type, LocationProvinceBean b) {
            viewType = type;
            bean = b;
        }

        public LocationProvinceBean getBean() {
            return bean;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Rows are appended in bean order. A header row is inserted whenever a bean's non-null prefix
     * differs from the previous prefix, so the beans must arrive sorted by prefix for each prefix
     * to get a single header. Example: beans A(B), A2(B), C(G) give rows [header B, A, A2, header
     * G, C] at positions 0 to 4, with section numbers 0, 0, 0, 1, 1. sectionPositions becomes
     * {热:0, B:1, G:4} and prefixes becomes [热, B, G].
     */
    public final void buildSections(List<LocationProvinceBean> beanList) {
        getItems().clear();
        prefixes.clear();
        sectionPositions.clear();
        // On null or empty input the method returns after clearing; the sections array is not
        // touched.
        if(IYourSuvUtil.isListEmpty(beanList)) {
            return;
        }

        int currentSectionNum = 0;

        // The fixed first prefix maps to position 0 and gets no header row of its own.
        prefixes.add("热");
        sectionPositions.put("热", currentSectionNum);
        List<ProvinceBeanItem> all = new ArrayList<>();

        // Beans that come before any prefixed bean keep section number 1.
        currentSectionNum ++;
        // "####" matches no real prefix, so the first prefixed bean opens a section
        String currentPrefix = "####";
        for(int i = 0; i < beanList.size(); i ++) {
            LocationProvinceBean bean = beanList.get(i);
            if(bean == null) {
                continue;
            }
            // A null prefix never opens a section, so that bean joins the current one.
            if(bean.getPrefix() != null && !bean.getPrefix().equals(currentPrefix)) {
                currentPrefix = bean.getPrefix();
                ProvinceBeanItem section = new ProvinceBeanItem(SECTION, bean);
                // The section number is the header's index in the sections array.
                section.section = currentSectionNum = all.size();
                // This records the row after the header, the first province of the group, while
                // section.position below records the header row itself.
                sectionPositions.put(bean.getPrefix(), getItems().size() + 1);
                prefixes.add(bean.getPrefix());
                section.position = getItems().size();
                all.add(section);
                getItems().add(section);
            }
            ProvinceBeanItem item = new ProvinceBeanItem(ITEM, bean);
            item.section = currentSectionNum;
            item.position = getItems().size();
            getItems().add(item);
        }
        // Holds header rows only, indexed from 0 by their section numbers.
        sections = all.toArray(new ProvinceBeanItem[0]);
    }

    public void setData(List<LocationProvinceBean> beanList) {
        buildSections(beanList);
        notifyDataSetChanged();
    }

    public HashMap<String, Integer> getSectionPositions() {
        return sectionPositions;
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    /**
     * Declaring two row types lets ListView pass getView only a recycled view of the same type.
     */
    @Override public int getViewTypeCount() {
        return 2;
    }

    @Override public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override public int getPositionForSection(int section) {
        // A section past the end clamps to the last header; for example, with two headers, section
        // 5 returns header 1's position.
        if (section >= sections.length) {
            section = sections.length - 1;
        }
        return sections[section].position;
    }

    @Override public int getSectionForPosition(int position) {
        int slot = position;
        int count = getCount();
        // A position past the end clamps to the last row, and that row's section number is
        // returned.
        if (slot >= count) {
            slot = count - 1;
        }
        return ((ProvinceBeanItem)getItem(slot)).section;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        ViewHolderOne viewHolderOne = null;
        int type = getItemViewType(position);
        // Views are inflated and tagged by type. A recycled view already carries the holder for
        // its type, because ListView reuses views only within the same type.
        if(convertView == null){
            switch (type){
                case ITEM:
                    convertView = View.inflate(context, R.layout.location_province_adapter, null);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    break;
                case SECTION:
                    convertView = View.inflate(context, R.layout.common_list_adapter_section, null);
                    viewHolderOne = new ViewHolderOne(convertView);
                    convertView.setTag(viewHolderOne);
                    break;
            }
        } else {
            switch (type){
                case ITEM:
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
                case SECTION:
                    viewHolderOne = (ViewHolderOne) convertView.getTag();
                    break;
            }
        }
        final ProvinceBeanItem item = getItem(position);
        if(item == null) {
            return convertView;
        }
        final LocationProvinceBean bean = item.getBean();
        if(bean == null) {
            return convertView;
        }
        switch (type){
            case ITEM:
                // The listener field is read at tap time, so setListener may also be called after
                // rows are shown. Re-setting the click handler on each bind makes a reused row
                // report its current bean.
                viewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.callBack(bean);
                        }
                    }
                });
                viewHolder.mCarBrandNameTv.setText(bean.getProvinceName());
                break;
            case SECTION:
                // A header row is built from the first bean of its group, so it shows that bean's
                // prefix.
                viewHolderOne.mPrefixTv.setText(bean.getPrefix());
                break;
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.item_layout)
        public ViewGroup mItemLayout;
        @BindView(R.id.car_brand_name_tv)
        public TextView mCarBrandNameTv;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderOne {
        @BindView(R.id.name_tv)
        public TextView mPrefixTv;

        public ViewHolderOne(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(Ret1C1pListener<LocationProvinceBean> lis) {
        listener = lis;
    }

    @Override
    public ProvinceBeanItem[] getSections() {
        return sections;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == SECTION;
    }


}
