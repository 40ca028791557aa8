/*
 * Lists post themes in a pull-to-refresh, load-more list, in one of two modes chosen by the
 * Intent's type extra. Type 0 loads hot topics page by page. onRefresh resets page to 1,
 * onLoadMore2 increments it, and showHotTopics replaces the items on page 1 and appends them on
 * later pages, turning load-more off once a page returns fewer than 15 items. Any other type loads
 * the children of the parent topic in a single request: showTopicChildren turns load-more off and
 * replaces the items with the result, and the title shows the parent name when the type is 1 and
 * the name is not empty. Tapping an item opens that theme.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDisHotTopicsComponent;
import com.wellaren.iyoursuv.dagger.DisHotTopicsComponent;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenListResult;
import com.wellaren.iyoursuv.presenter.DisHotTopicsPresenter;
import com.wellaren.iyoursuv.ui.adapter.DisHotTopicsAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DisHotTopicsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class DisHotTopicsActivity extends ObroNoNoStateActivity<
        DisHotTopicsView, DisHotTopicsPresenter>
    implements DisHotTopicsView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListView.OnLoadMoreListener,
        IDvtActivity {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PARENT_TOPIC_ID = "parent_topic_id";
    private static final String EXTRA_PARENT_TOPIC_NAME = "parent_topic_name";

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.list_view)
    public LoadMoreListView mListView;
    @BindView(R.id.title_name)
    public TextView mTitleName;

    public DisHotTopicsComponent component;
    public DisHotTopicsAdapter adapter;
    /**
     * 1-based page number, sent only in hot-topics mode.
     */
    public int page = 1;
    /**
     * 0 selects hot topics; any other value selects the parent topic's children.
     */
    public int topicType = 0;
    /**
     * Defaults to 0 when the Intent has no parent id.
     */
    public long parentTopicId;
    public String parentTopicName;

    public DvtActivityDelegate dvtDelegate;

    public static Intent newIntent(Context context, int type, long parentTopicId,
                                   String parentTopicName) {
        Intent intent = new Intent(context, DisHotTopicsActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PARENT_TOPIC_ID, parentTopicId);
        intent.putExtra(EXTRA_PARENT_TOPIC_NAME, parentTopicName);
        return intent;
    }

    @Override
    public void initInjector() {
        component = DaggerDisHotTopicsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public DisHotTopicsPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.dis_hot_topics_activity);
        // initViews reads topicType from the Intent, so it must run before initData; otherwise
        // requestData would see the default 0 and always load hot topics.
        initStateView();
        initViews();
        initData();
        loadAds("global_post_tag_hot_theme");
    }

    public final void initData() {
        requestData();
    }

    public final void initStateView() {
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                // Retry leaves the empty state and reloads from page 1.
                showStateContent();
                onRefresh();
            }
        });
    }

    public final void initViews() {
        topicType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        parentTopicId = getIntent().getLongExtra(EXTRA_PARENT_TOPIC_ID, 0);
        parentTopicName = getIntent().getStringExtra(EXTRA_PARENT_TOPIC_NAME);
        // For example, type 1 with the name "SUV" shows "SUV", while type 1 with an empty name, or
        // type 0, shows the hot-topics string.
        if (topicType == 1 && LocalTextUtil.isNotEmpty(parentTopicName)) {
            mTitleName.setText(parentTopicName);
        } else {
            mTitleName.setText(R.string.hot_topics);
        }

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        adapter = new DisHotTopicsAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PostThemeBean themeBean = adapter.getItem(position);
                // A null item is ignored, so no theme page is opened for it.
                if (themeBean == null) {
                    return;
                }
                NavigatorUtil.openPostTheme(DisHotTopicsActivity.this, themeBean);
            }

        });
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more, which a short page may have turned off earlier.
        mListView.setCanLoadMore(true);
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore2() {
        page++;
        requestData();
    }

    public final void requestData() {
        if (topicType == 0) {
            presenter.loadHotTopics(page);
        } else {
            getPresenter().loadTopicChildren(parentTopicId);
        }
    }

    @Override
    public void showHotTopics(List<PostThemeBean> hotTopics) {
        // Both spinners are stopped first, so they end even when the answer is null.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        if (hotTopics == null) {
            return;
        }
        // An empty first page shows the empty state; the empty list is still passed to setItems
        // below.
        if (hotTopics.isEmpty() && page == 1) {
            showEmptyState(0, true);
        }
        // A page of fewer than 15 items, for example 9, turns load-more off so the list stops
        // asking for the next page; a full page of 15 leaves it on.
        if (hotTopics.size() < 15) {
            mListView.setCanLoadMore(false);
        }
        if (page == 1) {
            adapter.setItems(hotTopics);
        } else {
            adapter.addItems(hotTopics);
        }
    }

    @Override
    public void showTopicChildren(PostThemeChildrenListResult result) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        // Children arrive in one response, so load-more is always switched off here.
        mListView.setCanLoadMore(false);
        if (result == null) {
            return;
        }
        // The empty state appears when the list is missing or empty on page 1, and setItems still
        // receives that list.
        if (IYourSuvUtil.isListEmpty(result.getList()) && page == 1) {
            showEmptyState(0, true);
        }
        adapter.setItems(result.getList());
    }

    public final void showEmptyState(int showType, boolean isShowBtn) {
        // A showType of 0 shows the empty state; any other value shows the loading state.
        if (showType == 0) {
            showStateEmpty();
        } else {
            showStateLoading();
        }
    }

    @OnClick({R.id.title_back_btn})
    public void onClick() {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate can initialise it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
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
}
