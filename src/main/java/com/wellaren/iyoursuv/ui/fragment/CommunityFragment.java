/*
 * Builds the community tab screen: a horizontal strip of category tabs kept in step with a
 * ViewPager of post lists, plus a banner carousel, a strip of post themes, rotating search hints
 * and pull-to-refresh. Loading starts in onActivityCreated through the presenter, which returns
 * results through the CommunityView callbacks such as showAds, showClassify, showThemes and
 * showHotWords. showClassify rebuilds the tab list and then the pager pages, always with a "精选"
 * tab first. Tab clicks and page swipes both pass through onTabSelected, and the pendingPageSync
 * flag stops a click-driven page change from being handled twice. The static fields are shared by
 * all instances and are reset in initView and onDestroy.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CommunityPresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.adapter.CommunityHomePageInteractionAdapter;
import com.wellaren.iyoursuv.ui.adapter.TabTypeAdapter;
import com.wellaren.iyoursuv.ui.adapter.layoutmanager.CenterLayoutManager;
import com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView;
import com.wellaren.iyoursuv.ui.customview.banner.CommunityBannerAutoCyclePlayLayout;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsHiddenFragment;
import com.wellaren.iyoursuv.ui.view.CommunityView;
import com.wellaren.iyoursuv.ui.view.MainView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's CommunityView, as the pull-to-refresh listener, and as the
 * TabTypeAdapter callback that receives tab clicks through onTabSelected.
 */
