/*
 * Builds a car series page from four requests started together and fills it in as each result
 * comes back. onStartupReady reads the intent extras, wires the pull-to-refresh and city listeners
 * and calls loadSeriesData, and both pulling to refresh and a city change call it again. The show
 * methods each fill their own part of the header. Tabs are built once, on the first usable tag
 * result, and kept across reloads; modelFragment and pagerAdapter let later clicks and results
 * reach those pages. refreshEnabled is shared by the app bar listener and the pages, which
 * together decide whether pulling is allowed.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.CarSeriesDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesDetailComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.CityChangeModel;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesMidBannerBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean;
import com.wellaren.iyoursuv.model.bean.HotWordBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarSeriesTagResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.QuotationStatusResult;
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarSeriesDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFMStatePagerAdapter;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.customview.OutwardCarView;
import com.wellaren.iyoursuv.ui.customview.banner.CarSeriesDetailBannerLayout;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.fragment.CarModelRefDealerFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesModelFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesRealTestFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesVideoFragment;
import com.wellaren.iyoursuv.ui.fragment.SeriesOwnerFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarSeriesDetailView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.List;

/**
 * Series page of the car library: the header (name, prices, pictures, 3D/AR entrances, the
 * series' ranks and groups) and one tab per tag the server gives (models, news, real tests,
 * dealers, videos, owners' views). The tabs' fragments take their presenters from this
 * activity's component.
 */
