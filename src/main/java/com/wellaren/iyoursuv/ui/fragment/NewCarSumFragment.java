/*
 * Shows either the new-car list for a year and month or the list of upcoming cars, depending on
 * the showType argument, and pages with a score cursor. newInstance() stores year, month, showType
 * and tab position as arguments, and readArguments() reads them back. initViews() injects the
 * component, and the view setup builds the recycler. onLazyLoad() resets the cursor and loads,
 * load-more continues from the cursor, and the presenter replies through showNewCarList().
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.NewCarSumComponent;
import com.wellaren.iyoursuv.model.bean.NewCarYearBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NewCarListResult;
import com.wellaren.iyoursuv.presenter.NewCarSumPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewCarSumAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.NewCarSumView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.Machine;

import java.util.List;

public class NewCarSumFragment extends BaseLazyFragment<NewCarSumView, NewCarSumPresenter>
    implements NewCarSumView, NewCarSumAdapter.NewCarSumContainer
        , LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * These keys are shared by newInstance() and readArguments(); both sides must use the same
     * strings.
     */
    public static final String KEY_YEAR = "year";
    public static final String KEY_MONTH = "month";
    public static final String KEY_SHOW_TYPE = "show_type";//0 new_car_list  1 coming_list
    public static final String KEY_TAB_POSITION = "tab_position";

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;

    @BindView(R.id.recycler)
    public LoadMoreRecyclerView mRecycler;
    public int tabPosition;
    public NewCarSumAdapter adapter;
    public NewCarSumComponent component;

    public int year;
    public int month;
    public int showType;//0:new_car_list; 1:coming_list
    public String lastScore = "-1";

    public static NewCarSumFragment newInstance(int year
        , int month, int showType, int tabPosition) {
        NewCarSumFragment fragment = new NewCarSumFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(KEY_YEAR, year);
        bundle.putInt(KEY_MONTH, month);
        bundle.putInt(KEY_SHOW_TYPE, showType);
        bundle.putInt(KEY_TAB_POSITION, tabPosition);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews() {
        component = getComponent(NewCarSumComponent.class);
        component.inject(this);
    }

    @Override
    public int getDisplayMode() {
        return showType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Ads are enabled only for tab positions below 4: tab 3 gets ads and tab 4 does not.
        getPresenter().setAdEnabled(tabPosition < 4);
        lastScore = "-1";
        loadData();
    }

    public final void setupViews() {
        stateView = StateView.inject(mParentLayout);
        lastScore = "-1";
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the app's channel code from Machine along with this fragment as its
        // container.
        adapter = new NewCarSumAdapter(activity, this, Machine.getUmengChannelCode(activity));
        adapter.setGlideRequests(getGlideRequests());
        mRecycler.setAdapter(adapter);
        mRecycler.setOnLoadMoreListener(this);
    }
    
    public final void loadData(){
    	// showType 1 loads upcoming cars and ignores year and month; any other value loads by year
    	// and month.
    	if (showType == 1) {
			getPresenter().loadComingNewCarList(lastScore);
		} else {
			getPresenter().loadNewCarList(year, month, lastScore);
		}
    }

    @NonNull
    @Override
    public NewCarSumPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.new_car_sum_fragment;
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        // Missing keys fall back to 0, which means the new-car list for showType.
        year = bundle.getInt(KEY_YEAR, 0);
        month = bundle.getInt(KEY_MONTH, 0);
        showType = bundle.getInt(KEY_SHOW_TYPE, 0);
        tabPosition = bundle.getInt(KEY_TAB_POSITION, 0);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        setupViews();
    }
    
  	@Override
  	public void showNewCarList(NewCarListResult result) {
  		mRecycler.loadComplete();
        showStateLoading();
        List<NewCarListResult.NewCarDayBean> list = null;
        if (result != null) {
            list = result.getList();
        }
        // Cursor "-1" marks a first-page reply, which replaces all rows instead of appending.
        if ("-1".equals(lastScore)) {
            adapter.replaceItems(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showContentState();
            }
        } else {
            adapter.addItems(list);
        }
        if (IYourSuvUtil.isListNotEmpty(list)) {
            NewCarListResult.NewCarDayBean dayBean = list.get(list.size() - 1);
            // The cursor moves on only when the last day entry is not null; otherwise the next
            // load repeats the same cursor.
            if (dayBean != null) {
                lastScore = dayBean.getScore();
            }
        }
        // Fewer than 5 days, for example 4, ends paging, and so does a null list; 5 or more keeps
        // load-more open.
        mRecycler.setNoMore(list == null || list.size() < 5);
  	}
  	
  	@Override
  	public void showCarYears(CommonListResult<NewCarYearBean> result) {}
  	
  	@Override
  	public void onLoadMore2() {
  		// Continues from the current cursor with the same list type as the first load.
  		loadData();
  	}
}
