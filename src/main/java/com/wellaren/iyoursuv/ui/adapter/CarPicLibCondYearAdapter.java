/*
 * Shows a year filter list. The rows are a leading row with a caller-supplied name, one pinned
 * header with a fixed label, then one row per year bean. setYearData flattens the input into items
 * and records the single header in a one-slot sections array for SectionIndexer lookups. getView
 * inflates or reuses a holder per row type and binds the header or a year row. The chosen year is
 * kept in selectedYearModelId. A row click calls selectYear, which updates it, refreshes the list
 * and reports to the OnClicksListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.MultipleColorsView;

import java.util.List;

public class CarPicLibCondYearAdapter extends
        IYourSuvBaseAdapter<CarPicLibCondYearAdapter.CarPicLibCondSelBeanItem> implements
        PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    private Context context;
    /**
     * While null, selectYear returns early, so clicks change nothing until setClicksListener is
     * called.
     */
    private OnClicksListener clicksListener;
    private CarPicLibCondSelBeanItem[] sections;

    /**
     * -100 is the yearModelId given to the leading row, so that row starts out selected.
     */
    private int selectedYearModelId = -100;

    public CarPicLibCondYearAdapter(Context context) {
        this.context = context;
    }

    public void setClicksListener(OnClicksListener listener) {
        this.clicksListener = listener;
    }

    /**
     * allRowName becomes the text of the leading row.
     */
    public void setYearData(List<CarPicLibCondBean> carPicLibYearModels, String allRowName) {
        rebuildYearItems(carPicLibYearModels, allRowName);
        notifyDataSetChanged();
    }

    public OnClicksListener getClicksListener() {
        return clicksListener;
    }

    /* ListViewAdapter Multi-type Start*/
    @Override
    public int getViewTypeCount() {
        // Type 0 is the header and type 1 a year row, the leading row included.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
    /* ListViewAdapter Multi-type End*/

    /* SectionIndexer Start*/
    @Override
    public int getPositionForSection(int i) {
        // The only section is the header at row 1, so once data is set any index clamps to 0 and
        // returns 1. Before that, sections is null and 0 is returned.
        if (sections == null) {
            return 0;
        }
        if (i >= sections.length) {
            i = sections.length - 1;
        }
        return sections[i].getPosition();
    }

    @Override
    public int getSectionForPosition(int i) {
        // Past-the-end positions clamp to the last row. Only the header has its section index set,
        // to 0, so every row reports section 0.
        if (i >= getCount()) {
            i = getCount() - 1;
        }
        return getItem(i).getSectionIndex();
    }

    @Override
    public CarPicLibCondSelBeanItem[] getSections() {
        return sections;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only the header type is reported as pinnable.
        return viewType == 0;
    }
    /* SectionIndexer End*/

      @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view always comes from a row of the same type, so the tag cast matches the
        // holder made for that type.
        final int type = getItemViewType(position);
        ViewHolder viewHolder = null;
        StickyVH stickyVH = null;
        if (convertView == null) {
            if (type == 0) {
                convertView = View.inflate(context, R.layout.common_list_adapter_section, null);
                stickyVH = new StickyVH(convertView);
                convertView.setTag(stickyVH);
            } else if (type == 1){
                convertView = View.inflate(context, R.layout.car_pic_lib_cond_sel_adapter, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
        } else {
            if (type == 0) {
                stickyVH = (StickyVH)convertView.getTag();
            } else if (type == 1){
                viewHolder = (ViewHolder) convertView.getTag();
            }
        }
        CarPicLibCondSelBeanItem car = getItem(position);
        // A null item or bean returns the view without binding it.
        if (car == null) {
            return convertView;
        }
        final CarPicLibCondBean bean = car.getBean();
        if (bean == null) {
            return convertView;
        }
        if (type == 0) {
            // The header ignores its bean and always shows the same label.
            stickyVH.mPrefixTv.setText("按年份");
            // The cast needs the label's parent in the section layout to be a FrameLayout. The
            // right margin is set again on every bind.
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) stickyVH.mPrefixTv.getLayoutParams();
            layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.dimen_10dp), 0);
            stickyVH.mPrefixTv.setLayoutParams(layoutParams);
        } else if (type == 1){
            // The color swatch and check image are not used for year rows and stay hidden.
            viewHolder.mColorsView.setVisibility(View.GONE);
            viewHolder.mSeledImg.setVisibility(View.GONE);
            viewHolder.mYearSeledView.setVisibility(View.GONE);

            boolean isSeled = false;
            int year = bean.getYearModelId();
            // The divider is hidden only on the leading row, whose id is -100.
            viewHolder.mGapLineView.setVisibility(year != -100 ? View.VISIBLE : View.GONE);
            isSeled = (year == selectedYearModelId);
            // INVISIBLE keeps the marker's space, so selected and unselected rows share the same
            // layout.
            viewHolder.mYearSeledView.setVisibility(isSeled ? View.VISIBLE : View.INVISIBLE);
            viewHolder.mItemContentTv.setText(bean.getYearModelName());
            // Set again on every bind because views are reused; it captures this row's bean.
            viewHolder.mClickedLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectYear(bean);
                        }
                    }
            );
            viewHolder.mItemContentTv.setSelected(isSeled);
        }
        return convertView;
    }

    private void rebuildYearItems(List<CarPicLibCondBean> yearModels, String allRowName) {
        // Cleared first; a null list leaves no rows.
        items.clear();
        if (yearModels == null) {
            return;
        }
        // Example: years X and Y produce rows leading(0), header(1), X(2), Y(3).
        CarPicLibCondBean allBean = new CarPicLibCondBean();
        allBean.setYearModelId(-100);
        allBean.setYearModelName(allRowName);
        CarPicLibCondSelBeanItem allItem = new CarPicLibCondSelBeanItem(allBean, 1);
        allItem.setPosition(0);
        items.add(allItem);

        // getView never reads fields of this empty bean, but it has to be non-null to get past the
        // null check there.
        CarPicLibCondBean sectionBean = new CarPicLibCondBean();
        allocateSections(1);
        CarPicLibCondSelBeanItem sectionItem = new CarPicLibCondSelBeanItem(sectionBean, 0);
        sectionItem.setSectionIndex(0);
        sectionItem.setPosition(items.size());
        setSection(sectionItem, sectionItem.getSectionIndex());
        items.add(sectionItem);

        for (CarPicLibCondBean yearBean : yearModels) {
            if (yearBean == null) {
                continue;
            }
            // Year rows keep the default sectionIndex of 0, matching the single section.
            CarPicLibCondSelBeanItem yearItem = new CarPicLibCondSelBeanItem(yearBean, 1);
            yearItem.setPosition(items.size());
            items.add(yearItem);
        }
    }

    private void setSection(CarPicLibCondSelBeanItem item, int index) {
        sections[index] = item;
    }

    private void allocateSections(int size) {
        sections = new CarPicLibCondSelBeanItem[size];
    }

    /**
     * yearModel must be non-null. The id is stored and the list refreshed before onYearSelected
     * runs, so the listener sees the new selection.
     */
    public void selectYear(CarPicLibCondBean yearModel) {
        if (clicksListener == null) {
            return;
        }
        selectedYearModelId = yearModel.getYearModelId();
        notifyDataSetChanged();
        clicksListener.onYearSelected(yearModel);
    }

    /**
     * Same shape as the color adapter's item: a bean, its row type, a section index and a row
     * position, with unset ints left at 0.
     */
    public static class CarPicLibCondSelBeanItem {
        private CarPicLibCondBean bean;
        private int sectionIndex;
        private int viewType;
        private int position;

        public CarPicLibCondSelBeanItem(CarPicLibCondBean bean, int viewType) {
            this.bean = bean;
            this.viewType = viewType;
        }

        public CarPicLibCondBean getBean() {
            return bean;
        }
        public void setSectionIndex(int index) {
            this.sectionIndex = index;
        }
        public int getSectionIndex() {
            return sectionIndex;
        }
        public int getViewType() {
            return viewType;
        }
        public void setPosition(int position) {
            this.position = position;
        }
        public int getPosition() {
            return position;
        }
    }

    /**
     * Row holder; ButterKnife.bind fills each annotated field from the view with that id,
     * mGapLineView included.
     */
    static class ViewHolder {
        @BindView(R.id.item_col_img)
        ImageView mSeledImg;
        @BindView(R.id.item_content_tv)
        TextView mItemContentTv;
        @BindView(R.id.year_sel_side)
        View mYearSeledView;
        @BindView(R.id.clicked_layout)
        LinearLayout mClickedLayout;
        @BindView(R.id.colors_view)
        MultipleColorsView mColorsView;
        @BindView(R.id.gap_line)
        View mGapLineView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class StickyVH {
        @BindView(R.id.adapter_section_tv)
        TextView mPrefixTv;

        public StickyVH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called after the adapter has stored the new year id and refreshed the list.
     */
    public interface OnClicksListener {
        public void onYearSelected(CarPicLibCondBean condBean);
    }
}
