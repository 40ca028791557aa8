/*
 * Shows one sort order of a post search as a paged list with a load-more footer. Each instance
 * gets its sort type from newInstance's arguments and reads the query from the SearchDisView the
 * host sets. refreshSearch starts page 1; if the views are not bound yet, it only sets a flag that
 * onViewCreated acts on. The presenter answers with postSearchSuccess, which attaches and fills
 * the adapter on page 1 and appends on later pages, or with showNetworkErrorToast.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerSearchDisFilterComponent;
import com.wellaren.iyoursuv.dagger.SearchDisFilterComponent;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.SearchPostResult;
import com.wellaren.iyoursuv.presenter.SearchDisResultPresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussSearchAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.SearchDisResultView;
import com.wellaren.iyoursuv.ui.view.SearchDisView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

public class SearchDisSortFragment
        extends ObroNoFragment<SearchDisResultView, SearchDisResultPresenter>
        implements SearchDisResultView, LoadMoreListView.OnLoadMoreListener{

    /**
     * 匹配度
     */
    public static int MATCH_SORT = 1;
    /**
     * 最新
     */
    public static int LATEST_SORT = 2;

    /**
     * 回复数
     */
    public static int REPLY_SORT = 3;

    /**
     * 阅读数
     */
    public static int READ_SORT = 4;

    /**
     * Argument key that initView reads back; a fragment not made through newInstance has no
     * arguments, and getArguments() would return null there.
     */
    public static String SORT_TYPE = "sortType";

    @BindView(R.id.search_listView)
    LoadMoreListView mSearchListView;
    @BindView(R.id.no_search_result_layout)
    LinearLayout mNoContent;
    @BindView(R.id.list_layout)
    FrameLayout mListLayout;
    private SearchDisFilterComponent mSearchDisFilterComponent;

    private DiscussSearchAdapter mAdapter;
    /**
     * 1 for the first page, and increased before each further request.
     */
    private int mPageId;
    private int mHeight;
    private SearchDisView searchDisView;
    private StateView mStateView;

    /**
     * Set when refreshSearch runs before the views are bound; onViewCreated clears it and repeats
     * the search.
     */
    private boolean mIsManualInitData = false;
    /**
     * 搜索的类型
     */
    private int type = 2;
    private int mType;
    private int mCurSortType;

    /**
     * 一个静态的方法，infalte一个Fragment ，同时将前台传递过来的值  赋值到Bundle
     */
    public static SearchDisSortFragment newInstance(int sortType) {
        SearchDisSortFragment fragment = new SearchDisSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SORT_TYPE, sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSearchDisView(SearchDisView searchDisView) {
        this.searchDisView = searchDisView;
    }

    @Override
    public SearchDisResultPresenter createPresenter() {
        return mSearchDisFilterComponent.getPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.search_result_fragment;
    }

    @Override
    protected void injectDependencies() {
        mSearchDisFilterComponent = DaggerSearchDisFilterComponent.builder()
                .applicationComponent(getAppComponent()).build();
        mSearchDisFilterComponent.inject(this);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, before initView, because initView uses mListLayout and
        // mSearchListView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsManualInitData) {
            mIsManualInitData = false;
            refreshSearch();
        }
    }

    private void initView() {
        mCurSortType = getArguments().getInt(SORT_TYPE);
        mHeight = (int) getResources().getDimension(R.dimen.dimen_1080p_27);
        commonToast = new CommonToast(getActivity());
        // The state view wraps the list layout; refreshSearch switches it to loading, and each
        // result or error switches it back to content.
        mStateView = StateView.inject(mListLayout, false);
        mAdapter = new DiscussSearchAdapter(getActivity());
        mSearchListView.setOnLoadMoreListener(this);

        mSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                        "all_search_post", "post_detail"));
                PostDetailBean contentBean =
                        (PostDetailBean) mAdapter.getItem(position);
                contentBean.getFollowCount();
                int art_id = contentBean.getId();
                contentBean.getAnonymousFollow();
                // Only the post id from the tapped item is used to open the detail screen.
                getNavigator().goPostDetail(getActivity(), art_id, 0, 0);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    @Override
    public void showNetworkErrorToast() {
        // Returning to content keeps the loading spinner from staying after a failure.
        mStateView.showContent();
        getCommonToast().showShortRes(R.string.network_error);
    }

    @Override
    public void onLoadMore2() {
        // The page number is raised before the request, so the presenter's answer carries a page
        // above 1 and postSearchSuccess appends the posts.
        mPageId ++;
        presenter.getSearchList(type, mPageId, searchDisView.getSearchString(), mCurSortType);
    }


    @Override
    public void postSearchSuccess(PostSearchResult postSearchResult) {
        mStateView.showContent();
        // Loading more is re-enabled on each result and turned off below when the page is short.
        mSearchListView.setCanLoadMore(true);
        mSearchListView.onLoadMoreComplete();
        // 设置分割线高度
        mSearchListView.setDividerHeight(mHeight);
        List<PostDetailBean> posts = postSearchResult.getPosts();
        if (mPageId == 1) {
            // The adapter is attached again with each first page, since clear() may have detached
            // it.
            mSearchListView.setAdapter(mAdapter);
            if(null == posts || posts.isEmpty()){
                mStateView.showContent();
                mNoContent.setVisibility(View.VISIBLE);
                mSearchListView.setVisibility(View.GONE);
            } else {
                mSearchListView.setVisibility(View.VISIBLE);
                mSearchListView.startLayoutAnimation();
                mNoContent.setVisibility(View.GONE);
                mAdapter.setKeyWord(postSearchResult.getHighlights());
                mAdapter.setItems(posts);
            }
        } else {
            mAdapter.addItems(posts);
        }
        // A null page, or one with fewer posts than SearchDisResultPresenter.PAGE_SIZE, ends
        // paging for this query.
        if(null == posts || posts.size() < SearchDisResultPresenter.PAGE_SIZE){
            mSearchListView.setCanLoadMore(false);
        }
    }

    @Override
    public void postSearchFail() {
    }

    // The sort tabs search through getSearchList; the newer search result is not theirs.
    @Override
    public void renderSearchResults(SearchPostResult result) {
    }

    /**
     * 根据输入框的信息进行网络请求
     */
    public void refreshSearch() {
        // mNoContent stays null until the views are bound, so it serves as the test for whether a
        // search can start now.
        if (mNoContent != null) {
            mPageId = 1;
            // 隐藏无搜索结果的布局
            mNoContent.setVisibility(View.GONE);
            mStateView.showLoading();
            presenter.getSearchList(type, mPageId, searchDisView.getSearchString(), mCurSortType);
        } else {
            mIsManualInitData = true;
        }
    }

    /**
     * 清空ListView的内容
     * */
    public void clear() {
        // Detaching the adapter empties the list; the next first-page result attaches it again.
        if(mSearchListView != null){
            mSearchListView.setAdapter(null);
        }
    }
}
