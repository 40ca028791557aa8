/*
 * Runs a full-screen city picker with several parts: a province list indexed by first letter, a
 * list header with the located city and a grid of hot cities, a search box whose results panel
 * covers the list, and an end-side drawer fragment that lists one province's cities. Intent extras
 * give the scene, upload key, title and whether an "all province" entry is offered. initViews
 * reads these extras before initData hands them to the drawer fragment and the adapters. The
 * presenter's results come back through showProvinceList, showCityListResult and showCityList. A
 * city picked in the header goes through selectCity, and the activity finishes on any
 * CitySwitchEvent it receives.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLocCitySelComponent;
import com.wellaren.iyoursuv.dagger.LocCitySelComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.LocCitySelPresenter;
import com.wellaren.iyoursuv.ui.adapter.LocHotCityAdapter;
import com.wellaren.iyoursuv.ui.adapter.LocationCityAdapter;
import com.wellaren.iyoursuv.ui.adapter.LocationProvinceAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.fragment.LocCityDrawerFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LocCitySelView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.TipsView;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocCitySelActivity extends
        ObroNoNoStateActivity<LocCitySelView, LocCitySelPresenter>
        implements LocCitySelView, IDvtActivity {

    /**
     * These view fields are assigned by LocCitySelActivity_ViewBinding from the layout ids, and
     * its unbind sets them back to null.
     */
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.province_lv)
    public PinnedSectionListView mProvinceLV;
    @BindView(R.id.letter_index_view)
    public LetterIndexView mLetterIndexView;
    @BindView(R.id.fm_drawer_layout)
    public DrawerLayout mFMDrawerLayout;
    @BindView(R.id.city_search_edit)
    public EditText mCitySearchEdit;
    @BindView(R.id.search_result_layout)
    public FrameLayout mSearchResultLayout;
    @BindView(R.id.search_result_lv)
    public ListView mSearchResultLV;
    @BindView(R.id.search_layout)
    public FrameLayout mSearchLayout;
    @BindView(R.id.cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.search_result_empty_view)
    public TipsView mSearchResultEmptyView;
    @BindView(R.id.city_list_layout)
    public FrameLayout mCityListLayout;

    /**
     * These are the extra keys shared by the factory methods below and initViews. A missing extra
     * falls back to scene 0, false, or a null string.
     */
    private static final String KEY_SCENE = "scene";
    private static final String KEY_UPLOAD_KEY = "upload_key";
    private static final String KEY_TITLE = "title_name";
    private static final String KEY_CAN_SEL_ALL_PROVINCE = "can_sel_all_province";

    /**
     * Built in onPreCreate. createPresenter reads it, so the presenter cannot be created before
     * that injection has run.
     */
    public LocCitySelComponent component;
    public LetterIndexManager letterIndexManager;
    /**
     * 1 is the only value that changes behaviour in this class: it makes selectCity copy the scene
     * and uploadKey into the event. The value is also passed on to the drawer fragment and the
     * search adapter.
     */
    public int scene = 0;
    public String uploadKey;
    /**
     * When true, each province opened in the drawer gets an "all province" entry at the top of its
     * city list.
     */
    public boolean canSelAllProvince;
    public DvtActivityDelegate dvtDelegate;

    /**
     * These are built on first use, then reused. Each set runs for 200 ms.
     */
    public AnimatorSet searchInAnimatorSet;
    public AnimatorSet searchOutAnimatorSet;
    public Animation historyDownAnim;
    public Animation historyUpAnim;

    /**
     * Created in initHeaderView. showCityListResult uses it without a null check, so hot city
     * results must arrive after initViews.
     */
    public HeaderVH headerVH;
    /**
     * Stays null until the first location callback in showProvinceList. Tapping the
     * current-location text does nothing until then.
     */
    public LocationCityBean curLocationCity;
    public LocationProvinceAdapter provinceAdapter;
    public LocationCityAdapter cityAdapter;

    /**
     * Carries no extras, so the picker runs in scene 0 with no upload key, the default title and
     * no "all province" entry.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, LocCitySelActivity.class);
    }

    public static Intent createIntentWithScene(Context context, int scene){
        Intent intent = new Intent(context, LocCitySelActivity.class);
        intent.putExtra(KEY_SCENE, scene);
        return intent;
    }

    /**
     * The title replaces the default title string only when it is not empty. canSelAllProvince
     * stays false.
     */
    public static Intent createIntentWithUpload(Context context, int scene, String uploadKey, String titleName) {
        Intent intent = new Intent(context, LocCitySelActivity.class);
        intent.putExtra(KEY_SCENE, scene);
        intent.putExtra(KEY_UPLOAD_KEY, uploadKey);
        intent.putExtra(KEY_TITLE, titleName);
        return intent;
    }

    /**
     * 是否可以选择“全省”选项
     */
    public static Intent createIntentWithSelectAll(Context context, int scene, boolean canSelectAll) {
        Intent intent = new Intent(context, LocCitySelActivity.class);
        intent.putExtra(KEY_SCENE, scene);
        // No upload key or title is put here, so both read back as null in initViews.
        intent.putExtra(KEY_CAN_SEL_ALL_PROVINCE, canSelectAll);
        return intent;
    }

    /**
     * Injects this activity from a Dagger component built on the application and activity modules,
     * and keeps the component for createPresenter.
     */
    @Override
    public void onPreCreate() {
        component = DaggerLocCitySelComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        setActivityAnim(R.anim.activity_bottom_in_anim, R.anim.activity_hold_anim,
                R.anim.activity_bottom_out_anim);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    @Override
    public void onStartupReady() {
        // The layout must be set before initViews, whose listeners use the bound view fields.
        // initViews must run before initData, which reads the scene, uploadKey and
        // canSelAllProvince that initViews loads from the intent.
        setContentView(R.layout.loc_city_sel_activity);
        initViews();
        initData();
    }

    @SuppressWarnings("ConstantConditions")
    public final void initViews() {
        // Without an intent, the title stays null and the default title string is shown.
        String titleName = null;
        if (getIntent() != null){
            scene = getIntent().getIntExtra(KEY_SCENE, 0);
            canSelAllProvince = getIntent().getBooleanExtra(KEY_CAN_SEL_ALL_PROVINCE, false);
            uploadKey = getIntent().getStringExtra(KEY_UPLOAD_KEY);
            titleName = getIntent().getStringExtra(KEY_TITLE);
        }
        // Registers the CitySwitchEvent subscriber below. onDestroy unregisters it.
        EventBusUtil.registerSafely(this);
        if (LocalTextUtil.isNotEmpty(titleName)){
            mTitleNameTv.setText(titleName);
        } else {
            mTitleNameTv.setText(R.string.select_city);
        }
        // ListView shows this tips view in place of the results whenever the search adapter has no
        // items.
        mSearchResultLV.setEmptyView(mSearchResultEmptyView);
        initLetterIndex();
        // The header views and the hot city adapter must exist before initData asks the presenter
        // for hot cities.
        initHeaderView();
        initScrollListeners();
        initDrawerLayout();
    }

    public final void initDrawerLayout() {
        // The drawer is locked closed, so a swipe cannot open it. It opens only through openDrawer
        // in the province listener, which ignores the lock.
        mFMDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        mFMDrawerLayout.setScrimColor(getResources().getColor(R.color.mask_overlay));
        mFMDrawerLayout.setDrawerListener(new DrawerListenerAdapter(){
            @Override
            public void onDrawerClosed(View drawerView) {
                mFMDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocking while open lets the user swipe the drawer shut. onDrawerClosed locks
                // it again.
                mFMDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }
        });
    }

    public final void initHeaderView() {
        mCitySearchEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a search, including the clear done by onCancelSearchClicked.
                // The keyword is trimmed, so "  " searches with an empty string.
                String keyword = s.toString().trim();
                getPresenter().searchCities(keyword);
            }
        });
        // Gaining focus opens the search bar. Losing focus does nothing; the bar closes only
        // through the cancel button.
        mCitySearchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showSearchBar();
            }
        });
        // The header is inflated with no parent and added to the province list, so it scrolls with
        // the provinces above the first row.
        View headerRootView = View.inflate(this, R.layout.loc_city_sel_header_layout, null);
        mProvinceLV.addHeaderView(headerRootView);
        headerVH = new HeaderVH(headerRootView);
        headerVH.mCurLocationTv.setOnClickListener(view -> {
            if (curLocationCity == null){
                return;
            }
            selectCity(curLocationCity);
        });

        int itemSpace = getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
        // Four columns: the span count given to the decoration matches the GridLayoutManager's, so
        // spacing lines up with the grid.
        headerVH.mHotCityRv.addItemDecoration(new GridSpaceItemDecoration(4, itemSpace));
        headerVH.mHotCityRv.setLayoutManager(
                new GridLayoutManager(this, 4));
        headerVH.hotCityAdapter = new LocHotCityAdapter();
        headerVH.hotCityAdapter.setCallBack(position -> {
            // The callback passes only a position; a null item there is ignored, so no city is
            // selected.
            LocationCityBean cityBean = headerVH.hotCityAdapter.getItem(position);
            if (cityBean == null){
                return;
            }
            selectCity(cityBean);
        });
        headerVH.mHotCityRv.setAdapter(headerVH.hotCityAdapter);
    }

    public final void initLetterIndex() {
        // Scrolling needs a position for each letter. letterIndexManager gets those positions in
        // showProvinceList and calls back here to move the province list to the right row.
        letterIndexManager = new LetterIndexManager(position -> {
            if (mProvinceLV != null){
                mProvinceLV.setSelection(position);
            }
        });
        // The null checks skip letters that arrive once the list or manager is gone.
        mLetterIndexView.setLetterChangedListener(letter -> {
            if (letterIndexManager != null){
                letterIndexManager.scrollToLetter(letter);
            }
        });
    }

    public final void initData() {
        // The drawer fragment gets the same scene and upload key that the search adapter is built
        // with below.
        final LocCityDrawerFragment fragment = LocCityDrawerFragment.newInstance(scene, uploadKey);
        // commit is asynchronous, so the fragment is not attached yet when its listeners are set
        // on the next lines.
        addFragment(fragment, fragment.getFragmentTag());
        // A pick in the drawer only hides the keyboard here.
        fragment.setCitySelectListener(() -> KeyBoardUtil.hideSoftInput(mCitySearchEdit, LocCitySelActivity.this));
        fragment.setFoldClickListener(view -> closeDrawer());
        cityAdapter = new LocationCityAdapter(this, scene, uploadKey, true);
        mSearchResultLV.setAdapter(cityAdapter);
        provinceAdapter = new LocationProvinceAdapter(this);
        mProvinceLV.setAdapter(provinceAdapter);
        mProvinceLV.setShadowVisible(false);
        provinceAdapter.setListener(locationProvinceBean -> {
            List<LocationCityBean> cityBeanList = locationProvinceBean.getLocationCityBeanList();
            if (canSelAllProvince) {
                if (cityBeanList == null) {
                    cityBeanList = new ArrayList<>();
                }
                // The entry is inserted at index 0 only when the first item is not already an "all
                // province" bean, so a list that comes back with it is not given a second one. For
                // example, [A, B] goes to the drawer as [All, A, B], and a null list becomes
                // [All]. When canSelAllProvince is false, a null list is passed on as is.
                if (cityBeanList.isEmpty() || cityBeanList.get(0) == null || !cityBeanList.get(0).isAllProvince()) {
                    cityBeanList.add(0, createAllProvinceBean(locationProvinceBean.getProvinceId(),
                            locationProvinceBean.getProvinceName()));
                }
            }
            fragment.showProvince(locationProvinceBean);
            fragment.showCities(cityBeanList);
            // This opens the drawer even though it is locked closed; the drawer listener then
            // unlocks it.
            mFMDrawerLayout.openDrawer(Gravity.END);
        });
        getPresenter().loadProvinceList();
        getPresenter().loadHotCities();
    }

    /**
     * Builds the synthetic entry: flagged as all-province, with the province's id, and the
     * province name standing in as its city name. No city id is set.
     */
    public final LocationCityBean createAllProvinceBean(int provinceId, String provinceName) {
        LocationCityBean allProvinceBean = new LocationCityBean();
        allProvinceBean.setIsAllProvince(true);
        allProvinceBean.setProvinceId(provinceId);
        allProvinceBean.setCityName(provinceName);
        return allProvinceBean;
    }

    public final void closeDrawer() {
        if (mFMDrawerLayout != null) {
            mFMDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    public final void showSearchBar() {
        // The first call builds and caches the set: the search layout moves from 0 to -44dp while
        // the cancel text slides from +54dp to 0, both in step over 200 ms.
        if (searchInAnimatorSet == null) {
            float searchMoveDistance = getResources().getDimension(R.dimen.dimen_44dp);
            ObjectAnimator upAnim = ObjectAnimator.ofFloat(mSearchLayout, "translationY",
                    new float[] { 0, -searchMoveDistance });
            float cancelMoveDistance = getResources().getDimension(R.dimen.dimen_54dp);
            ObjectAnimator inAnim = ObjectAnimator.ofFloat(mCancelTv, "translationX",
                    new float[] { cancelMoveDistance, 0 });
            searchInAnimatorSet = new AnimatorSet();
            searchInAnimatorSet.play(upAnim).with(inAnim);
            searchInAnimatorSet.setDuration(200);
            searchInAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // This runs only at the end of the slide, so the results panel and the new
                    // edit margin appear once the bar has stopped moving.
                    mSearchResultLayout.setVisibility(View.VISIBLE);
                    // + 54即为"取消"按钮
                    FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) mCitySearchEdit.getLayoutParams();
                    float margin = getResources().getDimension(R.dimen.dimen_54dp);
                    linearLayoutParams.setMargins(0, 0, (int) margin, 0);
                    mCitySearchEdit.setLayoutParams(linearLayoutParams);
                }
            });
        }
        if (historyDownAnim == null) {
            historyDownAnim = AnimationUtils.loadAnimation(this, R.anim.search_history_down_anim);
            historyDownAnim.setDuration(200);
        }

        searchInAnimatorSet.start();
        // The city list plays its down animation at the same time as the bar animation.
        mCityListLayout.startAnimation(historyDownAnim);
    }

    @OnClick(R.id.cancel_tv)
    public void onCancelSearchClicked(){
        // Clearing the text fires afterTextChanged, so the presenter is also asked to search with
        // an empty keyword.
        mCitySearchEdit.clearFocus();
        mCitySearchEdit.setText("");
        KeyBoardUtil.hideSoftInput(mCitySearchEdit, this);
        if (searchOutAnimatorSet == null) {
            // This mirrors showSearchBar: the search layout goes from -44dp back to 0 and the
            // cancel text from 0 out to +54dp.
            float searchMoveDistance = getResources().getDimension(R.dimen.dimen_44dp);
            ObjectAnimator downAnim = ObjectAnimator.ofFloat(mSearchLayout, "translationY",
                    new float[] { -searchMoveDistance, 0 });
            float cancelMoveDistance = getResources().getDimension(R.dimen.dimen_54dp);
            ObjectAnimator outAnim = ObjectAnimator.ofFloat(mCancelTv, "translationX",
                    new float[] { 0, cancelMoveDistance });
            searchOutAnimatorSet = new AnimatorSet();
            searchOutAnimatorSet.play(downAnim).with(outAnim);
            searchOutAnimatorSet.setDuration(200);
            searchOutAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mSearchResultLayout.setVisibility(View.GONE);
                    FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) mCitySearchEdit.getLayoutParams();
                    float margin = getResources().getDimension(R.dimen.dimen_15dp);
                    linearLayoutParams.setMargins(0, 0, (int) margin, 0);
                    mCitySearchEdit.setLayoutParams(linearLayoutParams);
                }
            });
        }
        if (historyUpAnim == null) {
            historyUpAnim = AnimationUtils.loadAnimation(this, R.anim.search_history_up_anim);
            historyUpAnim.setDuration(200);
        }

        searchOutAnimatorSet.start();
        mCityListLayout.startAnimation(historyUpAnim);
    }

    @Override
    public void showCityList(List<LocationCityBean> cityList, String keyword) {
        // The highlight string is set before the items, so it is already in place when the new
        // rows are bound.
        cityAdapter.setHighLightStr(keyword);
        cityAdapter.setItems(cityList);
    }


    @Override
    public void showCityListResult(CommonListResult<LocationCityBean> result) {
        // A null result is handled like an empty one: the adapter is given null and both the title
        // and the grid are hidden. Any non-empty list shows them.
        List<LocationCityBean> results = (result != null) ? result.getList() : null;
        headerVH.hotCityAdapter.replaceItems(results);
        if (IYourSuvUtil.isListEmpty(results)){
            headerVH.mHotCityTitleTv.setVisibility(View.GONE);
            headerVH.mHotCityRv.setVisibility(View.GONE);
        } else {
            headerVH.mHotCityTitleTv.setVisibility(View.VISIBLE);
            headerVH.mHotCityRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProvinceList(List<LocationProvinceBean> provinceList) {
        // The location request does not hold up the list, which is filled right after. When the
        // callback runs, the current city is rebuilt from LocationUtil's map location, not from
        // the callback argument, and the header text is updated only if the header still exists.
        LocationManager.locate(this, location -> {
            if (curLocationCity == null) {
                curLocationCity = new LocationCityBean();
            }
            curLocationCity.setProvinceName(LocationUtil.getMapLocation().getLocationProvince());
            curLocationCity.setId(LocationUtil.getMapLocation().getLocationCityId());
            String cityName = LocationUtil.getMapLocation().getLocationCity();
            curLocationCity.setCityName(cityName);
            if (headerVH != null && headerVH.mCurLocationTv != null){
                headerVH.mCurLocationTv.setText(cityName);
            }
        });
        // The data must be set first, because the section positions and prefixes read below come
        // from the adapter's new data.
        provinceAdapter.setData(provinceList);

        if (letterIndexManager != null){
            letterIndexManager.setLetterPositions(provinceAdapter.getSectionPositions());
            // The index view is sized to the current prefixes before it is given them and made
            // visible.
            letterIndexManager.fitHeightToView(this, mLetterIndexView, provinceAdapter.getPrefixes(),
                    mLetterIndexView.getLayoutParams());
        }
        mLetterIndexView.setIndexLetterList(provinceAdapter.getPrefixes());
        mLetterIndexView.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    public LocCitySelPresenter createPresenter() {
        return component.getLocCitySelPresenter();
    }

    public final void initScrollListeners(){
        mProvinceLV.setOnScrollListener(new ListOnScrollListenerAdapter(){
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A drag or fling in either list hides the keyboard; the idle state leaves it
                // alone.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == SCROLL_STATE_FLING){
                    KeyBoardUtil.hideSoftInput(mCitySearchEdit, LocCitySelActivity.this);
                }
            }
        });
        mSearchResultLV.setOnScrollListener(new ListOnScrollListenerAdapter(){
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == SCROLL_STATE_FLING){
                    KeyBoardUtil.hideSoftInput(mCitySearchEdit, LocCitySelActivity.this);
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills the fields through LocCitySelActivity$HeaderVH_ViewBinding. The hot
     * city title and grid start hidden until showCityListResult gets a non-empty list.
     */
    public static class HeaderVH{
        @BindView(R.id.cur_location_tv)
        public TextView mCurLocationTv;
        @BindView(R.id.hot_city_title_tv)
        public TextView mHotCityTitleTv;
        @BindView(R.id.hot_city_rv)
        public RecyclerView mHotCityRv;
        public LocHotCityAdapter hotCityAdapter;

        public HeaderVH(View view){
            ButterKnife.bind(this, view);
            mHotCityTitleTv.setVisibility(View.GONE);
            mHotCityRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CitySwitchEvent event){
        if (event == null){
            return;
        }
        this.finish();
    }

    @OnClick(R.id.close_tv)
    public void onCloseTvClick(){
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isDrawerVisible is true for an open or a sliding drawer. Back closes it first and
            // finishes only when no drawer shows. The key is consumed either way.
            if (mFMDrawerLayout.isDrawerVisible(Gravity.END)){
                mFMDrawerLayout.closeDrawer(Gravity.END);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * search集合吞掉触摸事件, 而非往下派发
     */
    @OnClick(R.id.search_layout)
    public void onSwallowTouch() {
    }

    public final void selectCity(LocationCityBean locationCityBean) {
        ObroNoEvent.CitySwitchEvent citySwitchEvent = new ObroNoEvent.CitySwitchEvent();
        // Only scene 1 copies the scene and uploadKey into the event; other scenes leave the
        // event's own defaults.
        if (scene == 1) {
            citySwitchEvent.setScene(1);
            citySwitchEvent.setUploadKey(uploadKey);
        }
        citySwitchEvent.setLocationCityBean(locationCityBean);
        // The city bean is set before this call, so it is on the event that LocationUtil receives.
        LocationUtil.switchCityAndPost(locationCityBean, citySwitchEvent);
    }

    public final void addFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so that onCreate can use it before super.onCreate runs.
        if (dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready during the base class's
        // creation steps.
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
