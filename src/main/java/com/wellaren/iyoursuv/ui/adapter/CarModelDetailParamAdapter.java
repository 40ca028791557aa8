/*
 * Flattens grouped car parameters into one list for a PinnedSectionListView. Each group becomes a
 * header item followed by its detail rows. setParams stores the groups and calls buildItems.
 * buildItems fills items, the flat list that getCount, getItem and getView read, and sections, the
 * header items indexed by group number, which the SectionIndexer methods read. Headers report a
 * view type that isItemViewTypePinned marks as pinned, and getView shows only the title bar for
 * them. Detail rows show the name and value, with corners and spacing chosen by where they sit in
 * their group.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelParamBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamNameValueBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.EmbeddedTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarModelDetailParamAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * Starts empty, so a null list given to the constructor still builds an empty list.
     */
    public List<CarModelParamBean> params = new ArrayList<>();
    public List<ParamItem> items;
    public ParamItem[] sections;
    public Context context;

    public CarModelDetailParamAdapter(Context context, List<CarModelParamBean> beans) {
        this.context = context;
        setParams(beans);
    }

    /**
     * Example: group A with two details and group B with one detail give items [A header, A1
     * first, A2 last, B header, B1 first and last] and sections [A header, B header]. A group with
     * no details adds only its header.
     */
    public final void buildItems() {
        items = new ArrayList<>();
        //对每个分组设置对应的SectionIndex
        createSections(params.size());
        for (int i = 0; i < params.size(); i++) {
            CarModelParamNameValueBean bean = new CarModelParamNameValueBean();
            bean.setConfigName(params.get(i).getConfigName());
            ParamItem paramItem = new ParamItem(ViewTypes.SECTION, bean);
            paramItem.sectionIndex = i;
            // Only header items record listPosition, taken before the add so it equals their index
            // in items. Detail rows keep 0.
            paramItem.listPosition = items.size();
            setSection(paramItem, paramItem.sectionIndex);
            items.add(paramItem);
            int size = params.get(i).getDetails().size();
            for (int childPos = 0; childPos < size; childPos++) {
                ParamItem item = new ParamItem(ViewTypes.ITEM, params.get(i).getDetails().get(childPos));
                item.sectionIndex = i;
                // A group with a single detail marks that row as both first and last.
                item.setLastInSection(childPos == size - 1);
                item.setFirstInSection(childPos == 0);
                items.add(item);
            }
        }
    }

    @Override
    public int getPositionForSection(int section) {
        // Indexes past the end are clamped to the last group. With no groups at all, sections is
        // empty and the index becomes -1, so the lookup throws ArrayIndexOutOfBoundsException.
        if (section >= sections.length) {
            section = sections.length - 1;
        }
        ParamItem sectionInfo = sections[section];
        return sectionInfo.listPosition;
    }

    @Override
    public int getSectionForPosition(int position) {
        ParamItem item;
        // Positions past the end map to the last row. With 5 rows, position 7 reads row 4 and
        // returns that row's group number.
        if (position >= getCount()) {
            position = getCount() - 1;
            item = getItem(position);
        } else {
            item = getItem(position);
        }
        return item.sectionIndex;
    }

    @Override
    public ParamItem[] getSections() {
        return sections;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ParamItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever setParams rebuilds the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated once and then reused. Since getItemViewType reports the type, the
            // ListView only hands back a convertView of the same type.
            convertView = View.inflate(context, R.layout.car_model_detail_param_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ParamItem item = items.get(position);
        if (item == null) {
            return convertView;
        }
        CarModelParamNameValueBean bean = item.getBean();
        if (bean == null) {
            return convertView;
        }
        // All three texts are set on every row. The visibility calls below then hide the part that
        // the row's type does not use.
        holder.mParamNameTv.setText(bean.getName());
        holder.mParamValueTv.setText(bean.getValue());
        String configName = bean.getConfigName();
        holder.mTitleBar.setTitleText(configName);
        int type = item.getViewType();
        if (type == ViewTypes.SECTION) {
            holder.mTitleBar.setVisibility(View.VISIBLE);
            holder.mParamValueLayout.setVisibility(View.GONE);
        } else {
            // Detail rows show the divider line except on the last row of a group, which shows the
            // gap spacer instead. Headers keep lastInSection false, so they never show the spacer.
            holder.mTitleBar.setVisibility(View.GONE);
            holder.mParamValueLayout.setVisibility(View.VISIBLE);
            //第一个头部加圆角  最后一个底部加圆角  中间无圆角
            if (item.isFirstInSection() && item.isLastInSection()) {
                holder.mParamValueLayout.setBackgroundResource(R.drawable.solid_color_g6_corners_4dp_shape);
            } else if (item.isFirstInSection()) {
                holder.mParamValueLayout.setBackgroundResource(R.drawable.solid_color_g6_top_corners_4dp_shape);
            } else if (item.isLastInSection()) {
                holder.mParamValueLayout.setBackgroundResource(R.drawable.solid_color_g6_bottom_corners_4dp_shape);
            } else {
                holder.mParamValueLayout.setBackgroundResource(R.color.color_g6);
            }
            //最底部间隔线不显示 除最后一个间隔线显示
            holder.mGapLine.setVisibility((item.isLastInSection() ? View.GONE : View.VISIBLE));
        }
        //间隔段在分组的最后出现
        holder.mGapView.setVisibility((item.isLastInSection() ? View.VISIBLE : View.GONE));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // The two types, 0 and 1, fall in the range 0 to count minus 1 that ListView requires.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == ViewTypes.SECTION;
    }


    public void setParams(List<CarModelParamBean> params) {
        // A null list keeps the current groups, and the flat list is still rebuilt from them.
        if (params != null) {
            this.params = params;
        }
        buildItems();
    }


    /**
     * The class is not static, so each item belongs to an adapter instance.
     */
    public class ParamItem {

        public final int viewType;
        public final CarModelParamNameValueBean bean;
        public int sectionIndex;
        public boolean firstInSection;
        public boolean lastInSection;
        //该条item在listView中的位置
        public int listPosition;

        public ParamItem(int viewType, CarModelParamNameValueBean bean) {
            this.viewType = viewType;
            this.bean = bean;
        }

        public CarModelParamNameValueBean getBean() {
            return bean;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isFirstInSection() {
            return firstInSection;
        }

        public boolean isLastInSection() {
            return lastInSection;
        }

        public void setFirstInSection(boolean firstInSection) {
            this.firstInSection = firstInSection;
        }

        public void setLastInSection(boolean lastInSection) {
            this.lastInSection = lastInSection;
        }

    }

    public void createSections(int count) {
        // Replaces the previous array, so the header items from an earlier build are no longer
        // reachable through getSections.
        sections = new ParamItem[count];
    }

    public void setSection(ParamItem item, int position) {
        sections[position] = item;
    }

    public static class ViewTypes {
        public static final int SECTION = 1;
        public static final int ITEM = 0;
    }

    public class ViewHolder {

        @BindView(R.id.title_bar)
        public EmbeddedTitleBar mTitleBar;
        @BindView(R.id.param_value_tv)
        public TextView mParamValueTv;
        @BindView(R.id.param_name_tv)
        public TextView mParamNameTv;
        @BindView(R.id.param_value_layout)
        public FrameLayout mParamValueLayout;
        @BindView(R.id.gap_view)
        public View mGapView;
        @BindView(R.id.gap_tv)
        public ImageView mGapLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
