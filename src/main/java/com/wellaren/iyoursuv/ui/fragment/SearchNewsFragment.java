/*
 * Shows paged post search results in a load-more list and reports each first-page outcome to
 * stats. search() stores the query fields and resets pageSize to page 1. searchNearby() waits for
 * LocationManager to report a city, sets it as the presenter's filter and then requests the page.
 * The presenter answers through showPostResults(), which replaces the adapter items on page 1 and
 * appends them on later pages. Query state such as keyword, pageSize and hasMore is inherited from
 * BaseSearchResultFragment and shared by all these steps.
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
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.SearchComposeAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.SearchView;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsFragment extends BaseSearchResultFragment<SearchView, SearchPresenter>
        implements SearchView, LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback {

    @BindView(R.id.search_recycler_view)
    public LoadMoreRecyclerView mSearchRecyclerView;
    @BindView(R.id.list_layout)
    public ViewGroup mListLayout;

    /**
     * Built in initViews and read by createPresenter, so initViews must have run before the
     * presenter is created.
     */
    public SearchResultComponent searchResultComponent;
    /**
     * Created in setupRecyclerView and null until then, which is why resetAdapter checks it.
     */
    public SearchComposeAdapter searchAdapter;
    /**
     * May be null when setControlListener was never called; only its onListScrolled is used here.
     */
    public SearchFragment.SearchControlListener searchControlListener;
    /**
     * Set when the latest first-page response was null or empty, and cleared at the start of every
     * response, so a later page never leaves it true.
     */
    public boolean emptyResult = false;

    public static SearchFragment.SearchControlListener getSearchControlListener(SearchNewsFragment fragment) {
        return fragment.searchControlListener;
    }

    public static SearchNewsFragment newInstance() {
        SearchNewsFragment fragment = new SearchNewsFragment();
        return fragment;
    }

    /**
     * Sends the current query fields as a JSON map, with the activity's class name, to
     * IYourStatsUtil. Callers pass 1 for a non-empty first page, 0 for a null or empty first page
     * from fresh data, and 2 when that empty first page came from cache.
     */
    public final void reportSearchResult(int result) {
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("search_type", lastKeyword);
        jsonObject.put("search_key", keyword);
        jsonObject.put("search_result", result);
        jsonObject.put("search_click_type", searchType);
        jsonObject.put("search_result_type", getPresenter().getSearchType());
        jsonObject.put("search_input_key", associateKeyword);
        jsonObject.put("found_type", pageNum);
        IYourStatsUtil.reportViewTapWithArgs("13552",
                activity.getClass().getName(),
                JsonUtil.objectToJson(jsonObject));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_result_fragment;
    }

    /**
     * Requests are sent only from the location callback, so no page loads until a city is
     * reported. The page asked for is whatever pageSize holds when the callback runs, normally 1
     * as set by search().
     */
    public final void searchNearby(final String keyword) {
        showStateContent();
        LocationManager.locate(activity, new LocationManager.OnCityGotListener() {
            @Override
            public void onCityGot(@NonNull LocationCityBean locationCityBean) {
                getPresenter().setSearchFilter(locationCityBean.getId(), 3);
                getPresenter().loadSearchPosts(pageSize, keyword);
            }
        });
    }

    @Override
    public void onLoadMore2() {
        // The page counter moves before the request. If that page comes back null, showPostResults
        // steps it back (2 becomes 1 again), so the next load-more retries page 2.
        pageSize++;
        getPresenter().loadSearchPosts(pageSize, keyword);
    }

    @Override
    public void showPostResults(List<PostBean> postBeans, boolean isCacheData) {
        showStateLoading();
        mSearchRecyclerView.loadComplete();
        mSearchRecyclerView.setNoMore(false);
        emptyResult = false;
        // A null list on page 1 shows the activity's empty state; on later pages it steps the page
        // back, so the next load-more asks for it again.
        // The early return means setNoMore and trackSearch are skipped for null results.
        if (postBeans == null) {
            if (pageSize == 1) { // 首发展示空
                // 展示提示空view
                emptyResult = true;
                if (activity != null && !activity.isFinishing() && activity instanceof SearchActivity) {
                    ((SearchActivity) activity).showEmptyState();
                }
                reportSearchResult(isCacheData ? 2 : 0);
            } else {
                pageSize--;
            }
            return;
        } else {
            // A first page replaces the list and takes keyword highlighting from the presenter. An
            // empty first page still clears the adapter and then shows the empty state, as a null
            // one does.
            if (pageSize == 1) {
                // 关键字高亮设置 start
                searchAdapter.setKeywords(getPresenter().getHighlightWords());
                searchAdapter.setSearchType(lastKeyword);
                searchAdapter.setSearchKey(keyword);
                // 关键字高亮设置 end
                searchAdapter.replaceItems(postBeans);
                if (IYourSuvUtil.isListEmpty(postBeans)) {
                    emptyResult = true;
                    // 跳转结果为空的页面
                    if (activity != null && !activity.isFinishing() && activity instanceof SearchActivity) {
                        ((SearchActivity) activity).showEmptyState();
                    }
                    reportSearchResult(isCacheData ? 2 : 0);
                } else {
                    mSearchRecyclerView.startLayoutAnimation();
                    reportSearchResult(1);
                }
            } else {
                searchAdapter.addItems(postBeans);
            }
        }
        // Paging closes only on an empty page, so a short but non-empty page keeps load-more open.
        mSearchRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(postBeans));
        if (pageSize == 1) {
            trackSearch(1, keyword);
        }
    }

    @Override
    public void onPostFavored(@NonNull PostBean postBean) {
        getPresenter().likePost(postBean.getId());
    }

    @Override
    public void onItemAction(int action, View view) {

    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initViews() {
        // Builds the Dagger component on the application component and injects this fragment;
        // createPresenter depends on it.
        DaggerSearchResultComponent.Builder builder = DaggerSearchResultComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        searchResultComponent = builder.build();
        searchResultComponent.inject(this);
    }

    public void resetAdapter() {
        if (searchAdapter != null) {
            searchAdapter.clearItems();

            if (mSearchRecyclerView != null) {
                // Detaching and reattaching the same adapter makes the RecyclerView drop its
                // current item views and lay out again from the now empty adapter.
                mSearchRecyclerView.setAdapter(null);
                mSearchRecyclerView.setAdapter(searchAdapter);
            }
        }
    }

    public final void setupRecyclerView() {
        // Uses activity and the bound views, and is called from onCreateView right after
        // super.onCreateView returns.
        stateView = StateView.inject(mListLayout);
        int gapLineWidth = activity.getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        int dimen16 = activity.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.thickness(gapLineWidth);
        builder.paddingStart(dimen16);
        builder.paddingEnd(dimen16);
        builder.color(activity, R.color.color_gap_line);
        mSearchRecyclerView.addItemDecoration(builder.build());
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new SearchComposeAdapter(activity, getGlideRequests());
        searchAdapter.setListType(9);
        searchAdapter.setCallback(this);
        mSearchRecyclerView.setAdapter(searchAdapter);

        mSearchRecyclerView.setOnLoadMoreListener(this);
        mSearchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag notifies the listener; flings and settling do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getSearchControlListener(SearchNewsFragment.this) != null) {
                        getSearchControlListener(SearchNewsFragment.this).onListScrolled();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When hasMore was true, search() only stored its parameters. This clears the flag and
        // runs that stored search once, unless the keyword is empty.
        if (hasMore) {
            hasMore = false;
            if (LocalTextUtil.isNotEmpty(keyword)) {
                searchNearby(keyword);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        return view;
    }

    public void setControlListener(SearchFragment.SearchControlListener listener) {
        searchControlListener = listener;
    }

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        // Reads searchResultComponent, so it fails if initViews has not built the component yet.
        return searchResultComponent.getSearchPresenter();
    }

    /**
     * 设置搜索参数, 条件满足时立即发起搜索
     */
    public void search(String keyword, String lastKeyword, int searchType, String associateKeyword,
                       int td) {
        this.keyword = keyword;
        this.lastKeyword = lastKeyword;
        this.searchType = searchType;
        // Page 1 makes the next response replace the list rather than append to it.
        pageSize = 1;
        this.associateKeyword = associateKeyword;
        pageNum = td;

        // While hasMore is true the search waits for onActivityCreated; otherwise it starts at
        // once.
        if (!hasMore) {
            searchNearby(this.keyword);
        }
    }
}
