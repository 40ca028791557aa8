/*
 * Shows a pull-to-refresh, paged list of reference articles for one car series. A caller builds
 * the launch Intent with getCallingIntent. setUpViewAndData inflates the layout, passes the series
 * id and name from that Intent to the presenter, attaches the adapter and starts a first-page
 * refresh. Swipe-refresh, load-more and the retry button all call into the presenter, which
 * answers through resultGetRefArticleList. The page number it returns decides whether the new
 * items replace or extend the list. A lazily created DvtActivityDelegate receives onCreate,
 * onPause and onResume alongside the normal lifecycle.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarRefArticleComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefArticleComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.presenter.CarRefArticlePresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRefArticleView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

/**
 * Description: 车系参考文章列表
 */
public class CarRefArticleActivity extends ObroNoNoStateActivity<CarRefArticleView,
        CarRefArticlePresenter> implements CarRefArticleView,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener,
        IDvtActivity {

    /**
     * Extra keys that getCallingIntent writes and initView reads back.
     */
    private static final String CAR_SERIES_ID = "car_series_id";
    private static final String CAR_SERIES_NAME = "car_series_name";

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mListView;

    /**
     * Set in injectDependencies and read in createPresenter, so injection has to run before the
     * presenter is requested, or createPresenter dereferences null.
     */
    private CarRefArticleComponent mCarRefArticleComponent;

    /**
     * Starts with a null list in initData. resultGetRefArticleList replaces its contents for page
     * 1 and appends for later pages.
     */
    private NewsListItemAdapter mNewsListAdapter;
    public DvtActivityDelegate mDvtActivityDelegate;


    public static Intent getCallingIntent(Context context, int carSeriesId, String carSeriesName) {
        Intent intent = new Intent(context, CarRefArticleActivity.class);
        intent.putExtra(CAR_SERIES_ID, carSeriesId);
        intent.putExtra(CAR_SERIES_NAME, carSeriesName);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mCarRefArticleComponent = DaggerCarRefArticleComponent.builder().applicationComponent(
                getApplicationComponent()).activityModule(getActivityModule()).build();
        mCarRefArticleComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        // initView runs before initData, so the presenter already holds the series id and name
        // when rqtData starts the first refresh.
        setContentView(R.layout.car_ref_article_activity);
        initView();
        initData();
        loadAds("global_car_series_car_serie_article");
    }

    @Override
    public CarRefArticlePresenter createPresenter() {
        return mCarRefArticleComponent.carRefArticlePresenter();
    }

    private void initData() {
        mNewsListAdapter = new NewsListItemAdapter(null, this);
        mNewsListAdapter.setRequestManager(getGlideRequests());
        mListView.setAdapter(mNewsListAdapter);

        rqtData();
    }

    private void initView() {
        mTitleName.setText(R.string.ref_articles);

        // stateView is inherited. Its retry button repeats the same first-page request as the
        // initial load.
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                rqtData();
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        mListView.setOnLoadMoreListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing id reads as 0 and a missing name as null, and both reach the presenter
            // unchecked.
            int carSeriesId = intent.getIntExtra(CAR_SERIES_ID, 0);
            String carSeriesName = intent.getStringExtra(CAR_SERIES_NAME);
            getPresenter().setCarSeriesId(carSeriesId);
            getPresenter().setCarSeriesName(carSeriesName);
        }
    }

    @OnClick({R.id.title_back_btn})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.title_back_btn) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page. The spinner is stopped later, in
        // resultGetRefArticleList.
        presenter.refreshRefArticleList();
    }

    @Override
    public void onLoadMore2() {
        getPresenter().getRefArticleList();
    }

    @Override
    public void resultGetRefArticleList(List<NewsBean> refArticles, int page, boolean canLoadMore) {
        // The refresh and load-more indicators are reset before any early return, so they stop
        // even on an empty result. canLoadMore decides whether the list may call onLoadMore2
        // again.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        mListView.setCanLoadMore(canLoadMore);
        showStateLoading();

        // On page 1, an empty result clears the adapter and shows the empty state. On a later page
        // it leaves the rows already shown untouched.
        if (IYourSuvUtil.isListBlank(refArticles)) {
            if (page == 1) {
                mNewsListAdapter.updateList(refArticles);
                showStateEmpty();
            }
            return;
        }

        // Example: page 1 with 10 articles replaces whatever was shown, then page 2 with 10 more
        // appends them, giving 20 rows.
        if (page == 1) {
            mNewsListAdapter.updateList(refArticles);
        } else {
            mNewsListAdapter.addList(refArticles);
        }
    }

    private void rqtData() {
        showStateContent();
        getPresenter().refreshRefArticleList();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate can call it before super.onCreate, and every later
        // call gets the same instance.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
}
