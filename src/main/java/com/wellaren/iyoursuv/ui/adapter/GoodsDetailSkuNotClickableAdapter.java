/*
 * Shows each sku group of a goods item as a row of tappable option labels and keeps the per-group
 * picks consistent with the in-stock combinations. A tap, or a preselected index found on bind,
 * goes through selectSku. Then computeAvailableValues works out which option ids can still combine
 * with the current picks, updateViewStates turns that into enabled and selected flags on the
 * stored labels, and notifyServiceId reports the service id of the full combination.
 * selectedValues, availableValues, skuViews, keyBuilder and selectedIndexes are shared by all rows
 * and indexed by group position, so that order of calls is kept after every change.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MallItemSkusBean;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.dialog.GoodsSkuChooseDialog;
import com.wellaren.iyoursuv.ui.view.GoodsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.sku.SkuUtils;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GoodsDetailSkuNotClickableAdapter extends RecyclerViewAdapter<MallItemSkusBean, GoodsDetailSkuNotClickableAdapter.NotClickableViewHolder> {

    /**
     * Maps a group position to the id of the option picked there, as a string; a group with no
     * pick has no entry.
     */
    public ArrayMap<Integer, String> selectedValues = new ArrayMap<>();
    /**
     * Maps a group position to the option ids that still form an in-stock combination with the
     * other groups' picks; computeAvailableValues fills it.
     */
    public SimpleArrayMap<Integer, List<String>> availableValues = new SimpleArrayMap<>();

    public Context context;
    public GoodsDetailView detailView;
    public boolean selectionDisabled;

    /**
     * stocksByKey is the raw stock map, which notifyServiceId looks up by comma-joined ids;
     * validCombinations holds the keys expanded by SkuUtils, which computeAvailableValues matches
     * against semicolon-joined ids.
     */
    public Map<String, MallItemStocksValueBean> stocksByKey, validCombinations;
    /**
     * Labels indexed as [group][option]. Each row starts empty, so updateViewStates skips groups
     * that have not been bound yet.
     */
    public TextView[][] skuViews;
    /**
     * Scratch buffer for candidate keys, shared by every loop in computeAvailableValues and
     * emptied after each candidate.
     */
    public StringBuilder keyBuilder;

    public int itemPaddingHorizontal, itemPaddingVertical;
    public ViewGroup.MarginLayoutParams itemLayoutParams;

    public OnSelectServiceIdListener serviceIdListener;
    public GoodsSkuChooseDialog chooseDialog;
    /**
     * Set when the current tap only removed a pick, so notifyServiceId reports nothing for that
     * change; selectSku resets it at the start of every call.
     */
    public boolean suppressServiceCallback;

    /**
     * Option index chosen in each group, with -1 for none; it is handed to the detail view once
     * every group has a pick.
     */
    public int[] selectedIndexes;


    /**
     * Only the stocks and the group count are stored here, and items arrive later through the base
     * adapter. The preselected indexes are copied from the detail view; System.arraycopy throws if
     * that array has fewer than skuCount entries.
     */
    public GoodsDetailSkuNotClickableAdapter(Context context, int skuCount, Map<String, MallItemStocksValueBean> stocks, GoodsDetailView goodsDetailView, GoodsSkuChooseDialog dialog) {
        this.context = context;
        this.chooseDialog = dialog;
        this.detailView = goodsDetailView;

        // Padding and margins are converted from dp once, so every label created later reuses the
        // same pixel values.
        itemPaddingHorizontal = ScreenUtil.dpToPx(context, 12f);
        itemPaddingVertical = ScreenUtil.dpToPx(context, 5f);

        itemLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        int verticalMargin = ScreenUtil.dpToPx(context, 5f);
        int horizontalMargin = ScreenUtil.dpToPx(context, 5f);
        itemLayoutParams.leftMargin = horizontalMargin;
        itemLayoutParams.rightMargin = horizontalMargin;
        itemLayoutParams.topMargin = verticalMargin;
        itemLayoutParams.bottomMargin = verticalMargin;

        stocksByKey = stocks;
        // 扩展SKU Keys
        validCombinations = SkuUtils.expandSkuKeys(stocks);
        // 初始化skuViews(存放选项TextView的二维数组)
        skuViews = new TextView[skuCount][0];
        keyBuilder = new StringBuilder();
        // Without a detail view selectedIndexes stays null, and selectSku skips writing into it.
        if (goodsDetailView != null) {
            selectedIndexes = new int[skuCount];
            System.arraycopy(goodsDetailView.getSelectedSkuIds(), 0, selectedIndexes, 0, skuCount);
        }
        selectionDisabled = false;
    }

    /**
     * For every group, starts from all of its option ids and drops each candidate whose
     * combination with the other groups' picks is missing from validCombinations, then stores what
     * remains in availableValues. Example: with groups 0 and 1 and selectedValues {0:"11"},
     * candidate "21" of group 1 gives the key "11;21", and if that key is not a valid combination,
     * "21" is left out of group 1's list.
     */
    public final void computeAvailableValues() {
        for (int i = 0; i < items.size(); i++) {
            List<MallItemSkusBean.SkusBean> skus = items.get(i).getSkus();
            List<String> skuValues = new ArrayList<>();
            // 转换为字符串集合
            for (int j = 0; j < skus.size(); j++) {
                String value = String.valueOf(skus.get(j).getId());
                skuValues.add(value);
            }

            List<String> values = new ArrayList<>();
            values.addAll(skuValues);
            for (String value : skuValues) {
                // Values that are already selected stay available
                if (selectedValues.values().contains(value)) {
                    continue;
                }

                // Nothing selected in this group: combine the value with the selections of the other groups
                if (selectedValues.get(i) == null || selectedValues.get(i).trim().length() <= 0) {
                    // Appends this group to the picked groups, so the key gets one slot per picked
                    // group plus one for this group.
                    Integer[] sortedSelectedSkuGroup = new Integer[selectedValues.keySet().size() + 1];
                    selectedValues.keySet().toArray(sortedSelectedSkuGroup);
                    sortedSelectedSkuGroup[selectedValues.size()] = i;
                    // 对已选择索引序列进行排序
                    for (int k = 0; k < sortedSelectedSkuGroup.length - 1; k++) {
                        for (int j = 0; j < sortedSelectedSkuGroup.length - k - 1; j++) {
                            if (sortedSelectedSkuGroup[j] > sortedSelectedSkuGroup[j + 1]) {
                                int temp = sortedSelectedSkuGroup[j];
                                sortedSelectedSkuGroup[j] = sortedSelectedSkuGroup[j + 1];
                                sortedSelectedSkuGroup[j + 1] = temp;
                            }
                        }
                    }
                    // 已选择规格id组合
                    for (int index : sortedSelectedSkuGroup) {
                        if (keyBuilder.length() != 0) {
                            keyBuilder.append(";");
                        }
                        if (selectedValues.get(index) != null && selectedValues.get(index).trim().length() > 0) {
                            keyBuilder.append(selectedValues.get(index));
                        } else {
                            // The only slot without a pick is this group's own, and it takes the
                            // candidate.
                            keyBuilder.append(value);
                        }
                    }
                    String current = i + ":" + keyBuilder.toString();
                    // Combination not in stock
                    if (!validCombinations.keySet().contains(keyBuilder.toString())) {
                        values.remove(value);
                        String removedInfo = value + ":" + i + ":" + keyBuilder.toString() + "  :" + selectedValues.toString()
                                + Arrays.toString(sortedSelectedSkuGroup);
                    }
                } else {
                    // A value is selected in this group: put the candidate in its place
                    for (int index : selectedValues.keySet()) {
                        if (keyBuilder.length() != 0) {
                            keyBuilder.append(";");
                        }
                        if (i == index) {
                            keyBuilder.append(value);
                            continue;
                        }
                        keyBuilder.append(selectedValues.get(index));
                    }
                    if (!validCombinations.keySet().contains(keyBuilder.toString())) {
                        values.remove(value);
                    }
                    String current = i + ":" + keyBuilder.toString();
                }
                // Empties the shared buffer so the next candidate's key starts fresh; the
                // separator checks above rely on it being empty at the start.
                keyBuilder.setLength(0);
            }

            availableValues.put(i, values);
        }
    }

    /**
     * Reads each label's tag, which is the option id set in createSkuView. A label is marked
     * selected if it is the group's pick, enabled if its id is in the group's available list, and
     * disabled otherwise. availableValues has to be filled for every bound group before this runs.
     */
    public final void updateViewStates() {
        for (int i = 0; i < skuViews.length; i++) {
            List<String> availableSkus = availableValues.get(i);
            String selectedSku = selectedValues.get(i);
            for (TextView skuView : skuViews[i]) {
                String sku = skuView.getTag().toString();
                if (!TextUtils.isEmpty(selectedSku) && selectedSku.equals(sku)) {
                    skuView.setEnabled(true);
                    skuView.setSelected(true);
                } else if (availableSkus.contains(sku)) {
                    skuView.setEnabled(true);
                    skuView.setSelected(false);
                } else {
                    skuView.setEnabled(false);
                    skuView.setSelected(false);
                }
            }
        }
    }

    /**
     * Takes effect on the next bind, when onBindViewHolder disables every label of the row without
     * storing it in skuViews.
     */
    public void disableSelection() {
        selectionDisabled = true;
    }

    /**
     * Joins the picked ids with commas, in the order selectedValues returns them, and looks that
     * key up in stocksByKey; for example, picks 11 and 21 give "11,21". A missing entry counts as
     * service id 0. The listener hears only positive ids, and never after a tap that removed a
     * pick.
     */
    public final void notifyServiceId() {
        StringBuilder skuvalue = new StringBuilder();
        for (String value : selectedValues.values()) {
            if (!LocalTextUtil.isEmpty(skuvalue.toString())) {
                skuvalue.append(",");
            }
            skuvalue.append(value);
        }
        MallItemStocksValueBean stock = stocksByKey.get(skuvalue.toString());
        int serviceId = (stock == null) ? 0 : stock.getServiceId();
        if (this.serviceIdListener != null && serviceId > 0 && !this.suppressServiceCallback) {
            this.serviceIdListener.onServiceIdSelected(serviceId);
        }
    }

    @Override
    public NotClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_sku, parent, false);
        return new NotClickableViewHolder(itemView);
    }

    /**
     * Drops all picks and cached labels, rebuilds both stock maps for the new group count, and
     * copies the detail view's preselected indexes again as the constructor does. It neither
     * replaces the items nor refreshes the list.
     */
    public void resetWithStocks(int groupCount, Map<String, MallItemStocksValueBean> newStocks) {
        availableValues.clear();
        selectedValues.clear();
        selectionDisabled = false;
        keyBuilder = new StringBuilder();
        skuViews = new TextView[groupCount][0];
        stocksByKey = newStocks;
        validCombinations = SkuUtils.expandSkuKeys(newStocks);
        if (detailView != null) {
            selectedIndexes = new int[groupCount];
            System.arraycopy(detailView.getSelectedSkuIds(), 0, selectedIndexes, 0, groupCount);
        }
    }

    @Override
    public void onBindViewHolder(NotClickableViewHolder holder, int position) {
        // The labels are rebuilt from scratch on every bind, because a recycled row still holds
        // the labels of an earlier group.
        MallItemSkusBean bean = getItem(position);
        if (bean == null || IYourSuvUtil.isEmpty(bean.getSkus())) {
            return;
        }

        holder.mSkuNeedSelectedTv.setVisibility(View.GONE);
        holder.skuTitleTv.setText(bean.getTitle());
        holder.skuLayout.removeAllViews();

        int skuCount = bean.getSkus().size();
        TextView[] views = new TextView[skuCount];
        for (int i = 0; i < skuCount; i++) {
            MallItemSkusBean.SkusBean sub = bean.getSkus().get(i);
            TextView view = createSkuView(sub.getId(), sub.getSkuVal(), i, holder);
            holder.skuLayout.addView(view, itemLayoutParams);
            views[i] = view;
        }

        // With selection disabled the labels are shown greyed out and are not stored in skuViews,
        // so later state updates leave them alone.
        if (this.selectionDisabled) {
            for (TextView view : views) {
                view.setEnabled(false);
                view.setSelected(false);
            }
            return;
        }

        skuViews[position] = views;
        // A preselected index outside this group's options, such as -1 for none, leaves the row
        // without a pick and skips the recompute.
        if (selectedIndexes == null || selectedIndexes.length <= 0) {
            return;
        }
        int selectedIndex = selectedIndexes[position];
        if (selectedIndex < 0 || selectedIndex >= skuCount) {
            return;
        }

        // The preselection passes click as false so it can never toggle an existing pick off. The
        // full recompute runs once for each bound group that has a preselection.
        selectSku(position, String.valueOf(bean.getSkus().get(selectedIndex).getId()), selectedIndex, holder, false);
        computeAvailableValues();
        updateViewStates();
        notifyServiceId();
    }

    /**
     * Builds one option label whose tag holds the option id, so that updateViewStates can match it
     * against the picks. On a tap the group is read from the holder's current layout position
     * rather than a captured value, because the holder can be rebound to another group; position
     * is the option's index within its group.
     */
    public final TextView createSkuView(final int skuId, String skuValue, final int position, final NotClickableViewHolder holder) {
        final TextView view = new TextView(context);
        view.setPadding(itemPaddingHorizontal, itemPaddingVertical, itemPaddingHorizontal, itemPaddingVertical);
        view.setTextSize(13);
        view.setBackgroundResource(R.drawable.sku_item_selector);
        view.setTextColor(context.getResources().getColorStateList(R.color.sku_item_text_selector));
        view.setText(skuValue);
        view.setTag(skuId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int groupIndex = holder.getLayoutPosition();
                selectSku(groupIndex, String.valueOf(skuId), position, holder, true);
                computeAvailableValues();
                updateViewStates();
                notifyServiceId();
            }
        });

        return view;
    }

    public void setServiceIdListener(OnSelectServiceIdListener listener) {
        this.serviceIdListener = listener;
    }

    /**
     * Applies a pick for one group. A tap on the id already picked removes it, shows a prompt that
     * names the group, marks the index -1 and suppresses the service callback. Any other id
     * replaces the pick. If the group had no pick and the id is not in its available list, all
     * picks are cleared first, so the new id starts a fresh combination. Once every group has a
     * pick, the detail view receives the indexes.
     */
    public final void selectSku(int groupIndex, String id, int index, NotClickableViewHolder holder, boolean click) {
        String selectedId = selectedValues.get(groupIndex);
        holder.mSkuNeedSelectedTv.setVisibility(View.GONE);
        suppressServiceCallback = false;
        if (!TextUtils.isEmpty(selectedId)) {
            if (selectedId.equals(id) && click) {
                // Removed selected ID.
                selectedValues.remove(groupIndex);
                holder.mSkuNeedSelectedTv.setVisibility(View.VISIBLE);
                MallItemSkusBean skuItem = getItem(groupIndex);
                // Fallback title used when the group's bean is missing.
                String title = "规格";
                if (skuItem != null) {
                    title = skuItem.getTitle();
                }
                holder.mSkuNeedSelectedTv.setText("请选择" + title);
                if (selectedIndexes != null) {
                    selectedIndexes[groupIndex] = -1;
                }
                suppressServiceCallback = true;
                if (chooseDialog != null) {
                    chooseDialog.showIncompleteSpec();
                }
                return;
            }
            selectedValues.put(groupIndex, id);
            if (selectedIndexes != null) {
                selectedIndexes[groupIndex] = index;
            }
        } else {
            if (availableValues.get(groupIndex) != null && !availableValues.get(groupIndex).contains(id)) {
                selectedValues.clear();
                if (selectedIndexes != null) {
                    Arrays.fill(selectedIndexes, -1);
                }
            }
            selectedValues.put(groupIndex, id);
            if (selectedIndexes != null) {
                selectedIndexes[groupIndex] = index;
            }
        }

        // Keys are group positions, so the count reaches the item count only when every group has
        // a pick.
        if (selectedValues.size() >= getItemCount()) {
            if (detailView != null) {
                detailView.showSkuSelection(selectedIndexes, click);
            }
        }
    }

    /**
     * Holds a group's title, its container of option labels, and a prompt that is hidden until a
     * pick is removed.
     */
    public static class NotClickableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.skuTitleTv)
        public TextView skuTitleTv;
        @BindView(R.id.skuLayout)
        public FlowLayout skuLayout;
        @BindView(R.id.skuNeedSelectedTv)
        public TextView mSkuNeedSelectedTv;

        public NotClickableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the service id of the completed combination, and is only called with ids above
     * zero.
     */
    public interface OnSelectServiceIdListener {

        void onServiceIdSelected(int serviceId);
    }
}
