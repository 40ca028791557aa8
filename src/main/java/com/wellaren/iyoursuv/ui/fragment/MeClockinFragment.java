/*
 * Lists the user's clock-in posts with pull-to-refresh and load-more, paging by a cursor.
 * lastScore holds the score of the last post received; loadPosts sends it to
 * MeClockinPresenter.loadClockinList, and showClockinPosts decides from it whether to replace or
 * append, then moves it forward. Refresh resets the cursor to "-1" and load-more reuses it. The
 * no-argument initViews() must inject before createPresenter() reads discussComponent. Liking a
 * post is forwarded to the presenter by post id.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeDiscussComponent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.MeClockinPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.MeClockinView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

// 签到贴
public class MeClockinFragment extends BaseLazyFragment<MeClockinView, MeClockinPresenter>
        implements MeClockinView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback  {
    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;

    @BindView(R.id.recycler)
    public LoadMoreRecyclerView mRecycler;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    public MeDiscussComponent discussComponent;
    public CfgroupPostAdapter postAdapter;
    // score of the last loaded post, "-1" means first page
    public String lastScore = "-1";

    public static MeClockinFragment newInstance() {
        MeClockinFragment fragment = new MeClockinFragment();
        fragment.setTitle("日记");
        return fragment;
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.me_clockin_fragment;
    }

    @Override
    public void onItemAction(int viewType, View source) {
    }

    @Override
    public void onPostFavored(@NonNull PostBean post) {
        // Only the post id is forwarded; the presenter carries out the like.
        getPresenter().likeClockinPost(post.getId());
    }

    @Override
    public void onLoadMore2() {
        loadPosts();
    }

    @Override
    public void initViews() {
        discussComponent = getComponent(MeDiscussComponent.class);
        discussComponent.inject(this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        initStateView();
        initRecyclerView();
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next reply replace the list instead of appending to it.
        lastScore = "-1";
        loadPosts();
    }

    @Override
    public void onLazyLoad() {
        showStateContent();
        // The cursor is not reset here, so the first load sends "-1", but a retry after pages have
        // loaded continues from the current cursor.
        loadPosts();
    }

    @Override
    public void showClockinPosts(PostListResult result) {
        mRefreshLayout.setRefreshing(false);
        mRecycler.loadComplete();
        // The state view is cleared before the empty-state check so an empty first page ends on
        // the empty state.
        showStateLoading();
        List<PostBean> postList = null;
        if (result != null) {
            postList = result.getList();
        }
        // Replace or append depends on the cursor when the reply arrives: the first reply to "-1"
        // replaces the list, its last post's score becomes the cursor, and the next load-more
        // sends that score and appends.
        if (lastScore.equals("-1")) {
            postAdapter.replaceItems(postList);
            if (IYourSuvUtil.isListEmpty(postList)) {
                showEmptyState();
            }
        } else {
            postAdapter.addItems(postList);
        }
        // An empty page marks the end of the list for the load-more view.
        mRecycler.setNoMore(IYourSuvUtil.isListEmpty(postList));
        // The cursor only advances on a non-empty page, so after an empty page lastScore stays the
        // same and a later load repeats the same request.
        if (IYourSuvUtil.isListNotEmpty(postList)) {
            lastScore = postList.get(postList.size() - 1).getScore();
        }
    }

    public final void initStateView() {
        stateView = StateView.attach(mParentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                MeClockinFragment.this.onLazyLoad();
            }
        });
    }

    public final void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mRecycler.setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        postAdapter = new CfgroupPostAdapter(activity, getGlideRequests());
        postAdapter.setCallback(this);
        postAdapter.setListType(7);
        int gapWidth = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        // Posts are spaced by 8dp transparent dividers, which show as plain gaps.
        mRecycler.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .setDividerSize(gapWidth).setDividerColor(getResources().getColor(R.color.transparent)).build());
        mRecycler.setAdapter(postAdapter);
    }

    public final void loadPosts() {
        // Sends the current cursor; the reply arrives later through showClockinPosts.
        getPresenter().loadClockinList(lastScore);
    }

    @NonNull
    @Override
    public MeClockinPresenter createPresenter() {
        return discussComponent.getPresenter();
    }
}
