/*
 * Runs the news screen: a search bar with rotating hint words sits above a ViewPager that always
 * holds a recommend page and, unless the A/B group is A or B, also an info page. Tags, hint words
 * and the A/B group arrive through the NewsView callbacks (showTags, showTagList, showTagNames,
 * scrollToTag). applyTags gives the tags to the active page and marks the other page stale until
 * it is shown. EventBus events store each tab's scroll position, refresh time and sub-tag choice,
 * which the child pages read back through getTabOffset, getTabPosition and isTabSelected.
 * onCreateView must set up the search bar before the pager, because initSearchBar decides
 * isSpecialChannel, and onActivityCreated then starts the hint timer.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsPresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CoinAwardDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MainView;
import com.wellaren.iyoursuv.ui.view.NewsView;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends ObroNoFragment<NewsView, NewsPresenter>
        implements NewsView {

    @BindView(R.id.parent_layout)
    ViewGroup mParentLayout;
    @BindView(R.id.search_icon_img)
    ImageView mSearchIconImg;
    @BindView(R.id.search_hint_tv)
    AutoVerticalScrollTextView mSearchHintTv;
    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.news_tab_content_layout)
    ViewGroup mNewsTabContentLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.info_title_tv)
    TextView mInfoTitleTv;
    @BindView(R.id.recommend_title_tv)
    TextView mRecommendTitleTv;
    @BindView(R.id.switch_title_layout)
    ViewGroup mSwitchTitleLayout;
    @BindView(R.id.release_img)
    ImageView mReleaseBtn;

    /**
     * Passed to mainView.showNoticeText in onActivityCreated.
     */
    public static final String COMMUNITY_FRAGMENT_NAME = CommunityFragment.class.getName();
    // The recommend tag (48), the only tab whose list marks opened articles as read.
    public static final String MARK_READ_TAB_ID = "48";
    /**
     * Forms the page part of every view-show event built in openPage, as "<MainActivity
     * name>-NewsFragment".
     */
    public static final String NEWS_FRAGMENT_SIMPLE_NAME = NewsFragment.class.getSimpleName();
    private MainView mainView;
    private MainComponent mainComponent;
    private NewsRecommendFragment recommendFragment;
    private NewsInfoFragment infoFragment;
    private List<String> searchHints;
    private List<NewsTagBean> tagList;
    private NewsStateAdapter adapter;
    /**
     * 0 means the recommend page is active and any other value means the info page; only
     * setActiveTab writes it.
     */
    private int currentTab;
    /**
     * Backing list read live by NewsStateAdapter; setupViewPager clears and refills it, with
     * recommend always at index 0.
     */
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * True while the info page has not yet received the latest tagList; showInfoTab pushes the
     * tags and then clears it.
     */
    private boolean infoNeedsRefresh = true;
    /**
     * True while the recommend page lacks the latest tagList; when false, showRecommendTab asks
     * for fresh recommend data instead of resending tags.
     */
    private boolean recommendNeedsRefresh = true;
    /**
     * While this dialog is showing, setPrimaryAd and setSecondaryAd hold back their ads.
     */
    private CoinAwardDialog coinAwardDialog;
    private int channelId;
    /**
     * Any non-zero value, set through selectTab, pauses the rotation, but the timer keeps polling
     * every 5 seconds.
     */
    private int hintScrollState = 0;                // 0: 自动滚动
    /**
     * Stays null until initScrollHandler runs, so startHintScroll and stopHintScroll do nothing
     * before onActivityCreated.
     */
    private Handler timeHandler;
    private Runnable timeRunnable;

    // 保存频道附加的参数：滚动位置，刷新时间，二级导航栏选择
    private Map<String, Integer> listPositions = new HashMap<>();
    /**
     * Keyed by listRefreshTimeKey; a stored time makes isTabSelected return false for that tab.
     */
    private Map<String, Long> listRefreshTimes = new HashMap<>();
    /**
     * Keyed by subTagSelectedKey; getTabPosition reads the stored sub-tag id.
     */
    private Map<String, Integer> subTagSelections = new HashMap<>();

    public static NewsFragment newInstance() {
        NewsFragment newsFragment = new NewsFragment();
        return newsFragment;
    }

    /**
     * Next index into searchHints; advanceSearchHint takes it modulo the list size, so it may grow
     * past the end.
     */
    private int hintIndex;
    /**
     * Set in initSearchBar from the channel code; decides whether onCreateView builds the pager
     * and whether onActivityCreated fetches a channel style instead of tags.
     */
    private boolean isSpecialChannel = false;
    /**
     * Stays "C" until scrollToTag stores the group it is given.
     */
    private String abTestGroup = "C";

    @Override
    public int getLayoutRes() {
        return R.layout.news_fragment;
    }

    /**
     * Undoes the special-channel styling from initSearchBar: shows the two page titles, hides the
     * release button, and restores the 86dp left margin, background and icon.
     */
    private void styleSearchBarDefault() {
        mSwitchTitleLayout.setVisibility(View.VISIBLE);
        mReleaseBtn.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mSearchLayout.getLayoutParams();
        Resources resources = getResources();
        lp.leftMargin = resources.getDimensionPixelOffset(R.dimen.dimen_86dp);
        mSearchLayout.setLayoutParams(lp);
        mSearchLayout.setBackgroundResource(R.drawable.solid_color_g5plus_corners_18dp_shape);
        mSearchIconImg.setImageResource(R.mipmap.icon_search1);
    }

    @Override
    public void initViews() {
        // createPresenter reads mainComponent, so this injection has to run before the presenter
        // is created.
        mainComponent = getComponent(MainComponent.class);
        mainComponent.inject(this);
    }

    @Override
    public void showTags(List<NewsTagBean> list) {
        // The coin award dialog is checked only after the tags have been applied.
        applyTags(list);
        maybeShowCoinAwardDialog();
    }

    private String listPositionKey(int tabPosition)
    {
        // Tab 3 gives "list_pos_append#3"; each of the three key helpers uses its own prefix.
        return "list_pos_append#" + tabPosition;
    }

    private String listRefreshTimeKey(int tabPosition)
    {
        return "list_refresh_time_append#" + tabPosition;
    }

    private String subTagSelectedKey(int tabPosition)
    {
        return "sub_tag_selected_append#" + tabPosition;
    }

    /**
     * Finds the list index whose tag id equals tagId. A tagId of 0 or below, or an unknown id,
     * returns without switching. Tag 48 goes to the recommend page; any other tag switches to the
     * info page and then selects that tag there. selectPage is called even when onNewsInfoClicked
     * returns early because the pager has only one page.
     */
    public void switchToTagId(int tagId) {
        if (IYourSuvUtil.isListEmpty(tagList)) {
            return;
        }
        int position = -1;
        for (int i=0; i < tagList.size(); i++) {
            NewsTagBean tagBean = tagList.get(i);
            if (tagBean != null && tagId > 0 && tagId == tagBean.getId()) {
                position = i;
                break;
            }
        }
        // 没找到tag
        if (position < 0) {
            return;
        }
        // 标签 48 走推荐页
        if (tagList.get(position).getId() == 48
                || tagId == 48) {
            onRecommendClicked();
        } else {
            onNewsInfoClicked();
            if (infoFragment != null) {
                infoFragment.selectPage(tagId);
            }
        }
    }

    /**
     * Resets both titles to 16sp with 2dp bottom padding, then enlarges only the active one to
     * 24sp with no padding.
     */
    private void setActiveTab(int tab) {
        currentTab = tab;
        int bottomPadding = ScreenUtil.dpToPx(activity, 2.0F);
        mRecommendTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mRecommendTitleTv.setPadding(0, 0, 0, bottomPadding);
        mInfoTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mInfoTitleTv.setPadding(0, 0, 0, bottomPadding);
        if (currentTab == 0) {
            mRecommendTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            mRecommendTitleTv.setPadding(0, 0, 0, 0);
        } else {
            mInfoTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            mInfoTitleTv.setPadding(0, 0, 0, 0);
        }
    }

    /**
     *
     * @param isNormalSubTag 是否添加资讯页：C通道 true；A，B通道 false
     */
    private void setupViewPager(boolean isNormalSubTag) {
        if (IYourSuvUtil.isListNotEmpty(pageFragments)) {
            pageFragments.clear();
        }
        if (recommendFragment == null) {
            recommendFragment = NewsRecommendFragment.Companion.newInstance();
        }
        recommendFragment.setNewsView(this);
        pageFragments.add(recommendFragment);

        if (isNormalSubTag) {
            if (infoFragment == null) {
                infoFragment = NewsInfoFragment.Companion.newInstance();
            }
            infoFragment.setNewsView(this);
            pageFragments.add(infoFragment);
        }
        adapter = new NewsStateAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page switches from a swipe or from setCurrentItem in the title click handlers
                // both go through these two methods.
                if (position == 0) {
                    showRecommendTab();
                } else {
                    showInfoTab();
                }
            }
        });
    }

    /**
     * Shows the loading state, stores the list and marks both pages stale. It then feeds only the
     * active page and clears that page's flag, so the other page picks up the tags in showInfoTab
     * or showRecommendTab. Finally openPage records a view-show event for the active page: type 48
     * for recommend, or the current info tag id (0 if none).
     */
    private void applyTags(List<NewsTagBean> tagList) {
        showStateLoading();
        this.tagList = tagList;
        infoNeedsRefresh = true;
        recommendNeedsRefresh = true;

        if (currentTab == 0) {
            recommendNeedsRefresh = false;
            if (recommendFragment != null) {
                recommendFragment.setTagList(tagList);
            }
            openPage(0, 48, NewsFragment.class);
        } else {
            infoNeedsRefresh = false;
            if (infoFragment != null) {
                infoFragment.setTags(tagList);
            }
            NewsTagBean tag = getCurrentNewsTag();
            openPage(1, tag != null ? tag.getId() : 0, NewsListFragment.class);
        }
    }

    @Override public void showTagNames(List<String> tagNames) {
        // Keeps at most the first three names: five names give names 0 to 2, while null or up to
        // three names are kept as they are. The rotation then restarts from the current hintIndex.
        searchHints = IYourSuvUtil.isListNotEmpty(tagNames) && tagNames.size() > 3
                ? tagNames.subList(0, 3) : tagNames;
        startHintScroll();
    }

    /**
     * Returns null when the fragment for the active page has not been created.
     */
    public NewsTagBean getCurrentNewsTag() {
        if (currentTab == 0) {
            if (recommendFragment != null) {
                return recommendFragment.getRecommendTag();
            }
        } else {
            if (infoFragment != null) {
                return infoFragment.getCurrentTag();
            }
        }
        return null;
    }

    /**
     * Returns the A/B group stored by scrollToTag, not a news tag.
     */
    @Override public String getCurrentTag() {
        return abTestGroup;
    }

    /**
     * reportViewShowEvent runs before openPage. It therefore stamps the end time on the event of
     * the page being left, and openPage then replaces that event with one for the info page.
     */
    private void showInfoTab() {
        setActiveTab(1);
        if (infoFragment != null && infoNeedsRefresh) {
            infoFragment.setTags(tagList);
        }
        infoNeedsRefresh = false;
        reportViewShowEvent();
        NewsTagBean tag = getCurrentNewsTag();
        openPage(1, tag != null ? tag.getId() : 0, NewsListFragment.class);
    }

    /**
     * The info page's current child is refreshed first, then the recommend page gets either the
     * stored tags (if stale) or a new data request. No view-show event is reported on this path.
     */
    private void showRecommendTab() {
        if (infoFragment != null) {
            infoFragment.refreshCurrentFragment();
        }
        setActiveTab(0);
        if (recommendFragment != null) {
            if (recommendNeedsRefresh) {
                recommendFragment.setTagList(tagList);
            } else {
                recommendFragment.requestRecommendData();
            }
        }
        recommendNeedsRefresh = false;
        openPage(0, 48, NewsFragment.class);
    }

    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    /**
     * Special channels show content at once and fetch the style for their channel id. The pager
     * for those channels is built later in scrollToTag. Other channels reload tags through
     * clearTags.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isSpecialChannel) {
            showStateContent();
            getPresenter().fetchChannelStyle(channelId);
        } else {
            clearTags();
        }
        initScrollHandler();
        if (mainView != null) {
            mainView.showNoticeText(COMMUNITY_FRAGMENT_NAME);
        }
    }

    /**
     * Only the info page may handle the back key; on the recommend page false is returned so the
     * host handles it.
     */
    @Override public boolean onBackPressed() {
        if (currentTab != 0 && infoFragment != null) {
            return infoFragment.onBackPressed();
        }
        return false;
    }

    /**
     * initSearchBar must run first because it sets isSpecialChannel. Special channels skip the
     * pager here and build it once scrollToTag knows the A/B group.
     */
    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initSearchBar();
        initStateView();
        if (!isSpecialChannel) {
            setupViewPager(true);
        }
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerSafely in initSearchBar, so the subscription lasts exactly as long as
        // the view.
        EventBusUtil.unregisterSafely(this);
        releaseAdManagers();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hint rotation runs only while the fragment is visible.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopHintScroll();
        } else {
            startHintScroll();
        }
    }

    /**
     * An ad is shown only while the host MainActivity is on tab 0 and no coin award dialog is
     * showing. For a logged-in user and redirect type 124, it posts GetSignStatusEvent instead and
     * returns. The answer comes back in the GetSignStatusSuccessEvent handler. The cast assumes
     * the host is a MainActivity.
     */
    @Override public void setSecondaryAd(AdBean adBean) {
        super.setSecondaryAd(adBean);
        if (getActivity() == null) {
            return;
        }
        MainActivity activity = ((MainActivity) getActivity());
        if (activity.getCurrentTab() == 0
                && (coinAwardDialog == null
                || coinAwardDialog.getDialog() == null
                || !coinAwardDialog.getDialog().isShowing())) {
            if (ObroNoContext.getInstance().isLoggedIn() && adBean != null
                    && adBean.getRedirectType() == 124) {
                // 是否打开签到页面
                EventBus.getDefault().post(new ObroNoEvent.GetSignStatusEvent());
                return;
            }
            getSecondaryAdManager().showAd(getActivity(), adBean);
        }
    }

    /**
     * Uses the same gate as setSecondaryAd, but without the sign-status shortcut.
     */
    @Override public void setPrimaryAd(AdBean adBean) {
        super.setPrimaryAd(adBean);
        if (getActivity() == null) {
            return;
        }
        MainActivity activity = ((MainActivity) getActivity());
        if (activity.getCurrentTab() == 0
                && (coinAwardDialog == null
                || coinAwardDialog.getDialog() == null
                || !coinAwardDialog.getDialog().isShowing())) {
            getPrimaryAdManager().showAd(getActivity(), adBean);
        }
    }

    //--------------------Init Methods----------------------------
    private void initScrollHandler() {
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread inside onActivityCreated. The guide words that are then fetched come back through
        // showTagNames, which starts the rotation.
        timeHandler = new TimeHandler();
        timeRunnable = new TimeRunnable(this);
        getPresenter().fetchGuideWords();
    }

    private void initStateView() {
        // The state view's extra action button reloads tags through clearTags.
        stateView = StateView.attachTo(mNewsTabContentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override public void onExtraOpClick() {
                clearTags();
            }
        });
    }

    /**
     * Static, holding only a weak reference, so a pending post does not keep the fragment alive;
     * once the fragment is collected, run does nothing.
     */
    private static class TimeRunnable implements Runnable {
        private WeakReference<NewsFragment> fragmentRef;

        private TimeRunnable(NewsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override public void run() {
            if (fragmentRef == null) {
                return;
            }
            NewsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.scheduleNextHint();
        }
    }

    private static class TimeHandler extends Handler {
        private TimeHandler() {}
    }

    @Override
    public void scrollToTag(String abTestVer) {
        // A blank version falls back to "C". Groups A and B, compared without regard to case, get
        // only the recommend page. Any other group restores the default search bar and both pages.
        // The fetched tags then arrive through showTags or showTagList.
        abTestGroup = !LocalTextUtil.isNotEmpty(abTestVer) ? "C" : abTestVer;
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).updateCommunityMode(abTestGroup);
            }
        }

        if ("A".equalsIgnoreCase(abTestGroup)
                || "B".equalsIgnoreCase(abTestGroup)) {
            setupViewPager(false);
        } else {
            styleSearchBarDefault();
            setupViewPager(true);
        }
        getPresenter().fetchNewsTags();
    }

    /**
     * 初始化搜索栏及顶部布局
     */
    private void initSearchBar() {
        // The tag holds the hint that searchClick sends; the placeholder text is stored there too
        // so searchClick can recognise it.
        mSearchHintTv.setText("搜索你想找的车");
        mSearchHintTv.setTag("搜索你想找的车");
        // Registered here and unregistered in onDestroyView.
        EventBusUtil.registerSafely(this);
        int topHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // Top padding equal to the status bar height places the content below the status bar.
        mParentLayout.setPadding(mParentLayout.getPaddingLeft(), topHeight, mParentLayout.getPaddingRight(),
                mParentLayout.getPaddingBottom());
        // The channel code is read here because setActiveTab and the special-channel styling below
        // depend on it.
        channelId = Machine.getUmengChannelCode(getActivity());
        isSpecialChannel = ChannelUtil.isValidChannel(channelId);
        setActiveTab(0);
        if (!isSpecialChannel) {
            return;
        }
        mSwitchTitleLayout.setVisibility(View.GONE);
        mReleaseBtn.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mSearchLayout.getLayoutParams();
        lp.leftMargin = 0;
        mSearchLayout.setLayoutParams(lp);
        mSearchLayout.setBackgroundResource(R.drawable.solid_color_f7f9fa_stroke_616161_corners_16dp_shape);
        mSearchIconImg.setImageResource(R.mipmap.icon_search2);

    }

    @OnClick(R.id.info_title_tv) public void onNewsInfoClicked() {
        // Ignored when the pager holds only the recommend page; a null adapter passes through.
        // When already on the info page, it only clears the stale flag.
        if (adapter != null && adapter.getCount() < 2) {
            return;
        }
        if (currentTab != 0) {
            infoNeedsRefresh = false;
        } else {
            // Switching without animation still fires onPageSelected, which runs showInfoTab.
            mViewPager.setCurrentItem(1, false);
        }
    }

    @OnClick(R.id.recommend_title_tv) public void onRecommendClicked() {
        // When already on the recommend page, it only clears the stale flag; otherwise the page
        // switch runs showRecommendTab through onPageSelected.
        if (currentTab == 0) {
            recommendNeedsRefresh = false;
        } else {
            mViewPager.setCurrentItem(0, false);
        }
    }

    @OnClick(R.id.release_img) public void onFaTieClick() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openFaTieClick();
            // Tags the button's tracking data with abtest_ver 1 for group A and 2 for any other
            // group.
            DataViewTracker.INSTANCE.setViewData(mReleaseBtn, DataTrackerUtil.createLongMap("abtest_ver",
                    "A".equalsIgnoreCase(abTestGroup) ? 1L : 2L));
        }
    }

    @OnClick(R.id.search_layout) public void searchClick() {
        if (getActivity() == null) {
            return;
        }
        String hintText = (String) mSearchHintTv.getTag();
        // An empty tag or the placeholder text becomes an empty keyword, so search opens without a
        // keyword.
        if (LocalTextUtil.isEmpty(hintText)
                || "搜索你想找的车".equals(hintText)) {
            hintText = "";
        }
        NavigatorUtil.openSearchWithKeyword(activity, -1, hintText);
    }

    /**
     * Shows the dialog only to logged-out users, at most once per stored preference, and only when
     * channelId appears as text inside the configured channel string. The preference flag is
     * written before show, so a failed show is not retried.
     */
    private boolean maybeShowCoinAwardDialog() {
        if (ObroNoContext.getInstance().isLoggedIn()) {
            return false;
        }
        if (getCommonPreference().getBoolean("coin_award_dialog", false)) {
            return false;
        }
        String coinAwardChannels = ObroNoContext.getInstance().getCoinAwardChannels();
        // 是否为达特定频道内
        if (coinAwardChannels != null && coinAwardChannels.contains(String.valueOf(channelId))) {
            getCommonPreference().putBoolean("coin_award_dialog", true);
            coinAwardDialog = new CoinAwardDialog();
            coinAwardDialog.show(activity.getSupportFragmentManager(), CoinAwardDialog.TAG);
            return true;
        }
        return false;
    }

    private void startHintScroll() {
        // Removing before posting keeps a single rotation chain; the first hint runs on the next
        // loop pass, not after 5 seconds.
        if (timeHandler != null) {
            timeHandler.removeCallbacks(timeRunnable);
            timeHandler.post(timeRunnable);
        }
    }

    private void stopHintScroll() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(timeRunnable);
        }
    }

    // 显示动画效果
    private boolean advanceSearchHint() {
        // With hints [a, b, c] and hintIndex 4, 4 % 3 = 1 shows b and leaves hintIndex at 5. An
        // empty hint is skipped but still moves the index. The result is false for a single hint,
        // which ends the chain.
        if (searchHints == null || searchHints.isEmpty()) {
            return false;
        }
        int size = searchHints.size();
        hintIndex = hintIndex % size;
        String hintTxt = searchHints.get(hintIndex);
        if (LocalTextUtil.isNotEmpty(hintTxt)) {
            if (mSearchHintTv != null) {
                mSearchHintTv.next();
                mSearchHintTv.setTag(hintTxt);
                mSearchHintTv.setText(hintTxt);
            }
        }
        hintIndex++;
        return size > 1;
    }

    /**
     * While paused, it only reposts itself every 5 seconds. While active, it reposts only if
     * advanceSearchHint reports more than one hint, so a single hint stops the timer until
     * startHintScroll runs again.
     */
    private void scheduleNextHint() {
        if (hintScrollState != 0) {
            // 暂停滚动
            timeHandler.postDelayed(timeRunnable, 5000L);
        } else {
            // 5秒后重新回调
            if (advanceSearchHint()) {
                timeHandler.postDelayed(timeRunnable, 5000L);
            }
        }
    }

    // ----------------------- ObroNoEvents ------------------------
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.QuitAccountEvent quitEvent) {
        if (quitEvent == null) {
            return;
        }
        // After logging out, the tags are fetched again.
        clearTags();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.GetSignStatusSuccessEvent event) {
        if (event == null) {
            return;
        }
        if (event.getSignStatus() != null && event.getSignStatus().isFinish()) { // 终止签到流程
            // Sign-in is done, so the secondary ad manager is released; a cast to MainActivity
            // follows on the other branch.
            releaseSecondaryAdManager();
        } else if ("sign_ad".equals(event.getSource()) && (((MainActivity) getActivity()).getCurrentTab() == 0)) {
            // 打开转盘广告
            openTurnAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.NewsVideoViewsAdd event) {
        if (event == null) {
            return;
        }
        // Forwards the article id to the presenter.
        getPresenter().reportArticleRead(event.getAid());
    }

    /**
     * 记录分类的参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.NewsRestoreRecordEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 stores the list scroll position for the tab, type 2 stores the current time as
        // its refresh time, and any other type is ignored. getTabOffset and isTabSelected read
        // these back.
        switch (event.getType()) {
        case 1:
            if (listPositions != null) {
                listPositions.put(listPositionKey(event.getTabId())
                        , event.getListScrollPos());
            }
            break;
        case 2:
            if (listRefreshTimes != null) {
                listRefreshTimes.put(listRefreshTimeKey(event.getTabId())
                        , System.currentTimeMillis());
            }
            break;
        default:
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.NewsSecTagSelectedEvent event) {
        if (event == null) {
            return;
        }
        if (subTagSelections != null) {
            // A later selection for the same tab overwrites the earlier one; getTabPosition reads
            // it.
            subTagSelections.put(subTagSelectedKey(event.getTabId())
                    , event.getSubTagId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.AdDataChangedEvent event) {
        if (event == null) {
            return;
        }
        // Both ad slot names are passed as they are to the base class loader.
        loadAdsWithFallback("news", "global_news_index");
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.NewsTagManagerConfigEvent event) {
        if (event == null || event.getConfig() == null) {
            return;
        }
        NewsTagBean tag = getCurrentNewsTag();
        int tagId = tag != null ? tag.getId() : 0;
        // Only the config is saved; the tags are not reloaded here.
        getPresenter().saveNewsTagManagerConfig(event.getConfig());
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(
            ObroNoEvent.NeedRefreshUserInfo event) {
        if (event == null) {
            return;
        }
        if (event.isLoginOp()) {
            // Clearing refresh times makes isTabSelected return true for every tab again before
            // the tags are reloaded.
            listRefreshTimes.clear();
            clearTags();
        }
    }

    /**
     * Builds and stores the event without sending it; reportViewShowEvent sends it later. type
     * becomes the page_type argument as text, so 48 gives "48". src is not used.
     */
    @Override public void openPage(int src, int type, Class fromClass) {
        //打点信息都添加上
        viewShowEvent = IYourStatsUtil.createViewShowEvent("405",
                fromClass.getName(), MainActivity.class.getName() + "-" + NEWS_FRAGMENT_SIMPLE_NAME);

        StatArgsBean argsBean = new StatArgsBean();
        //打点参数是page_type
        argsBean.setPageType(type + "");
        viewShowEvent.setArgs(JsonUtil.objectToJson(argsBean));
    }

    /**
     * 上报页面停留打点数据
     */
    private ViewShowEventBean viewShowEvent;
    /**
     * Stamps the current time as the end of the stored event and sends it. It does nothing before
     * the first openPage, and calling it twice without openPage sends the same object again.
     */
    public void reportViewShowEvent() {
        if (viewShowEvent == null) {
            return;
        }
        viewShowEvent.setEt(System.currentTimeMillis());
        DataViewTracker.INSTANCE.getReporter().reportViewShow(viewShowEvent);
    }

    @Override
    public int getTabOffset(int src) {
        // Returns the saved scroll position for the tab, or 0 when none has been recorded.
        if (listPositions != null) {
            Integer value = listPositions.get(listPositionKey(src));
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    @Override
    public int getTabPosition(int src) {
        if (subTagSelections != null) {
            Integer value = subTagSelections.get(subTagSelectedKey(src));
            if (value != null) {
                src = value;
            }
        }
        return src;
    }

    @Override
    public boolean isTabSelected(int tabPosition) {
        // Returns false once a positive refresh time has been recorded for the tab. It returns
        // true otherwise, including after a login clears the map.
        if (listRefreshTimes != null) {
            Long refreshTime = listRefreshTimes.get(listRefreshTimeKey(tabPosition));
            if (refreshTime != null && ValueUnpackUtil.unpackLong(refreshTime) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 点击状态页重新加载，刷新详情页taglist
     */
    @Override public void clearTags() {
        // The fetched tags arrive through showTags or showTagList, which show the loading state
        // again.
        showStateContent();
        getPresenter().fetchNewsTags();
    }

    @Override public void showTagList(List<NewsTagBean> tagBeans) {
        applyTags(tagBeans);
    }

    /**
     * 0 resumes hint rotation; any other value pauses it at the next 5-second tick.
     */
    @Override public void selectTab(int tab) {
        this.hintScrollState = tab;
    }

    @Override public void setRefreshing(boolean refreshing) {
        this.searchHintEnabled = refreshing;
    }

    /**
     * Public entry to refresh the info page's current child; it does nothing before the info page
     * exists.
     */
    public void resumeInfoFragment() {
        if (infoFragment != null) {
            infoFragment.refreshCurrentFragment();
        }
    }

    private boolean searchHintEnabled = true;

    /**
     * Reads pageFragments live, so its count follows whatever setupViewPager put in the list: 1
     * for groups A and B, 2 otherwise.
     */
    private class NewsStateAdapter extends FragmentPagerAdapter {

        public NewsStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override public int getCount() {
            return pageFragments != null ? pageFragments.size() : 0;
        }

        @NonNull @Override public Fragment getItem(int position) {
            return pageFragments.get(position);
        }
    }

    @Override
    public @NonNull NewsPresenter createPresenter() {
        // Depends on mainComponent having been set in initViews.
        return mainComponent.getNewsPresenter();
    }
}
