/*
 * Shows combined search results in a load-more recycler list and reports search statistics.
 * setSearchParams stores the query, and searchInCity shows a loading dialog, locates the user's
 * city, sets it on the presenter and starts the search. The presenter answers through
 * showSearchResults, which fills or extends the adapter page by page and flags an empty first
 * page. The inherited hasMore flag decides when the first search runs: if it is set, the search
 * waits until onActivityCreated, and if it is clear, it runs at once in setSearchParams.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerSearchResultComponent;
import com.wellaren.iyoursuv.dagger.SearchResultComponent;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SearchTotalResultPresenter;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.SearchComposeAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.SearchTotalResultView;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索
 */
public class SearchTotalResultFragment
        extends BaseSearchResultFragment<SearchTotalResultView, SearchTotalResultPresenter>
        implements SearchTotalResultView, LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback {

    @BindView(R.id.search_list_layout)
    public FrameLayout mListLayout;

    @BindView(R.id.search_result_rv)
    public LoadMoreRecyclerView mSearchRecyclerView;

    public SearchResultComponent searchResultComponent;
    public SearchComposeAdapter searchComposeAdapter;
    public SearchFragment.SearchControlListener searchControlListener;

    /**
     * True only while the latest first page came back empty. It is reset to false on every result
     * delivery.
     */
    public boolean emptyResultShown = false;

    public static SearchTotalResultFragment newInstance() {
        SearchTotalResultFragment fragment = new SearchTotalResultFragment();
        return fragment;
    }

    /**
     * Collects the stored search parameters into a map, serializes it to JSON and reports it
     * together with the host activity's class name. Note that search_type carries lastKeyword and
     * found_type carries pageNum, the foundType given to setSearchParams. The searchResult codes
     * used are 1 for a non-empty first page, 2 for an empty page with foundResult true, and 0 for
     * an empty page otherwise.
     */
    public final void reportSearchStats(int searchResult) {
        Map<String, Object> map = new HashMap<>();
        map.put("search_type", lastKeyword);
        map.put("search_key", keyword);
        map.put("search_result", searchResult);
        map.put("search_click_type", searchType);
        map.put("search_result_type", getPresenter().getSearchResultType());
        map.put("search_input_key", associateKeyword);
        map.put("found_type", pageNum);

        IYourStatsUtil.reportViewTapWithArgs("13552", activity.getClass().getName(),
                JsonUtil.objectToJson(map));
    }

    /**
     * The loading dialog shown here is hidden in showSearchResults once the presenter delivers a
     * page.
     */
    public void searchInCity(final String key) {
        showLoadingDialog();
        LocationManager.locate(activity, new LocationManager.OnCityGotListener() {
            @Override
            public void onCityGot(@NonNull LocationCityBean cityBean) {
                getPresenter().setCityId(cityBean.getId());
                getPresenter().search(key);
            }
        });
    }

    @Override
    public void onPostFavored(@NonNull PostBean old) {
        getPresenter().likePost(old.getId());
    }

    /**
     * Requests the next page for the current keyword, and the presenter passes it back to
     * showSearchResults.
     */
    @Override
    public void onLoadMore2() {
        getPresenter().loadMore(keyword);
    }

    /**
     * createPresenter reads the component built here, so injection has to happen before the
     * presenter is created.
     */
    @Override
    public void injectDependencies() {
        DaggerSearchResultComponent.Builder builder = DaggerSearchResultComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        searchResultComponent = builder.build();
        searchResultComponent.inject(this);
    }

    @Override
    public void onItemAction(int eventCode, View v) {
    }

    @Override
    public void showMessage(CharSequence msg) {
        showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_fragment;
    }

    /**
     * Empties the adapter, then detaches and reattaches it, so the list drops its current item
     * views and lays out from the cleared adapter.
     */
    public void refreshAdapter() {
        if (searchComposeAdapter != null) {
            searchComposeAdapter.clearItems();
            if (mSearchRecyclerView != null) {
                mSearchRecyclerView.setAdapter(null);
                mSearchRecyclerView.setAdapter(searchComposeAdapter);
            }
        }
    }

    /**
     * Attaches the state view over the list frame, then adds a divider that is gap_line_width
     * thick and inset by 16dp on each side. It then installs a vertical layout manager and the
     * adapter, with this fragment as both the adapter callback and the load-more listener.
     */
    public final void initRecyclerView() {
        stateView = StateView.attachTo(mListLayout);
        int decorationHeight = activity.getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        int decorationPadding = activity.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        RecyclerViewItemDecoration.Builder decorationBuilder = new RecyclerViewItemDecoration.Builder(activity);
        decorationBuilder.thickness(decorationHeight);
        decorationBuilder.paddingStart(decorationPadding);
        decorationBuilder.paddingEnd(decorationPadding);
        decorationBuilder.color(activity, R.color.color_gap_line);
        mSearchRecyclerView.addItemDecoration(decorationBuilder.create());
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        searchComposeAdapter = new SearchComposeAdapter(activity, getGlideRequests());
        searchComposeAdapter.setListType(9);
        searchComposeAdapter.setCallback(this);
        mSearchRecyclerView.setAdapter(searchComposeAdapter);
        mSearchRecyclerView.setOnLoadMoreListener(this);

        mSearchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the start of a user drag notifies the search control; flings settling and
                // programmatic scrolls do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (searchControlListener != null) {
                        searchControlListener.onListScrolled();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing hasMore here makes this deferred search run at most once, and only when a
        // non-empty keyword has already been stored.
        if (hasMore) {
            hasMore = false;
            if (LocalTextUtil.isNotEmpty(keyword)) {
                searchInCity(keyword);
            }
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRecyclerView reads the bound list views, so it runs only after the base class has
        // produced the view.
        View baseView = super.onCreateView(inflater, container, savedInstanceState);
        initRecyclerView();
        return baseView;
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    public void setSearchControlListener(SearchFragment.SearchControlListener searchControlListener) {
        this.searchControlListener = searchControlListener;
    }

    @NonNull
    @Override
    public SearchTotalResultPresenter createPresenter() {
        return searchResultComponent.getSearchTotalResultPresenter();
    }

    /**
     * Stores the query for later pages and statistics. If hasMore is set, the search is left to
     * onActivityCreated; otherwise it starts now.
     */
    public void setSearchParams(String key, String lastKey, int type, String associateKey, int foundType) {
        keyword = key;
        lastKeyword = lastKey;
        searchType = type;
        associateKeyword = associateKey;
        pageNum = foundType;
        if (!hasMore) {
            searchInCity(key);
        }
    }

    /**
     * loadComplete and hideLoadingDialog run first, so every delivery ends the loading state,
     * whatever the page holds.
     */
    @Override
    public void showSearchResults(List<PostBean> dataList, int page, boolean foundResult) {
        mSearchRecyclerView.loadComplete();
        hideLoadingDialog();
        emptyResultShown = false;
        if (page == 1) {
            if (IYourSuvUtil.isListEmpty(dataList)) {
                emptyResultShown = true;
                // The empty state is shown only in a live SearchActivity, so a finishing or
                // different host is left alone.
                if (activity != null && !activity.isFinishing() && activity instanceof SearchActivity) {
                    ((SearchActivity) activity).showEmptyState();
                }
                reportSearchStats(foundResult ? 2 : 0);
            } else {
                reportSearchStats(1);
                searchComposeAdapter.setKeywords(getPresenter().getHighlightWords());
                searchComposeAdapter.setSearchType(lastKeyword);
                searchComposeAdapter.setSearchKey(keyword);
                searchComposeAdapter.replaceItems(dataList);
            }
        } else {
            // Later pages are appended without touching the highlight words or search labels set
            // on page 1.
            searchComposeAdapter.addItems(dataList);
        }
        // An empty page stops further loading. For example, page 2 with 10 posts is appended and
        // loading stays open, while an empty page 3 adds nothing and sets no-more.
        mSearchRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(dataList));
        // Search tracking fires once per new query, on its first page only.
        if (page == 1) {
            trackSearch(0, keyword);
        }
    }
}