public class CommunityFragment extends BaseLazyStatsHiddenFragment<CommunityView, CommunityPresenter>
        implements CommunityView, SwipeRefreshLayout.OnRefreshListener,
        TabTypeAdapter.Callback {

    /**
     * Used as the suffix of the page path that reportTabSwitch sends with each view-show event.
     */
    public static final String SIMPLE_NAME = CommunityFragment.class.getSimpleName();

    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.tab_type_recycler)
    public RecyclerView mTabTypeRecycler;
    @BindView(R.id.search_hint_tv)
    public AutoVerticalScrollTextView mSearchHintTv;
    @BindView(R.id.community_animation_lay)
    public LinearLayout mCommunityAnimLayout;
    @BindView(R.id.community_animation_view)
    public LottieAnimationView mCommunityAnimView;
    @BindView(R.id.post_view_pager)
    public ViewPagerFixed mPostViewPager;
    @BindView(R.id.banner_auto_cycle_play_layout)
    public CommunityBannerAutoCyclePlayLayout mCommunityBannerAutoCyclePlayLayout;
    @BindView(R.id.interaction_layout)
    public ViewGroup mInteractionLayout;
    @BindView(R.id.interaction_recycler_view)
    public RecyclerView mInteractionRecyclerView;

    @BindView(R.id.post_refresh_layout)
    public CustomSwipeRefreshLayout mPostRefreshLayout;

    /**
     * Set in initViews(); createPresenter reads it, so injection must run before the presenter is
     * created.
     */
    public MainComponent mainComponent;
    /**
     * Supplied from outside through setMainView and null-checked at every use, because it may
     * never be set.
     */
    public MainView mainView;

    public TabTypeAdapter tabTypeAdapter;
    public CommunityPagerAdapter pagerAdapter;

    public CenterLayoutManager tabLayoutManager;

    /**
     * After initTabs or showClassify, the list is non-null and its first entry is named "精选".
     */
    public TopicSquareClassifyResult classifyResult;// 列表数据

    /**
     * Tracks whether the host's post button is shown; updated by app-bar scrolling and by
     * setTabEnabled.
     */
    public boolean bottomBarVisible = true;
    /**
     * The app-bar offset from the previous callback; the next offset is compared against it to get
     * the scroll direction.
     */
    public int appBarOffset = 0;
    /**
     * Index of the highlighted tab; onTabSelected compares against it to skip work when the same
     * tab is chosen again.
     */
    public int currentTabPosition;
    /**
     * Set in onTabSelected only when a click will move the pager; the next onPageSelected clears
     * it instead of calling onTabSelected again.
     */
    public boolean pendingPageSync = false;// 点击标签引起的翻页，跳过一次页面回调

    /**
     * When non-zero, scheduleHintNext keeps the timer running every 5 seconds but does not move to
     * the next hint.
     */
    public int hintSuspendState = 0;
    public static int sState;
    /**
     * Created in initTimer and null before that, so startHintLoop and stopHintLoop check it first.
     */
    public Handler timeHandler;
    public Runnable timeRunnable;
    /**
     * Holds at most three hints, because showHotWords cuts longer lists down to three.
     */
    public List<String> searchHintList;
    /**
     * Grows without limit and is wrapped with the list size each time it is read, so it stays
     * valid when the list changes.
     */
    public int hintIndex;
    public CommunityHomePageInteractionAdapter interactionAdapter;
    /**
     * The open page-view event: reportTabSwitch creates it and reportViewShow stamps its end time
     * and sends it.
     */
    public ViewShowEventBean viewShowEvent;

    /**
     * Passed to mainView.showNoticeText so notices can be addressed to this screen.
     */
    public static final String FRAGMENT_NAME = CommunityFragment.class.getName();// 通知的命令常量，需要唯一标识

    /**
     * These statics are shared by every instance; initView and onDestroy both reset them.
     */
    public static String selectedClassifyId = "-1";
    public static boolean refreshPending = false;
    public static Map<String, String> searchTagCache = new HashMap<>();

    @NonNull
    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    /**
     * Hiding the page closes the open view-show event and pauses the banner carousel.
     */
    @Override
    public void onHide() {
        super.onHide();

        // 页面隐藏上报
        reportViewShow();
        if (mCommunityBannerAutoCyclePlayLayout != null) {
            mCommunityBannerAutoCyclePlayLayout.stopBannerSwitch();
        }
    }

    /**
     * Shows the Lottie loading layer only when the swipe spinner is not already visible, so at
     * most one loading indicator appears.
     */
    @Override
    public void onRefreshComplete() {
        if (!mPostRefreshLayout.isRefreshing()) {
            if (mCommunityAnimLayout != null) {
                mCommunityAnimLayout.setVisibility(View.VISIBLE);
                if (mCommunityAnimView != null && !mCommunityAnimView.isAnimating()) {
                    mCommunityAnimView.playAnimation();
                }
            }
        }
    }

    /**
     * Showing the page opens a new view-show event for the selected tab, using id -1 when that
     * position has no item. The banner carousel also resumes.
     */
    @Override
    public void onShow() {
        super.onShow();

        // 页面显示上报
        TabTypeAdapter adapter = tabTypeAdapter;
        if (adapter != null) {
            TopicSquareClassifyBean item = adapter.getItem(adapter.getSelectedPosition());
            reportTabSwitch(tabTypeAdapter.getSelectedPosition(),
                    item != null ? item.getId() : -1, tabTypeAdapter.getSelectedName());
        }

        if (mCommunityBannerAutoCyclePlayLayout != null) {
            mCommunityBannerAutoCyclePlayLayout.startBannerSwitch();
        }
    }

    /**
     * An empty ad list hides the banner; a non-empty one fills it but leaves it paused until
     * onShow or setupPagers starts it. In both cases the presenter is then asked for theme types,
     * so the next load is chained after the banners arrive.
     */
    @Override
    public void showAds(List<AdBean> mAdList) {
        if (IYourSuvUtil.isListEmpty(mAdList)) {
            mCommunityBannerAutoCyclePlayLayout.setVisibility(View.GONE);
        } else {
            mCommunityBannerAutoCyclePlayLayout.setVisibility(View.VISIBLE);
            mCommunityBannerAutoCyclePlayLayout.setNewsBannerBeanList(mAdList);
            mCommunityBannerAutoCyclePlayLayout.stopBannerSwitch();
        }
        getPresenter().loadThemeChosenTypes();
    }

    /**
     * Called on first creation and on every pull-to-refresh.
     */
    public void loadData() {
        getPresenter().loadBanners();
        getPresenter().loadHomepageInteractions();
    }

    /**
     * Ends both loading indicators, the swipe spinner and the Lottie layer; this mirrors
     * onRefreshComplete.
     */
    @Override
    public void onLoadComplete() {
        if (mPostRefreshLayout != null) {
            mPostRefreshLayout.setRefreshing(false);
        }

        if (mCommunityAnimLayout != null) {
            mCommunityAnimLayout.setVisibility(View.GONE);
            if (mCommunityAnimView != null) {
                mCommunityAnimView.cancelAnimation();
            }
        }
    }

    /**
     * Width is the screen width minus 16dp on each side, and height keeps a 686:310 ratio. For
     * example, a 1080px screen where 16dp is 48px gives a width of 984 and a height of
     * (int)(984*310/686) = 444. It ends by calling initTabs, so the chain runs initView, then
     * initAppBar, then this method, then initTabs.
     */
    public final void adjustBannerHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                mCommunityBannerAutoCyclePlayLayout.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 16) * 2;
        params.height = (int) ((float) params.width * 310 / 686);
        mCommunityBannerAutoCyclePlayLayout.setLayoutParams(params);

        initTabs();
    }

    public final void initAppBar() {
        // The AppBarLayout offset is 0 when the bar is fully expanded and negative as it
        // collapses. Because of this, pull-to-refresh is only enabled at the top of the page.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (mPostRefreshLayout != null) {
                    mPostRefreshLayout.setEnabled(i >= 0);
                }
                // A change of more than 5px per callback toggles the post button. For example,
                // going from -20 to -30 gives -10, so the button hides. Because appBarOffset
                // updates on every callback, a slow drag of 5px or less per step never toggles it.
                if (i - appBarOffset < -5) {
                    if (activity != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).animatePostButton(false);
                        bottomBarVisible = false;
                    }
                } else if (i - appBarOffset > 5) {
                    if (activity != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).animatePostButton(true);
                        bottomBarVisible = true;
                    }
                }
                appBarOffset = i;
            }
        });

        // The theme strip scrolls sideways. It stays hidden until showThemes receives data.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        mInteractionRecyclerView.setLayoutManager(linearLayoutManager);
        interactionAdapter = new CommunityHomePageInteractionAdapter(activity);
        interactionAdapter.setGlideRequests(getGlideRequests());
        mInteractionRecyclerView.setAdapter(interactionAdapter);

        adjustBannerHeight();
    }

    /**
     * Gets the tab list ready before any server data arrives. A null result or list is replaced
     * with an empty one, and then the "精选" tab is put first.
     */
    public final void initTabs() {
        if (classifyResult == null) {
            classifyResult = new TopicSquareClassifyResult();
            classifyResult.setList(new ArrayList<TopicSquareClassifyBean>());
        }

        if (classifyResult.getList() == null) {
            // 设置新数据
            classifyResult.setList(new ArrayList<TopicSquareClassifyBean>());
        }

        // 加个精选
        if (classifyResult.getList().size() == 0 ||
                classifyResult.getList().get(0) == null ||
                classifyResult.getList().get(0).getName() == null ||
                !classifyResult.getList().get(0).getName().equals("精选")) {
            // Added only when the first entry is missing or not named "精选", so calling this again
            // does not add a second one.
            TopicSquareClassifyBean tempDailyTab = new TopicSquareClassifyBean();
            tempDailyTab.setId(ObroNoContext.getInstance().getCyqJX());// 精选实际上是日常
            tempDailyTab.setName("精选");
            classifyResult.getList().add(0, tempDailyTab);
        }

        tabLayoutManager = new CenterLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        mTabTypeRecycler.setLayoutManager(tabLayoutManager);
        tabTypeAdapter = new TabTypeAdapter(this);
        // The selection is set before the items are loaded, so the first tab is drawn highlighted.
        tabTypeAdapter.setSelectedPosition(0);
        tabTypeAdapter.replaceItems(classifyResult.getList());
        mTabTypeRecycler.setAdapter(tabTypeAdapter);

        // The page listener and pager adapter are created only once, so calling initTabs again
        // does not add a second listener.
        if (pagerAdapter == null) {
            mPostViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // A page change from a swipe is passed to onTabSelected with isFromClick
                    // false. A change caused by a tab click is skipped once by clearing
                    // pendingPageSync. A position with no tab item is ignored.
                    if (tabTypeAdapter == null || tabTypeAdapter.getItem(position) == null) {
                        // 结束不处理
                    } else if (!pendingPageSync) {
                        onTabSelected(position, tabTypeAdapter.getItem(position).getName(), false);
                    } else {
                        pendingPageSync = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The child fragment manager ties the post pages' lifecycle to this fragment.
            pagerAdapter = new CommunityPagerAdapter(getChildFragmentManager());
            mPostViewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * A Handler made with the no-argument constructor uses the looper of the thread that creates
     * it. Here that is the thread running initTimer.
     */
    public static class TimeHandler extends Handler {
        private TimeHandler() {
        }
    }

    // A static inner class that does not hold a strong fragment reference to prevent memory leaks
    public static class TimeRunnable implements Runnable {

        public WeakReference<CommunityFragment> fragmentRef;

        public TimeRunnable(CommunityFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Returns quietly once the fragment has been garbage collected. Otherwise scheduleHintNext
         * may post this same runnable again, which keeps the hint loop going.
         */
        @Override
        public void run() {
            if (fragmentRef == null) {
                return;
            }

            CommunityFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.scheduleHintNext();
        }
    }

    /**
     * The handler and runnable are created before the guide words are requested, because
     * showHotWords calls startHintLoop, which does nothing while timeHandler is null.
     */
    public final void initTimer() {
        timeHandler = new TimeHandler();
        timeRunnable = new TimeRunnable(this);
        
        getPresenter().loadGuideWords();
    }

    @Override
    public void setTabEnabled(boolean enabled) {
        this.bottomBarVisible = enabled;
    }

    public final void initView() {
        mSearchHintTv.setText("搜索你想找的车");
        mSearchHintTv.setTag("搜索你想找的车");
        selectedClassifyId = "-1";
        refreshPending = true;
        searchTagCache.clear();
        EventBusUtil.registerSafely(this);
        mPostRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mPostRefreshLayout.setOnRefreshListener(this);
        if (mainView != null) {
            mainView.setStatusBarDark(true);
        }

        mInteractionLayout.setVisibility(View.GONE);
        initAppBar();
    }

    /**
     * Does nothing until reportTabSwitch has created an event. Otherwise it stamps the current
     * time as the end and sends the event.
     */
    public final void reportViewShow() {
        if (viewShowEvent == null) {
            return;
        }
        viewShowEvent.setEt(System.currentTimeMillis());
        DataViewTracker.INSTANCE.getReporter().report(viewShowEvent);
    }

    /**
     * Pausing the hint loop while hidden stops hint views from changing offscreen; showing the
     * fragment restarts it at once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopHintLoop();
        } else {
            startHintLoop();
        }
    }

    /**
     * Removing any pending callback before posting makes sure repeated starts never leave two
     * loops running together.
     */
    public final void startHintLoop() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(timeRunnable);
            timeHandler.post(timeRunnable);
        }
    }

    public final void stopHintLoop() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(timeRunnable);
        }
    }

    /**
     * Returns true only when there is more than one hint, so the timer stops after showing a
     * single hint. For example, with 3 hints and hintIndex 4, it wraps to 1, shows the second hint
     * and leaves hintIndex at 2. An empty hint is not shown, but the index still moves past it.
     */
    public final boolean showNextSearchHint() {
        boolean hasMoreThanOne = false;
        if (searchHintList != null && !searchHintList.isEmpty()) {
            int size = searchHintList.size();

            hintIndex %= size;
            String hint = searchHintList.get(hintIndex);
            if (LocalTextUtil.isNotEmpty(hint)) {
                if (mSearchHintTv != null) {
                    mSearchHintTv.next();
                    mSearchHintTv.setTag(hint);
                    mSearchHintTv.setText(hint);
                }
            }
            hintIndex++;
            hasMoreThanOne = size > 1;
        }
        return hasMoreThanOne;
    }

    /**
     * Runs each time the timer fires and re-posts itself every 5000ms while it should keep going.
     */
    public final void scheduleHintNext() {
        // 5s切换
        if (hintSuspendState != 0) {
            timeHandler.postDelayed(timeRunnable, 5000);
            return;
        }

        if (showNextSearchHint()) {
            timeHandler.postDelayed(timeRunnable, 5000);
        }
    }

    /**
     * Opens the user square page for the host activity.
     */
    @OnClick(R.id.ll_user_square)
    public void onUserSquareClicked() {
        NavigatorUtil.openWebUserSquare(activity);
    }

    /**
     * Searches with the hint currently shown. If the tag is empty or still the default
     * placeholder, an empty keyword is sent instead.
     */
    @OnClick(R.id.ll_search_box)
    public void searchClick() {
        if (activity != null) {
            String tag = (String) mSearchHintTv.getTag();
            if (LocalTextUtil.isEmpty(tag) || "搜索你想找的车".equals(tag)) {
                tag = "";
            }
            NavigatorUtil.openSearchWithKeyword(activity, 1, tag);
        }
    }

    /**
     * Opens a new view-show event without sending it; reportViewShow sends it later. The path is
     * the host activity's class name joined to SIMPLE_NAME with "-", and the args are the tab id
     * and name as JSON. It reads activity without a null check.
     */
    public final void reportTabSwitch(int position, int id, String name) {
        String pathType = activity.getClass().getName() + "-" + SIMPLE_NAME;
        viewShowEvent = IYourStatsUtil.createPageViewShowEvent("518", pathType);
        StatArgsBean statArgs = new StatArgsBean();
        statArgs.setPageType(id);
        statArgs.setPageName(name);
        viewShowEvent.setArgs(JsonUtil.objectToJson(statArgs));
    }

    /**
     * Builds one page per tab: position 0 gets the daily-chosen fragment, and every other position
     * gets a post-chosen fragment with that category's themes, id and name. Each page gets this
     * fragment as its CommunityView.
     */
    public final void setupPagers() {
        if (mPostViewPager != null && classifyResult != null &&
                !IYourSuvUtil.isListEmpty(classifyResult.getList())) {
            // 重新构建PagerAdapter
            int size = classifyResult.getList().size();
            final List<CommunityBaseFragment> fragments = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    CommunityBaseFragment composeFragment =
                            CommunityDailyChosenFragment.Companion.newInstance();
                    composeFragment.setCommunityView(this);
                    fragments.add(composeFragment);
                } else {
                    List<PostThemeBean> postThemes = null;
                    if (classifyResult.getList().get(i) != null) {
                        postThemes = classifyResult.getList().get(i).getPostThemes();
                    }
                    CommunityBaseFragment composeFragment =
                            CommunityPostChosenFragment.Companion
                                    .newInstance(postThemes, classifyResult.getList().get(i).getId(),
                                            classifyResult.getList().get(i).getName());
                    composeFragment.setCommunityView(this);
                    fragments.add(composeFragment);
                }
            }

            if (this.mPostViewPager != null) {
                // View.post runs the adapter update on the UI thread, so this method can be called
                // from the worker thread that showClassify starts. The update is skipped if the
                // activity is gone or finishing.
                this.mPostViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        pagerAdapter.setFragments(fragments);
                        // After the adapter reloads, a non-zero tab that was selected earlier is
                        // restored without animation.
                        if (tabTypeAdapter.getSelectedPosition() != 0) {
                            mPostViewPager.setCurrentItem(tabTypeAdapter.getSelectedPosition(), false);
                        }
                        if (mCommunityBannerAutoCyclePlayLayout != null &&
                                mCommunityBannerAutoCyclePlayLayout.getVisibility() == View.VISIBLE) {
                            mCommunityBannerAutoCyclePlayLayout.startBannerSwitch();
                        }
                    }
                });
            }
        }
    }

    /**
     * Inserts a placeholder item with id Long.MIN_VALUE at the front of the caller's list, then
     * shows at most 6 items. For example, 8 themes become 9 items, of which the placeholder and
     * the first 5 themes are shown.
     */
    @Override
    public void showThemes(List<PostThemeBean> postThemes) {
        if (postThemes == null || IYourSuvUtil.isListEmpty(postThemes)) {
            mInteractionLayout.setVisibility(View.GONE);
            return ;
        }
        PostThemeBean moreItem = new PostThemeBean();
        moreItem.setId(Long.MIN_VALUE);
        postThemes.add(0, moreItem);

        mInteractionLayout.setVisibility(View.VISIBLE);
        interactionAdapter.replaceItems(postThemes.size() > 6 ?
                postThemes.subList(0, 6) : postThemes);
    }

    /**
     * Holds its own copy of the page list. setFragments replaces the whole list and tells the
     * ViewPager to reload.
     */
    public class CommunityPagerAdapter extends FragmentPagerAdapter {

        public List<CommunityBaseFragment> fragments = new ArrayList<>();

        public CommunityPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void setFragments(List<CommunityBaseFragment> fragments) {
            this.fragments.clear();
            if (!IYourSuvUtil.isListEmpty(fragments)) {
                this.fragments.addAll(fragments);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public CommunityBaseFragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged treat all current pages as
         * removed, so the new list is applied in full.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.community_fragment;
    }

    /**
     * The component injection must run before createPresenter, which reads mainComponent.
     */
    @Override
    public void initViews() {
        mainComponent = getComponent(MainComponent.class);
        mainComponent.inject(this);
    }

    /**
     * Starts the banner and interaction loads, sets up the hint timer and asks for guide words. It
     * then shows any notice meant for this screen and finally loads the ads.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
        initTimer();
        new WXShareManager(activity);
        if (null != mainView) {
            mainView.showNoticeText(FRAGMENT_NAME);
        }

        loadAdsWithFallback("post_tag#0", "global_post_tag_index");
    }

    /**
     * Unregisters from EventBus, tears down the banner, resets the shared statics and hides both
     * loading indicators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        if (mCommunityBannerAutoCyclePlayLayout != null) {
            mCommunityBannerAutoCyclePlayLayout.onDestroy();
        }
        if (mPostViewPager != null) {
            mPostViewPager.removeCallbacks(null);
        }
        selectedClassifyId = "-1";
        refreshPending = false;
        searchTagCache.clear();
        onLoadComplete();
    }

    /**
     * When sign-in is not done and the event came from "sign_ad", the turn ad opens only while the
     * host's current tab is 1. When sign-in is finished, the secondary ad manager is released.
     * getActivity() is cast to MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetSignStatusSuccessEvent event) {
        if(event == null) {
            return;
        }

        if(event.getSignInfo() == null || !event.getSignInfo().isFinish()) {
            if("sign_ad".equals(event.getFrom())) {
                if (((MainActivity) getActivity()).getCurrentTab() == 1) {
                    openTurnAd();
                }
            }
        } else {
            releaseSecondaryAdManager();
        }
    }

    /**
     * A user-info refresh event reloads the page through the normal pull-to-refresh path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        if (null == event) {
            return;
        }
        if (event.isNeedRefresh()) {
            onRefresh();
        }
    }

    /**
     * Any exception thrown during view setup is logged and shown as a toast, so it does not crash
     * the screen.
     */
    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            showToastRes(R.string.init_activity_fail);
        }
    }

    /**
     * Returning false means this fragment never takes the back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Marks a refresh as pending, shows the loading state and pauses a visible banner before
     * loading again.
     */
    @Override
    public void onRefresh() {
        refreshPending = true;
        mPostRefreshLayout.setVisibility(View.VISIBLE);
        showStateLoading();

        if (mCommunityBannerAutoCyclePlayLayout != null) {
            if (mCommunityBannerAutoCyclePlayLayout.getVisibility() == View.VISIBLE) {
                mCommunityBannerAutoCyclePlayLayout.stopBannerSwitch();
            }
        }
        loadData();
    }

    @Override
    @NonNull
    public CommunityPresenter createPresenter() {
        return mainComponent.getCommunityPresenter();
    }

    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    /**
     * pendingPageSync is set only when a click moves to a new position that the pager is not
     * already on. For example, clicking tab 2 while on tab 0 sets it to true, and the
     * onPageSelected(2) that follows clears it. The view-show event is closed and reopened even
     * when the same tab is selected again.
     */
    @Override
    public void onTabSelected(int nextPosition, String tabName, boolean isFromClick) {
        pendingPageSync = isFromClick && currentTabPosition != nextPosition
                && mPostViewPager.getCurrentItem() != nextPosition;
        if (currentTabPosition != nextPosition) {
            TopicSquareClassifyBean currentItem = tabTypeAdapter.getItem(currentTabPosition);
            if (currentItem != null) {
                currentItem.setSelected(false);
                tabTypeAdapter.notifyItemChanged(currentTabPosition, 101);
            }
            if (tabLayoutManager != null) {
                tabLayoutManager.smoothScrollToPosition(mTabTypeRecycler, new RecyclerView.State(), nextPosition);
            }
            tabTypeAdapter.setSelectedPosition(nextPosition);
            TopicSquareClassifyBean nextItem = tabTypeAdapter.getItem(nextPosition);
            if (nextItem != null) {
                nextItem.setSelected(true);
                tabTypeAdapter.notifyItemChanged(nextPosition, 101);
            }

            if (isFromClick) {
                mPostViewPager.setCurrentItem(nextPosition, false);
            }
        }
        currentTabPosition = nextPosition;

        // 标签切换上报
        reportViewShow();// 先结束旧的
        TopicSquareClassifyBean item = tabTypeAdapter.getItem(nextPosition);
        reportTabSwitch(nextPosition, item != null ? item.getId() : -1, tabName);
    }

    /**
     * Applies the same "精选"-first rule as initTabs to the server result, then rebuilds the tabs
     * and pages.
     */
    @Override
    public void showClassify(TopicSquareClassifyResult result) {
        classifyResult = result;
        if (classifyResult == null) {
            classifyResult = new TopicSquareClassifyResult();
            classifyResult.setList(new ArrayList<TopicSquareClassifyBean>());
        }

        if (classifyResult.getList() == null) {
            // 设置新数据
            classifyResult.setList(new ArrayList<TopicSquareClassifyBean>());
        }

        // 加个精选
        if (classifyResult.getList().size() == 0 ||
                classifyResult.getList().get(0) == null ||
                classifyResult.getList().get(0).getName() == null ||
                !classifyResult.getList().get(0).getName().equals("精选")) {
            TopicSquareClassifyBean tempDailyTab = new TopicSquareClassifyBean();
            tempDailyTab.setId(ObroNoContext.getInstance().getCyqJX());// 精选实际上是日常
            tempDailyTab.setName("精选");
            classifyResult.getList().add(0, tempDailyTab);
        }

        // Clamps a selection that is now out of range. For example, if position 5 was selected and
        // the new list has 4 items, the selection resets to 0.
        if (tabTypeAdapter.getSelectedPosition() >= classifyResult.getList().size()) {
            tabTypeAdapter.setSelectedPosition(0);
        }
        classifyResult.getList().get(
                tabTypeAdapter.getSelectedPosition()).setSelected(true);
        tabTypeAdapter.replaceItems(classifyResult.getList());
        if (tabLayoutManager != null) {
            if(tabTypeAdapter.getSelectedPosition() == 0 ){
                tabLayoutManager.scrollToPositionWithOffset(0, 0);
            } else {
                tabLayoutManager.scrollToPositionWithOffset(
                        tabTypeAdapter.getSelectedPosition(), 0);
                tabLayoutManager.smoothScrollToPosition(mTabTypeRecycler,
                        new RecyclerView.State(), tabTypeAdapter.getSelectedPosition());
            }
        }
        currentTabPosition = tabTypeAdapter.getSelectedPosition();

        // The offscreen limit equals the tab count, so every page stays alive once it has been
        // created.
        mPostViewPager.setOffscreenPageLimit(tabTypeAdapter.getItemCount());
        // Builds the page list on a new thread; setupPagers applies it to the adapter on the UI
        // thread through View.post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setupPagers();
            }
        }).start();

        currentTabPosition = tabTypeAdapter.getSelectedPosition();
        // The "精选" page handles its own loading, so it returns here. Other tabs stop the spinner
        // at once when their category has no post themes.
        if (tabTypeAdapter.getSelectedPosition() == 0) {
            // 精选直接初始化
            return;
        }
        // 非精选内容区默认结束刷新圈
        if (classifyResult == null || IYourSuvUtil.isListEmpty(classifyResult.getList())) {
            mPostRefreshLayout.setRefreshing(false);
        } else {
            if (IYourSuvUtil.isListEmpty(
                    classifyResult.getList().get(
                            tabTypeAdapter.getSelectedPosition()).getPostThemes())) {
                mPostRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Keeps only the first three words, as a subList view of the caller's list. A null or empty
     * list is passed through unchanged, and showNextSearchHint then returns false.
     */
    @Override
    public void showHotWords(List<String> hintWords) {
        this.searchHintList = (IYourSuvUtil.isListNotEmpty(hintWords) && hintWords.size() > 3) ?
                hintWords.subList(0, 3) : hintWords;
        startHintLoop();
    }

    /**
     * Only acts while the host's current tab is 1. For a logged-in user, redirect type 124 posts a
     * GetSignStatusEvent instead of showing the ad; every other case goes to the secondary ad
     * manager.
     */
    @Override
    public void setSecondaryAd(AdBean ad) {
        super.setSecondaryAd(ad);
        if (this.getActivity() == null) {
            return;
        }

        if (((MainActivity) this.getActivity()).getCurrentTab() != 1) {
            return;
        }

        if (ObroNoContext.getInstance().isLoggedIn() && ad != null && ad.getRedirectType() == 124) {// 签到弹窗
            EventBus.getDefault().post(new ObroNoEvent.GetSignStatusEvent());
        } else {
            getSecondaryAdManager().showAd(this.getActivity(), ad);
        }
    }

    /**
     * Shows the primary ad only while the host activity exists and its current tab is 1.
     */
    @Override
    public void setPrimaryAd(AdBean ad) {
        super.setPrimaryAd(ad);
        if (this.getActivity() == null) {
            return;
        }

        if (((MainActivity) this.getActivity()).getCurrentTab() != 1) {
            return;
        }

        getPrimaryAdManager().showAd(this.getActivity(), ad);
    }
}
