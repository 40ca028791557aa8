/*
 * Shows one topic's posts in a load-more list: a single-column list when topicType is 1 and a
 * two-column staggered grid otherwise. initViews creates only the matching adapter, so the other
 * adapter field stays null. Pages come from the presenter. showTopicPosts treats a score of "-1"
 * as a fresh load that replaces the items and scrolls to the top, and any other score as a page to
 * append. Before either, filterPosts hands the last raw post's score to the presenter and drops
 * posts the current user should not see. Scroll events are passed on to an optional CallBack.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerDisTopicTotalComponent;
import com.wellaren.iyoursuv.dagger.DisTopicTotalComponent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.DisTopicTotalPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.PostWaterfallFlowAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.DisTopicTotalView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class DisTopicBaseFragment
        extends BaseLazyFragment<DisTopicTotalView, DisTopicTotalPresenter>
        implements DisTopicTotalView, LoadMoreRecyclerView.OnLoadMoreListener,
        CfgroupPostAdapter.Callback, CfgroupPostAdapter.OnTextContentClickListener {

    public PostWaterfallFlowAdapter waterfallAdapter;
    public CfgroupPostAdapter cfgroupAdapter;
    @BindView(R.id.recyclerview)
    public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.empty_tips_layout)
    public ViewGroup mEmptyTipsLayout;

    public StateView emptyStateView;
    public long topicId;
    public CallBack callBack;
    public DisTopicTotalComponent component;
    // 1: linear list layout, otherwise two-column waterfall layout
    public int topicType = 2;


    /**
     * The scroll listener in initViews calls this on each scroll to read the callback at that
     * moment, so a callback set after the views are built is still reached. It returns null when
     * none was set.
     */
    public static DisTopicBaseFragment.CallBack getCallBack(
            DisTopicBaseFragment topicTotalFragment) {
        return topicTotalFragment.callBack;
    }


    @Override
    public void onLoadMore2() {
        getPresenter().loadPosts();
    }


    @Override
    public void showTopicPosts(PostListResult postListResult, String score) {
        // Ends the list's loading-more state first, whichever branch follows, and the next two
        // lines clear any empty screen left by an earlier empty result.
        mRecyclerView.loadComplete();
        hideLoadingDialog();
        mEmptyTipsLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        List<PostBean> postList = null;
        if (postListResult != null) {
            postList = postListResult.getList();
        }
        // Runs before the branch, so the presenter already holds this page's last score when the
        // adapter is updated.
        postList = filterPosts(postList);
        // "-1" is the score reloadPosts sets, so it marks a first page: the items are replaced,
        // and an empty page swaps the list for the empty tips view. Example: score "-1" with 0
        // posts left after filtering shows the empty state and sets no-more, while any other score
        // with 10 posts appends them.
        if ("-1".equals(score)) {
            if (topicType == 1) {
                cfgroupAdapter.replaceItems(postList);
            }else{
                waterfallAdapter.replaceItems(postList);
            }
            if (IYourSuvUtil.isListEmpty(postList)) {
                mEmptyTipsLayout.setVisibility(View.VISIBLE);
                emptyStateView.showEmpty();
                mRecyclerView.setVisibility(View.GONE);
            }
            scrollToTop();
        } else {
            if (topicType == 1) {
                cfgroupAdapter.addItems(postList);
            }else{
                waterfallAdapter.addItems(postList);
            }
        }
        // Paging stops once a page is empty after filtering, whether it was a first load or an
        // appended one.
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(postList));
    }



    @Override
    public void onPostFavored(@NonNull PostBean postBean) {
        getPresenter().likePost(postBean.getId());
    }

    @Override
    public void onItemAction(int eventId, View eventView) {

    }

    @Override
    public void initInjector() {
        super.initInjector();
        DaggerDisTopicTotalComponent.Builder builder = DaggerDisTopicTotalComponent.newBuilder()
                .setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    /**
     * Returns the input untouched when it is empty. Otherwise the score is taken from the last
     * post before filtering, so a post that is then dropped still moves the score on. Example: [A
     * display 0, B display -2 by another user] sets B's score and returns [A]; null entries are
     * skipped.
     */
    public final List<PostBean> filterPosts(List<PostBean> posts) {
        if (IYourSuvUtil.isListEmpty(posts)) {
            return posts;
        }

        PostBean lastPost = posts.get(posts.size() - 1);
        if (lastPost != null) {
            getPresenter().setScore(lastPost.getScore());
        }

        List<PostBean> results = new ArrayList<>();
        //是否显示内容审核转菜中的内容
        String currUid = ObroNoContext.getInstance().getUid();
        for (PostBean post : posts) {
            if (post != null) {
                //如果是待审核状态，则只显示自己
                if (post.getDisplay() == -2) {
                    if (LocalTextUtil.isNotEmpty(currUid) &&
                            currUid.equals(post.getUser().getUid())) {
                        results.add(post);
                    }
                } else {
                    results.add(post);
                }
            }
        }
        return results;
    }

    @Override
    public void onTextContentClick(int eventId) {}

    public void reloadPosts() {
        // Resetting the score to "-1" makes the reply arrive in showTopicPosts as a first page,
        // which replaces the list.
        getPresenter().setScore("-1");
        getPresenter().loadPosts();
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read first because topicType picks the layout manager and adapter below; a
        // missing "topic_type" falls back to 2, the grid.
        if (getArguments() != null) {
            topicId = getArguments().getLong("id");
            topicType = getArguments().getInt("topic_type", 2);
        }
        // emptyStateView lives in the empty tips layout that showTopicPosts toggles, while the
        // inherited stateView wraps the whole parent layout.
        emptyStateView = StateView.inject(mEmptyTipsLayout);
        stateView = StateView.inject(mParentLayout);
        mRecyclerView.setOnLoadMoreListener(this);
        if (topicType == 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            cfgroupAdapter = new CfgroupPostAdapter(activity, getGlideRequests());
            cfgroupAdapter.setListType(2);
            cfgroupAdapter.setCallback(this);
            cfgroupAdapter.setOnTextContentClickListener(this);
            mRecyclerView.setAdapter(cfgroupAdapter);
        } else {
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            waterfallAdapter = new PostWaterfallFlowAdapter(activity);
            waterfallAdapter.setGlideRequests(getGlideRequests());
            mRecyclerView.setAdapter(waterfallAdapter);
            // Span 0 gets 8dp on the left and half of 5dp on the right, and span 1 gets the
            // mirror, so each outer edge gets 8dp and the gap between columns is about 5dp.
            // Example: if dip2px gives 24 and 15 pixels, each outer edge gets 24px and each inner
            // side gets 15/2 = 7px, a 14px gap.
            final int leftPadding = ScreenUtil.dip2px(activity, 8);
            final int innerPadding = ScreenUtil.dip2px(activity, 5);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                                     @NonNull RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int position = lp.getSpanIndex();
                    outRect.top = 0;
                    if(position == 0){
                        outRect.left = leftPadding;
                        outRect.right = innerPadding/2;
                    }else{
                        outRect.right = leftPadding;
                        outRect.left = innerPadding/2;
                    }
                }
            });
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getCallBack(
                        DisTopicBaseFragment.this) != null) {
                    getCallBack(
                            DisTopicBaseFragment.this).onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    @NonNull
    @Override
    public DisTopicTotalPresenter createPresenter() {
        // component is null until initInjector has run.
        return component.getPresenter();
    }

    public void setCallBack(DisTopicBaseFragment.CallBack callBack) {
        this.callBack = callBack;
    }

    public void setLoadMoreEnabled(boolean enabled) {
    }


    /**
     * Receives every scroll of the list with its dx and dy, forwarded by the listener added in
     * initViews.
     */
    public interface CallBack {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
