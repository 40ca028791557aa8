/*
 * Feeds a pinned-section list of community labels grouped into sections. setSectionBeans stores
 * the section list and calls rebuildItems, which flattens it into items: a header row for each
 * non-empty section, followed by that section's label rows. rebuildItems also fills the sections
 * array that the section-index methods read. getView inflates or reuses a row for each item type
 * and binds either the label name, icon and click listener or the header prefix. Label taps reach
 * labelClickListener through LabelChildrenItemListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CommunityLabelSectionListBean;
import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityLabelDefaultAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer{
    public List<CommunityLabelSectionListBean> sectionBeans = new ArrayList();
    /**
     * The flattened rows in display order; every position-based method reads this list, and
     * rebuildItems replaces it with a new list each time.
     */
    public List<LabelChildrenItem> items = new ArrayList();
    public Ret1C1pListener<LabelsChildrenBean> labelClickListener;//点击回调

    public Context context;
    /**
     * One slot per entry of sectionBeans, including empty and null sections; each slot holds a
     * header item whose position is a row index into items. The field is null until the first
     * rebuildItems with a non-null list.
     */
    public LabelChildrenItem[] sections;
    // 2: section headers visible, any other value hides them
    public int visibilityMode = 2;



    public CommunityLabelDefaultAdapter(Context context, String carSerialId){
        this.context = context;
    }


    public void setVisibilityMode(int mode){
        visibilityMode = mode;
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Yields 0 or 1, which stays below getViewTypeCount as ListView's recycling requires.
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public LabelChildrenItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // True only when the argument equals 1, the type value of header items.
        return position == 1;
    }

    public int getPositionForSection(int section) {
        // Clamps only from above: with three sections, section 5 reads sections[2].
        if (section >= this.sections.length) {
            section = this.sections.length - 1;
        }
        // Sections that were null in the input are registered like empty ones, pointing at the
        // next header's row.
        return this.sections[section].position;
    }

    public LabelChildrenItem[] getSections() {
        return this.sections;
    }

    public int getSectionForPosition(int position) {
        // Clamps a position past the end to the last row. Label rows carry their section's index
        // too, so any row maps to its section.
        if (position >= getCount()) {
            position = getCount() - 1;
        }
        return this.getItem(position).sectionIndex;
    }

    public void setSectionBeans(List<CommunityLabelSectionListBean> datas) {
        sectionBeans = datas;
        rebuildItems();
        this.notifyDataSetChanged();
    }

    public void setLabelClickListener(Ret1C1pListener<LabelsChildrenBean> listener){
        this.labelClickListener = listener;
    }


    /**
     * Example: section A with labels a1 and a2, section B with none, and section C with c1 give
     * items [A header, a1, a2, C header, c1]. In sections, A is at position 0, and B and C are
     * both at position 3. B's header is registered but never added, so its position is the row
     * where the next header lands.
     */
    public final void rebuildItems(){
        // items is reset before the null check, so a null section list gives an empty list; in
        // that case sections keeps its previous array.
        items = new ArrayList<>();
        if(sectionBeans == null)
            return;
        // Must run before any putSection call, which writes into this array by index.
        allocateSections(sectionBeans.size());
        for(int i = 0 ; i< sectionBeans.size(); i++){
            if(sectionBeans.get(i) == null){
                // A null section still gets a header with an empty bean, so every slot of sections
                // can be indexed; this header is never added to items.
                LabelChildrenItem placeholder = new LabelChildrenItem(1, new LabelsChildrenBean());
                placeholder.sectionIndex = i;
                placeholder.position = items.size();
                putSection(placeholder, i);
                continue;
            }
            LabelsChildrenBean bean = new LabelsChildrenBean();
            bean.setPrefix(LocalTextUtil.isNotEmpty(sectionBeans.get(i).getPrefix())? sectionBeans.get(i).getPrefix() : "");
            LabelChildrenItem section = new LabelChildrenItem(1, bean);
            section.sectionIndex = i;
            // Read before the header is added, so it is this header's row, or the next header's
            // row if this section turns out to have no labels.
            section.position = items.size();
            putSection(section, section.sectionIndex);
            List<LabelsChildrenBean> labelsChildrenBeanList = sectionBeans.get(i).getLabelsChildrenBeanList();
            if(labelsChildrenBeanList == null ||  labelsChildrenBeanList.isEmpty())
                continue;
            items.add(section);
            for(int j=0 ; j< labelsChildrenBeanList.size(); j++){
                LabelChildrenItem labelChildrenItem = new LabelChildrenItem(0, labelsChildrenBeanList.get(j));
                // Label rows keep position 0; only header items record a row position.
                labelChildrenItem.sectionIndex = i;
                items.add(labelChildrenItem);
            }
        }
    }

    public void allocateSections(int sectionCount) {
        this.sections = new LabelChildrenItem[sectionCount];
    }

    public void putSection(LabelChildrenItem section, int sectionIndex) {
        this.sections[sectionIndex] = section;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);
        ViewHolderOne viewHolderOne = null;
        ViewHolder viewHolder = null;
        // A row is inflated only when there is no view to reuse, and its holder is kept in the
        // view's tag. ListView hands back only a convertView of the same view type, so the tag
        // cast below matches itemType.
        if (convertView == null) {
            if(itemType == 0) {
                convertView = View.inflate(context, R.layout.item_community_label, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else  if(itemType == 1) {
                convertView = View.inflate(context, R.layout.car_brand_sel_adapter_section, null);
                viewHolderOne = new ViewHolderOne(convertView);
                convertView.setTag(viewHolderOne);
            }

        } else {

            if(itemType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            }else  if(itemType == 1) {
                viewHolderOne = (ViewHolderOne) convertView.getTag();
            }
        }
        // Rows with a null item or a null bean are returned unbound and keep whatever a reused
        // view last showed.
        if(items.get(position) == null){
            return convertView;
        }
        final LabelsChildrenBean carSerialListBean = items.get(position).getBean();
        if(carSerialListBean == null)
            return convertView;

        if(itemType == 0){
            viewHolder.mNameTv.setText(carSerialListBean.getName());
            // The icon view is hidden when the icon string is empty. Setting GONE matters because
            // a reused row may have shown an icon before.
            if(LocalTextUtil.isNotEmpty(carSerialListBean.getIcon())){
                viewHolder.mIconIv.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(context,  PicPathUtil.getResizedPath(carSerialListBean.getIcon(), "-1x1_100x100"), viewHolder.mIconIv);
            }else{
                viewHolder.mIconIv.setVisibility(View.GONE);
            }
            // A new listener is made on each bind and captures this row's bean, so a reused view
            // reports the label it shows now.
            viewHolder.mItemView.setOnClickListener(new LabelChildrenItemListener(carSerialListBean, position));
        }else if (itemType == 1){
            viewHolderOne.mPrefixTv.setText(carSerialListBean.getPrefix());
            // Only mode 2 shows the header frame. setVisibilityMode does not refresh the list, so
            // a new mode takes effect on the next bind.
            if(visibilityMode == 2) {
                viewHolderOne.mItemView.setVisibility(View.VISIBLE);
            }else {
                viewHolderOne.mItemView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.item_view)
        public RelativeLayout mItemView;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.icon)
        public ImageView mIconIv;
        @BindView(R.id.selectedIv)
        public ImageView mSelectedIv;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public class ViewHolderOne {
        @BindView(R.id.prefix)
        public TextView mPrefixTv;
        @BindView(R.id.item_view)
        public FrameLayout mItemView;

        public ViewHolderOne(View v) {
            ButterKnife.bind(this, v);
        }
    }



    public class LabelChildrenItem{
        // 0: label cell, 1: section header
        public final int type;
        /**
         * 分组头在列表中的位置
         */
        public int position = 0;

        public final LabelsChildrenBean bean;
        public int sectionIndex = 0;

        public LabelChildrenItem(int type, LabelsChildrenBean bean) {
            this.type = type;
            this.bean = bean;
        }

        public LabelsChildrenBean getBean() {
            return this.bean;
        }

        public int getType() {
            return type;
        }
    }

    public class LabelChildrenItemListener implements View.OnClickListener {
        public LabelsChildrenBean carSerialListBean;
        public LabelChildrenItemListener(LabelsChildrenBean carSerialListBean, int position){
            this.carSerialListBean = carSerialListBean;

        }
        @Override
        public void onClick(View v) {
            // labelClickListener is read when the tap happens, so a listener set after binding
            // still gets the tap; with no listener set, the tap is ignored.
            if (labelClickListener != null) {
                labelClickListener.callBack(carSerialListBean);
            }
        }
    }

    /**
     * The label row whose selected mark (selectedIv) shows, as in MeCarSelBrandsAdapter; -1 shows
     * none. The list refreshes so a marked row is rebound.
     */
    public int shadowPosition = -1;

    public void setShadowPosition(int position) {
        shadowPosition = position;
        notifyDataSetChanged();
    }
}
