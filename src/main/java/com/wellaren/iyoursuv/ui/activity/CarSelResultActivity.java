/*
 * Shows the car series that match a set of filter conditions and lets the user refine them through
 * sort, price and more-condition tabs. Conditions arrive as JSON in the start Intent and are
 * handed to the presenter. Every later change is written into the presenter's CarSelCondsBean
 * before a reload. Changes come from the tab fragments, the reset button or a
 * CarFilterCondChangedEvent on the EventBus. The presenter answers page by page through
 * showResultSeries. condType records which tab is open and drives tab toggling, swipe-back and the
 * back key. Tapping a series opens a right-hand drawer holding CarSelResultModelsFragment.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSelResultComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSelResultComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarSelResultPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarFilterSelectedCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSelResultAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CarFilterMoreFragment;
import com.wellaren.iyoursuv.ui.fragment.CarFilterPriceFragment;
import com.wellaren.iyoursuv.ui.fragment.CarFilterSortFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSelResultModelsFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFmManager;
import com.wellaren.iyoursuv.ui.view.CarSelResultView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:
 *  condType: 从那里触发的对话框，0表示按返回键或者点击阴影处。
 *  statArgs: 统计参数
 */
public class CarSelResultActivity extends ObroNoNoStateActivity<CarSelResultView,
        CarSelResultPresenter> implements CarSelResultView,
        LoadMoreListView.OnLoadMoreListener, HasComponent<CarSelResultComponent>,
        CarFilterSortFragment.OnClicksListener, CarFilterPriceFragment.OnClicksListener,
        CarFilterMoreFragment.OnClicksListener, IDvtActivity {

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.v_status_bar_bg)
    public View mStateBarBg;
    @BindView(R.id.tv_name)
    public TextView mTitleNameTv;
    @BindView(R.id.tv_right_txt)
    public TextView mTitleRightTv;
    @BindView(R.id.lv_car)
    public LoadMoreListView mListView;
    @BindView(R.id.fl_list)
    public FrameLayout mListLayout;

    @BindView(R.id.rlyt_sort) public ViewGroup mSortFmContainer;
    @BindView(R.id.rlyt_price) public ViewGroup mPriceFmContainer;
    @BindView(R.id.rlyt_more_condition) public ViewGroup mMoreCondFmContainer;
    @BindView(R.id.tv_sort) public TextView mSortTv;
    @BindView(R.id.tv_price) public TextView mPriceTv;
    @BindView(R.id.tv_more_condition) public TextView mMoreCondTv;
    @BindView(R.id.img_sort_tri) public ImageView mSortTriImg;
    @BindView(R.id.img_price_tri) public ImageView mPriceTriImg;
    @BindView(R.id.img_more_condition_tri) public ImageView mMoreCondTriImg;

    @BindView(R.id.rv_selected_cond) public RecyclerView mSelectedCondRV;

    /**
     * Built in onPreCreate, and also the source of the presenter. createPresenter therefore
     * depends on onPreCreate having run first.
     */
    public CarSelResultComponent component;
    /**
     * Created lazily by getDvtActivityDelegate. onCreate touches it before super.onCreate runs.
     */
    public DvtActivityDelegate delegate;
    public CarSelResultAdapter resultAdapter;
    public CarSelResultModelsFragment modelsFragment;

    public CarFilterSortFragment sortFragment;
    public CarFilterPriceFragment priceFragment;
    public CarFilterMoreFragment moreFragment;

    /**
     * These are the tab codes stored in condType. TYPE_CANCEL means no filter panel is open.
     * Shadow clicks, the close button, sort picks and confirmed price choices all return the
     * activity to that state.
     */
    private static final int TYPE_CANCEL = 0;
    private static final int TYPE_SORT = 1;
    private static final int TYPE_PRICE = 2;
    private static final int TYPE_MORE_CONDITION = 3;
    /**
     * Starts at TYPE_CANCEL, so the first back press finishes the activity unless the drawer or a
     * tab panel is open.
     */
    public int condType = TYPE_CANCEL;
    public CarFilterSelectedCondAdapter selectedCondAdapter;

    /**
     * Stays null when the Intent carries no stats_args. It is passed to the models fragment as it
     * is.
     */
    public StatArgsBean statArgs = null;

    @Override
    public CarSelResultComponent getComponent2() {
        return component;
    }

    @Override
    public void onPreCreate() {
        // Must run before createPresenter, which takes the presenter from this component.
        component = DaggerCarSelResultComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.injectCarSelResultActivity(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(View.GONE);
        setStatusBarDark(true);
    }

    @NonNull
    @Override
    public CarSelResultPresenter createPresenter() {
        return component.getCarSelResultPresenter();
    }

    @Override
    public void showStateError() {
        // An empty first page reaches here through showResultSeries and shows the
        // car_conformed_not_found text. stateView is only attached in initViews, hence the null
        // check.
        super.showStateError();
        if (stateView != null) {
            stateView.setTipText(R.string.car_conformed_not_found);
        }
    }

    /**
     * A later page that failed ends the footer, so the next scroll asks for that page again.
     */
    @Override
    public void showNetworkErrorToast() {
        super.showNetworkErrorToast();
        mListView.onLoadMoreComplete();
    }

    @Override
    public void onLoadMore2() {
        // The paging call passes false, while the first load, the retry button and condition
        // changes pass true. The reply comes back through showResultSeries.
        getPresenter().loadCars(false);
    }

    @Override
    public void onStartupReady() {
        // Order matters here. The layout must exist before initViews binds to it, and initViews
        // loads the Intent's conditions into the presenter. initSortDefault then overwrites only
        // the sort and triggers the first load.
        setContentView(R.layout.car_sel_result_activity);
        initViews();
        initSortDefault();
        loadAds("global_car_series_choose_car_result");
    }

    public final void initSortDefault() {
        //默认选择销量最高
        getPresenter().getCarSelConds().setSort(1);
        mSortTv.setText("销量最高");
        getPresenter().loadCars(true);
    }

    public static Intent createIntent(Context context, CarSelCondsBean carSelConds, StatArgsBean statsArgs){
        Intent intent = new Intent(context, CarSelResultActivity.class);
        // initViews reads back these exact two keys, so renaming one side breaks the round trip.
        String carCondJson = JsonUtil.objectToJson(carSelConds);
        intent.putExtra("car_filter_cond_json", carCondJson);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statsArgs));
        return intent;
    }

    public final void initViews() {
        CarSelCondsBean carSelCondsBean = null;

        String moreCondJson = null;
        if (getIntent() != null) {
            // The same JSON string later seeds the price and more-condition fragments through
            // moreCondJson, so the presenter and both fragments start from one condition set.
            String carCondIdJson = getIntent().getStringExtra("car_filter_cond_json");
            // Missing or empty JSON leaves the presenter's existing condition bean in place and
            // carSelCondsBean null.
            if (LocalTextUtil.isNotEmpty(carCondIdJson)) {
                carSelCondsBean = JsonUtil.jsonToObject(carCondIdJson, CarSelCondsBean.class);
                getPresenter().setCarSelConds(carSelCondsBean);
            }

            String statsArgsJson = getIntent().getStringExtra("stats_args");
            if (statsArgsJson != null){
                statArgs = JsonUtil.jsonToObject(statsArgsJson, StatArgsBean.class);
            }

            moreCondJson = carCondIdJson;
        }

        // The price tab label changes only when a non-empty condName arrives. Otherwise the
        // layout's default text stays.
        if (carSelCondsBean != null && LocalTextUtil.isNotEmpty(carSelCondsBean.getCondName())) {
            // 显示价格Name
            mPriceTv.setText(carSelCondsBean.getCondName());
        }

        // Paired with unregisterSafely in onDestroy. This registration lets onEventMainThread
        // receive filter-change events from the fragments.
        EventBusUtil.registerSafely(this);

        // The retry button reloads from the first page with whatever conditions the presenter
        // currently holds.
        stateView = StateView.attach(mListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClicked() {
                super.onExtraOpClicked();
                getPresenter().loadCars(true);
            }
        });
        mTitleNameTv.setText(R.string.cond_sel_car);
        mTitleRightTv.setText(R.string.reset);
        mTitleRightTv.setTextColor(getResources().getColor(R.color.color_g2plus));

        // Sizes the placeholder view to the status bar's height so the title bar sits below it.
        // The cast requires mStateBarBg to sit inside a RelativeLayout.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mStateBarBg.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStateBarBg.setLayoutParams(layoutParams);

        mListView.setOnLoadMoreListener(this);

        resultAdapter = new CarSelResultAdapter(this);
        resultAdapter.setGlide(getGlideRequests());
        mListView.setAdapter(resultAdapter);
        resultAdapter.setListener(new Ret1C1pListener<CarSeriesSimpleBean>() {
            @Override
            public void callBack(CarSeriesSimpleBean series) {
                // A null series, or one whose model count is 0 or less, shows a toast and leaves
                // the drawer closed.
                if (series == null || series.getCarModelsNum() <= 0) {
                    showToastRes(R.string.no_conformed_car_model);
                    return;
                }

                // 设置筛选条件Cond
                CarSelCondsBean condBean = getPresenter().getCarSelConds();
                // The drawer content is filled before the drawer opens, so it shows this series
                // under the presenter's current conditions.
                getModelsFragment(CarSelResultActivity.this).setCondition(series.getSeries(), series.getId(), condBean);
                mDrawerLayout.openDrawer(Gravity.END);
            }
        });

        mDrawerLayout.setScrimColor(getResources().getColor(R.color.mask_overlay));
        // The end drawer starts locked closed, so only code such as the series click can open it.
        // The listener below unlocks it while open so it can be swiped shut, and locks it again on
        // close.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.END);
        mDrawerLayout.setDrawerListener(new DrawerListenerAdapter(){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                        Gravity.END);
                // Swipe-back is turned off while the drawer is open, so a swipe closes the drawer
                // rather than the activity. It is turned back on here when the drawer closes.
                setSwipeEnabledForDrawerClose(CarSelResultActivity.this, true);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,
                        Gravity.END);
                setSwipeEnabledForDrawer(CarSelResultActivity.this, false);
            }
        });

        // All four fragments are added at once into fixed containers. The three filter containers
        // stay hidden until selectCondTab shows one of them.
        CommonFmManager commonFmManager = new CommonFmManager(this);
        { // 车型列表主页面FM
            modelsFragment = new CarSelResultModelsFragment();
            modelsFragment.setStatArgs(statArgs);
            commonFmManager.addFragment(R.id.fl_container,
                    modelsFragment, modelsFragment.getLogTag());
            modelsFragment.setCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
            });
        }

        { // 排序
            sortFragment = CarFilterSortFragment.newInstance();
            sortFragment.setClicksListener(this);
            commonFmManager.addFragment(R.id.rlyt_sort, sortFragment, CarFilterSortFragment.getFragmentTag());
        }

        { // 价格
            priceFragment = CarFilterPriceFragment.newInstance(moreCondJson);
            priceFragment.setClicksListener(this);
            commonFmManager.addFragment(R.id.rlyt_price, priceFragment, CarFilterPriceFragment.getFragmentTag());
        }

        { // 更多条件
            moreFragment = CarFilterMoreFragment.newInstance(moreCondJson);
            moreFragment.setListener(this);
            commonFmManager.addFragment(R.id.rlyt_more_condition, moreFragment,
                    CarFilterMoreFragment.getFragmentTag());
        }

        { // 选中的筛选条件
            // A horizontal row showing the currently selected conditions. onEventMainThread and
            // onResetClicked keep it in step with the filters.
            mSelectedCondRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            selectedCondAdapter = new CarFilterSelectedCondAdapter();
            mSelectedCondRV.setAdapter(selectedCondAdapter);
        }
    }

    /**
     * This helper and the next one do the same thing; the drawer listener calls one on open and
     * the other on close.
     */
    public static void setSwipeEnabledForDrawer(CarSelResultActivity activity, boolean state) {
        activity.setSwipeBackEnabled(state);
    }

    public static void setSwipeEnabledForDrawerClose(CarSelResultActivity activity, boolean state) {
        activity.setSwipeBackEnabled(state);
    }

    @Override
    public void showResultSeries(List<CarSeriesSimpleBean> series, int page) {
        // Ends the footer's loading state before handling the page.
        mListView.onLoadMoreComplete();
        showStateLoading();
        // Page 1 replaces the list. If it is empty, the not-found state is shown; otherwise the
        // list scrolls back to the top. Any later page is appended.
        if (page == 1) {
            resultAdapter.setItems(series);
            if (IYourSuvUtil.isListEmpty(series)) {
                showStateError();
            } else {
                mListView.setSelection(0);
            }
        } else {
            resultAdapter.addItems(series);
        }
        // An empty page turns further loading off. For example, if page 3 returns no rows,
        // scrolling stops asking. Any non-empty page keeps loading on.
        mListView.setCanLoadMore(!IYourSuvUtil.isListEmpty(series));
    }

    // region 点击事件
    @NonNull
    @Override
    public CarSelCondsBean getCurrentCondition() {
        // This method and getCarSelConds both return the presenter's condition bean. The filter
        // fragments read it as the current conditions.
        return getPresenter().getCarSelConds();
    }

    @NonNull
    @Override
    public CarSelCondsBean getCarSelConds() {
        return getPresenter().getCarSelConds();
    }

    @OnClick({R.id.lv_car_sel_result_car_type, R.id.rl_act_car_sel_result_price_type, R.id.lv_act_car_sel_result_more_type})
    public void onCondTypeSwitch(View v) {
        // An id outside the three cases keeps TYPE_CANCEL, which closes any open tab.
        int type = TYPE_CANCEL;
        switch (v.getId()) {
            case R.id.lv_car_sel_result_car_type:
                type = TYPE_SORT;
                break;
            case R.id.rl_act_car_sel_result_price_type:
                type = TYPE_PRICE;
                break;
            case R.id.lv_act_car_sel_result_more_type:
                type = TYPE_MORE_CONDITION;
                break;
        }
        // Clicking the tab that is already open passes TYPE_CANCEL, which closes it, so the tabs
        // act as toggles.
        selectCondTab(type == condType ? TYPE_CANCEL : type);
    }

    @Override
    public void onCloseClicked() {
        // The fragments' close action behaves exactly like tapping the shadow.
        onShadowClick();
    }

    /**
     * 选中 or 取消选中一个 条件tab
     */
    public final void selectCondTab(int type) {
        // Swipe-back is allowed only with no tab open, so a horizontal swipe inside a panel does
        // not leave the page.
        this.condType = type;
        //非cancel不能左滑退出
        setSwipeBackEnabled(this.condType == TYPE_CANCEL);

        // 还原点击后状态
        mSortFmContainer.setVisibility(View.GONE);
        mSortTv.setSelected(false);
        mSortTriImg.setRotation(0);

        mPriceFmContainer.setVisibility(View.GONE);
        mPriceTv.setSelected(false);
        mPriceTriImg.setRotation(0);

        mMoreCondFmContainer.setVisibility(View.GONE);
        mMoreCondTv.setSelected(false);
        mMoreCondTriImg.setRotation(0);

        // 选中的状态
        switch (type) {
            case TYPE_CANCEL:
                // Closing reloads only when isHasMore is set. onConditionChanged and
                // onEventMainThread both set that flag, which is how a price chosen in the panel
                // gets applied when the panel closes.
                if (getPresenter().isHasMore()) {
                    getPresenter().loadCars(true);
                }
                break;
            case TYPE_SORT:
                mSortFmContainer.setVisibility(View.VISIBLE);
                mSortTv.setSelected(true);
                // A rotation of 180 flips the tab arrow while the panel is open; the resets above
                // put it back to 0.
                mSortTriImg.setRotation(180);
                break;
            case TYPE_PRICE:
                mPriceFmContainer.setVisibility(View.VISIBLE);
                mPriceTv.setSelected(true);
                mPriceTriImg.setRotation(180);
                // Opening a panel also calls into its fragment: submitCurrentCondition here,
                // refreshFilterResult in the more-condition case.
                priceFragment.submitCurrentCondition();
                break;
            case TYPE_MORE_CONDITION:
                mMoreCondFmContainer.setVisibility(View.VISIBLE);
                mMoreCondTv.setSelected(true);
                mMoreCondTriImg.setRotation(180);
                moreFragment.refreshFilterResult();
                break;
        }
    }

    @OnClick({R.id.rlyt_sort, R.id.rlyt_price, R.id.rlyt_more_condition})
    public void onShadowClick() {
        selectCondTab(TYPE_CANCEL);
    }

    @Override
    public void onSortSelected(@NonNull CarSelCondsBean sortInfo) {
        //点击排序条件
        onShadowClick();
        getPresenter().getCarSelConds().setSort(sortInfo.getSort());
        mSortTv.setText(sortInfo.getCondName());
        getPresenter().loadCars(true);
    }

    @Override
    public void onConditionChanged(CarSelCondsBean condBean, boolean isConfirm) {
        if (condBean == null) {
            return;
        }
        // Only the two price bounds are copied from condBean. Its other values, including its
        // sort, are not applied.
        getPresenter().getCarSelConds().setMinPrice(condBean.getMinPrice());
        getPresenter().getCarSelConds().setMaxPrice(condBean.getMaxPrice());
        //点击价格
        if ("自定义".equals(condBean.getCondName())){
            mPriceTv.setText("不限");
        }else {
            mPriceTv.setText(condBean.getCondName());
        }

        // Marks the conditions as changed without loading. The load happens when the panel closes:
        // at once if isConfirm, otherwise on a later close.
        getPresenter().setHasMore(true);
        if (isConfirm){
            onShadowClick();
        }
    }

    @OnClick(R.id.img_title_back)
    public void onTitleBackClicked() {
        this.finish();
    }

    @OnClick(R.id.tv_right_txt)
    public void onResetClicked() {
        //重置筛条件
        getPresenter().getCarSelConds().setSort(1);
        sortFragment.setSelectedSort(1);
        mSortTv.setText("销量最高");
        getPresenter().getCarSelConds().setMinPrice(0);
        getPresenter().getCarSelConds().setMaxPrice(0);
        priceFragment.resetPriceRange();
        mPriceTv.setText(R.string.price);

        final List<CarConditionItemBean> selectedItemBeanList = selectedCondAdapter.getItems();
        // With no selected conditions, reset reloads directly. Otherwise it posts a reset event
        // and leaves chip removal to the handlers, including this activity's onEventMainThread.
        // Any reload then depends on the event's isNeedRefresh.
        if(IYourSuvUtil.isListEmpty(selectedItemBeanList)){
            getPresenter().loadCars(true);
        } else {
            for(CarConditionItemBean selectedItem : selectedItemBeanList){
                if(selectedItem == null){
                    continue;
                }
                // Each selected item is marked unselected in place before the same list is sent as
                // the event's unselected items. Null entries are skipped.
                selectedItem.setIsSelected(false);
            }
            ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
            event.setResetAll(true);
            event.setUnselectedItems(selectedItemBeanList);
            EventBus.getDefault().post(event);
        }
    }

    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarFilterCondChangedEvent event){
        if(event == null){
            return;
        }
        // The flag is set for every non-null event, so the next tab close reloads even when
        // isNeedRefresh is false.
        getPresenter().setHasMore(true);

        // Lock flags are copied only when the event carries them. A null leaves the adapter's
        // previous lock state unchanged.
        if(event.getSubCondLocked() != null){
            selectedCondAdapter.setSubCondLocked(event.getSubCondLocked());
        }
        if(event.getPriceRangeLocked() != null){
            selectedCondAdapter.setPriceRangeLocked(event.getPriceRangeLocked());
        }

        // A reset removes both the unselected list and the selected condition. A single change
        // updates the unselected items first, then the selected one.
        if(event.isResetAll()){ //点击全部重置
            selectedCondAdapter.removeConds(event.getUnselectedItems());
            selectedCondAdapter.removeConds(event.getSelectedCond());
        } else { //点击单个条件
            if(event.getUnselectedItems() != null){
                selectedCondAdapter.updateConds(event.getUnselectedItems());
            }
            selectedCondAdapter.updateConds(event.getSelectedCond());
        }
        if(event.isNeedRefresh()){
            // The chip list supplies the condition ids written into the current condition, and
            // then the list reloads from the first page.
            CarCondFilterUtil.fillSelectedCondIds(getCurrentCondition(), selectedCondAdapter.getItems());
            getPresenter().loadCars(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    public static CarSelResultModelsFragment getModelsFragment(CarSelResultActivity carSelResultActivity) {
        return carSelResultActivity.modelsFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed here. goBack decides whether to close the drawer, close
                // a tab or finish.
                goBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void goBack() {
        // The priority is the open drawer first, then an open filter tab, and only then leaving
        // the activity.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerVisible(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            if (condType != TYPE_CANCEL) {
                onShadowClick();
            } else {
                finish();
            }
        }
    }

    // region Dvt
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives savedInstanceState before super.onCreate, so it is already created
        // before the base class's own setup runs.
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
    // endregion Dvt
}
