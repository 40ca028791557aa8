/*
 * Shows forum post search results with sort tabs and paged loading, driven by a search screen
 * through search and setControlListener. search stores the keyword and resets to page 1, then asks
 * the presenter, unless searchPending holds the request back until onActivityCreated. Sort tab
 * taps, load-more and search all call searchPosts with the page number, the keyword and the sort
 * type held in page. The presenter replies through renderSearchResults, which replaces or appends
 * rows and records the search state. pageNum, keyword and lastKeyword are shared with the base
 * class.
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
import com.wellaren.iyoursuv.dagger.DaggerSearchDisFilterComponent;
import com.wellaren.iyoursuv.dagger.SearchDisFilterComponent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.SearchPostResult;
import com.wellaren.iyoursuv.presenter.SearchDisResultPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.SearchSortAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.SearchDisResultView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class SearchDisResultFragment extends BaseSearchResultFragment<SearchDisResultView, SearchDisResultPresenter>
        implements SearchDisResultView, LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback {

    public SearchDisFilterComponent filterComponent;

    public static SearchDisResultFragment newInstance() {
        return new SearchDisResultFragment();
    }

    @BindView(R.id.top_recy)
    public RecyclerView mSortRV;

    @BindView(2131300428)
    public LoadMoreRecyclerView mSearchListView;

    @BindView(R.id.content_layout)
    public ViewGroup mListLayout;

    public SearchSortAdapter sortAdapter;
    public CfgroupPostAdapter adapter;
    public SearchFragment.SearchControlListener controlListener;

    // sort type sent with every search request
    public int page = 1;

    // Set by nothing yet: a search is sent at once unless a host marks it pending.
    public boolean searchPending;
    /**
     * Only setSearchState writes this field; renderSearchResults sets it to 2 after each non-null
     * first-page result.
     */
    public int searchState;


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_dis_fragment;
    }


    @Override
    public void onLoadMore2() {
        // pageNum is advanced before the request is sent; a null result on a later page moves it
        // back.
        pageNum += 1;
        getPresenter().searchPosts(pageNum, keyword, page);
    }

    /**
     * A new search always starts from page 1 and keeps the current sort type. For example, after
     * the second tab is chosen (page 3), a new keyword is still sorted that way.
     */
    public void search(String text) {
        keyword = text;
        pageNum = 1;
        if (!searchPending) {
            showLoadingDialog();
            getPresenter().searchPosts(pageNum, keyword, page);
        }
    }

    @Override
    public void onItemAction(int position, View view) {

    }

    @Override
    public void onPostFavored(@NonNull PostBean post) {
        getPresenter().likePost(post.getId());
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The flag is cleared before sending, so the deferred search goes out once; with an empty
        // keyword nothing is sent.
        if (searchPending) {
            searchPending = false;
            if (LocalTextUtil.isNotEmpty(keyword)) {
                showLoadingDialog();
                getPresenter().searchPosts(pageNum, keyword, page);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // setupViews uses the bound views, so it runs only after super.onCreateView has returned
        // the inflated view.
        setupViews();
        return view;
    }

    @Override
    public void initComponent() {
        // The fragment is injected here, before createPresenter reads filterComponent.
        filterComponent = DaggerSearchDisFilterComponent.builder().applicationComponent(getAppComponent()).build();
        filterComponent.inject(this);
    }

    public void refreshAdapter() {
        // Before setupViews has created the adapter, this does nothing.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setupViews() {
        stateView = StateView.inject(mListLayout);

        mSortRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        sortAdapter = new SearchSortAdapter();
        sortAdapter.loadFullSortOptions();
        mSortRV.setAdapter(sortAdapter);
        mSortRV.addOnItemTouchListener(new OnRVItemClickListener(mSortRV) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh == null) {
                    return;
                }
                sortAdapter.setSelectedIndex(vh.getAdapterPosition());
                // A change of sort restarts at page 1, since later pages of the old order would
                // not follow on from the new one.
                pageNum = 1;

                // map the selected sort tab to the request's sort type
                if (sortAdapter.getSelectedIndex() == 1) {
                    page = 2;
                } else if (sortAdapter.getSelectedIndex() == 2) {
                    page = 3;
                } else if (sortAdapter.getSelectedIndex() == 3) {
                    page = 4;
                } else {
                    page = 1;
                }
                showLoadingDialog();
                getPresenter().searchPosts(pageNum, keyword, page);
            }
        });
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.gap_bar_width);
        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.setDividerHeight(dividerHeight);
        builder.setDividerColor(getResources().getColor(R.color.transparent));
        mSearchListView.addItemDecoration(builder.build());
        mSearchListView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CfgroupPostAdapter(activity, getGlideRequests());
        adapter.setListType(9);
        adapter.setCallback(this);
        mSearchListView.setAdapter(adapter);
        mSearchListView.setOnLoadMoreListener(this);

        // Only the start of a drag notifies the host; the settling and idle states do not.
        mSearchListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && controlListener != null) {
                    controlListener.onListScrolled();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @NonNull
    @Override
    public SearchDisResultPresenter createPresenter() {
        return filterComponent.getPresenter();
    }

    public void setControlListener(SearchFragment.SearchControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * A null result on a later page ends the load-more footer, steps pageNum back and keeps the
     * rows already shown.
     */
    @Override
    public void renderSearchResults(SearchPostResult result) {
        hideLoadingDialog();
        mSearchListView.loadComplete();
        if (null == result) {
            // A null first page shows the empty state and leaves pageNum at 1.
            if (pageNum == 1) {
                showEmptyState();
            } else {
                pageNum -= 1;
            }
            return;
        }
        List<PostBean> postBeanList = result.getList();
        if (pageNum == 1) {
            // Highlight keywords are replaced only on page 1, so appended pages use the first
            // page's highlights.
            adapter.setKeywords(result.getHighlights());

            adapter.replaceItems(postBeanList);
            if (IYourSuvUtil.isListEmpty(postBeanList)) {
                showEmptyState();
            } else {
                mSearchListView.startLayoutAnimation();
            }
        } else {
            adapter.addItems(postBeanList);
        }
        // A page with fewer than 15 posts ends load-more. For example, 12 posts set no-more, while
        // exactly 15 keep the footer active for another request.
        mSearchListView.setNoMore(null == postBeanList || postBeanList.size() < 15);

        if (pageNum == 1) {
            // Only a first-page result records the search state, so load-more pages leave it
            // alone.
            setSearchState(2, keyword);
        }
    }

    public void setSearchState(int searchState, String keyword) {
        this.searchState = searchState;
        // lastKeyword is shared with the base class, so this also changes what the base class sees
        // as the last search.
        lastKeyword = keyword;
    }
}
