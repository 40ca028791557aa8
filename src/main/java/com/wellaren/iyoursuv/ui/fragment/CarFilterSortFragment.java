/*
 * Lists the sort options in a ListView and reports a newly picked sort to the host. A tap resolves
 * to the adapter's CarSelCondsBean. A tap on the sort that is already selected is ignored;
 * otherwise the adapter's selection moves and clicksListener.onSortSelected is called. The adapter
 * exists only after onActivityCreated has run initSortList, so setSelectedSort must not be called
 * before then.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.ui.adapter.CarFilterSortAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;

public class CarFilterSortFragment extends SimpleFragment {

    public interface OnClicksListener {
        void onSortSelected(@NonNull CarSelCondsBean sortCondition);
    }

    public static final String TAG = CarFilterSortFragment.class.getSimpleName();

    @BindView(R.id.sort_list_lv)
    public ListView mSortLV;

    public CarFilterSortAdapter sortAdapter;
    public OnClicksListener clicksListener;

    public static String getFragmentTag() {
        return TAG;
    }

    public static CarFilterSortFragment newInstance() {
        return new CarFilterSortFragment();
    }

    public final void initSortList() {
        sortAdapter = new CarFilterSortAdapter();
        mSortLV.setAdapter(sortAdapter);
        mSortLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routes the row position through onSortItemClicked.
                onSortItemClicked(position);
            }
        });
    }

    public void setClicksListener(OnClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }

    /*
     *  Business
     */
    public void setSelectedSort(int sortType) {
        sortAdapter.setSelectedSort(sortType);
    }

    /**
     * For example, with sort 2 selected, tapping an item whose sort is 2 does nothing, while an
     * item with sort 3 moves the selection and notifies the host. A null item at the position is
     * ignored.
     */
    public void onSortItemClicked(int position) {
        CarSelCondsBean sortCond = sortAdapter.getItem(position);
        if (sortCond == null) {
            return;
        }
        if (sortCond.getSort() == sortAdapter.getSelectedSort()) {
            return;
        }
        // The selection moves before the host is called, so it is updated even when no listener is
        // set.
        sortAdapter.setSelectedSort(sortCond.getSort());
        if (clicksListener != null) {
            clicksListener.onSortSelected(sortCond);
        }
    }

    /*
     *  Base
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSortList();
    }

    @Override
    public int getLayoutRes4() {
        return R.layout.car_filter_sort_fragment;
    }
}
