/*
 * Feeds a list of comparison sections, each a title with two lists of parameter items, into an
 * adapter-backed list that has two row layouts. getView picks the layout from the item's layout
 * type. On first use it inflates the row and stores a new holder as the tag; otherwise it reuses
 * the tagged holder. It then passes the holder and item to one of the two bind methods. Each
 * holder owns two nested RecyclerViews with their own child adapters, and the bind methods push
 * the item's lists into them, taking the gridMode flag into account. The list holder sizes each
 * cell by its name length on a 157-unit grid, while the grid holder uses a plain two-column grid.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelParamItemBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKParamsItemBean;

import java.util.List;

public class CarSeriesPKParamsAdapter extends IYourSuvBaseAdapter<SeriesPKParamsItemBean> {

    /**
     * Context used to inflate rows and to build the holders and their grid layout managers.
     */
    public FragmentActivity activity;
    /**
     * When true, rebinding gives the child adapters the bound item's lists and then keeps only
     * their distinct items.
     */
    public boolean gridMode;

    public CarSeriesPKParamsAdapter(FragmentActivity context) {
        this.activity = context;
    }

    /**
     * Chooses whether the param lists are added distinctly or replaced, then refreshes.
     */
    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        // Redraws every row so the bind methods run again with the new flag.
        notifyDataSetChanged();
    }

    /**
     * Rows whose layout type is 1 use the grid layout; every other item, and a null item, falls
     * back to type 0.
     */
    @Override
    public int getItemViewType(int position) {
        SeriesPKParamsItemBean item = getItem(position);
        if (item != null && item.getLayoutType() == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values that getItemViewType returns, so the list only offers a
        // convertView inflated for the same type.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        GridVH gridVH = null;
        int itemType = getItemViewType(position);
        // A new row is inflated without a parent and keeps its holder in the tag; the reuse branch
        // below relies on that tag being of the matching holder class.
        if (convertView == null) {
            if (itemType == 0) {
                convertView = View.inflate(activity, R.layout.car_series_pk_params_adapter, null);
                viewHolder = new ViewHolder(convertView, activity);
                convertView.setTag(viewHolder);
            } else if (itemType == 1) {
                convertView = View.inflate(activity, R.layout.car_series_pk_params_adapter_grid, null);
                gridVH = new GridVH(convertView, activity);
                convertView.setTag(gridVH);
            }
        } else {
            if (itemType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else if (itemType == 1) {
                gridVH = (GridVH) convertView.getTag();
            }
        }
        SeriesPKParamsItemBean item = getItem(position);
        switch (itemType) {
            case 0:
                bindViewHolder(viewHolder, item);
                break;
            case 1:
                bindGridViewHolder(gridVH, item);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Fills a list-layout row: the item's title goes to the title view and its two param lists go
     * to the holder's two child adapters. A null item passes a null title and null lists.
     */
    public final void bindViewHolder(ViewHolder holder, SeriesPKParamsItemBean item) {
        String title = null;
        List<CarModelParamItemBean> moreItemList = null;
        List<CarModelParamItemBean> singleItemList = null;
        if (item != null) {
            title = item.getTitle();
            moreItemList = item.getParamItemList();
            singleItemList = item.getOneParamItemList();
        }
        holder.titleTv.setText(title);
        // In grid mode the child lists are first replaced with this row's lists, so the distinct
        // items are taken from this row only and a recycled row keeps none from an earlier row.
        if (gridMode) {
            holder.paramsAdapter.replaceItems2(moreItemList);
            holder.oneParamsAdapter.replaceItems2(singleItemList);
            holder.paramsAdapter.addDistinctItems(moreItemList);
            holder.oneParamsAdapter.addDistinctItems(singleItemList);
        } else {
            holder.paramsAdapter.replaceItems2(moreItemList);
            holder.oneParamsAdapter.replaceItems2(singleItemList);
        }

        // This runs after the child adapters are filled, so each empty-text view shows only while
        // its own list holds nothing.
        holder.emptyTv.setVisibility(holder.paramsAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        holder.oneEmptyTv.setVisibility(holder.oneParamsAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /**
     * Holds one list-layout row's views and the two child adapters it creates once; both nested
     * lists use the same span sizing.
     */
    public static class ViewHolder {
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.params_rv)
        public RecyclerView paramsRV;
        @BindView(R.id.empty_tv)
        public TextView emptyTv;
        @BindView(R.id.one_params_rv)
        public RecyclerView oneParamsRV;
        @BindView(R.id.one_empty_tv)
        public TextView oneEmptyTv;

        public CarSeriesPKParamItemAdapter paramsAdapter;
        public CarSeriesPKParamItemAdapter oneParamsAdapter;

        public ViewHolder(View view, final Activity activity) {
            ButterKnife.bind(this, view);

            paramsAdapter = new CarSeriesPKParamItemAdapter();
            // 157 span units make up a full row, and measureSpan never returns more than that, so
            // a single cell at most fills a row by itself.
            final GridLayoutManager layoutManager = new GridLayoutManager(activity, 157);
            paramsRV.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the item from the adapter this lookup belongs to, so each nested list
                    // is measured against its own data.
                    return spanSizeFor(ViewHolder.this, position, paramsAdapter);
                }
            });

            paramsRV.setAdapter(paramsAdapter);

            oneParamsAdapter = new CarSeriesPKParamItemAdapter(true);
            final GridLayoutManager oneLayoutManager = new GridLayoutManager(activity, 157);
            oneParamsRV.setLayoutManager(oneLayoutManager);
            oneLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeFor(ViewHolder.this, position, oneParamsAdapter);
                }
            });
            oneParamsRV.setAdapter(oneParamsAdapter);
        }

        public static int spanSizeFor(ViewHolder holder, int position, CarSeriesPKParamItemAdapter adapter) {
            return holder.measureSpan(position, adapter);
        }


        /**
         * Width grows with the item's name. A 4-character name gives (4 + 3) * 10 = 70 units, so
         * two such cells fit on a row. A missing item or name gives 30. A name of 13 or more
         * characters gives 160 or more and is held at 157.
         */
        public final int measureSpan(int position, @NonNull CarSeriesPKParamItemAdapter adapter) {
            int length = 0;
            CarModelParamItemBean itemBean = adapter.getItem(position);
            String name = null;
            if (itemBean != null) {
                name = itemBean.getName();
            }
            if (name != null) {
                length = name.length();
            }

            // name length plus three, ten span units each, capped at the full row
            length += 3;
            int result = length * 10;
            if (result <= 157) {
                return result;
            } else {
                return 157;
            }
        }
    }

    /**
     * Holds one grid-layout row: both nested lists are two-column grids where each cell takes one
     * span, and there are no empty-text views to toggle.
     */
    public static class GridVH {
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.params_rv)
        public RecyclerView paramsRV;
        @BindView(R.id.one_params_rv)
        public RecyclerView oneParamsRV;

        public CarSeriesPKParamItemGridAdapter paramsAdapter;
        public CarSeriesPKParamItemGridAdapter oneParamsAdapter;

        public GridVH(View view, FragmentActivity activity) {
            ButterKnife.bind(this, view);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            paramsRV.setLayoutManager(gridLayoutManager);
            paramsAdapter = new CarSeriesPKParamItemGridAdapter(activity);
            paramsRV.setAdapter(paramsAdapter);

            GridLayoutManager oneLayoutManager = new GridLayoutManager(activity, 2);
            oneParamsRV.setLayoutManager(oneLayoutManager);
            oneParamsAdapter = new CarSeriesPKParamItemGridAdapter(activity);
            oneParamsRV.setAdapter(oneParamsAdapter);
        }
    }

    /**
     * Same flow as bindViewHolder, but it uses the grid child adapters' replaceItems3 and does no
     * empty-state handling.
     */
    public final void bindGridViewHolder(GridVH holder, SeriesPKParamsItemBean item) {
        String title = null;
        List<CarModelParamItemBean> moreItemList = null;
        List<CarModelParamItemBean> oneItemList = null;
        if (item != null) {
            title = item.getTitle();
            moreItemList = item.getParamItemList();
            oneItemList = item.getOneParamItemList();
        }

        holder.titleTv.setText(title);
        // Both branches replace the lists first; grid mode then also passes the same lists to
        // addDistinctItems.
        if (gridMode) {
            holder.paramsAdapter.replaceItems3(moreItemList);
            holder.oneParamsAdapter.replaceItems3(oneItemList);
            holder.paramsAdapter.addDistinctItems(moreItemList);
            holder.oneParamsAdapter.addDistinctItems(oneItemList);
        } else {
            holder.paramsAdapter.replaceItems3(moreItemList);
            holder.oneParamsAdapter.replaceItems3(oneItemList);
        }
    }

}
