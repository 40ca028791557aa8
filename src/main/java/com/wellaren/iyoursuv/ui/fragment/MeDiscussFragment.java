/*
 * Lazily loads the user's followed posts and car scores into a load-more ListView with
 * pull-to-refresh. onLazyLoad, onRefresh and onLoadMore2 all call loadData, which asks the
 * presenter for 15 items after scoreCursor. The presenter answers in showDiscussFollows, which
 * replaces or appends items and moves the cursor on. The empty state offers a button that opens
 * the rich-post editor. Item clicks are debounced and open either a car-score detail or a post
 * detail, depending on the item's origin type.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeDiscussComponent;
import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.MeDiscussPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.DiscussFeedbackAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.MeDiscussView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class MeDiscussFragment
        extends BaseLazyFragment<MeDiscussView, MeDiscussPresenter>
        implements MeDiscussView, LoadMoreListView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.list_view)
    public LoadMoreListView mListView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Starts at 0, so the first click always passes the debounce in onItemClicked.
     */
    public long lastClickTime;

    public MeDiscussComponent component;
    public DiscussFeedbackAdapter adapter;
    // "-1" marks the first page
    public String scoreCursor = "-1";

    public static MeDiscussFragment newInstance() {
        // The arguments bundle is empty; only the title is set on the fragment.
        MeDiscussFragment fragment = new MeDiscussFragment();
        Bundle bundle = new Bundle();
        fragment.setTitle("评论");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.me_discuss_fragment;
    }

    @Override
    public void injectDependencies() {
        component = getComponent(MeDiscussComponent.class);
        component.inject(this);
    }

    @NonNull
    @Override
    public MeDiscussPresenter createPresenter() {
        return component.getMeDiscussPresenter();
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        initStateView();
        initListView();
    }

    public final void initStateView() {
        stateView = StateView.attachTo(mParentLayout);
        // The extra button on the empty state opens the rich-post editor with default intent info.
        // Retry runs onLazyLoad again.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                EditNewRichPostActivity.RichPostIntentInfo intentInfo = new EditNewRichPostActivity.RichPostIntentInfo();
                activity.startActivity(
                        NavigatorUtil.buildRichPostIntent(activity, intentInfo));
            }

            @Override
            public void onRetryClick() {
                super.onRetryClick();
                onLazyLoad();
            }
        });
    }

    public final void initListView() {
        mListView.setOnLoadMoreListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new DiscussFeedbackAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                onItemClicked(i, adapter);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Keeps the current cursor, so a retry after a failed later page requests that same page
        // again.
        showStateContent();
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes showDiscussFollows replace the list instead of appending to
        // it.
        scoreCursor = "-1";
        loadData();
    }

    @Override
    public void onLoadMore2() {
        loadData();
    }

    public final void loadData() {
        getPresenter().loadFollowedPosts(15, scoreCursor);
    }


    @Override
    public void showDiscussPosts(PostListResult result) {
    }

    @Override
    public void showDiscussFollows(CommonListResult<UserPostAndCarScoreFollowBean> result) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        showStateLoading();
        // A null result counts as an empty page. On the first page it shows the empty state with
        // the add-post button.
        List<UserPostAndCarScoreFollowBean> items = result != null ?
                result.getList() : null;
        if (scoreCursor.equals("-1")) {
            adapter.setItems(items);
            if (IYourSuvUtil.isListEmpty(items)) {
                showStateResourceTitles(R.string.state_post_empty_tips,
                        R.string.state_empty_desc, R.string.go_add_post);
            }
        } else {
            adapter.addItems(items);
        }
        // Load-more stays enabled only while pages keep returning items.
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(items));
        if (IYourSuvUtil.isListNotEmpty(items)) {
            // Moves the cursor to the last item's score. For example, a last score of "88" makes
            // the next loadData send "88".
            scoreCursor = items.get(items.size() - 1).getScore();
        }
    }

    @Override
    public void showDiscussStatus(boolean isDiscuss, @NonNull PostBean targetItem) {
    }

    @Override
    public void showDiscussPost(PostBean item) {
    }

    /**
     * Debounce: with lastClickTime 1000, a click at 1400 (a gap of 400) is ignored and does not
     * move the timestamp, while a click at 1600 is handled. Origin types other than 1 and 2 do
     * nothing, but they still record the click time.
     */
    public final void onItemClicked(final int itemIndex, BaseAdapter adapter) {
        long nowTime = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        if(nowTime - lastClickTime <= 500){
            return;
        }
        lastClickTime = nowTime;
        if(((UserPostAndCarScoreFollowBean) adapter.getItem(itemIndex)).getOriginType() == 1){
            NavigatorUtil.openCarScoreDetailWithFlag(activity,
                    ((UserPostAndCarScoreFollowBean) adapter.getItem(itemIndex)).getOriginId(), true);
        }else if(((UserPostAndCarScoreFollowBean) adapter.getItem(itemIndex)).getOriginType() == 2){
            long postId = ((UserPostAndCarScoreFollowBean) adapter.getItem(itemIndex)).getOriginId();
            // The item's comment id is passed on as the intent type of the post-detail screen.
            int intentType = ((UserPostAndCarScoreFollowBean) adapter.getItem(itemIndex)).getCommentId();
            PostDetailsActivity.PostDetailIntentInfo postInfo = new PostDetailsActivity.PostDetailIntentInfo();
            postInfo.setPostId(postId);
            postInfo.setIntentType(intentType);
            NavigatorUtil.openPostDetailsDefault(activity, postInfo);
        }
    }

}
