/*
 * Turns a series' condition-matched models into one flat list for a PinnedSectionListView.
 * setModels builds the header and model items, getItemViewType reads each item's type, and getView
 * inflates and binds the matching row kind. Holders are kept in each view's tag and reused only
 * for views of the same type, which ListView ensures because the adapter reports two view types.
 * Header rows are pinned through isItemViewTypePinned.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarCondSelResultModelBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

/**
 * The models of one series that match the chosen conditions, as a flat list of model-year headers
 * (type 1, pinned) and model rows (type 0). A tap on a model row opens that model's detail page.
 */
public class CarSelResultModelsAdapter extends IYourSuvBaseAdapter<CarSelResultModelsAdapter
        .SelResultModelItem> implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * One list entry, where itemType decides which of sectionName and modelBean is set.
     */
    public static class SelResultModelItem {

        public final int itemType;
        /**
         * The header text for type 1; null on model rows.
         */
        public final String sectionName;
        /**
         * The model for type 0; null on headers.
         */
        public final CarModelBean modelBean;

        public SelResultModelItem(int itemType, String sectionName, CarModelBean modelBean) {
            this.itemType = itemType;
            this.sectionName = sectionName;
            this.modelBean = modelBean;
        }

        public int getItemType() {
            return itemType;
        }

        public String getSectionName() {
            return sectionName;
        }

        public CarModelBean getModelBean() {
            return modelBean;
        }
    }

    /**
     * Row holder for models, whose fields ButterKnife fills from the matching binding class.
     */
    public static class ViewHolder {

        @BindView(R.id.item_name_tv)
        public TextView itemNameTv;
        @BindView(R.id.price_tv)
        public TextView priceTv;

        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    public static class StickSectionVH {
        @BindView(R.id.name_tv)
        public TextView sectionNameTv;

        public StickSectionVH(View root) {
            ButterKnife.bind(this, root);
        }
    }

    public FragmentActivity activity;
    /**
     * Read when a model row is tapped, not when it is bound, so setting it later still applies to
     * rows already on screen.
     */
    public StatArgsBean statArgs;

    /**
     * The activity is used to inflate rows and as the context for opening model detail pages.
     */
    public CarSelResultModelsAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setStatArgs(StatArgsBean statArgs) {
        this.statArgs = statArgs;
    }

    /**
     * Replaces the list with the given year groups. A group without a year name is headed by the
     * series name; a null list leaves the adapter empty.
     */
    public void setModels(String seriesName, List<CarCondSelResultModelBean> models) {
        // Every group adds a header even when it has no models. Example: group 'A' with models m1,
        // null, m2 and a group with an empty name and no models, for series 'S', give header A,
        // m1, m2, header S.
        getItems().clear();
        if (models != null) {
            for (CarCondSelResultModelBean yearGroup : models) {
                // Null groups are skipped here and null models are dropped below, so getView binds
                // model rows without null checks.
                if (yearGroup == null) {
                    continue;
                }
                String sectionName = LocalTextUtil.isNotEmpty(yearGroup.getYearName())
                        ? yearGroup.getYearName() : seriesName;
                getItems().add(new SelResultModelItem(1, sectionName, null));
                List<CarModelBean> childModelList = yearGroup.getModels();
                if (IYourSuvUtil.isEmpty(childModelList)) {
                    continue;
                }
                for (CarModelBean modelBean : childModelList) {
                    if (modelBean != null) {
                        getItems().add(new SelResultModelItem(0, null, modelBean));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Types are only 0 and 1, matching the count of 2 below; any third type would break
        // ListView's recycling by type.
        return getItem(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is read first because it decides which layout to inflate and which holder to
        // take from the tag.
        final int itemViewType = getItemViewType(position);
        ViewHolder viewHolder = null;
        StickSectionVH stickHolder = null;
        // A new view gets the holder of its type in its tag; a recycled one is of the same type,
        // so the tag cast below matches.
        if (convertView == null) {
            if (itemViewType == 0) {
                convertView = View.inflate(activity, R.layout.car_sel_result_models_adapter, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                convertView = View.inflate(activity, R.layout.common_list_adapter_section, null);
                stickHolder = new StickSectionVH(convertView);
                convertView.setTag(stickHolder);
            }
        } else {
            if (itemViewType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                stickHolder = (StickSectionVH) convertView.getTag();
            }
        }
        SelResultModelItem curItem = getItem(position);
        if (itemViewType == 0) {
            final CarModelBean modelBean = curItem.getModelBean();
            viewHolder.itemNameTv.setText(modelBean.getName());
            viewHolder.priceTv.setText(modelBean.getPrice());
            // A new listener per bind, so a recycled row always opens its current model.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openCarModelDetailById(activity, modelBean.getId(), statArgs);
                }
            });
        } else {
            stickHolder.sectionNameTv.setText(curItem.getSectionName());
        }
        return convertView;
    }
}
