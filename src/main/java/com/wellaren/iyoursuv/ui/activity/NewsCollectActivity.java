/*
 * Shows a paged list of news items for the topic whose id, sort tag and title come in the
 * launching Intent. onPreCreate builds the Dagger component that createPresenter later reads the
 * presenter from. onStartupReady inflates the layout, initViews pushes the Intent extras into the
 * presenter and wires the list, refresh and state views, and reloadData asks the presenter for a
 * page. Results come back through showCollectResult, which replaces or appends adapter rows and
 * switches load-more on or off. Lifecycle calls are also forwarded to a lazily created
 * DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsCollectComponent;
import com.wellaren.iyoursuv.dagger.NewsCollectComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicBean;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.presenter.NewsCollectPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsCollectView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class NewsCollectActivity extends ObroNoNoStateActivity<NewsCollectView, NewsCollectPresenter>
        implements NewsCollectView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener,
        IDvtActivity{


    /**
     * These three fields are filled by NewsCollectActivity_ViewBinding and set back to null by its
     * unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.list)
    public LoadMoreListView mListView;
    @BindView(R.id.refresh_widget)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title)
    public TextView mTitleNameTv;

    /**
     * Created in initViews with a null list, then filled by updateList for page 1 and by
     * addMoreList for later pages.
     */
    public NewsListItemAdapter newsAdapter;
    /**
     * Set in onPreCreate; createPresenter dereferences it, so it throws a NullPointerException if
     * called before onPreCreate has run.
     */
    public NewsCollectComponent component;

    /**
     * Read it through getDvtActivityDelegate, which creates it on first use.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        component = DaggerNewsCollectComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);

    }

    /**
     * The presenter keeps the page counter, so this only asks it for the next page.
     */
    @Override
    public void onLoadMore2() {
        getPresenter().loadMore();
    }

    @Override
    public void onStartupReady() {
        // The layout is set before initViews, which reads views and attaches the adapter, and
        // before reloadData starts loading.
        setContentView(R.layout.news_collect_activity);
        initViews();
        reloadData();
    }

    /**
     * Shared by startup and the state view's reload button: it returns to the content state, then
     * requests a page.
     */
    public final void reloadData() {
        showStateContent();
        getPresenter().loadMore();
    }

    public final void initViews() {
        // Keys must match those written in createIntent; a missing id or tag falls back to 0.
        long colId = getIntent().getLongExtra("aid",0);
        presenter.setTopicId(colId);
        int tagId = getIntent().getIntExtra("tag_id", 0);
        presenter.setSortType(tagId);
        String title = getIntent().getStringExtra("title");
        mTitleNameTv.setText(title);
        stateView = StateView.attach(this, true);
        // On reload, the content state is shown again and loading restarts through the static
        // reload helper.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onReloadClick() {
                NewsCollectActivity.this.showStateContent();
                NewsCollectActivity.reload(NewsCollectActivity.this);
            }
        });
        mListView.setOnLoadMoreListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with no data; the first result's list is installed by updateList.
        newsAdapter = new NewsListItemAdapter(null, this);
        newsAdapter.setRequestManager(getGlideRequests());
        mListView.setAdapter(newsAdapter);
    }

    @OnClick(R.id.but_back)
    public void goBack() {
        finish();
    }

    /**
     * Writes the "aid", "title" and "tag_id" extras that initViews reads back.
     */
    public static Intent createIntent(Context context, long aid, int tagId, String title) {
        Intent intent = new Intent(context, NewsCollectActivity.class);
        intent.putExtra("aid",aid);
        intent.putExtra("title",title);
        intent.putExtra("tag_id",tagId);
        return intent;
    }
    /**
     * Same result as createIntent, under a second name.
     */
    public static Intent getCallingIntent(Context context, long aid, int tagId, String title) {
        return createIntent(context, aid, tagId, title);
    }


    @NonNull
    @Override
    public NewsCollectPresenter createPresenter() {
        return component.getNewsCollectPresenter();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes showCollectResult replace the list rather than append to it.
        getPresenter().setPage(1);
        getPresenter().loadMore();
    }

    @Override
    public void showCollectResult(NewsCollectResult result ,int page) {
        // Both progress indicators are stopped first, so they stop even when the result is null.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        // A null result shows the error state only on the first page; on later pages the rows
        // already shown stay as they are.
        if (result == null) {
            if (page == 1) {
                showStateError();
            }
            return;
        }
        showStateLoading();
        List<NewsBean> list = result.getList();
        // Page 1 replaces all rows, and an empty first page also shows the error state.
        if (page == 1) {
            newsAdapter.updateList(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateError();
            }
        } else {
            newsAdapter.addMoreList(list);
        }
        // A full page means more items may follow
        if (list != null && list.size() >= result.getPageSize()) {
            mListView.setCanLoadMore(true);
        } else {
            mListView.setCanLoadMore(false);
        }
    }

    /**
     * Topic results are not used on this screen, so this is a no-op.
     */
    @Override
    public void showCollectTopic(NewsBean bean, NewsTopicBean topicBean) {

    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first call because onCreate needs it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base class
        // starts up.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The base class pauses first and the delegate after it; onResume uses the same order.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * Lets the reload listener, an inner class, call reloadData on the given activity.
     */
    public static void  reload(NewsCollectActivity toBeMirrored){
        toBeMirrored.reloadData();
    }
}
