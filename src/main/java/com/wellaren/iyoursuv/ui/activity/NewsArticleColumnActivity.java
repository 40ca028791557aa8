/*
 * Shows the articles of one news column in a list and records page data for view tracking.
 * createIntent packs the column id, title and optional stats arguments as extras. onViewInit sets
 * the layout and title, builds the list adapter, records the stats gid, and asks the presenter for
 * the articles and the column detail. Articles come back through showArticles, which fills the
 * adapter or shows the error state. The detail comes back through showColumnNews, which replaces
 * the tracked gid with the column's own. Lifecycle calls are forwarded to a lazily created
 * tracking delegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsArticleColumnComponent;
import com.wellaren.iyoursuv.dagger.NewsArticleColumnComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsArticleColumnPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseDataActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.NewsArticleColumnView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class NewsArticleColumnActivity
        extends NewsBaseDataActivity<NewsArticleColumnView, NewsArticleColumnPresenter>
        implements NewsArticleColumnView, IDvtActivity {

    /**
     * Puts the id under "aid" and the title under "column_title"; stats arguments are stored as
     * JSON under "stats_args" and left out when null.
     */
    public static Intent createIntent(Context context, long aid, String columnTitle, StatArgsBean statArgs) {
        Intent intent = new Intent(context, NewsArticleColumnActivity.class);

        intent.putExtra("aid", aid);
        intent.putExtra("column_title", columnTitle);
        if (statArgs != null) {
            intent.putExtra("stats_args", JsonUtil.objectToJson(statArgs));
        }
        return intent;
    }

    @BindView(R.id.title_name)
    public TextView mTitleNameTv;

    @BindView(R.id.list_view)
    public ListView mListView;

    /**
     * Built in initComponent and read again by createPresenter to get the presenter.
     */
    public NewsArticleColumnComponent component;

    /**
     * Starts with no list and is filled only by showArticles.
     */
    public NewsListItemAdapter newsAdapter;
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void initComponent() {
        // Only builds and stores the component; the presenter is taken from it later in
        // createPresenter.
        DaggerNewsArticleColumnComponent.Builder builder = DaggerNewsArticleColumnComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
    }

    @Override
    public void onViewInit() {
        // super.onViewInit runs first and presumably fills articleId and the stats arguments that
        // are used below.
        super.onViewInit();
        this.setContentView(R.layout.news_article_column_activity);
        String columnTitle = null;
        // Without an intent the presenter gets no column id, and the title is set to null.
        if (getIntent() != null) {
            getPresenter().setColumnId(articleId);
            columnTitle = getIntent().getStringExtra("column_title");
        }
        mTitleNameTv.setText(columnTitle);
        initListView();
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createGidMap(getStatArgs().getGid())); // 页面初始化的时候记一次

        // Two independent requests are made: the article list returns through showArticles and the
        // detail through showColumnNews.
        getPresenter().loadArticles();
        getPresenter().loadNewsDetail(articleId);
    }

    public final void initListView() {
        stateView = StateView.inject(this, true);

        // Created with a null list and given the Glide request manager before it is attached, so
        // items can load images once articles arrive.
        newsAdapter = new NewsListItemAdapter(null, this);
        newsAdapter.setRequestManager(getGlideRequests());
        mListView.setAdapter(newsAdapter);
    }

    @Override
    public void showArticles(List<NewsBean> articles) {
        // Empty or null articles switch to the error state and leave the adapter untouched;
        // otherwise the list is replaced in full.
        showStateLoading();
        if (IYourSuvUtil.isListEmpty(articles)) {
            showStateError();
            return;
        }
        newsAdapter.updateList(articles);
    }

    @Override
    public void showColumnNews(@NonNull NewsBean newsBean) {
        // Replaces the tracker data recorded in onViewInit with a map built from the column
        // detail's gid.
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createGidMap(newsBean.getGid()));
    }

    @Override
    @NonNull
    public NewsArticleColumnPresenter createPresenter() {
        return component.getNewsArticleColumnPresenter();
    }

    @OnClick({R.id.title_left_btn})
    public void onViewClicked() {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first call, which happens in onCreate before the superclass runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracking delegate is set up before super.onCreate, so it exists before the base
        // class's own startup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Forwarded after the superclass handles the pause; onResume uses the same order.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
