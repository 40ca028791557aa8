/*
 * Lists car models grouped under pinned year headers and lets the user mark up to three of them,
 * keeping its selection in step with a fragment callback. setData flattens the year groups into
 * header rows of type 1 and model rows of type 0, and records each header's position for section
 * lookup. It then caches the beans of selected models in modelMap, redraws, and updates the
 * callback's tip. Row clicks add or remove ids in selectedIds, and the pull and push methods copy
 * the selection between the adapter and the callback. callback must be set before setData,
 * updateTitle, or either copy method runs.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarModelWithYearBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.fragment.CarQuesPriceModelSelFragment;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class CarQuesPriceModelSelAdapter extends IYourSuvBaseAdapter<CarQuesPriceModelSelAdapter
        .SelResultModelItem> implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer{

    /**
     * One flattened row. Type 1 is a year header whose bean carries only the year name, and type 0
     * is a model row holding the real bean. sectionIndex is the group the row belongs to.
     * listPosition is set only on headers and is the header's index in the flat list.
     */
    public static class SelResultModelItem{

        public final int itemType;
        public final CarModelBean modelBean;
        public int listPosition;
        public int sectionIndex;

        public SelResultModelItem(int itemType, CarModelBean modelBean){
            this.itemType = itemType;
            this.modelBean = modelBean;
        }

        public int getItemType() {
            return itemType;
        }

        public CarModelBean getModelBean() {
            return modelBean;
        }
    }

    public static class ViewHolder{

        @BindView(R.id.parent_layout)
        public ViewGroup parentLayout;
        @BindView(R.id.item_name_tv)
        public TextView itemNameTv;
        @BindView(R.id.price_tv)
        public TextView priceTv;
        @BindView(R.id.selected_mark_img)
        public ImageView selectedMarkImg;

        public ViewHolder(View root){
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Holder for a header row, which shows the group's year name.
     */
    public static class StickSectionVH {
        @BindView(R.id.name_tv)
        public TextView modelTypeNameTv;

        public StickSectionVH(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Used as the context for inflating row layouts.
     */
    public FragmentActivity activity;

    /**
     * The ids this list marks as selected. It is separate from the callback's list until pushed or
     * pulled.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Beans keyed by model id, so updateTitle can name a single selected model.
     */
    public SparseArray<CarModelBean> modelMap = new SparseArray<>();
    public CarQuesPriceModelSelFragment.ICallback callback;
    /**
     * Header rows indexed by section. buildItems rebuilds this with one slot per input group.
     */
    public SelResultModelItem[] sections;
    /**
     * Needed once three models are selected, because addModel then shows a message through it.
     */
    public CommonToast toast;

    public CarQuesPriceModelSelAdapter(FragmentActivity activity){
        this.activity = activity;
    }

    public void setCallback(CarQuesPriceModelSelFragment.ICallback callback) {
        this.callback = callback;
    }

    public void setToast(CommonToast toast) {
        this.toast = toast;
    }

    /**
     * The order matters: the rows must exist before syncModelMap scans them, and the tip reads
     * modelMap after the sync.
     */
    public void setData(List<CarModelWithYearBean> searchList){
        buildItems(searchList);
        syncModelMap();
        notifyDataSetChanged();
        updateTitle();
    }

    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    public final void addModel(@NonNull final Integer modelId, @NonNull CarModelBean modelBean){
        // The three-model cap is checked before the duplicate check. So when three are selected,
        // re-adding one of them also shows the message.
        if(selectedIds.size() >= 3){
            toast.showShortRes(R.string.three_car_can_seled);
            return;
        }
        // The bean is cached even when the id is already selected, which refreshes its map entry.
        modelMap.put(modelId, modelBean);
        if(selectedIds.contains(modelId)){
            return;
        }
        selectedIds.add(modelId);
        notifyDataSetChanged();
    }

    public final void removeModel(@NonNull final Integer modelId){
        // Because modelId is an Integer, remove takes the value, not an index. For example,
        // removing id 2 from [5, 2] leaves [5].
        if(selectedIds.contains(modelId)){
            selectedIds.remove(modelId);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the ListView view type, 0 or 1, which matches getViewTypeCount.
        return getItem(position).getItemType();
    }

    public SparseArray<CarModelBean> getModelMap() {
        return modelMap;
    }

    public final void syncModelMap(){
        int syncCount = 0;
        // If the callback has no selection, model rows in the list are added to it up to the
        // three-model cap. Otherwise only beans of ids already selected are cached, stopping once
        // as many matches as selected ids have been found.
        if(IYourSuvUtil.isEmpty(callback.getSelectedModelIds())){// 同步选中
            for(int i = 0; i < getItems().size(); i++){
                SelResultModelItem item = getItems().get(i);
                CarModelBean modelBean = item.getModelBean();
                if(modelBean == null || item.getItemType() != 0){
                    continue;
                }
                // Example: with an empty selection and model rows for ids 4, 7, 9 and 11, the
                // callback ends with [4, 7, 9].
                if(callback.getSelectedModelIds().size() >= 3){
                    break;
                }
                callback.getSelectedModelIds().add(modelBean.getId());
                modelMap.put(modelBean.getId(), modelBean);
            }
        }else {
            for(int i = 0; i < getItems().size(); i++){
                SelResultModelItem item = getItems().get(i);
                CarModelBean modelBean = item.getModelBean();
                if(modelBean == null || item.getItemType() != 0){
                    continue;
                }
                if(callback.getSelectedModelIds().contains(modelBean.getId())){
                    modelMap.put(modelBean.getId(), modelBean);
                    syncCount++;
                }
                // Example: with selected ids [7, 20] and only 7 in this list, syncCount stays at 1
                // and the loop scans to the end. The entry for 20 in modelMap stays as it was.
                if(syncCount >= callback.getSelectedModelIds().size()){
                    break;
                }
            }
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows report as pinned.
        return viewType == 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public SelResultModelItem[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // An out-of-range index is clamped to the last section; for example, with 3 sections,
        // index 5 returns section 2's header position. This needs buildItems to have created at
        // least one section.
        sectionIndex = sectionIndex < sections.length
                ? sectionIndex
                : sections.length - 1;
        return sections[sectionIndex].listPosition;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the end map to the last row; for example, with 10 rows, position 12 reads
        // row 9's section.
        position = position < getCount() ? position : getCount() - 1;
        return getItem(position).sectionIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);
        // Only the holder matching this row's type gets set, and the other stays null.
        ViewHolder viewHolder = null;
        StickSectionVH stickHolder = null;
        if(convertView == null){
            if(itemViewType == 0) {
                convertView = View.inflate(activity, R.layout.car_ques_price_model_sel_adapter, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else if(itemViewType == 1){
                convertView = View.inflate(activity,
                        R.layout.common_list_adapter_section, null);
                stickHolder = new StickSectionVH(convertView);
                convertView.setTag(stickHolder);
            }
        }else {
            // The tag's class matches because ListView hands back only views of the same view
            // type.
            if(itemViewType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else if (itemViewType == 1) {
                stickHolder = (StickSectionVH) convertView.getTag();
            }
        }
        SelResultModelItem curItem = getItem(position);
        if(curItem == null){
            return convertView;
        }
        CarModelBean modelBean = curItem.getModelBean();
        // Header rows always have a bean, so this returns early only for model rows built from a
        // null entry in the input.
        if(modelBean == null){
            return convertView;
        }

        if(itemViewType == 0){
            viewHolder.itemNameTv.setText(modelBean.getName());
            viewHolder.priceTv.setText(modelBean.getPrice());

            // The marks come from selectedIds, not the callback, so they show the adapter's own
            // pending selection.
            boolean isSelected = selectedIds.contains(modelBean.getId());
            viewHolder.selectedMarkImg.setSelected(isSelected);
            // A new listener is attached on every bind, so a click acts on the bean this recycled
            // row shows now.
            viewHolder.parentLayout.setOnClickListener(new OnItemClickListener(
                    viewHolder, modelBean));
        }else if(itemViewType == 1){
            stickHolder.modelTypeNameTv.setText(modelBean.getModelTypeName());
        }
        return convertView;
    }

    public final void buildItems(List<CarModelWithYearBean> carModelWithYearBeanList){
        // A null list leaves no rows and does not rebuild sections.
        getItems().clear();
        if(carModelWithYearBeanList == null){
            return;
        }
        setSectionCount(carModelWithYearBeanList.size());
        for(int s = 0; s < carModelWithYearBeanList.size(); s++){
            CarModelWithYearBean model = carModelWithYearBeanList.get(s);
            // Every group gets a header, even a null group, so slot s in sections is always
            // filled. A null group's header has no year name.
            CarModelBean stickSectionBean = new CarModelBean();
            if(model != null){
                stickSectionBean.setModelTypeName(model.getYearName());
            }
            SelResultModelItem stickTypeItem
                    = new SelResultModelItem(1, stickSectionBean);
            stickTypeItem.sectionIndex = s;
            // Read before the header is added, so it is the header's own index. For example,
            // groups of 2 and 3 models put headers at 0 and 3, with model rows at 1–2 and 4–6.
            stickTypeItem.listPosition = getItems().size();
            setSection(stickTypeItem, stickTypeItem.sectionIndex);
            getItems().add(stickTypeItem);
            if(model == null){
                continue;
            }
            List<CarModelBean> childModelList = model.getModels();
            if(IYourSuvUtil.isEmpty(childModelList)){
                continue;
            }
            for(int n = 0; n < childModelList.size(); n++){
                CarModelBean originItem = childModelList.get(n);
                SelResultModelItem resultItem
                        = new SelResultModelItem(0, originItem);
                // Model rows carry their group's sectionIndex but leave listPosition at 0.
                resultItem.sectionIndex = s;
                getItems().add(resultItem);
            }
        }
    }

    public void setSectionCount(int count) {
        sections = new SelResultModelItem[count];
    }


    /**
     * section must be below the count last passed to setSectionCount.
     */
    public void setSection(SelResultModelItem sectionItem, int section) {
        sections[section] = sectionItem;
    }

    public final void updateTitle(){
        String title = null;
        // Reads the callback's selection, not selectedIds. A single selected id is named only when
        // its bean is cached. Otherwise the tip becomes a count, for example "已选择2款车型" for two
        // ids.
        if(callback.getSelectedModelIds().size() == 1){
            CarModelBean targetModel = modelMap.get(callback.getSelectedModelIds().get(0));
            if(targetModel != null){
                title = targetModel.getName();
            }
        }
        if(LocalTextUtil.isEmpty(title)){
            // This fallback also covers a cached bean whose name is empty.
            title = "已选择" + callback.getSelectedModelIds().size() + "款车型";
        }
        callback.showTip(title);
    }

    public class OnItemClickListener implements View.OnClickListener{

        public ViewHolder holder;
        public CarModelBean bean;

        public OnItemClickListener(@NonNull ViewHolder holder, @NonNull CarModelBean bean){
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The toggle direction follows the mark drawn at bind time, which getView set from
            // selectedIds.
            if(holder.selectedMarkImg.isSelected()){
                removeModel(bean.getId());
            }else{
                addModel(bean.getId(), bean);
            }
        }
    }

    /**
     * Discards the adapter's own selection and adopts the callback's, then redraws and refreshes
     * the tip.
     */
    public void pullSelectionFromCallback() {
        this.selectedIds.clear();
        this.selectedIds.addAll(callback.getSelectedModelIds());
        notifyDataSetChanged();
        updateTitle();
    }

    /**
     * Commits the adapter's selection to the callback. No redraw is needed, since rows already
     * show selectedIds; only the tip changes.
     */
    public void pushSelectionToCallback() {
        callback.getSelectedModelIds().clear();
        callback.getSelectedModelIds().addAll(selectedIds);
        updateTitle();
    }
}
