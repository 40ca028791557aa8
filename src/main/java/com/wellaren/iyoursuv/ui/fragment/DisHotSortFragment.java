/*
 * Shows chosen posts for a tag id in a paged two-column grid, optionally filtered by a search
 * keyword. Arguments from newInstance are read in onCreate, and views are set up in onCreateView.
 * The first load is requested in onActivityCreated. Refresh, retry, load-more and a new keyword
 * all set pageIndex and then ask the presenter for a page. The presenter's result comes back
 * through showChosenPosts, which reads the same pageIndex to decide whether to replace or append
 * items. createPresenter reads the Dagger component that initViews stores.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DisHotSortComponent;
import com.wellaren.iyoursuv.model.bean.PostChosenListBean;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.presenter.DisHotSortPresenter;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.DisHotSortAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.DisHotSortView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class DisHotSortFragment
        extends ObroNoFragment<DisHotSortView, DisHotSortPresenter>
        implements DisHotSortView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener {
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;

    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public DisHotSortAdapter adapter;
    /**
     * Tag id from the arguments, sent with every request.
     */
    public int tagId;
    /**
     * Current keyword. When LocalTextUtil reports it empty, requests go to loadChosenPosts instead
     * of the keyword search.
     */
    public String searchStr;

    /**
     * One-based page number. It is changed before each request, so showChosenPosts sees the page
     * requested last: 1 replaces the list, anything higher appends.
     */
    public int pageIndex = 1;
    /**
     * Set in initViews; createPresenter returns the presenter from it, so it must be set by then.
     */
    public DisHotSortComponent component;

    /**
     * Puts the tag id and keyword into the arguments under keys that onCreate reads back.
     */
    public static DisHotSortFragment newInstance(int tagId, String searchStr) {
        DisHotSortFragment fragment = new DisHotSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag_id", tagId);
        bundle.putString("search_str", searchStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.dis_hot_sort_fragment;
    }

    @Override
    public void initViews() {
        component = getComponent(DisHotSortComponent.class);
        component.inject(this);
    }

    /**
     * Calls equals on inputStr, so it must not be null. An unchanged keyword sends no request. A
     * new one resets to page 1 and stores the keyword before loading.
     */
    public void searchKeyword(String inputStr) {
        if (inputStr.equals(searchStr)) {
            return;
        } else {
            showStateContent();
            pageIndex = 1;
            searchStr = inputStr;
            getPresenter().loadChosenPostsByKeyword(pageIndex, inputStr,
                    tagId);
        }
    }

    /**
     * Loads the current pageIndex, choosing the plain or keyword request by whether searchStr is
     * empty.
     */
    public final void loadData() {
        showStateContent();
        if (LocalTextUtil.isEmpty(searchStr)) {
            getPresenter().loadChosenPosts(tagId, pageIndex);
        } else {
            getPresenter().loadChosenPostsByKeyword(pageIndex, searchStr, tagId);
        }
    }

    public final void initStateView() {
        stateView = StateView.attachTo(mParentLayout);
        // Retry shows content and then refreshes, so the request starts again from page 1.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                DisHotSortFragment.this.showStateContent();
                DisHotSortFragment.this.onRefresh();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load of the page. It runs after onCreate has read tagId and searchStr.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, tagId stays 0 and searchStr stays null.
        if (bundle != null) {
            tagId = bundle.getInt("tag_id");
            searchStr = bundle.getString("search_str");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = super.onCreateView(inflater, container, savedInstanceState);
        initStateView();
        initRecyclerView();
        return view;
    }

    public final void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        adapter = new DisHotSortAdapter();
        adapter.setGlideRequests(getGlideRequests());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnRVItemClickListener
                (mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A touch may resolve to no holder; that case is ignored.
                if (vh == null) {
                    return;
                }
                PostChosenListBean listBean = DisHotSortFragment.this.adapter.getItem(vh
                        .getAdapterPosition());
                // Items without a post are not clickable.
                if (listBean != null && listBean.getPost() != null) {
                    // Posts with display type 5 open through startPostForResult with request code
                    // 322. All others open the post details screen.
                    if (listBean.getPost().getDisplayType() == 5) {
                        NavigatorUtil.startPostForResult(DisHotSortFragment.this.activity,
                                listBean.getPost().getId()
                                , 322);
                    } else {
                        PostDetailsActivity.PostDetailIntentInfo intentInfo = new
                                PostDetailsActivity.PostDetailIntentInfo();
                        intentInfo.setPostId(listBean.getPost().getId());
                        NavigatorUtil.goPostDetail(DisHotSortFragment.this.getActivity(), intentInfo);
                    }
                }
            }
        });
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
    }

    /**
     * Stops both the refresh and load-more indicators first. A null result is handled as null
     * items. On page 1 the items replace the list, and an empty page 1 also calls
     * showContentState. Later pages are appended. An empty page sets no-more; for example, page 3
     * returning no items sets no-more to true.
     */
    @Override
    public void showChosenPosts(PostChosenListResult result) {
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadComplete();
        showStateLoading();
        List<PostChosenListBean> items = result != null ? result.getList() :
                null;
        if (pageIndex == 1) {
            adapter.replaceItems(items);
            if (IYourSuvUtil.isEmpty(items)) {
                showContentState();
            }
        } else {
            adapter.addItems(items);
        }
        mRecyclerView.setNoMore(IYourSuvUtil.isEmpty(items));
    }

    /**
     * Uses the same handling, because pageIndex already decides between replace and append.
     */
    @Override
    public void appendChosenPosts(PostChosenListResult result) {
        showChosenPosts(result);
    }

    @Override
    public void onRefresh() {
        // Clears the no-more flag so load-more works again after a refresh.
        pageIndex = 1;
        mRecyclerView.setNoMore(false);
        if (LocalTextUtil.isEmpty(searchStr)) {
            getPresenter().loadChosenPosts(tagId, pageIndex);
        } else {
            getPresenter().loadChosenPostsByKeyword(pageIndex, searchStr,
                    tagId);
        }
    }

    @Override
    public void onLoadMore2() {
        // Incremented before the request; after page 1, the next load-more asks for page 2.
        pageIndex++;
        if (LocalTextUtil.isEmpty(searchStr)) {
            getPresenter().loadChosenPosts(tagId, pageIndex);
        } else {
            getPresenter().loadChosenPostsByKeyword(pageIndex, searchStr,
                    tagId);
        }
    }

    @NonNull
    @Override
    public DisHotSortPresenter createPresenter() {
        return component.getPresenter();
    }
}
