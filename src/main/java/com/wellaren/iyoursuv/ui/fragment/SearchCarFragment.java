/*
 * Shows car-series search results in a paged list for one keyword. Each search or load-more first
 * shows the loading dialog, then looks up the city through LocationManager, then asks the
 * presenter for page pageSize. The presenter's answer comes back through showSearchResult, which
 * hides the dialog, fills or extends the adapter, shows the activity's empty state and sends
 * stats. The resultEmpty flag is read by SearchFragment so that a tab whose last result was empty
 * is searched again when it is selected.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerSearchResultComponent;
import com.wellaren.iyoursuv.dagger.SearchResultComponent;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;
import com.wellaren.iyoursuv.ui.adapter.SearchCarSeriesAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.SearchView;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCarFragment
        extends BaseSearchResultFragment<SearchView, SearchPresenter>
        implements SearchView, LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Set only by showSearchResult: true after a first page that came back null or with no items.
     */
    public boolean resultEmpty = false;

    @BindView(R.id.search_recycler_view)
    public LoadMoreRecyclerView mSearchRecyclerView;

    public SearchCarSeriesAdapter carSeriesAdapter;

    public SearchResultComponent component;

    @BindView(R.id.list_layout)
    public ViewGroup mListLayout;

    public SearchFragment.SearchControlListener controlListener;

    public static SearchCarFragment newInstance(){
        return new SearchCarFragment();
    }

    /**
     * The request runs inside the location callback, so it goes out only once a city is found. The
     * city id is applied as the presenter's filter before the page is loaded.
     */
    public final void locateAndSearch(final String key) {
        showLoadingDialog();
        LocationManager.locate(activity, new LocationManager.OnCityGotListener() {
            @Override
            public void onCityGot(@NonNull LocationCityBean location) {
                getPresenter().setSearchFilter(location.getId(), 2);
                getPresenter().loadSearchResult(pageSize, key);
            }
        });
    }

    @Override
    public void onLoadMore2() {
        // pageSize is the number of the page being requested, not a count of items. Example: after
        // page 1 it becomes 2, and the list appends that page.
        pageSize ++;
        getPresenter().loadSearchResult(pageSize, keyword);
    }

    @Override
    public void injectDependencies() {
        component = DaggerSearchResultComponent.builder()
                .setApplicationComponent(getAppComponent())
                .build();
        // createPresenter reads this component, so it relies on this method having run first.
        component.inject(SearchCarFragment.this);
    }

    /**
     * The adapter is set to null and then set again so the RecyclerView drops the rows it has
     * already laid out for the cleared data.
     */
    public void refreshAdapter() {
        if (carSeriesAdapter != null) {
            carSeriesAdapter.clearItems();
            if (mSearchRecyclerView != null) {
                mSearchRecyclerView.setAdapter(null);
                mSearchRecyclerView.setAdapter(carSeriesAdapter);
            }
        }
    }

    public final void initViews() {
        // Uses the bound views, so it must run after binding; onCreateView calls it only once
        // super.onCreateView has returned.
        stateView = StateView.inject(mListLayout);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        carSeriesAdapter = new SearchCarSeriesAdapter(activity);
        carSeriesAdapter.setGlideRequests(getGlideRequests());
        carSeriesAdapter.setSearchType("车型");
        mSearchRecyclerView.setAdapter(carSeriesAdapter);
        mSearchRecyclerView.setOnLoadMoreListener(this);
        mSearchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // notify the search page once the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (controlListener != null) {
                        controlListener.onListScrolled();
                    }
                }
            }
        });
    }
    /**
     * If hasMore is set by the time the activity is created, the flag is cleared and a stored
     * non-empty keyword is searched once. search() does not send its own request while hasMore is
     * true.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(hasMore) {
            hasMore = false;
            if (LocalTextUtil.isNotEmpty(keyword)) {
                locateAndSearch(keyword);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        return view;
    }

    public void setControlListener(
            SearchFragment.SearchControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_result_fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return component.getSearchPresenter();
    }

    public void search(String keyword, String lastKeyword
            ,int searchType, String associateKeyword, int pageNum) {
        // pageSize goes back to 1, so the next result replaces the list instead of being appended
        // to it.
        this.keyword = keyword;
        this.lastKeyword = lastKeyword;
        this.searchType = searchType;
        this.pageSize = 1;
        this.associateKeyword = associateKeyword;
        this.pageNum = pageNum;
        // A search is sent only once the view exists, because showSearchResult uses the bound
        // list.
        if(!hasMore && getView() != null) {
            locateAndSearch(this.keyword);
        }
    }

    @Override
    public void showSearchResult(BigDataSearchResult result, boolean isError) {
        hideLoadingDialog();
        mSearchRecyclerView.loadComplete();
        resultEmpty = false;
        if(result == null) {
            // A null result is shown as empty and reported only on the first page. A failed
            // load-more steps the page back, so the next load-more asks for it again.
            if(pageSize == 1) {
                resultEmpty = true;
                if(activity != null && !activity.isFinishing() && activity instanceof SearchActivity){
                    ((SearchActivity) activity).showEmptyState();
                }
                reportStats(isError ? 2 : 0, null);
            } else {
                pageSize --;
            }
            return;
        }
        // Page 1 replaces the items and the adapter's highlight settings. Later pages only append.
        // Example: a load-more for page 3 that returns items adds them below pages 1 and 2.
        List<CarSeriesSearchDetailBean> carSeriesList = result.getCarSeriesList();
        if(pageSize == 1) {
            carSeriesAdapter.setSearchResultType(result.getType());
            carSeriesAdapter.replaceHistory(result.getHighlightWordList());
            carSeriesAdapter.setSearchType(lastKeyword);
            carSeriesAdapter.setSearchKey(keyword);
            carSeriesAdapter.replaceItems(carSeriesList);
            if (IYourSuvUtil.isListEmpty(carSeriesList)) {
                resultEmpty = true;
                if(activity != null && !activity.isFinishing() && activity instanceof SearchActivity){
                    ((SearchActivity) activity).showEmptyState();
                }
                reportStats(isError ? 2 : 0, result.getType());
            } else {
                mSearchRecyclerView.startLayoutAnimation();
                reportStats(1, result.getType());
            }
        } else {
            carSeriesAdapter.addItems(carSeriesList);
        }
        // An empty page stops any further load-more.
        mSearchRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(carSeriesList));
        //上报
        if(pageSize == 1) {
            trackSearch(3, keyword);
        }
    }

    /**
     * resultType is 1 when items were found, 0 when none were found, and 2 when the empty result
     * came with isError. resultTag is the server's result type, or null when the result itself was
     * null. activity is dereferenced here, so the fragment must be attached.
     */
    public final void reportStats(int resultType, Integer resultTag) {
        Map map = new HashMap();
        map.put("search_type", lastKeyword);
        map.put("search_key", keyword);
        map.put("search_result", resultType);
        map.put("search_click_type", searchType);
        map.put("search_result_type", resultTag);
        map.put("search_input_key", associateKeyword);
        map.put("found_type", pageNum);
        //上报
        IYourStatsUtil.reportViewTapWithArgs("13552",
                activity.getClass().getName(), JsonUtil.objectToJson(map));
    }
}