public class CarSeriesDetailActivity extends ObroNoNoStateActivity<CarSeriesDetailView, CarSeriesDetailPresenter>
        implements CarSeriesDetailView, HasComponent<CarSeriesDetailComponent>,
        CityChangeModel.OnCityChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra keys read back by parseIntentExtras; CAR_SERIES_ID is also the key of the extra sent
     * to the discount reminder page.
     */
    public static final String CAR_SERIES_ID = "car_series_id";
    public static final String CAR_SERIES_NAME = "car_series_name";
    public static final String STATS_ARGS = "stats_args";
    public static final String OPEN_TAB = "open_tab";
    public static final String TAB_TYPE = "tab_type";
    /**
     * Page whose ad shows as the footer of the tab lists.
     */
    public static final String BOTTOM_BANNER_AD_PAGE = "car_series_detail_bottom_banner";

    public ImageView mTitleBackImg;
    public ImageView mShareImg;
    public TextView mLocationTv;
    public ViewGroup mLocationLayout;
    public ViewGroup mTitleLayout;
    public View mTitleBg;
    public ViewGroup mPkLayout;
    public ImageView mPkImg;
    public TextView mPkRedDotTv;
    public ImageView mLikeBtn;
    public ImageView mDiscountRemindImg;
    public ImageView mNewEnergyMarkImg;
    public TextView mCarSeriesNameTv;
    public TextView mSeriesDescTv;
    public TextView mSubsidyPriceTv;
    public TextView mGuidePriceTv;
    public ViewGroup mSeriesInfoLayout;
    public CarSeriesDetailBannerLayout mHeaderBannerLayout;
    public ViewGroup mHeaderImgLayout;
    public TextView mPicNumTv;
    public ViewGroup mPicLibLayout;
    public ImageView mVideoEntranceImg;
    public ImageView mInnerArEntranceImg;
    public ImageView mOutwardArEntranceImg;
    public ViewGroup mBtnContainerLayout;
    public OutwardCarView mOutwardArView;
    public ViewGroup mCar3DLoadingLayout;
    public ImageView mLoading3DImg;
    public ProgressBar mProgress3DBar;
    public TextView mProgress3DTv;
    public ViewGroup mTurnTabView;
    public ViewGroup mParamConfigLayout;
    public TextView mParamConfigTv;
    public TextView mParamConfigDescTv;
    public ViewGroup mCFGroupLayout;
    public TextView mCFGroupTv;
    public TextView mCFGroupDescTv;
    public TextView mSaleVolumeRankDescTv;
    public TextView mSaleVolumeRankTv;
    public ViewGroup mSaleVolumeRankLayout;
    public TextView mBuyCarOnSaleDescTv;
    public TextView mBuyCarOnSaleTv;
    public ViewGroup mBuyCarOnSaleLayout;
    public ViewStub mNewEnergyParamsStub;
    public ViewStub mScoreStub;
    public ViewStub mRealTestStub;
    public ViewStub mAdStub;
    public ViewStub mAdGapStub;
    public SlidingTabLayout mTabLayout;
    public ViewPager mViewPager;
    public RelativeLayout mParentLayout;
    public AppBarLayout mAppBarLayout;
    public ImageView mSkeletonImg;
    public FrameLayout mFmContainer;

    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Built in injectDependencies and handed out by getComponent2; createPresenter reads it, so it
     * has to be set before that call.
     */
    public CarSeriesDetailComponent component;
    /**
     * Zero when the intent carries no id.
     */
    public int carSeriesId;
    /**
     * Starts as the intent's name and is replaced by the server's name when that is not empty; it
     * goes to the tab pages, the share title and the AR launches.
     */
    public String carSeriesName;
    /**
     * Keeps this default instance unless the intent carries non-empty stats JSON.
     */
    public StatArgsBean statArgsBean = new StatArgsBean();
    /**
     * Set when the page was opened on a given tab: the owners' view tab, on its sub tab tabType.
     */
    public boolean openTab;
    public int tabType;
    /**
     * Last detail that arrived; while null the AR clicks do nothing and showSeriesTags passes
     * group id 0 to the owners' page.
     */
    public CarSeriesDetailBean carSeriesDetailBean;
    /**
     * First ad of BOTTOM_BANNER_AD_PAGE, or null when that page has none.
     */
    public AdBean bottomBannerAd;
    /**
     * Non-null once tabs are built, which stops showSeriesTags from building them a second time.
     */
    public CommonFMStatePagerAdapter pagerAdapter;
    public CityChangeModel cityChangeModel;
    /**
     * Model tab page, kept so year choices and model list results reach it; stays null when no tag
     * refers to models.
     */
    public CarSeriesModelFragment modelFragment;
    /**
     * Activity-wide switch for pulling to refresh; a page can only narrow it, and
     * setRefreshEnabled changes it.
     */
    public boolean refreshEnabled = true;

    /**
     * Carries only id and name: with no stats extra the default StatArgsBean stays, and with no
     * OPEN_TAB the page opens on the default tag.
     */
    public static Intent getCallingIntent(Context context, String carSeriesName, int carSeriesId) {
        Intent intent = new Intent(context, CarSeriesDetailActivity.class);
        intent.putExtra(CAR_SERIES_ID, carSeriesId);
        intent.putExtra(CAR_SERIES_NAME, carSeriesName);
        return intent;
    }

    public static Intent newIntent(Context context, String carSeriesName, int carSeriesId,
                                   StatArgsBean statArgsBean) {
        Intent intent = getCallingIntent(context, carSeriesName, carSeriesId);
        // Stats travel as JSON text and are parsed back in parseIntentExtras.
        intent.putExtra(STATS_ARGS, JsonUtil.objectToJson(statArgsBean));
        return intent;
    }

    /**
     * tabType reaches the owners' view page only when openTab is true.
     */
    public static Intent newIntent(Context context, String carSeriesName, int carSeriesId,
                                   boolean openTab, int tabType, StatArgsBean statArgsBean) {
        Intent intent = newIntent(context, carSeriesName, carSeriesId, statArgsBean);
        intent.putExtra(OPEN_TAB, openTab);
        intent.putExtra(TAB_TYPE, tabType);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerCarSeriesDetailComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        // Fills this activity's injected fields from the same component that later serves the
        // presenter and the tab pages.
        component.injectCarSeriesDetailActivity(this);
    }

    @NonNull
    @Override
    public CarSeriesDetailPresenter createPresenter() {
        // Reads component, which only injectDependencies sets; called before it, this would throw
        // NullPointerException.
        return component.getCarSeriesDetailPresenter();
    }

    @Override
    public CarSeriesDetailComponent getComponent2() {
        return component;
    }

    @Override
    protected void onStartupReady() {
        // The layout must be set before any view lookup below.
        setContentView(R.layout.car_series_detail_activity);
        // Extras are read before carSeriesName is shown and before loadSeriesData uses
        // carSeriesId.
        parseIntentExtras();
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        // The listener reads only refreshEnabled and the offset, so each offset change overrides
        // whatever onRefreshStateChanged last set.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // pulling down refreshes only while the header is fully open
                mRefreshLayout.setEnabled(refreshEnabled && verticalOffset >= 0);
            }
        });
        mCarSeriesNameTv.setText(carSeriesName);
        mHeaderBannerLayout.initView(this);
        // The model reports city choices through selectedCityChanged; onDestroy releases it.
        cityChangeModel = new CityChangeModel(this);
        cityChangeModel.setOnCityChangeListener(this);
        // Shows the same city whose id loadSeriesData sends.
        mLocationTv.setText(LocationUtil.getCityDataBeanWithDef().getCityName());
        // Only the first ad is used; a null or empty list leaves bottomBannerAd null.
        List<AdBean> bottomAds = GlobalAdUtil.getPageAds(BOTTOM_BANNER_AD_PAGE);
        if (bottomAds != null && !bottomAds.isEmpty()) {
            bottomBannerAd = bottomAds.get(0);
        }
        loadSeriesData();
    }

    private void parseIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Missing extras fall back to id 0, no tab and sub tab 0; the name may be null.
        carSeriesId = intent.getIntExtra(CAR_SERIES_ID, 0);
        carSeriesName = intent.getStringExtra(CAR_SERIES_NAME);
        openTab = intent.getBooleanExtra(OPEN_TAB, false);
        tabType = intent.getIntExtra(TAB_TYPE, 0);
        String statsJson = intent.getStringExtra(STATS_ARGS);
        // Empty text and the literal text "null" are both skipped, keeping the default bean.
        if (LocalTextUtil.isNotEmpty(statsJson) && !"null".equals(statsJson)) {
            statArgsBean = JsonUtil.jsonToObject(statsJson, StatArgsBean.class);
        }
    }

    private void loadSeriesData() {
        // The city is read on every call, so a reload after a city switch sends the new id.
        int cityId = LocationUtil.getCityDataBeanWithDef().getId();
        // Only the detail request takes the city; the mini price request passes null as its second
        // argument.
        getPresenter().loadCarSeriesDetail(carSeriesId, cityId);
        getPresenter().loadQuotationStatus(carSeriesId);
        getPresenter().loadMiniPriceInfo(carSeriesId, null);
        getPresenter().loadSeriesMidBanner(carSeriesId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset let a repeated call skip the release.
        if (cityChangeModel != null) {
            cityChangeModel.onDestroy();
            cityChangeModel = null;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the header requests; the spinner stops when showSeriesDetail runs or a page
        // calls stopRefreshing.
        loadSeriesData();
    }

    /**
     * Called by the tab pages when their own reload is done.
     */
    public void stopRefreshing() {
        // Guarded because mRefreshLayout is only set in onStartupReady.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A page turns pulling to refresh off while it handles a sideways drag itself.
     */
    public void onRefreshStateChanged(boolean enabled) {
        if (mRefreshLayout != null) {
            // A page can turn pulling off on its own but can never turn it on while refreshEnabled
            // is false.
            mRefreshLayout.setEnabled(enabled && refreshEnabled);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        // Applies the value directly, ignoring the app bar offset until that offset next changes.
        refreshEnabled = enabled;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(enabled);
        }
    }

    public AdBean getBottomBannerAd() {
        return bottomBannerAd;
    }

    /**
     * The model page's year filter: the chosen year goes back to that page.
     */
    public void showYearSelect(List<String> yearNames) {
        // A null or empty list shows no dialog.
        if (yearNames == null || yearNames.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(yearNames.toArray(new String[0]), (dialog, which) -> {
                    // Without a model tab the choice is dropped.
                    if (modelFragment != null) {
                        modelFragment.selectYear(which);
                    }
                })
                .show();
    }

    @Override
    public boolean canReceiveEventBus(@NonNull ObroNoEvent.CitySwitchEvent citySwitchEvent) {
        // Only common city switches refresh this screen.
        return citySwitchEvent.getNotifyType() == ObroNoEvent.CitySwitchEvent.EVENT_COMMON;
    }

    @Override
    public void selectedCityChanged(LocationCityBean locationCityBean) {
        // Updates the label and reloads every request with the new city.
        mLocationTv.setText(locationCityBean.getCityName());
        loadSeriesData();
    }

    @Override
    public void showSeriesDetail(CarSeriesDetailBean bean) {
        // Stops the spinner whether or not the load worked.
        stopRefreshing();
        // A failed reload keeps the header already on screen; the error state shows only when
        // nothing has loaded yet.
        if (bean == null) {
            if (carSeriesDetailBean == null) {
                showStateError();
            }
            return;
        }
        carSeriesDetailBean = bean;
        // The placeholder image goes away on the first good result.
        mSkeletonImg.setVisibility(View.GONE);
        // An empty server name keeps the name from the intent.
        if (LocalTextUtil.isNotEmpty(bean.getCarSeriesName())) {
            carSeriesName = bean.getCarSeriesName();
        }
        mCarSeriesNameTv.setText(carSeriesName);
        mSeriesDescTv.setText(bean.getCarSeriesTypeName());
        mGuidePriceTv.setText(bean.getGuidePrice());
        // Each optional part is shown with its text when the server sent it and hidden otherwise,
        // so a reload can hide what an earlier result showed.
        if (LocalTextUtil.isNotEmpty(bean.getSubsidyPriceRange())) {
            mSubsidyPriceTv.setVisibility(View.VISIBLE);
            mSubsidyPriceTv.setText(bean.getSubsidyPriceRange());
        } else {
            mSubsidyPriceTv.setVisibility(View.GONE);
        }
        mNewEnergyMarkImg.setVisibility(bean.isNewEnergy() ? View.VISIBLE : View.GONE);
        mLikeBtn.setSelected(bean.isSelected());
        mPicNumTv.setText(String.valueOf(bean.getModelImagesNum()));
        // The banner gets the series id and image count before its image list.
        mHeaderBannerLayout.setCarSeriesId(carSeriesId, bean.getModelImagesNum());
        mHeaderBannerLayout.initBannerList(bean.getImageUrls());
        // Each AR entrance shows only when its uuid is present.
        mOutwardArEntranceImg.setVisibility(LocalTextUtil.isNotEmpty(bean.getArModelUuid())
                ? View.VISIBLE : View.GONE);
        mInnerArEntranceImg.setVisibility(LocalTextUtil.isNotEmpty(bean.getArInteriorUuid())
                ? View.VISIBLE : View.GONE);
        if (LocalTextUtil.isNotEmpty(bean.getParamConfigBrief())) {
            mParamConfigLayout.setVisibility(View.VISIBLE);
            mParamConfigDescTv.setText(bean.getParamConfigBrief());
        } else {
            mParamConfigLayout.setVisibility(View.GONE);
        }
        if (LocalTextUtil.isNotEmpty(bean.getCfGroupZoneName())) {
            mCFGroupLayout.setVisibility(View.VISIBLE);
            mCFGroupDescTv.setText(bean.getCfGroupZoneName());
        } else {
            mCFGroupLayout.setVisibility(View.GONE);
        }
        if (LocalTextUtil.isNotEmpty(bean.getRankName())) {
            mSaleVolumeRankLayout.setVisibility(View.VISIBLE);
            mSaleVolumeRankDescTv.setText(bean.getRankName());
        } else {
            mSaleVolumeRankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One tab per tag, in the server's order; the default tag (or, when opened on a tab, the
     * owners' view) is shown first.
     */
    @Override
    public void showSeriesTags(CarSeriesTagResult seriesTagResult) {
        // A null result, a null tag list, or tabs already built returns at once, so later tag
        // results leave the pages as they are.
        if (seriesTagResult == null || seriesTagResult.getCarSeriesTag() == null || pagerAdapter != null) {
            return;
        }
        pagerAdapter = new CommonFMStatePagerAdapter(getSupportFragmentManager());
        int currentItem = 0;
        // The group id comes from the detail only if the detail arrived first; otherwise the
        // owners' page gets 0.
        int cfGroupId = carSeriesDetailBean != null ? carSeriesDetailBean.getCfGroupZoneId() : 0;
        // currentItem is taken as getCount() before addFragment, which is the index the new page
        // will get. For tags models, news and owners with openTab set, currentItem ends at 2;
        // without openTab and with models as default, it is 0. If several tags are default, the
        // last one wins.
        for (CarSeriesTagBean tagBean : seriesTagResult.getCarSeriesTag()) {
            // Null tags get no tab.
            if (tagBean == null) {
                continue;
            }
            Fragment fragment;
            switch (tagBean.getRefContent()) {
                case CarSeriesTagBean.REF_CAR_MODEL:
                    modelFragment = CarSeriesModelFragment.Companion.newInstance(carSeriesId,
                            carSeriesName, tagBean.isDefault(), tagBean, statArgsBean);
                    fragment = modelFragment;
                    break;
                case CarSeriesTagBean.REF_NEWS:
                    fragment = CarSeriesNewsFragment.Companion.newInstance(carSeriesId, carSeriesName, tagBean);
                    break;
                case CarSeriesTagBean.REF_REAL_TEST:
                    fragment = CarSeriesRealTestFragment.Companion.newInstance(carSeriesId, tagBean);
                    break;
                case CarSeriesTagBean.REF_DEALER:
                    fragment = CarModelRefDealerFragment.Companion.newInstance(carSeriesId,
                            carSeriesName, tagBean, statArgsBean);
                    break;
                case CarSeriesTagBean.REF_VIDEO:
                    fragment = CarSeriesVideoFragment.Companion.newInstance(carSeriesId, tagBean);
                    break;
                case CarSeriesTagBean.REF_CAR_OWNER_VIEW:
                    fragment = SeriesOwnerFragment.Companion.newInstance(carSeriesId, cfGroupId,
                            tagBean, openTab ? tabType : 0);
                    if (openTab) {
                        currentItem = pagerAdapter.getCount();
                    }
                    break;
                // Unknown content types get no tab, and because continue also skips the default
                // check, they can never become the first page.
                default:
                    continue;
            }
            if (!openTab && tagBean.isDefault()) {
                currentItem = pagerAdapter.getCount();
            }
            pagerAdapter.addFragment(fragment, tagBean.getTagName());
        }
        // Keeps every page alive, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // The page is chosen last, once the adapter and tab strip are set.
        mViewPager.setCurrentItem(currentItem);
    }

    @Override
    public void showSeriesModelList(CarModelListResult modelListResult) {
        // The result itself is not read here; the model page only redraws, and nothing happens
        // without a model tab.
        if (modelFragment != null) {
            modelFragment.refreshModelAdapter();
        }
    }

    /**
     * Status 1: the city has dealers quoting this series, so the discount reminder is offered.
     */
    @Override
    public void showQuotationStatus(QuotationStatusResult quotationStateResult) {
        // A null result hides the reminder too.
        mDiscountRemindImg.setVisibility(quotationStateResult != null
                && quotationStateResult.getStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSeriesMiniPriceInfo(SeriesMiniPriceInfoResult miniPriceInfoResult) {
        // Hidden when there is no result or no lowest-priced model; otherwise the result's series
        // name fills the text.
        if (miniPriceInfoResult == null || miniPriceInfoResult.getMinPriceCarModel() == null) {
            mBuyCarOnSaleLayout.setVisibility(View.GONE);
            return;
        }
        mBuyCarOnSaleLayout.setVisibility(View.VISIBLE);
        mBuyCarOnSaleDescTv.setText(miniPriceInfoResult.getCarSeriesName());
    }

    /**
     * Result of a clue phone sent from this page.
     */
    @Override
    public void setSeriesLoading(boolean seriesLoading) {
        showToastRes(seriesLoading ? R.string.submit_success : R.string.submit_failed);
    }

    @Override
    public void showMidBanners(CommonListResult<CarSeriesMidBannerBean> carSeriesMidBannerBeanList) {
        // Only a non-empty list shows the area; its items are not bound here.
        mTurnTabView.setVisibility(carSeriesMidBannerBeanList != null
                && carSeriesMidBannerBeanList.getList() != null
                && !carSeriesMidBannerBeanList.getList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHotWords(List<? extends HotWordBean> hotWordList) {
        // this page shows no search words
    }

    public void onTitleBackClick() {
        finish();
    }

    public void onShareClicked() {
        // attr is only read; the values shared go into a new bean, made from its path and URL plus
        // the series id.
        WebPageShareBean attr = ShareModel.getShareDataInstance().getCarSeriesDetailWithDef();
        WebPageShareBean bean = new WebPageShareBean();
        bean.setMiniProgramPath(ShareUtil.appendCarId(attr.getPath(), carSeriesId));
        bean.setShareUrl(ShareUtil.appendPathSegment(attr.getShareUrl(), carSeriesId));
        // a configured title wins over one made from the series name
        bean.setShareTitle(LocalTextUtil.isNotEmpty(attr.getShareTitle()) ? attr.getShareTitle()
                : "【星河资讯】" + carSeriesName + "，点击查看车系详情");
        new CommonShareChannelDialog(this, bean).show();
    }

    public void onLocationClicked(View view) {
        NavigatorUtil.openLocCitySel(this);
    }

    /**
     * Swallows taps on layers that cover the page.
     */
    public void onSwallowTouch() {
    }

    public void onPKClicked() {
        NavigatorUtil.openChoseCarCompare(this, carSeriesId);
    }

    /**
     * Collects the series for the signed-in user.
     */
    public void onLikeBtnClicked(final View view) {
        // Signed-out users are sent to login and no request is made.
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            NavigatorUtil.openWannaPriceLogin(this);
            return;
        }
        // The request goes straight through the presenter's service, and its outcome comes back
        // through the subscriber.
        getPresenter().carNetService.collectCarSeries(carSeriesId)
                .subscribe(new ResponseSubscriber<CarCollectNetRqtResult>() {
                    @Override
                    public void onNext(CarCollectNetRqtResult result) {
                        // On success the tapped view is marked selected; a failure leaves it as it
                        // was.
                        view.setSelected(true);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        handleResultException(e);
                    }
                });
    }

    public void onDiscountRemindClicked() {
        Intent intent = new Intent(this, CarDiscountRemindActivity.class);
        // The target page reads the id under this class's key.
        intent.putExtra(CAR_SERIES_ID, carSeriesId);
        startActivity(intent);
    }

    public void onPicLibClicked(View view) {
        NavigatorUtil.openCarPicLib(this, carSeriesId, null);
    }

    /**
     * Goes to the video tab when the series has one.
     */
    public void onVideoEntranceClicked() {
        // Nothing happens before the tabs exist or when no page is a video page; otherwise the
        // first video page found is shown.
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            if (pagerAdapter.getItem(i) instanceof CarSeriesVideoFragment) {
                mViewPager.setCurrentItem(i);
                return;
            }
        }
    }

    public void onOutwardArClicked(View view) {
        // Needs the loaded detail for its AR uuid; until then the tap is ignored.
        if (carSeriesDetailBean == null) {
            return;
        }
        startActivity(ARModelActivity.getCallingIntent(this, carSeriesDetailBean.getArInteriorUuid(),
                carSeriesId, carSeriesName, true));
    }

    public void onArModelClicked(View view) {
        // Same rule as the other AR entrance: the tap is ignored until the detail has loaded.
        if (carSeriesDetailBean == null) {
            return;
        }
        startActivity(ARModelActivity.getCallingIntent(this, carSeriesDetailBean.getArModelUuid(),
                carSeriesId, carSeriesName));
    }
}
