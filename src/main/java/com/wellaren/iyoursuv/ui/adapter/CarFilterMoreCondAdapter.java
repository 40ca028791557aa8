/*
 * Lists the extra filter sections in a convertView-based adapter, where each row is a title above
 * its own RecyclerView of that section's branch items. The constructor seeds two sections built by
 * CarCondFilterUtil: car level, then country. getItemViewType sends condId 2 to the level row type
 * and condId 3 to the country row type; everything else goes to the plain grid type. getView
 * inflates the same layout for all three types but attaches a different holder. Each holder sets
 * up its grid layout manager and child adapter once. A bind then sets the title and hands the
 * section's branch list to that child adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil;

public class CarFilterMoreCondAdapter extends IYourSuvBaseAdapter<CarConditionItemBean> {

    /**
     * getViewTypeCount returns 3, so these three values 0 to 2 stay inside the range that row
     * recycling expects.
     */
    private static final int GRID_TYPE = 0;
    private static final int LEVEL_TYPE = 1;
    private static final int COUNTRY_TYPE = 2;

    /**
     * Used to inflate rows and to build each holder's resources and layout manager, so it must be
     * non-null before any row is created.
     */
    public FragmentActivity activity;

    public CarFilterMoreCondAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
        items.add(CarCondFilterUtil.buildCarLevelCondition());
        items.add(CarCondFilterUtil.buildCountryCondition());
    }

    @Override
    public int getItemViewType(int position) {
        CarConditionItemBean item = getItem(position);
        // A null item, or any id other than 2 or 3, falls back to GRID_TYPE.
        if (item != null && item.getCondId() == 2) {
            return LEVEL_TYPE;
        } else if(item != null && item.getCondId() == 3){
            return COUNTRY_TYPE;
        }
        return GRID_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder gridHolder = null;
        LevelVH levelHolder = null;
        CountryVH countryHolder = null;
        View view = convertView;

        int itemViewType = getItemViewType(position);
        // Holders are created only when no recycled view is supplied. A recycled view comes from a
        // row of the same view type, so casting its tag to that type's holder is valid.
        if (convertView == null) {
            if (itemViewType == GRID_TYPE) {
                view = View.inflate(activity, R.layout.car_filter_more_cond_adapter, null);
                gridHolder = new ViewHolder(view, activity);
                view.setTag(gridHolder);
            } else if (itemViewType == LEVEL_TYPE) {
                view = View.inflate(activity, R.layout.car_filter_more_cond_adapter, null);
                levelHolder = new LevelVH(view, activity);
                view.setTag(levelHolder);
            }else if(itemViewType == COUNTRY_TYPE){
                view = View.inflate(activity, R.layout.car_filter_more_cond_adapter, null);
                countryHolder = new CountryVH(view, activity);
                view.setTag(countryHolder);
            }
        } else {
            if (itemViewType == GRID_TYPE) {
                gridHolder = (ViewHolder) view.getTag();
            } else if (itemViewType == LEVEL_TYPE) {
                levelHolder = (LevelVH) view.getTag();
            }else if(itemViewType == COUNTRY_TYPE){
                countryHolder = (CountryVH) view.getTag();
            }
        }

        // Only the holder that matches itemViewType is non-null here, and the switch passes
        // exactly that one to its bind method.
        CarConditionItemBean item = getItem(position);
        switch (itemViewType){
            case GRID_TYPE: bindGridHolder(gridHolder, item); break;
            case LEVEL_TYPE: {bindLevelHolder(levelHolder, item); break;}
            case COUNTRY_TYPE: {bindCountryHolder(countryHolder, item); break;}
        }
        return view;
    }

    public final void bindGridHolder(ViewHolder holder, CarConditionItemBean item){
        if(item == null){
            return;
        }
        // Grid sections default to a span size of 3, and the 能源 and 实用配置 sections use 4. Out of
        // the 12 columns set in ViewHolder, 3 fits four items per line and 4 fits three.
        int spanCount = 3;
        String condItemStr = item.getCondItemStr();
        if("能源".equals(condItemStr) || "实用配置".equals(condItemStr)){
            spanCount = 4;
        }
        // This is set on every bind because a recycled holder may have shown a section that used
        // the other span size.
        ViewHolder.applySpanCount(holder, spanCount);

        holder.titleTv.setText(item.getCondItemStr());
        holder.gridAdapter.replaceItems(item.getCondBranchItemBeanList());
    }

    public final void bindLevelHolder(LevelVH holder, CarConditionItemBean item){
        if(item == null){
            return;
        }
        holder.titleTv.setText(item.getCondItemStr());
        holder.levelAdapter.replaceItems(item.getCondBranchItemBeanList());
    }

    public final void bindCountryHolder(CountryVH holder, CarConditionItemBean item){
        if(item == null){
            return;
        }
        holder.titleTv.setText(item.getCondItemStr());
        holder.countryAdapter.replaceItems(item.getCondBranchItemBeanList());
    }

    public static class ViewHolder {
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.cond_rv)
        public RecyclerView condRv;

        public CarFilterCondGridAdapter gridAdapter;
        /**
         * Columns each child takes out of 12. It stays 4 until the first bind sets it.
         */
        public int spanCount = 4;

        public ViewHolder(View view, FragmentActivity activity) {
            ButterKnife.bind(this, view);
            final Resources res = activity.getResources();
            int padding = res.getDimensionPixelSize(R.dimen.dimen_10dp);
            condRv.setPadding(padding, 0, padding, 0);

            // 12 divides evenly by both 3 and 4, so either span size fills each line exactly.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 12);
            condRv.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Every position gets the same size, read from the field at each layout pass,
                    // so later setSpanCount calls take effect without a new lookup.
                    return spanCount;
                }
            });

            gridAdapter = new CarFilterCondGridAdapter();
            condRv.setAdapter(gridAdapter);
        }

        public final void setSpanCount(int count){
            spanCount = count;
        }

        public static void applySpanCount(ViewHolder holder, int count){
            holder.setSpanCount(count);
        }
        public static int getSpanCount(ViewHolder holder){
            return holder.spanCount;
        }
    }

    public static class LevelVH{
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.cond_rv)
        public RecyclerView condRv;

        public CarFilterLevelAdapter levelAdapter;

        public LevelVH(View view, FragmentActivity activity) {
            ButterKnife.bind(this, view);

            // Level items are laid out four per line, with no padding set on the list here.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            condRv.setLayoutManager(layoutManager);

            levelAdapter = new CarFilterLevelAdapter();
            condRv.setAdapter(levelAdapter);
        }
    }

    public static class CountryVH{
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.cond_rv)
        public RecyclerView condRv;

        public CarFilterCountryAdapter countryAdapter;

        public CountryVH(View view, FragmentActivity activity) {
            ButterKnife.bind(this, view);
            final Resources res = activity.getResources();
            int padding = res.getDimensionPixelSize(R.dimen.dimen_7dp);
            condRv.setPadding(padding, 0, padding, 0);

            // Country items are laid out five per line, with 7dp side padding against 10dp for
            // plain grid sections.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
            condRv.setLayoutManager(layoutManager);

            countryAdapter = new CarFilterCountryAdapter();
            condRv.setAdapter(countryAdapter);
        }
    }


}
