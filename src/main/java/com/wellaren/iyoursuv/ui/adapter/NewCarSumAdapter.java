/*
 * Shows new cars grouped by day: each outer row holds a date tag, a car count, an optional year
 * header and a nested vertical list backed by its own NewCarAdapter. onBindViewHolder fetches the
 * day bean and passes it to bindHolder. bindHolder fills the texts and the nested list, then calls
 * bindYear, which shows the year header by comparing this row's year with the previous row's. The
 * display mode is asked of the NewCarSumContainer on every bind. The activity, type and typeface
 * given at construction are shared by every ViewHolder the adapter creates.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.NewCarListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.toolslib.utils.NumberUtil;

public class NewCarSumAdapter extends RecyclerViewAdapter<NewCarListResult.NewCarDayBean, NewCarSumAdapter.ViewHolder> {

    /**
     * Queried on every bindYear call without a null check, so it must be set.
     */
    public NewCarSumContainer mCallback;
    public FragmentActivity mActivity;
    /**
     * Passed unchanged to each nested NewCarAdapter created in ViewHolder.
     */
    public int type = 0;
    /**
     * Applied only to the year text, and only when non-null.
     */
    public Typeface mTypeface;

    public NewCarSumAdapter(FragmentActivity activity, NewCarSumContainer callback, int type) {
        mActivity = activity;
        this.type = type;
        this.mCallback = callback;
        mTypeface = CommonUtil.loadGoboldFont(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull final NewCarSumAdapter.ViewHolder viewHolder,
            int position) {
        NewCarListResult.NewCarDayBean bean = this.getItem(position);
        this.bindHolder(viewHolder, bean, position);
    }

    public final void bindHolder(@NonNull NewCarSumAdapter.ViewHolder viewHolder,
            NewCarListResult.NewCarDayBean bean, int position) {
        // With a null bean the recycled row keeps whatever it showed for its previous position.
        if (bean == null) {
            return;
        }
        // Any exception thrown while binding is printed and swallowed, so the list keeps working
        // and the row stays as far as it was filled.
        try {
            viewHolder.mDateTv.setText(TimeUtil.getChineseMonthDay(bean.getLabel()));
            // The tag colour alternates by position: rows 0, 2, 4 get yellow and rows 1, 3, 5 get
            // blue.
            viewHolder.mDateTv.setBackgroundResource(position % 2 == 0 ? R.mipmap.icon_tag_time_yellow : R.mipmap.icon_tag_time_blue);
            // A negative getNewCarNum falls back to the list size. For example, -1 with 3 cars
            // shows 共有3辆车, and -1 with a null or empty list shows 共有0辆车.
            viewHolder.mCarCountTv.setText("共有" + (bean.getNewCarNum() < 0 ?
                    (IYourSuvUtil.isListNotEmpty(bean.getList()) ? bean.getList().size() : 0)
                    : bean.getNewCarNum()) + "辆车");
            // Holders and their nested adapters are recycled across days, so the nested items are
            // replaced on every bind.
            viewHolder.carAdapter.replaceItems(bean.getList());
            // The year is handled last, so in mode 1 its 时间待定 text overrides the date text set
            // above.
            bindYear(viewHolder, bean, position);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the year header only on the first row of each year. Row 0 always shows it, and later
     * rows show it only when their year differs from the previous row's. Example: labels
     * 2023-12-30, 2024-01-02, 2024-01-05 give headers 2023, 2024 and hidden.
     */
    public final void bindYear(@NonNull NewCarSumAdapter.ViewHolder viewHolder,
            NewCarListResult.NewCarDayBean bean, int position) {
        // 年份标签只在显示模式 1 下处理
        if (mCallback.getDisplayMode() != 1) {
            return;
        }
        // The fixed label 9999-12-31 marks a day with no set date: the year views are hidden and
        // the date text becomes 时间待定.
        if ("9999-12-31".equals(bean.getLabel())) {
            viewHolder.mYearTv.setVisibility(View.GONE);
            viewHolder.mYearUnitTv.setVisibility(View.GONE);
            viewHolder.mDateTv.setText("时间待定");
            return;
        }
        int year = NumberUtil.parseInt(TimeUtil.getYear(bean.getLabel()));
        // True only for position 0, which has no previous row to compare with.
        if (( position - 1) < 0) {
            viewHolder.mYearTv.setVisibility(View.VISIBLE);
            viewHolder.mYearUnitTv.setVisibility(View.VISIBLE);
            viewHolder.mYearTv.setText(String.valueOf(year));
        }else{
            NewCarListResult.NewCarDayBean lastBean = getItem(position - 1);
            // A null previous bean counts as year 0, so the header shows unless the current year
            // also comes out as 0.
            int lastYear = lastBean == null ? 0 : NumberUtil.parseInt(TimeUtil.getYear(lastBean.getLabel()));
            if (lastYear == year) {
                viewHolder.mYearTv.setVisibility(View.GONE);
                viewHolder.mYearUnitTv.setVisibility(View.GONE);
            } else {
                viewHolder.mYearTv.setVisibility(View.VISIBLE);
                viewHolder.mYearUnitTv.setVisibility(View.VISIBLE);
                viewHolder.mYearTv.setText(String.valueOf(year));
            }
        }
    }

    @Override
    @NonNull
    public NewCarSumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The row is inflated against the parent with attachToRoot false, so it takes the parent's
        // layout params and RecyclerView attaches it itself.
        view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.new_car_sum_category_item, parent, false);
        return new NewCarSumAdapter.ViewHolder(view);
    }

    /**
     * An inner, non-static class, because its constructor reads the adapter's mTypeface, mActivity
     * and type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_car_category_year_tv)
        public TextView mYearTv;

        @BindView(R.id.new_car_category_year_unit_tv)
        public TextView mYearUnitTv;

        @BindView(R.id.new_car_category_date_tv)
        public TextView mDateTv;

        @BindView(R.id.new_car_category_car_count_tv)
        public TextView mCarCountTv;

        @BindView(R.id.new_car_category_recycler)
        public RecyclerView mRecycler;

        public NewCarAdapter carAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (mTypeface != null) {
                mYearTv.setTypeface(mTypeface);
            }
            // The layout manager and nested adapter are created once per holder; bindHolder only
            // swaps the nested adapter's items.
            mRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            carAdapter = new NewCarAdapter(mActivity, type);
            // The nested adapter loads images through the outer adapter's Glide requests.
            carAdapter.setGlideRequests(getGlideRequests());
            mRecycler.setAdapter(carAdapter);
        }
    }

    /**
     * Implemented by the host screen. A display mode of 1 is the only value that turns on year
     * headers and the 时间待定 label.
     */
    public interface NewCarSumContainer {

        /**
         * 获取显示的模式
         */
        int getDisplayMode();
    }
}
