/*
 * Shows live-event comments in a reversed, paged list and keeps them refreshed. The fragment does
 * no loading itself: requestComments passes the current score cursor to the EventLiveView set
 * through setEventView. That view must be set before the view is created, because onViewCreated
 * requests at once. Results come back through showCommentList, and failures through resetComments.
 * A cursor of "-1" means the newest page: refreshComments resets to it, load-more keeps the
 * advanced cursor, and the cursor decides whether a result replaces the list or extends it.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.ui.activity.EventLiveActivity;
import com.wellaren.iyoursuv.ui.adapter.EventLiveCommentAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.ui.view.EventLiveView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

public class EventLiveCommentFragment extends SimpleFragment
        implements EventLiveActivity.EventLiveShowCommentView,
        LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.state_layout_container)
    public FrameLayout mStateLayoutContainer;
    @BindView(R.id.comment_recycler)
    public LoadMoreRecyclerView mCommentRecycler;

    /**
     * Set in onAttach by casting the context, so the host must be a FragmentActivity.
     */
    public FragmentActivity activity;
    public LinearLayoutManager layoutManager;
    public EventLiveCommentAdapter adapter;
    /**
     * "-1" requests the newest page; any other value is the score of the last comment already
     * loaded.
     */
    public String scoreCursor = "-1";
    /**
     * Mirrors the comment tab state from setCommentTabActive; refreshComments does nothing while
     * it is false.
     */
    public boolean visible;
    
    public EventLiveView eventView;

    public static EventLiveCommentFragment newInstance () {
        return new EventLiveCommentFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.event_live_comment_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        requestComments();
    }

    public final void initViews() {
        // reverseLayout is true, so position 0 sits at the bottom edge of the list.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true);
        mCommentRecycler.setLayoutManager(layoutManager);
        adapter = new EventLiveCommentAdapter(activity);
        mCommentRecycler.setAdapter(adapter);
        mCommentRecycler.setOnLoadMoreListener(this);

        initStateView();
    }

    public final void initStateView() {
        stateView = StateView.attach(mStateLayoutContainer);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOp() {
                showErrorView();
                eventView.onLiveStarted();
                requestComments();
            }
        });
    }

    @Override
    public void refreshComments() {
        // Auto refresh only runs while position 0 is in view (or the list is empty: no position),
        // the tab is active and the fragment is attached.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            return;
        }
        if (!visible) {
            return;
        }
        if (isDetached()) {
            return;
        }
        // A refresh always starts again from the newest page.
        scoreCursor = "-1";
        requestComments();
    }

    public final void requestComments() {
        // Only load-more requests (cursor not "-1") check the network; offline they hide the list
        // and show the loading view, but the request is still passed on. The second argument is 1
        // for the newest page and 0 for load-more.
        if (!scoreCursor.equals("-1")) {
            if (!NetworkUtil.isNetworkConnected(activity)) {
                mCommentRecycler.setVisibility(View.GONE);
                showLoadingView();
            }
        }
        eventView.onReportSuccess(scoreCursor, scoreCursor.equals("-1") ? 1 : 0);
    }

    public void setEventView(EventLiveView view) {
        eventView = view;
    }

    @Override
    public void resetComments() {
        // A failed newest-page request changes nothing here. A failed load-more shows the list
        // again, ends the load-more state and shows a toast.
        if (!scoreCursor.equals("-1")) {
            mCommentRecycler.setVisibility(View.VISIBLE);
            showContentView();
            mCommentRecycler.loadComplete();
            showToast("加载评论列表失败~");
        }
    }

    @Override
    public void showCommentList(EventLiveCommentListResult result) {
        mCommentRecycler.setVisibility(View.VISIBLE);

        showContentView();
        mCommentRecycler.loadComplete();
        if (result != null && !IYourSuvUtil.isListEmpty(result.getList())) {//已有评论
            // A newest-page result is dropped while the user is scrolled away from position 0, so
            // the rows in view are not replaced. Load-more results are always kept.
            if (layoutManager.findFirstVisibleItemPosition() > 0) {//滑到了上面
                if (scoreCursor.equals("-1")) {
                    return;
                }
            }
            if (scoreCursor.equals("-1")) {
                adapter.replaceItems(result.getList());
            } else {
                adapter.addItems(result.getList());
            }
            // The cursor becomes the score of the last comment in the result; scores "30", "20",
            // "10" give "10".
            scoreCursor = result.getList().get(result.getList().size() - 1).getScore();
        }

        // A null or empty result ends load-more.
        mCommentRecycler.setNoMore(result == null || IYourSuvUtil.isListEmpty(result.getList()));
    }

    @Override
    public void onLoadMore2() {
        requestComments();
    }

    @Override
    public void setCommentTabActive(boolean commentTabActive) {
        visible = commentTabActive;
    }
}
