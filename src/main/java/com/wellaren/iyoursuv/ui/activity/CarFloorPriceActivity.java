/*
 * Shows dealer quoted prices for a car series, filtered by the chosen car models and city, and
 * lets the user pick a sort order, select dealers and open an inquiry form. setUpViewAndData
 * builds the views and reads the intent extras into mCurCarModelSeledIdList.
 * startAmapAndRqtFloorPrice then either waits for a fresh position through LocationManager's
 * callback or reads a cached one, and asks the presenter for the first page. The presenter answers
 * through resultGetDealerFloorPrice and resultGetFloorPriceOnlyExistDealer, which fill the list
 * and the two model-filter adapters. Which filter panel is open is kept as an Integer tag on
 * mCondsSelectorsLayout, and a city change from a dialog or an EventBus event reruns the whole
 * query.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarFloorPriceComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFloorPriceComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.CarDealerQuotedPriceBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.MapLocationBean;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarFloorPricePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarFloorPriceAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarFloorPriceSelectorAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarFloorPriceView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.TipsView;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the list's load-more listener, so paging callbacks and
 * query results all arrive here.
 */
@NBSInstrumented
public class CarFloorPriceActivity extends ObroNoNoStateActivity<CarFloorPriceView, CarFloorPricePresenter>
        implements CarFloorPriceView, LoadMoreListView.OnLoadMoreListener, TraceFieldInterface {

    /**
     * Intent extra keys written by getCallingIntent and read back in initData; the model key
     * carries a comma-separated string of ids.
     */
    private static final String CAR_MODEL_IDS = "car_model_ids";
    private static final String CAR_SERIES_ID = "car_series_id";
    private static final String CAR_SERIES_NAME = "car_series_name";

    /**
     * Tag value for the model filter panel and the mode passed to the model selector adapters;
     * NONE_SELECT (-1) and ORDER_SELECT (2) are the other tag values.
     */
    public static final int MODELS_SELECT = 0x1;


    /**
     * Built in injectDependencies; createPresenter reads it, so injection has to run before the
     * presenter is created.
     */
    private CarFloorPriceComponent mCarFloorPriceComponent;
    private CarFloorPriceAdapter mCarFloorPriceAdapter;

    /**
     * Holds every model returned with the page-one dealer result; it is shown when the
     * total-options tab is selected.
     */
    private CarFloorPriceSelectorAdapter mModelsSelAdapter;

    //仅含有经销商的车型
    private CarFloorPriceSelectorAdapter mModelsExistDealersSelAdapter;
    /**
     * Set only when resultGetFloorPriceOnlyExistDealer gets a non-null result; until then each new
     * position fix requests the dealer-only model list again.
     */
    private boolean mHaveGotModelsExistDealers;

    /**
     * Created lazily in initCondSelAnim: the "out" animation is played when a panel opens, the
     * "in" animation when it closes, and the end of the closing one resets the panel through
     * initCondsLayout(false).
     */
    private Animation mCondSelectorInAnim;
    private Animation mCondSelectorOutAnim;
    /**
     * One rotation animator shared by both arrow images; playTriangleAnim retargets it and sets
     * its start and end angles before every run.
     */
    private ObjectAnimator mTriangleRotateAnim;
    /**
     * Message codes sent by the worker thread in checkShowLocationDialog and handled in UIHandler.
     */
    private static final int SHOW_GET_LOCATION_DIALOG = 0x1;
    private static final int SHOW_GUIDE_LOCATE_DIALOG = 0x2;

    /**
     * Holds the activity through a weak reference so queued messages cannot keep it alive;
     * mLocationCityBean is set by the worker thread before it sends SHOW_GET_LOCATION_DIALOG.
     */
    class UIHandler extends Handler {
        private final WeakReference<CarFloorPriceActivity> mActivityRef;
        private LocationCityBean mLocationCityBean;

        UIHandler(CarFloorPriceActivity activity) {
            mActivityRef = new WeakReference<CarFloorPriceActivity>(activity);
        }

        public void setLocationCityBean(LocationCityBean locationCityBean) {
            mLocationCityBean = locationCityBean;
        }

        @Override
        public void handleMessage(Message msg) {
            CarFloorPriceActivity activity = mActivityRef.get();
            // Dialogs are opened only while the activity still exists and is not finishing.
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case SHOW_GET_LOCATION_DIALOG:
                        activity.showGetLocationDialog(mLocationCityBean);
                        break;
                    case SHOW_GUIDE_LOCATE_DIALOG:
                        activity.showGuideLocateDialog();
                        break;
                }
            } else {
                // A null token removes every pending callback and message, so nothing else queued
                // on this handler runs for a dead activity.
                this.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Created in initView and set to null in onDestroy; the worker thread checks it for null
     * before posting.
     */
    private UIHandler mHandler;

    //经销商报价条目选中的车型列表
    private List<Integer> mCurCarModelSeledIdList = new ArrayList<Integer>();


    /**
     * carModelIdStr is split on commas in initData, so "12,15" selects models 12 and 15; a null or
     * empty string leaves the selection empty, and showModelSelector then picks the first returned
     * model.
     */
    public static Intent getCallingIntent(Context context, String carModelIdStr, int carSeriesId, String carSeriesName) {
        Intent intent = new Intent(context, CarFloorPriceActivity.class);
        intent.putExtra(CAR_MODEL_IDS, carModelIdStr);
        intent.putExtra(CAR_SERIES_ID, carSeriesId);
        intent.putExtra(CAR_SERIES_NAME, carSeriesName);
        return intent;
    }

    @Override
    public CarFloorPricePresenter createPresenter() {
        // The presenter comes from the Dagger component, which holds its dependencies.
        return mCarFloorPriceComponent.carFloorPricePresenter();
    }

    @Override
    protected void injectDependencies() {
        // The component combines the application component and this activity's module, then
        // injects this activity's fields.
        mCarFloorPriceComponent = DaggerCarFloorPriceComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mCarFloorPriceComponent.inject(this);
    }

    /**
     * Fixed page key this activity reports for statistics.
     */
    protected String getStatisticPage() {
        return "inquiry_dealer_list";
    }

    @Override
    protected void setUpViewAndData() {
        // The order matters: initLocation must create mLocationManager before initData calls
        // startAmapAndRqtFloorPrice, and initView must create the adapters and the handler that
        // initData and the location check use.
        setContentView(R.layout.car_floor_price_activity);
        initLocation();
        initView();
        initListHeader();
        initData();
        loadAds("global_car_series_car_model_inquiry");
    }

    private LocationManager mLocationManager;
    private LocationCityBean mCurLocCityBean;

    private void initLocation() {
        // Runs when a fresh position arrives and repeats the cached branch of
        // startAmapAndRqtFloorPrice with the new coordinates.
        Ret1C1pListener<MapLocationBean> locListener = new Ret1C1pListener<MapLocationBean>() {
            @Override
            public void callBack(MapLocationBean mapLocationBean) {
                final double recLatitude = mapLocationBean.getLatitude();
                final double recLongitude = mapLocationBean.getLongitude();
                // Fills the current city only the first time, when mCurLocCityBean is still null.
                initLocationData();
                // The page id is reset before each new query, so the answer is handled as page 1
                // and replaces the list.
                presenter.resetPageId();
                presenter.getDealerFloorPrice(mCurLocCityBean, mCurCarModelSeledIdList, recLatitude, recLongitude);
                if (!mHaveGotModelsExistDealers) {
                    presenter.getFloorPriceOnlyExistDealer(mCurCarModelSeledIdList, recLatitude, recLongitude);
                }
            }
        };
        // Only startAmapAndRqtFloorPrice starts the locator; each fix reaches locListener.
        mLocationManager = new LocationManager(this, locListener);
    }

    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.agree_tip_tv)
    TextView mAgreeTipTv;
    /**
     * Paged dealer list; setCanLoadMore is switched in resultGetDealerFloorPrice from the size of
     * each page.
     */
    @BindView(R.id.car_floor_price_listview)
    LoadMoreListView mCarFloorPriceListView;
    /**
     * Overlay shown over the list when page one returns no dealers or no result.
     */
    @BindView(R.id.no_dealer_tip_layout)
    LinearLayout mNoDealerTipLayout;
    @BindView(R.id.no_dealer_tip_tv)
    TextView mNoDealerTipTv;
    @BindView(R.id.reset_claim_layout)
    LinearLayout mResetClaimLayout;

    @BindView(R.id.shade_view)
    View mShadeView;
    /**
     * Container of the filter panel; its tag holds the open panel type and is read by every click
     * and animation path.
     */
    @BindView(R.id.conds_selectors_layout)
    LinearLayout mCondsSelectorsLayout;
    /**
     * One ListView whose adapter is swapped between the two model adapters and the sort adapter.
     */
    @BindView(R.id.selector_listview)
    ListView mSelectorListview;
    @BindView(R.id.selector_tab_layout)
    LinearLayout mSelectorTabLayout;
    @BindView(R.id.empty_view)
    TipsView mEmptyView;

    /**
     * Close icon, shown only for the sort panel; the model panel shows reset and confirm buttons
     * instead.
     */
    @BindView(R.id.btn_handle_close_img)
    ImageView mBtnHandlerCloseImg;
    /**
     * Inquiry button; its text shows the number of selected dealers through
     * changeQPriceNowBtnState.
     */
    @BindView(R.id.question_price_now_tv)
    TextView mQPriceNowTv;

    /**
     * Header line made visible only when the result reports isNoDealer.
     */
    private TextView mHeaderTipTv;

    @BindView(R.id.see_other_car_models_tv)
    TextView mSeeOtherCarsTv;

    @BindView(R.id.list_layout)
    FrameLayout mListLayout;

    @BindView(R.id.model_tv)
    TextView mModelsTv;
    @BindView(R.id.model_tri_img)
    ImageView mModelsTriImg;


    /**
     * These two tabs decide which model adapter the panel uses; claim, reset and
     * switchCondsSelState all read mTotalOptionsTv.isSelected().
     */
    @BindView(R.id.total_options_tv)
    TextView mTotalOptionsTv;

    @BindView(R.id.dealer_options_tv)
    TextView mDealerOptionsTv;

    /**
     * Bound to color_tv in the layout, but it shows the brief label of the current sort choice.
     */
    @BindView(R.id.color_tv)
    TextView mOrderTv;
    @BindView(R.id.color_tri_img)
    ImageView mOrderTriImg;

    /**
     * Disabled and its arrow hidden when page one has no dealers, so the sort panel cannot be
     * opened then.
     */
    @BindView(R.id.color_sel_layout)
    LinearLayout mOrderLayout;
    public static final int ORDER_SELECT = 0x2;
    private CarFloorPriceSelectorAdapter mOrderSelAdapter;


    private void initView() {
        // The EventBus registration made here is undone in onDestroy through onDestroyEventBus.
        initEventBus();
        toast = new CommonToast(this);
        // The state view is attached to the list container; setLoadingDialogVisible switches its
        // states.
        stateView = StateView.inject(mListLayout, false);

        mTitleLayout.setBackgroundResource(R.color.color_ffffff);
        mTitleNameTv.setText(R.string.latest_floor_price);

        String agree = getResources().getString(R.string.agree_info_protected_tips);
        mAgreeTipTv.setText(Html.fromHtml(agree));
        // Must exist before initData, because the location check it triggers posts through this
        // handler.
        mHandler = new UIHandler(this);

        // Scrolling to the end calls onLoadMore2.
        mCarFloorPriceListView.setOnLoadMoreListener(this);
        mSelectorListview.setEmptyView(mEmptyView);

        // Selects the total-options tab by default; mModelsSelAdapter is still null at this point,
        // so the real adapter is attached later, when switchCondsSelState opens the model panel.
        onTotalOptionsClick();
        // Returning true consumes every touch, so taps on the overlay do not reach the list below
        // it.
        mNoDealerTipLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //拦截触摸事件，不透传给下层
                return true;
            }
        });

        mCarFloorPriceAdapter = new CarFloorPriceAdapter(this);
        mCarFloorPriceListView.setAdapter(mCarFloorPriceAdapter);

        // State 1 turns dealer selection on and hides the see-other-models button.
        switchQuestionPriceState(1);
        // The adapter reports how many dealers are checked, and the button text follows that
        // count.
        mCarFloorPriceAdapter.setDealerSeledNumListener(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer i) {
                changeQPriceNowBtnState(i);
            }
        });

        //筛选器初始化
        initCondsLayout(true);
        // Both model adapters use MODELS_SELECT; this one is filled from the page-one result, the
        // next only from the dealer-only query.
        mModelsSelAdapter = new CarFloorPriceSelectorAdapter(this, MODELS_SELECT);
        mModelsExistDealersSelAdapter = new CarFloorPriceSelectorAdapter(this, MODELS_SELECT);

        mOrderSelAdapter = new CarFloorPriceSelectorAdapter(this, ORDER_SELECT);
        // The sort list is fixed and local, built by genOrderDataList.
        mOrderSelAdapter.replaceList(genOrderDataList());

        // When a sort choice is tapped, a new query runs only if changeOrderType returns true, but
        // the label always updates. The tag is still ORDER_SELECT, so
        // showCondSelector(ORDER_SELECT) computes willShow as false and the panel closes.
        mOrderSelAdapter.setOrderTypeSeledListener(new Ret1C1pListener<CarModelBean>() {
            @Override
            public void callBack(CarModelBean carModelBean) {
                if (presenter.changeOrderType(carModelBean.getId())) {
                    startAmapAndRqtFloorPrice();
                }
                mOrderTv.setText(carModelBean.getBrief());
                //播放动画
                showCondSelector((Integer) mCondsSelectorsLayout.getTag());
            }
        });
    }

    /**
     * The header holds one tip that is always visible and mHeaderTipTv, which stays hidden until a
     * result reports isNoDealer. As a list header it sits at position 0, above the dealer rows.
     */
    private void initListHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.no_dealer_tip_headerview, null);
        mHeaderTipTv = (TextView)ButterKnife.findById(headerView, R.id.tip_tv);
        TextView haveDealerTipTv = (TextView)ButterKnife.findById(headerView, R.id.one_tip_tv);
        haveDealerTipTv.setVisibility(View.VISIBLE);
        mHeaderTipTv.setVisibility(View.GONE);
        mCarFloorPriceListView.addHeaderView(headerView);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String carSeriesName = intent.getStringExtra(CAR_SERIES_NAME);
            // The series name becomes the title and is handed to both model adapters through
            // setToDelCarSeriesName.
            if (LocalTextUtil.isNotEmpty(carSeriesName)) {
                mTitleNameTv.setText(carSeriesName);
                mModelsSelAdapter.setToDelCarSeriesName(carSeriesName);
                mModelsExistDealersSelAdapter.setToDelCarSeriesName(carSeriesName);
            }

            // A missing extra gives series id 0; a positive id from the page-one result replaces
            // it later.
            int carSeriesId = intent.getIntExtra(CAR_SERIES_ID, 0);
            presenter.setCarSeriesId(carSeriesId);

            String carModelIds = intent.getStringExtra(CAR_MODEL_IDS);
            if (LocalTextUtil.isNotEmpty(carModelIds)) {
                // Each piece is parsed on its own, so "12,abc,15" yields [12, 15]. The bad piece
                // throws, is printed and is skipped; " 15" with a space also throws. Duplicates
                // such as "12,12" are kept here, but showModelSelector adds each matching model
                // only once.
                String[] carModelIdArr = carModelIds.split(",");
                if (carModelIdArr != null) {
                    for (int i = 0; i < carModelIdArr.length; i++) {
                        try {
                            int carModelId = Integer.valueOf(carModelIdArr[i]);
                            mCurCarModelSeledIdList.add(carModelId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        //开始定位并查询经销商报价
        startAmapAndRqtFloorPrice();

        // Without a network the empty state is shown, even though the query above has already been
        // started.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            this.showStateEmpty();
        }
    }

    /**
     * The state view is switched first; the presenter's page result switches it back.
     */
    private void startAmapAndRqtFloorPrice() {
        setLoadingDialogVisible(true);
        // When a new fix is needed the query waits for locListener; otherwise it runs at once with
        // the cached coordinates.
        if (LocationManager.checkNeedRelocate()) {
            mLocationManager.startLocate();
        } else {
            // The cached location is used directly, so a result is expected from the cache
            // whenever no relocation is needed.
            MapLocationBean mapLocationBean = LocationManager.getLocationFromCache();
            double recLatitude = mapLocationBean.getLatitude();
            double recLongitude = mapLocationBean.getLongitude();
            initLocationData();
            presenter.resetPageId();
            presenter.getDealerFloorPrice(mCurLocCityBean, mCurCarModelSeledIdList, recLatitude, recLongitude);
            // The dealer-only model list is requested again until one non-null answer has arrived.
            if (!mHaveGotModelsExistDealers) {
                presenter.getFloorPriceOnlyExistDealer(mCurCarModelSeledIdList, recLatitude, recLongitude);
            }
        }
    }

    @Override
    public void onLoadMore2() {
        // The next page comes back through resultGetDealerFloorPrice with a page number other than
        // 1.
        presenter.loadMoreDealerFloorPrice();
    }

    @Override
    public void resultGetFloorPriceOnlyExistDealer(CarDealerResult carDealerResult) {
        // A null result leaves mHaveGotModelsExistDealers false, so the next query asks again.
        if (carDealerResult != null) {
            mHaveGotModelsExistDealers = true;
            List<CarModelBean> items = carDealerResult.getCarModels();
            List<Integer> carSerIds = new ArrayList<Integer>();
            // An empty id list is passed, so no model in this adapter starts out selected.
            mModelsExistDealersSelAdapter.replaceList(items, carSerIds);
        }
    }

    @Override
    public void resultGetDealerFloorPrice(CarDealerResult carDealerResult, int page) {
        setLoadingDialogVisible(false);
        // Load-more is marked complete for every page, including failed ones.
        mCarFloorPriceListView.onLoadMoreComplete();
        List<CarDealerQuotedPriceBean> items = null;
        // A null result shows the no-dealer overlay only on page 1; a null later page only ends
        // loading and leaves setCanLoadMore as it was.
        boolean needShowNoDealerTipLayout = (carDealerResult == null) && page == 1;

        if (carDealerResult != null) {
            items = carDealerResult.getCarDealerQuotedPrices();

            if (page == 1) {
                // Only a positive series id from the server replaces the one taken from the
                // intent.
                if(carDealerResult.getSeriesId() > 0){
                    presenter.setCarSeriesId(carDealerResult.getSeriesId());
                }
                mOrderLayout.setEnabled(true);
                mOrderTriImg.setVisibility(View.VISIBLE);
                mOrderTv.setText(presenter.getCurOrderStr());

                mQPriceNowTv.setText(R.string.ques_price_quickly);

                mNoDealerTipLayout.setVisibility(View.GONE);

                // Must run before replaceList: showModelSelector returns early when the adapter
                // already has rows, so only a first load with an empty list rebuilds the model
                // filter.
                showModelSelector(carDealerResult);

                mCarFloorPriceAdapter.replaceList(items);
                // Scrolls back to the top, which is the header row.
                mCarFloorPriceListView.setSelection(0);

                //条目为空处理
                if (items == null || items.isEmpty()) {
                    needShowNoDealerTipLayout = true;
                }

                //显示经销商不足的提示
                if (carDealerResult.isNoDealer()) {
                    mHeaderTipTv.setVisibility(View.VISIBLE);
                    mCarFloorPriceListView.setCanLoadMore(false);
                } else {
                    mHeaderTipTv.setVisibility(View.GONE);
                    // A full page may have more after it. With a page size of 20, 20 items keep
                    // load-more on and 13 items turn it off.
                    if (items != null && items.size() >= carDealerResult.getPageSize()) {
                        mCarFloorPriceListView.setCanLoadMore(true);
                    } else {
                        mCarFloorPriceListView.setCanLoadMore(false);
                    }
                }
            } else {
                //分页处理
                mCarFloorPriceAdapter.addMoreList(items);
                // The same full-page test decides whether the next page is requested.
                if (items != null && items.size() >= carDealerResult.getPageSize()) {
                    mCarFloorPriceListView.setCanLoadMore(true);
                } else {
                    mCarFloorPriceListView.setCanLoadMore(false);
                }
            }
        }

        // The overlay state disables sorting, shows a dash, and turns dealer selection off through
        // state 0.
        if (needShowNoDealerTipLayout) {
            checkNet();
            mOrderLayout.setEnabled(false);
            mOrderTriImg.setVisibility(View.GONE);
            mOrderTv.setText("—");
            String msg = getResources().getString(R.string.no_dealer_tip_one);
            mNoDealerTipTv.setText(Html.fromHtml(msg));
            mNoDealerTipLayout.setVisibility(View.VISIBLE);
            switchQuestionPriceState(0);
            // switchQuestionPriceState(0) has just shown the see-other-models button; it is hidden
            // again when there are no models to switch to.
            if (!mModelsSelAdapter.isEmpty()) {
                mQPriceNowTv.setText(R.string.ques_price_quickly);
                mSeeOtherCarsTv.setVisibility(View.VISIBLE);
            } else {
                String text = getResources().getString(R.string.ques_price_quickly_html);
                mQPriceNowTv.setText(Html.fromHtml(text));
                mSeeOtherCarsTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the selected model ids from the models the server returned. With selection [12] and
     * models [10, 12, 14] it keeps [12]. With an empty selection it takes the first model, [10].
     * With [99] nothing matches, the selection becomes empty and the label reads as zero models.
     */
    private void showModelSelector(CarDealerResult carDealerResult) {
        //已有报价数据时不刷新车型筛选
        if (!mCarFloorPriceAdapter.isEmpty()) {
            return;
        }
        final List<CarModelBean> carModelBeenList = carDealerResult.getCarModels();
        final List<Integer> tempCurSelCarModels = new ArrayList<Integer>();
        if (mCurCarModelSeledIdList.isEmpty()) {
            if (carModelBeenList != null && !carModelBeenList.isEmpty()) {
                CarModelBean carModelBean = carModelBeenList.get(0);
                if (carModelBean != null) {
                    int carModelId = carModelBean.getId();
                    tempCurSelCarModels.add(carModelId);
                }
            }
        } else {
            if (carModelBeenList != null) {
                for (CarModelBean carModelBean : carModelBeenList) {
                    if (carModelBean != null && mCurCarModelSeledIdList.contains(carModelBean.getId())) {
                        tempCurSelCarModels.add(carModelBean.getId());
                    }
                }
            }
        }

        // The field is replaced rather than edited, so any ids the server did not return are
        // dropped.
        mCurCarModelSeledIdList = tempCurSelCarModels;
        mModelsSelAdapter.replaceList(carModelBeenList, tempCurSelCarModels);
        switchModelsTvState();
    }

    @OnClick({R.id.reset_tv, R.id.claim_tv})
    public void onResetClaimClick(View view) {
        switch (view.getId()) {
            case R.id.reset_tv:
                // Resets only the panel whose type is in the tag; the sort panel has no reset.
                resetSelectorFully((Integer) mCondsSelectorsLayout.getTag());
                break;
            case R.id.claim_tv:
                //合并临时选中的车型后重新查询
                if (mTotalOptionsTv.isSelected()) {
                    List<Integer> seledIds = mModelsSelAdapter.getTempCarSeledIdList();
                    if (seledIds == null || seledIds.isEmpty()) {
                        showToast("您未选中任何车型");
                        return;
                    }
                    mCurCarModelSeledIdList = mModelsSelAdapter.mergeTempToRealCarSeledIdList();
                } else {
                    List<Integer> seledIds = mModelsExistDealersSelAdapter.getTempCarSeledIdList();
                    if (seledIds == null || seledIds.isEmpty()) {
                        showToast("您未选中任何车型");
                        return;
                    }
                    mCurCarModelSeledIdList = mModelsExistDealersSelAdapter.mergeTempToRealCarSeledIdList();
                }
                // The new query runs before the label and the panel close, so the label reflects
                // the merged ids.
                startAmapAndRqtFloorPrice();
                switchModelsTvState();
                //播放动画
                showCondSelector((Integer) mCondsSelectorsLayout.getTag());
                break;
        }
    }

    @OnClick(R.id.shade_view)
    public void onShadeViewClick(View v) {
        // Passing false closes whichever panel is open, with its arrow rotating back.
        playSelectorAnim((Integer) mCondsSelectorsLayout.getTag(), false);
    }


    @OnClick({R.id.title_back_btn, R.id.model_sel_layout,
            R.id.see_other_car_models_tv, R.id.question_price_now_tv, R.id.color_sel_layout})
    public void onResClicked(View v){
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;

            case R.id.see_other_car_models_tv:
                showCondSelector(MODELS_SELECT);
                break;

            case R.id.question_price_now_tv:
                addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("inquiry_data",
                        "inquiry"));

                // The visible overlay means no dealer list is on screen, so the inquiry goes on
                // without dealer ids.
                if (mNoDealerTipLayout.getVisibility() == View.VISIBLE) {
                    msgQuesPrice(true);
                } else {
                    msgQuesPrice(false);
                }
                break;


            //筛选器切换
            case R.id.model_sel_layout:
                showCondSelector(MODELS_SELECT);
                break;

            case R.id.color_sel_layout:
                showCondSelector(ORDER_SELECT);
                break;
        }
    }

    /**
     * Only the model panel's temporary choices are cleared, on the adapter chosen by the active
     * tab.
     */
    private void resetSelectorFully(int condSelectorType) {
        if (condSelectorType == MODELS_SELECT) {
            if (mTotalOptionsTv.isSelected()) {
                mModelsSelAdapter.resetCarSelState();
                mModelsSelAdapter.notifyDataSetChanged();
            } else {
                mModelsExistDealersSelAdapter.resetCarSelState();
                mModelsExistDealersSelAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Closes the panel and marks it closed by setting the tag to NONE_SELECT. After a closing
     * animation (isInit false) it also resets the labels and arrows through switchCondsSelState.
     */
    private void initCondsLayout(boolean isInit) {
        mCondsSelectorsLayout.setTag(NONE_SELECT);
        mCondsSelectorsLayout.setVisibility(View.GONE);
        mShadeView.setVisibility(View.GONE);

        if (! isInit) {
            switchCondsSelState(NONE_SELECT);
        }
    }

    /**
     * Tapping the type that is already open closes it. Tapping a different type, or any type while
     * the panel is closed, switches state and opens it. For example, with MODELS_SELECT open,
     * tapping the sort label opens the sort panel and tapping the model label closes the panel.
     */
    private void showCondSelector(int condSelectorType) {
        int curSelState = (Integer) mCondsSelectorsLayout.getTag();
        boolean willShow = curSelState == NONE_SELECT || curSelState != condSelectorType;

        if (willShow) {
            switchCondsSelState(condSelectorType);
        }

        playSelectorAnim(condSelectorType, willShow);
    }

    /**
     * Both labels return to the normal color and both arrows to down-facing at 0 degrees before
     * the chosen panel is highlighted. NONE_SELECT stops after this reset.
     */
    private void switchCondsSelState(int condSelectorType) {
        //切换状态
        mCondsSelectorsLayout.setTag(condSelectorType);
        //重置
        mModelsTv.setTextColor(getResources().getColor(R.color.color_2b3d45));
        mOrderTv.setTextColor(getResources().getColor(R.color.color_2b3d45));

        mModelsTriImg.setRotation(0F);
        mModelsTriImg.setImageResource(R.mipmap.icon_arrow_down_gray);

        mOrderTriImg.setRotation(0F);
        mOrderTriImg.setImageResource(R.mipmap.icon_arrow_down_gray);

        if (condSelectorType == NONE_SELECT){
        } else if(condSelectorType == MODELS_SELECT){
            // For the model panel, syncCarSelState is called on the active tab's adapter before it
            // is attached to the shared ListView.
            if(mTotalOptionsTv.isSelected()){
                mModelsSelAdapter.syncCarSelState();
                mSelectorListview.setAdapter(mModelsSelAdapter);
            }else{
                mModelsExistDealersSelAdapter.syncCarSelState();
                mSelectorListview.setAdapter(mModelsExistDealersSelAdapter);
            }
            mSelectorTabLayout.setVisibility(View.GONE);
            mBtnHandlerCloseImg.setVisibility(View.GONE);
            mResetClaimLayout.setVisibility(View.VISIBLE);
            mModelsTv.setTextColor(getResources().getColor(R.color.color_c1));

        } else if (condSelectorType == ORDER_SELECT) {
            mSelectorListview.setAdapter(mOrderSelAdapter);
            mSelectorTabLayout.setVisibility(View.GONE);
            mResetClaimLayout.setVisibility(View.GONE);
            mBtnHandlerCloseImg.setVisibility(View.VISIBLE);
            mOrderTv.setTextColor(getResources().getColor(R.color.color_c1));
        }
    }

    /**
     * One selected id with a known name shows that name. Any other count, or a single id whose
     * name is empty, shows the count string: 3 ids fill seled_num_car_model with "3".
     */
    private void switchModelsTvState() {
        int size = mCurCarModelSeledIdList.size();
        if (size == 1) {
            int carId = mCurCarModelSeledIdList.get(0);
            String carName = mModelsSelAdapter.getCarModelNameById(carId);
            if (LocalTextUtil.isNotEmpty(carName)) {
                mModelsTv.setText(carName);
                return;
            }
        }
        String msg = getResources().getString(R.string.seled_num_car_model, size + "");
        mModelsTv.setText(Html.fromHtml(msg));
    }

    /**
     * The animations are built once, the first time a panel opens or closes, each lasting 200 ms.
     */
    private void initCondSelAnim() {
        if (mCondSelectorInAnim == null || mCondSelectorOutAnim == null || mTriangleRotateAnim == null) {
            mCondSelectorOutAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_out_anim);
            mCondSelectorOutAnim.setDuration(200L);

            mCondSelectorInAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_in_anim);
            mCondSelectorInAnim.setDuration(200L);
            mCondSelectorInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The shade disappears as soon as closing starts, so it does not cover the
                    // list while the panel slides away.
                    mShadeView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The tag stays on the closing type until the animation ends, and only then
                    // becomes NONE_SELECT.
                    initCondsLayout(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            mTriangleRotateAnim = new ObjectAnimator();
            mTriangleRotateAnim.setPropertyName("rotation");
            // These start values are replaced in playTriangleAnim before every run.
            mTriangleRotateAnim.setFloatValues(180F, 0F);
        }
    }

    private void playSelectorAnim(int condSelectorType, boolean willShow) {
        // A request to close a panel that is already gone does nothing.
        boolean needPlayAnim = willShow || (mCondsSelectorsLayout.getVisibility() != View.GONE);

        if (needPlayAnim) {
            // Switching between panels while one is visible rotates only the new arrow, without
            // sliding the panel again.
            if (willShow && mCondsSelectorsLayout.getVisibility() == View.VISIBLE) {
                playTriangleAnim(condSelectorType, willShow);
            } else {
                initCondSelAnim();
                playTriangleAnim(condSelectorType, willShow);
                if (willShow) {
                    // Shade and panel become visible before the opening animation starts, so it is
                    // seen from its first frame.
                    mShadeView.setVisibility(View.VISIBLE);
                    mCondsSelectorsLayout.setVisibility(View.VISIBLE);
                    mCondsSelectorsLayout.startAnimation(mCondSelectorOutAnim);
                } else {
                    mCondsSelectorsLayout.startAnimation(mCondSelectorInAnim);
                }
            }
        }
    }

    private void playTriangleAnim(int condSelectorType, boolean willShow) {
        initCondSelAnim();
        // With NONE_SELECT the animator keeps its previous target.
        if (condSelectorType == MODELS_SELECT) {
            mTriangleRotateAnim.setTarget(mModelsTriImg);
        } else if (condSelectorType == ORDER_SELECT) {
            mTriangleRotateAnim.setTarget(mOrderTriImg);
        }
        if(willShow){
            // Opening rotates the arrow from 0 to 180 degrees and closing rotates it back.
            mTriangleRotateAnim.setFloatValues(0F, 180F);
        }else{
            mTriangleRotateAnim.setFloatValues(180F, 0F);
        }
        mTriangleRotateAnim.start();
    }

    private void switchQuestionPriceState(int state) {
        // State 0 turns dealer selection off and shows the see-other-models button; state 1 turns
        // it on and hides it. Any other nonzero value turns selection on and leaves the button
        // alone.
        mCarFloorPriceAdapter.switchDealerSelectMode(state != 0);
        if (state == 0) {
            mSeeOtherCarsTv.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            mSeeOtherCarsTv.setVisibility(View.GONE);
        }
    }

    private void changeQPriceNowBtnState(int num) {
        // Zero or a negative count shows the plain label; 2 fills ques_price_quickly_num_dealers
        // with "2".
        if (num <= 0) {
            mQPriceNowTv.setText(R.string.ques_price_quickly);
        } else {
            String msg = getResources().getString(R.string.ques_price_quickly_num_dealers, num + "");
            mQPriceNowTv.setText(Html.fromHtml(msg));
        }

    }

    /**
     * With dealers on screen, at least one dealer and one model must be selected, or a toast
     * explains why nothing happens. With noDealer true both checks are skipped and an empty dealer
     * list is sent.
     */
    private void msgQuesPrice(boolean noDealer){
        List<Integer> dealerSeledIdList = new ArrayList<Integer>();
        if(!noDealer){
            dealerSeledIdList = mCarFloorPriceAdapter.getDealerSeledIdList();
            if(dealerSeledIdList == null || dealerSeledIdList.isEmpty()){
                showToast("请选择询价的经销商");
                return;
            }
            if(mCurCarModelSeledIdList.isEmpty()){
                showToast("请选择询价的车型");
                return;
            }

        }
        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("inquiry_dealer_list",
                "inquiry_data"));

        // The city goes to the form as JSON; with no current city an empty string is sent.
        String jsonStr = "";
        if (mCurLocCityBean != null) {
           jsonStr = JsonUtil.objectToJson(mCurLocCityBean);
        }
        //跳转到询价信息填写界面
        getNavigator().goCarPriceQuesInfoEditActivity(this, jsonStr, mCurCarModelSeledIdList, dealerSeledIdList);

    }

    @Override
    public void setLoadingDialogVisible(boolean visible) {
        // Called with true when a query starts and with false when page results arrive, switching
        // the state view between its content and loading states.
        if(visible){
            showStateContent();
        }else{
            showStateLoading();
        }
    }


    /**
     * Only a toast is shown; the caller carries on either way.
     */
    private void checkNet() {
        boolean netConnected = NetworkUtil.isNetworkAvailable(this);
        if (! netConnected) {
            showToastRes(R.string.network_error);
        }
    }


    /**
     * -1 cannot clash with MODELS_SELECT (1) or ORDER_SELECT (2).
     */
    private static final int NONE_SELECT = -1;
    /**
     * Builds the two fixed sort entries: id 1 is preselected and is the default; id 3 is the
     * second. The brief of the chosen entry is what mOrderTv shows.
     */
    private List<CarModelBean> genOrderDataList() {
        List<CarModelBean> result = new ArrayList<CarModelBean>();
        for (int state = 0; state < 2; state++) {
            CarModelBean carModelBean = new CarModelBean();
            if (state == 0) {
                carModelBean.setId(1);
                carModelBean.setSeled(true);
                carModelBean.setName("推荐");
                carModelBean.setBrief("推荐");
            } else if (state == 1) {
                carModelBean.setId(3);
                carModelBean.setName("距离从近到远");
                carModelBean.setBrief("距离");
            }
            result.add(carModelBean);
        }
        return result;
    }


    /**
     * Runs only until a city is set; later changes go through updateCurSeledCityData. The location
     * dialog check therefore runs at most once per activity, unless no city was ever found.
     */
    private void initLocationData() {
        if (mCurLocCityBean == null) {
            updateCurSeledCityData(LocationManager.getCacheLocationCity());
            checkShowLocationDialog();
        }
    }

    @OnClick(R.id.location_layout)
    public void onClick(View v) {
        // The click is wrapped in tracing enter and exit calls for the monitoring agent.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.location_layout:
                getNavigator().goLocCitySelActivity(this, 0, true);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void checkShowLocationDialog() {
        final LocationCityBean cacheLocationCity = LocationManager.getCacheLocationCity();
        final MapLocationBean curMapLocBean = LocationManager.getLocationFromCache();
        final String locationCity = curMapLocBean.getLocationCity();

        // Decided on the calling thread: a switch is offered only when the global flag allows it,
        // a located city is known, and it differs from the cached city's name. getCityName is
        // reached only when both earlier tests pass.
        boolean finalIsNeedShowLocateDialog =  MainActivity.isNeedLocateDialog() && LocalTextUtil.isNotEmpty(locationCity)
                && !cacheLocationCity.getCityName().equals(locationCity);

        //在子线程中检测，结果通过Handler通知界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker only builds the city bean and posts; both dialogs open on the main
                // thread through UIHandler. When the located city is known and matches the cached
                // one, nothing is sent.
                if (mHandler != null) {
                    if (finalIsNeedShowLocateDialog) {
                        LocationCityBean locationCityBean = new LocationCityBean();
                        locationCityBean.setId(curMapLocBean.getLocationCityId());
                        locationCityBean.setCityName(curMapLocBean.getLocationCity());
                        mHandler.setLocationCityBean(locationCityBean);
                        mHandler.sendEmptyMessage(SHOW_GET_LOCATION_DIALOG);
                    } else if (LocalTextUtil.isEmpty(locationCity)) {
                        mHandler.sendEmptyMessage(SHOW_GUIDE_LOCATE_DIALOG);
                    }
                }
            }
        }).start();
    }

    private void showGetLocationDialog(LocationCityBean locationCityBean) {
        if (!isFinishing()) {
            LocationManager.showGetLocationDialog(this,
                    locationCityBean, new Ret1C1pListener<LocationCityBean>() {
                        @Override
                        public void callBack(LocationCityBean locationCityBean) {
                            // Accepting the located city stores it and reruns the query with it.
                            updateCurSeledCityData(locationCityBean);
                            startAmapAndRqtFloorPrice();
                        }
                    });
        }
    }

    private void updateCurSeledCityData(LocationCityBean newLocationCityBean) {
        // A null city is ignored. Otherwise the city is cached, becomes current and is shown in
        // the label.
        if (newLocationCityBean != null) {
            LocationManager.putCacheLocationCity(newLocationCityBean);
            mCurLocCityBean = newLocationCityBean;
            if (mLocationTv != null) {
                mLocationTv.setText(newLocationCityBean.getCityName());
            }
        }

    }

    private void showGuideLocateDialog() {
        // The guide dialog opens only when LocationManager reports that it should.
        if (!isFinishing() && LocationManager.isGuideLocateDialogVisible()) {
            LocationManager.showGuideLocateDialog(this);
        }
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Only notify type 0 updates the city and reruns the query; other types are ignored.
     */
    public void onEventMainThread(ObroNoEvent.LocationCitySelectedEvent event) {
        if (event != null) {
            int notifyType = event.getNotifyType();
            switch (notifyType) {
                case 0:
                    updateCurSeledCityData(event.getLocationCityBean());
                    startAmapAndRqtFloorPrice();
                    break;
            }
        }
    }

    protected void onDestroyEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler makes a location-check thread that is still running skip posting.
        mHandler = null;

        onDestroyEventBus();
    }

    /**
     * The selected state set here is what claim, reset and switchCondsSelState read to choose
     * between the two model adapters.
     */
    @OnClick(R.id.total_options_tv)
    public void onTotalOptionsClick() {
        mDealerOptionsTv.setSelected(false);
        mDealerOptionsTv.setBackgroundResource(R.drawable.drawable_f7f7f7_2dp_stroke_shape);
        mDealerOptionsTv.setTextColor(getResources().getColor(R.color.color_2b3d45));

        mTotalOptionsTv.setSelected(true);
        mTotalOptionsTv.setBackgroundResource(R.drawable.drawable_ff6300_2dp_shape);
        mTotalOptionsTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        mSelectorListview.setAdapter(mModelsSelAdapter);
    }

    /**
     * Swaps the shared ListView to the models that have dealers; the tab colors mirror
     * onTotalOptionsClick.
     */
    @OnClick(R.id.dealer_options_tv)
    public void onDealerOptionsClick() {
        mTotalOptionsTv.setSelected(false);
        mTotalOptionsTv.setBackgroundResource(R.drawable.drawable_f7f7f7_2dp_stroke_shape);
        mTotalOptionsTv.setTextColor(getResources().getColor(R.color.color_2b3d45));

        mDealerOptionsTv.setSelected(true);
        mDealerOptionsTv.setBackgroundResource(R.drawable.drawable_ff6300_2dp_shape);
        mDealerOptionsTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        mSelectorListview.setAdapter(mModelsExistDealersSelAdapter);
    }

    @OnClick(R.id.agree_tip_tv)
    public void onAgreeTipClick() {
        // Opens the privacy statement page in the in-app web view.
        getNavigator().goWebDetailActivity(this, ShareUtil.getUserPrivacyUrl(), "用户个人信息保护声明");
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Lifecycle hooks report the activity name to the monitoring agent before calling the base
        // implementation.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
