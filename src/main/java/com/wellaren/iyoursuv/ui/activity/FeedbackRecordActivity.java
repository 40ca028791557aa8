/*
 * Lists the user's feedback records, with pull-to-refresh and paging. onStartupReady sets up the
 * state view and the list, then requests page 1. The presenter answers through showFeedbackList,
 * which replaces the items on page 1 and appends them on later pages. The page field is shared
 * state: onRefresh resets it to 1, and onLoadMore2 increments it before each request.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerFeedbackRecordComponent;
import com.wellaren.iyoursuv.dagger.FeedbackRecordComponent;
import com.wellaren.iyoursuv.network.result.FeedbackListResult;
import com.wellaren.iyoursuv.presenter.FeedbackRecordPresenter;
import com.wellaren.iyoursuv.ui.adapter.FeedbackRecordAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.FeedbackRecordView;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 *  反馈记录页
 */
public class FeedbackRecordActivity extends ObroNoNoStateActivity<FeedbackRecordView, FeedbackRecordPresenter>
        implements FeedbackRecordView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener, IDvtActivity {
    @BindView(R.id.feedback_listview)
    public LoadMoreListView mFeedbackListView;
    @BindView(R.id.top_title)
    public TextView mTitleName;
    @BindView(R.id.feedback_swipere_refresh_layout)
    public CustomSwipeRefreshLayout mFeedbackRefreshLayout;
    @BindView(R.id.top_back_btn)
    public ImageView mTitleBackBtn;
    public FeedbackRecordAdapter adapter;
    /**
     * The page of the latest request, starting at 1. It is set before each request, and
     * showFeedbackList reads it to choose between replacing and appending.
     */
    public int page = 1;
    public DvtActivityDelegate activityDelegate;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FeedbackRecordActivity.class);
    }

    /**
     * Built in onPreCreate; createPresenter takes the presenter from it.
     */
    public FeedbackRecordComponent component;
    @Override
    public void onPreCreate() {
        DaggerFeedbackRecordComponent.Builder daggerBuilder = DaggerFeedbackRecordComponent.builder();
        daggerBuilder.setApplicationComponent(getApplicationComponent());
        daggerBuilder.setActivityModule(getActivityModule());
        component = daggerBuilder.build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.feedback_record_activity);
        // The state view is created before initView and the first load, so its retry listener is
        // in place from the start.
        initStateView();
        initView();
        loadRecords();
    }

    public final void initView() {
        mTitleName.setText(R.string.feedback_record);
        adapter = new FeedbackRecordAdapter(this);
        mFeedbackListView.setAdapter(adapter);
        mFeedbackRefreshLayout.setOnRefreshListener(this);
        mFeedbackListView.setOnLoadMoreListener(this);
    }

    public final void loadRecords() {
        presenter.loadRecords(page);
    }

    public final void initStateView() {
        // Retry shows the content again and runs the same path as a pull-to-refresh, so it
        // restarts from page 1.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onRetryClick() {
                showStateContent();
                FeedbackRecordActivity.this.onRefresh();
            }
        });
    }

    /**
     * A size of 0 shows the empty state and any other size shows the content; needState is not read.
     */
    public final void showState(int size, boolean needState){
        if(size == 0){
            showStateEmpty();
        }else {
            showStateLoading();
        }
    }

    // 回调
    @Override
    public void showFeedbackList(FeedbackListResult result) {
        // The refresh spinner and the load-more footer are stopped first, so they clear even when
        // the result is null.
        mFeedbackRefreshLayout.setRefreshing(false);
        mFeedbackListView.onLoadMoreComplete();
        if(result == null) {
            return;
        }
        // A null list on the first page shows the empty state.
        if(result.getList() == null && page == 1) {
            showState(0, true);
        }
        // 是否有更多
        if(result.getList() != null && result.getList().size() < 15) {
            mFeedbackListView.setCanLoadMore(false);
        }
        // Page 1 replaces the items, so a refresh drops the older pages; later pages are appended.
        if(page == 1) {
            adapter.setItems(result.getList());
        }else {
            adapter.addItems(result.getList());
        }
    }

    @Override
    public void onFeedbackRefreshed() {
        // Stops both indicators, turns load-more off and shows the empty state.
        mFeedbackRefreshLayout.setRefreshing(false);
        mFeedbackListView.onLoadMoreComplete();
        mFeedbackListView.setCanLoadMore(false);
        showState(0, true);
    }

    @Override
    @NonNull
    public FeedbackRecordPresenter createPresenter() {
        return component.getFeedbackRecordPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.top_back_btn)
    public void onBackBtnClick(){
        finish();
    }

    @Override
    public void onRefresh() {
        // Load-more is turned back on, because an earlier short page may have turned it off.
        mFeedbackListView.setCanLoadMore(true);
        page = 1;
        presenter.loadRecords(page);
    }

    @Override
    public void onLoadMore2() {
        // The page is advanced before the request, so showFeedbackList appends the answer. For
        // example, after page 1 a load-more requests page 2.
        page++;
        presenter.loadRecords(page);
    }
}
