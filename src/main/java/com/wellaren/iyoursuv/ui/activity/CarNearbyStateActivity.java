/*
 * Shows a paged, refreshable list of nearby dealer states for one city, taking the city first from
 * device location and later from city selection. On startup the layout is set, views and the
 * CityChangeModel listener are wired, and then locating begins. Every city that arrives goes
 * through setCity, which stores it, shows content and requests page one from the presenter.
 * Pull-to-refresh and load-more reuse the stored city. The presenter answers through
 * renderNearbyStates, whose page number decides whether items replace or extend the list.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarNearbyStateComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarNearbyStateComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.CityChangeModel;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;
import com.wellaren.iyoursuv.presenter.CarNearbyStatePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarNearbyStateAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

/**
 * Acts as its own view and as the listener for refresh, load-more and city changes, and forwards
 * create, pause and resume to a lazily built DvtActivityDelegate.
 */
@Deprecated
public class CarNearbyStateActivity
        extends ObroNoNoStateActivity<CarNearbyStateView, CarNearbyStatePresenter>
        implements CarNearbyStateView, LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, CityChangeModel.OnCityChangeListener, IDvtActivity {

    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.location_tv)
    public TextView mLocationTv;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    /**
     * Created in initViews, then released and nulled in onDestroy so a late destroy call does
     * nothing.
     */
    public CityChangeModel cityChangeModel;

    public CarNearbyStateAdapter nearbyStateAdapter;
    public CarNearbyStateComponent component;
    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * Stays null until the first city arrives, so a refresh or load-more before that passes null
     * to the presenter.
     */
    public LocationCityBean currentCity;

    @NonNull
    @Override
    public CarNearbyStatePresenter createPresenter() {
        // component is assigned only in injectDependencies, so this works only after that method
        // has run.
        return component.carNearbyStatePresenter();
    }

    @Override
    public void injectDependencies() {
        component = DaggerCarNearbyStateComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public boolean canReceiveEventBus(@NonNull ObroNoEvent.CitySwitchEvent event) {
        // Accepts only city switch events of type 0, the same value onLocationClicked passes when
        // opening the selector.
        return event.getType() == 0;
    }

    @Override
    public void onStartupReady() {
        // The layout must be set before initViews touches bound views. Locating comes last because
        // its callback reaches setCity, which needs the adapter and stateView that initViews
        // creates.
        setContentView(R.layout.car_nearby_state_activity);
        initViews();
        startLocating();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cityChangeModel != null) {
            cityChangeModel.onDestroy();
            cityChangeModel = null;
        }
    }

    @Override
    public void renderNearbyStates(List<NearbyStateBean> beanList, int currentPage) {
        showStateLoading();
        // Both the refresh spinner and the load-more footer are stopped on every page, so
        // whichever request started this call ends cleanly.
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadComplete();

        // Page 1 replaces everything and shows the empty state when no items come back. A later
        // page appends, so page 3 with no items leaves the list unchanged.
        if (currentPage == 1) {
            nearbyStateAdapter.replaceItems(beanList);
            if (IYourSuvUtil.isListEmpty(beanList)) {
                showStateEmpty();
            }
        } else {
            nearbyStateAdapter.addItems(beanList);
        }
        // An empty page marks the end and stops further load-more calls; a non-empty page turns
        // them back on.
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(beanList));
    }

    @OnClick(R.id.location_tv)
    public void onLocationClicked(View view) {
        NavigatorUtil.openLocCitySelWithFlag(this, 0, true);
    }

    @OnClick(R.id.title_back_img)
    public void onTitleBackClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // true restarts paging from the first page for the stored city.
        getPresenter().loadList(true, currentCity);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadList(false, currentCity);
    }

    public final void startLocating() {
        // The callback goes through the static updateCity helper, which simply calls setCity on
        // this activity.
        LocationManager.locate(this, new LocationManager.OnCityGotListener() {

            @Override
            public void onCityGot(@NonNull LocationCityBean city) {
                updateCity(CarNearbyStateActivity.this, city);
            }
        });
    }

    public final void initViews() {
        cityChangeModel = new CityChangeModel(this);
        cityChangeModel.setOnCityChangeListener(this);

        mTitleLayout.setBackgroundResource(R.color.color_ffffff);
        mTitleNameTv.setText(R.string.nearby_dealer_state);
        // Assigns the inherited stateView that the showState methods use.
        stateView = StateView.inject(this, true);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Converts a 10dp gap to pixels; a divider colour of 0 leaves the gap transparent.
        int space = ScreenUtil.dip2px(this, 10.0f);
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(this)
                .thickness(space)
                .lastLineVisible(true)
                .setDividerColor(0)
                .create());
        mRecyclerView.setLayoutManager(layoutManager);
        nearbyStateAdapter = new CarNearbyStateAdapter(this);
        mRecyclerView.setAdapter(nearbyStateAdapter);
    }

    @Override
    public void selectedCityChanged(@NonNull LocationCityBean city) {
        setCity(city);

    }

    public final void setCity(LocationCityBean city) {
        // A null city is ignored, so the previous city and list stay on screen.
        if (city == null) {
            return;
        }
        currentCity = city;
        showStateContent();
        getPresenter().loadList(true, city);
        if (mLocationTv != null) {
            mLocationTv.setText(city.getCityName());
        }
    }

    public static void updateCity(CarNearbyStateActivity activity, LocationCityBean cityBean) {
        activity.setCity(cityBean);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Built on first use, which is the call in onCreate, and reused by every later call.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this) ;
        }
        return dvtActivityDelegate;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState) ;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the delegate only after the base class has handled them.
        getDvtActivityDelegate().onPause() ;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume() ;
    }
}
