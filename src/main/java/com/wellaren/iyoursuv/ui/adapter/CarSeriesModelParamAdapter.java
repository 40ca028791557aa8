/*
 * Lays out a model's tags as one list that either collapses to what fits the screen width, ending
 * with an expand label, or expands to all tags followed by a collapse label. bindModel splits the
 * tags with updateVisibleTags and then chooses a view from stateMap, a per-model store that
 * setStateMap must supply first. collapse, expand and showAllTags each record the new state under
 * modelId and replace the adapter's items.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarSeriesModelParamAdapter
        extends RecyclerBaseAdapter<String, CarSeriesModelParamAdapter.ViewHolder> {

    public Context context;

    public List<String> tagNames;

    public List<String> collapsedList = new ArrayList<>();
    public List<String> expandedList = new ArrayList<>();
    public View.OnClickListener itemClickListener;
    /**
     * Screen width less two 15dp margins; the tag row must fit inside it.
     */
    public int maxWidth;

    private static final int STATE_EXPAND = 1;
    private static final int STATE_COLLAPSE = 2;
    private static final int STATE_EXPAND_CLICKED = 3;
    /**
     * Last state applied; toggleListener reads it. STATE_EXPAND means every tag fits and no toggle
     * label exists, while STATE_EXPAND_CLICKED means a collapsed row was opened.
     */
    public int state;

    public int modelId;

    public CarSeriesModelParamAdapter(Context context) {
        this.context = context;
        maxWidth = DimenUtil.getScreenWidth(context) - context.getResources()
                .getDimensionPixelSize(R.dimen.dimen_15dp) * 2;
    }

    public SparseIntArray stateMap;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_model_param_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindModel(@NonNull CarModelBean bean) {
        tagNames = bean.getTagName();
        modelId = bean.getId();
        updateVisibleTags(tagNames);

        // SparseIntArray.get returns 0 for a model never seen, so a new model falls to the last
        // branch along with STATE_EXPAND, and whether the tags overflow decides its view.
        int state = stateMap.get(bean.getId());
        if (state == STATE_EXPAND_CLICKED) {
            expand();
        } else if (state == STATE_COLLAPSE) {
            collapse();
        } else {
            if (!IYourSuvUtil.isListEmpty(collapsedList)) {
                collapse();
            } else {
                showAllTags();
            }
        }
    }

    public void setStateMap(@NonNull SparseIntArray stateMap){
        this.stateMap = stateMap;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv)
        public TextView itemTv;
        @BindView(R.id.tri_img)
        public ImageView triImg;
        @BindView(R.id.item_layout)
        public ViewGroup itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * In STATE_EXPAND there is no toggle label, so neither branch runs.
         */
        public View.OnClickListener toggleListener = v -> {
            if (state == STATE_COLLAPSE) {
                expand();
            } else if (state == STATE_EXPAND_CLICKED) {
                collapse();
            }
        };
    }

    public final void updateVisibleTags(List<String> items) {
        // Both lists are rebuilt from scratch, so leaving them empty means no collapse is needed.
        collapsedList.clear();
        expandedList.clear();

        if (IYourSuvUtil.isListEmpty(items)) {
            return;
        }
        // index of the first tag that no longer fits; 0 when all fit
        int showIndex = 0;
        // Width held back for the expand label: measureItemWidth gives it (2 + 2 + 2) * 11 = 66dp,
        // the same figure when uncapped.
        int svWidth = DimenUtil.dp2px(context, 66.0F);
        int sum = svWidth;
        for (int i = 0, n = items.size(); i < n; ++i) {
            String item = items.get(i);
            int itemWidth = measureItemWidth(item);
            sum += itemWidth;
            // Example with maxWidth 300dp and three-character tags at 55dp each: the sums run 121,
            // 176, 231, 286 and 341, so the loop stops at i = 4.
            if (sum >= maxWidth) {
                showIndex = i;
                break;
            }
        }

        // A break at index 0 or at the last index keeps both lists empty and every tag is shown;
        // in the example, five tags stay whole, while six or more collapse to four tags plus the
        // expand label.
        if (showIndex > 0 && showIndex < items.size() - 1) {
            List<String> temp = items.subList(0, showIndex);
            collapsedList.addAll(temp);
            collapsedList.add("展开");

            expandedList.addAll(items);
            expandedList.add("收起");
        }
    }

    public final void showAllTags() {
        state = STATE_EXPAND;
        stateMap.put(modelId, state);

        replaceItems(tagNames);
    }

    public final void collapse() {
        state = STATE_COLLAPSE;
        stateMap.put(modelId, state);

        replaceItems(collapsedList);
    }

    public final void expand() {
        state = STATE_EXPAND_CLICKED;
        stateMap.put(modelId, state);

        replaceItems(expandedList);
    }

    /**
     * Estimates a tag as 11dp per character plus two characters of padding, capped at maxWidth, so
     * a three-character tag is 55dp; toggle labels count two extra characters.
     */
    public int measureItemWidth(String text) {
        int length = text == null ? 0 : text.length();
        if ("展开".equals(text) || "收起".equals(text)) {
            length += 2;
        }
        return Math.min(DimenUtil.dp2px(context, (2 + length) * 11), maxWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        holder.itemTv.setText(item);

        // Toggle labels are bold with the triangle shown, turned 180 degrees for the collapse
        // label; the else branch resets both because rows are reused.
        if ("展开".equals(item)) {
            holder.itemTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.triImg.setVisibility(View.VISIBLE);
            holder.triImg.setRotation(0);
        } else if ("收起".equals(item)) {
            holder.itemTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.triImg.setVisibility(View.VISIBLE);
            holder.triImg.setRotation(180);
        } else {
            holder.itemTv.setTypeface(Typeface.DEFAULT);
            holder.triImg.setVisibility(View.GONE);
        }

        if ("展开".equals(item) || "收起".equals(item)) {
            // Tracking data carrying the model id is attached only to toggle rows.
            Map<String, String> viewData = DataTrackerUtil.createLongMap("car_model_id", modelId);
            DataViewTracker.INSTANCE.setViewData(holder.itemLayout, viewData);
            holder.itemLayout.setOnClickListener(holder.toggleListener);
        } else {
            // Set on every bind so a reused row that held toggleListener loses it; a null listener
            // leaves plain tags with no click action.
            holder.itemLayout.setOnClickListener(itemClickListener);
        }
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
