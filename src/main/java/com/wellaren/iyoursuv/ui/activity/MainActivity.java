package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.AppStatusConstant;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.config.PageEventCode;
import com.wellaren.iyoursuv.config.ParamKey;
import com.wellaren.iyoursuv.dagger.DaggerMainComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.model.NewsTabModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.FavoriteTagResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.MainPresenter;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog;
import com.wellaren.iyoursuv.ui.fragment.CarFragment;
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.ui.fragment.NewsFragment;
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.MainFragmentManager;
import com.wellaren.iyoursuv.ui.view.MainView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.VersionUpdateUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.NotifyTurnUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: five bottom tabs (index 0 news, 1 community, 2 me, 3 car, 4 welfare/shop) whose
 * fragments are added once into content_layout and then shown or hidden, the post button with its
 * publish menu, and the Me badge. It also routes what the start page hands over (push JSON, ad
 * target) once the tabs exist.
 */
public class MainActivity extends ObroNoNoStateActivity<MainView, MainPresenter>
        implements MainView, HasComponent<MainComponent> {

    public static final String TAG = MainActivity.class.getName();
    public static final String NAME = MainActivity.class.getName();
    public static final String PAGE_CODE = MainActivity.class.getName();

    /**
     * Request code the home tabs' lists use when they open the 3D page.
     */
    public static final int joinGroupRequestCode = 0x101;

    public static final int TAB_NEWS = 0;
    public static final int TAB_COMMUNITY = 1;
    public static final int TAB_ME = 2;
    public static final int TAB_CAR = 3;
    public static final int TAB_WELFARE = 4;

    public static final String KEY_TAB = "key_tab";
    public static final String KEY_SUB_TAB = "key_sub_tab";
    public static final String KEY_AD = "key_ad";
    public static final String KEY_PATH = "key_path";
    public static final String KEY_WELFARE_AD_JSON = "key_welfare_ad_json";
    public static final String KEY_GOODS_GROUP = "key_goods_group";

    /**
     * The city-changed dialog is offered at most once per process; screens ask before showing it.
     */
    public static boolean needLocateDialog = true;

    @BindView(R.id.news_img)
    public ImageView mNewsImg;
    @BindView(R.id.car_img)
    public ImageView mCarImg;
    @BindView(R.id.tab_community)
    public ViewGroup mCommunityTab;
    @BindView(R.id.community_img)
    public ImageView mCommunityImg;
    @BindView(R.id.welfare_img)
    public ImageView mWelfareImg;
    @BindView(R.id.me_img)
    public ImageView mMeImg;
    @BindView(R.id.tab_me_num_tv)
    public TextView mMeTabDotView;
    @BindView(R.id.tab_welfare)
    public ViewGroup mWelfareTab;
    @BindView(R.id.fablayout_icon)
    public ImageView mPostBtn;
    @BindView(R.id.fablayout_group)
    public AddPostLayout mAddPostLayout;
    @BindView(R.id.bottom_bar_mask)
    public View mMaskView;
    @BindViews({R.id.tab_news_tv, R.id.tab_community_tv, R.id.tab_me_tv, R.id.tab_car_tv,
            R.id.tab_welfare_tv})
    public TextView[] mTabs;

    @Inject
    public NewsTabModel newsTabModel;

    public MainComponent mainComponent;
    public MainFragmentManager mainFragmentManager;
    /**
     * One slot per TAB_ constant, 0 to 4; null until the tab is first shown.
     */
    public final Fragment[] tabFragments = new Fragment[5];
    /**
     * -1 means no tab shown yet.
     */
    public int currTabIndex = -1;
    public String lastPageCode;
    /**
     * Starts true, matching the button's initial position.
     */
    public boolean postButtonShown = true;
    public String communityAbGroup;

    /**
     * Welfare source types already asked for in this screen's life, so each is asked once.
     */
    public final Set<Integer> requestedWelfareTypes = new HashSet<>();
    public WelfareConfigResult welfareConfig;
    public int welfareSourceType;

    /**
     * A tabId outside 0..4 requests no tab; handleIntent then keeps the current tab or defaults to
     * news.
     */
    public static Intent newIntent(Context context, int tabId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TAB, tabId);
        return intent;
    }

    public static Intent newIntent(Context context, int tabId, int subTabId) {
        Intent intent = newIntent(context, tabId);
        intent.putExtra(KEY_SUB_TAB, subTabId);
        return intent;
    }

    /**
     * Opens the home screen and then follows the ad's redirect.
     */
    public static Intent newIntent(Context context, AdBean adBean) {
        Intent intent = newIntent(context, -1);
        intent.putExtra(KEY_AD, JsonUtil.objectToJson(adBean));
        return intent;
    }

    /**
     * Opens the home screen and then the page at path.
     */
    public static Intent newIntent(Context context, String path) {
        Intent intent = newIntent(context, -1);
        intent.putExtra(KEY_PATH, path);
        return intent;
    }

    /**
     * Tab 4 with an ad JSON that picks the shop group tab.
     */
    public static Intent newIntent(Context context, int tabId, String adJson) {
        Intent intent = newIntent(context, tabId);
        intent.putExtra(KEY_WELFARE_AD_JSON, adJson);
        return intent;
    }

    /**
     * Tab 4 opened on the goods group whose id is groupId, with the header collapsed.
     */
    public static Intent newGoodsGroupIntent(Context context, int tabId, String groupId) {
        Intent intent = newIntent(context, tabId);
        intent.putExtra(KEY_GOODS_GROUP, groupId);
        return intent;
    }

    /**
     * The push JSON the start page was opened with; it is routed once the tabs exist.
     */
    public static Intent newNotifyIntent(Context context, String notifyJson) {
        Intent intent = newIntent(context, -1);
        intent.putExtra(ParamKey.NOTIFY_JSON, notifyJson);
        return intent;
    }

    /**
     * The bundle is carried whole under ParamKey.EXTRA_BUNDLE.
     */
    public static Intent getCallingIntent(Context context, int tabId, int subTabId, Bundle bundle) {
        Intent intent = newIntent(context, tabId, subTabId);
        // A null bundle adds no extra.
        if (bundle != null) {
            intent.putExtra(ParamKey.EXTRA_BUNDLE, bundle);
        }
        return intent;
    }

    public static boolean isNeedLocateDialog() {
        return needLocateDialog;
    }

    @Override
    public void onPreCreate() {
        // createPresenter reads mainComponent, which is only set here.
        mainComponent = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mainComponent.inject(this);
    }

    @NonNull
    @Override
    public MainPresenter createPresenter() {
        return mainComponent.getMainPresenter();
    }

    public MainComponent getComponent() {
        return mainComponent;
    }

    public MainComponent getComponent2() {
        return mainComponent;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isFinishAnimEnabled() {
        return false;
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.main_activity);
        mainFragmentManager = new MainFragmentManager(this);
        mAddPostLayout.setActivity(this);
        mAddPostLayout.setContainerTag(AddPostLayout.CONTAINER_COMMUNITY);
        mAddPostLayout.setSourcePage(TAG);

        // Must follow creating mainFragmentManager, since handleIntent does nothing without it.
        handleIntent(getIntent(), true);

        getPresenter().checkUpdateTip();
        getPresenter().loadGlobalAds();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return this intent, so the extras removed in handleIntent are removed
        // from the stored one.
        setIntent(intent);
        // -1 when absent, which falls through to normal intent handling.
        int homeAction = intent.getIntExtra(AppStatusConstant.KEY_HOME_ACTION, -1);
        if (homeAction == AppStatusConstant.ACTION_RESTART_APP) {
            // The process was restored without passing the start page: start over from there.
            restartApp();
            return;
        }
        if (homeAction == AppStatusConstant.ACTION_BACK_TO_HOME) {
            if (mainFragmentManager != null) {
                selectTab(TAB_NEWS);
            }
            return;
        }
        handleIntent(intent, false);
    }

    public final void restartApp() {
        startActivity(new Intent(this, StartPageActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without setup (app status -1, the screen restarts the app) there are no views.
        if (mMeTabDotView == null) {
            return;
        }
        // Checked on every resume, so a login made on another screen updates the badge on return.
        if (ObroNoContext.getInstance().isLoggedIn()) {
            getPresenter().loadUnreadCount();
        } else {
            mMeTabDotView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the tab (default news on first start, unchanged on a later intent without one), then
     * routes the target the intent carries.
     */
    public final void handleIntent(Intent intent, boolean firstStart) {
        // Before onStartupReady creates the manager there are no tabs; the intent is left
        // untouched, extras included.
        if (mainFragmentManager == null) {
            return;
        }
        if (intent == null) {
            selectTab(TAB_NEWS);
            return;
        }
        int tabId = intent.getIntExtra(KEY_TAB, -1);
        // Only 0..4 select a tab. For -1 or any other value the current tab stays, falling back to
        // news on first start or while no tab is shown yet.
        if (tabId >= TAB_NEWS && tabId <= TAB_WELFARE) {
            selectTab(tabId);
        } else if (firstStart || currTabIndex < 0) {
            selectTab(TAB_NEWS);
        }

        String welfareAdJson = intent.getStringExtra(KEY_WELFARE_AD_JSON);
        // Applied only when the welfare tab ended up current. Otherwise the JSON is dropped, since
        // the extra is removed below either way.
        if (LocalTextUtil.isNotEmpty(welfareAdJson) && currTabIndex == TAB_WELFARE) {
            ((ShopAndWelfareFragment) tabFragments[TAB_WELFARE]).applyAdTabSelection(welfareAdJson);
        }
        String goodsGroup = intent.getStringExtra(KEY_GOODS_GROUP);
        if (LocalTextUtil.isNotEmpty(goodsGroup) && currTabIndex == TAB_WELFARE) {
            ((ShopAndWelfareFragment) tabFragments[TAB_WELFARE])
                    .selectTabById(NumberUtil.parseInt(goodsGroup), true);
        }

        // Routed after the tab is chosen, so the target opens over an existing tab.
        String notifyJson = intent.getStringExtra(ParamKey.NOTIFY_JSON);
        if (LocalTextUtil.isNotEmpty(notifyJson)) {
            // A push that fails to route is only logged, so the ad and path targets below still
            // run.
            try {
                NotifyTurnUtil.create(this).handleNotifyData(notifyJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String adJson = intent.getStringExtra(KEY_AD);
        if (LocalTextUtil.isNotEmpty(adJson)) {
            AdBean adBean = JsonUtil.jsonToObject(adJson, AdBean.class);
            // A JSON that parses to null is skipped.
            if (adBean != null) {
                GlobalAdUtil.handleAdClick(this, adBean);
            }
        }
        String path = intent.getStringExtra(KEY_PATH);
        if (LocalTextUtil.isNotEmpty(path)) {
            NavigatorUtil.openWebDetail(this, path);
        }
        // Each target is handled once, also when the activity is recreated with this intent.
        intent.removeExtra(ParamKey.NOTIFY_JSON);
        intent.removeExtra(KEY_AD);
        intent.removeExtra(KEY_PATH);
        intent.removeExtra(KEY_WELFARE_AD_JSON);
        intent.removeExtra(KEY_GOODS_GROUP);
    }

    public void onTabSelect(View view) {
        int index;
        // Unknown ids fall back to news.
        switch (view.getId()) {
            case R.id.tab_community:
                index = TAB_COMMUNITY;
                break;
            case R.id.tab_me:
                index = TAB_ME;
                break;
            case R.id.tab_car:
                index = TAB_CAR;
                break;
            case R.id.tab_welfare:
                index = TAB_WELFARE;
                break;
            case R.id.tab_news:
            default:
                index = TAB_NEWS;
                break;
        }
        if (index == currTabIndex) {
            onTabReselected();
            return;
        }
        selectTab(index);
    }

    /**
     * Adds the tab's fragment on first use and hides the others; the tab texts carry the selected
     * state, and the post button is offered on the news and community tabs only.
     */
    public final void selectTab(int index) {
        // A no-op for the shown tab; taps on it go through onTabReselected instead.
        if (index == currTabIndex) {
            return;
        }
        if (currTabIndex >= 0 && tabFragments[currTabIndex] != null) {
            // Built from PAGE_CODE and the outgoing fragment's simple class name, before that
            // fragment is hidden.
            lastPageCode = PageEventCode.buildEventCode(PAGE_CODE,
                    tabFragments[currTabIndex].getClass().getSimpleName());
            mainFragmentManager.hideFragment(tabFragments[currTabIndex]);
        }
        Fragment fragment = tabFragments[index];
        // Each tab fragment is created and added once, tagged with its simple class name. Later
        // switches only show or hide it, so its state survives.
        if (fragment == null) {
            fragment = createTabFragment(index);
            tabFragments[index] = fragment;
            mainFragmentManager.addFragment(fragment, fragment.getClass().getSimpleName());
        } else {
            mainFragmentManager.showFragment(fragment);
        }
        currTabIndex = index;

        // mTabs follows the BindViews order news, community, me, car, welfare, which must match
        // the TAB_ constants; showTabTitle also indexes it by TAB_WELFARE.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        mNewsImg.setSelected(index == TAB_NEWS);
        mCommunityImg.setSelected(index == TAB_COMMUNITY);
        mMeImg.setSelected(index == TAB_ME);
        mCarImg.setSelected(index == TAB_CAR);
        mWelfareImg.setSelected(index == TAB_WELFARE);

        // Leaving a post tab hides the button outright. Returning slides it back if a scroll had
        // moved it out.
        boolean postTab = index == TAB_NEWS || index == TAB_COMMUNITY;
        mPostBtn.setVisibility(postTab ? View.VISIBLE : View.GONE);
        if (postTab) {
            animatePostButton(true);
        }
        setMaskVisible(false);
    }

    public final Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_COMMUNITY:
                return CommunityFragment.newInstance();
            case TAB_ME:
                return MeReconfigurationFragment.newInstance();
            case TAB_CAR:
                return CarFragment.newInstance();
            case TAB_WELFARE:
                return ShopAndWelfareFragment.newInstance();
            case TAB_NEWS:
            default:
                return NewsFragment.newInstance();
        }
    }

    public int getCurrentTab() {
        return currTabIndex;
    }

    public int getCurrTabIndex() {
        return currTabIndex;
    }

    /**
     * The page code (this screen plus the tab fragment) of the tab shown before the current one.
     */
    public String getLastPageCode() {
        return lastPageCode;
    }

    /**
     * Opens the publish menu.
     */
    public void openFaTieClick() {
        mAddPostLayout.handlerPostBtnVisibleWithAnim();
    }

    /**
     * Slides the post button back in (scrolling up or idle) or out below the bottom bar.
     */
    public void animatePostButton(boolean show) {
        // Requests for the state already set are ignored, so a stream of scroll events starts no
        // new animation.
        if (mPostBtn == null || postButtonShown == show) {
            return;
        }
        postButtonShown = show;
        // Stops a slide still running so it cannot end at the old target.
        mPostBtn.animate().cancel();
        // The button drops its own height plus dimen_55dp below its place. For example, a 150 px
        // button with the dimension at 165 px gets translationY 315.
        float hiddenY = mPostBtn.getHeight()
                + getResources().getDimensionPixelSize(R.dimen.dimen_55dp);
        mPostBtn.animate().translationY(show ? 0 : hiddenY).setDuration(200).start();
    }

    public void setMaskVisible(boolean visible) {
        if (mMaskView != null) {
            mMaskView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The news list asks for the welfare dialog at scroll depths 2 and 3 (the source type); each
     * type's config is asked once per screen.
     */
    public void showWelfareReceiveDialog(int sourceType) {
        // The type is marked before the request, so a failed or rejected load is not asked again.
        // The set lives with this instance only.
        if (requestedWelfareTypes.contains(sourceType)) {
            return;
        }
        requestedWelfareTypes.add(sourceType);
        // Only the latest type is kept; showWelfareConfig reads it when a result arrives.
        welfareSourceType = sourceType;
        getPresenter().loadWelfareConfig(sourceType);
    }

    @Override
    public void showWelfareConfig(WelfareConfigResult result) {
        // Both flags must be set for the home page dialog.
        if (result == null || !result.isShow() || !result.isHomePageShow()) {
            return;
        }
        // Off the news tab the config is dropped and its type stays marked, so the dialog is not
        // offered again on this screen.
        if (currTabIndex != TAB_NEWS) {
            return;
        }
        welfareConfig = result;
        getPresenter().confirmWelfareDialog(result.getId());
        // Copied so the receive call uses the type current when the dialog opened.
        final int sourceType = welfareSourceType;
        final WelfareReceiveDialog dialog = new WelfareReceiveDialog(this, sourceType, result);
        dialog.setClickListener(() -> {
            dialog.dismissDialog();
            getPresenter().receiveWelfare(result.getId(), sourceType);
        });
        dialog.showDialog();
    }

    @Override
    public void showWelfareReceive(WelfareReceiveResult result) {
        if (result != null && result.isSuccess()) {
            showToast(getResources().getString(R.string.get_success));
            // Opens the redirect of the config last shown.
            if (welfareConfig != null) {
                NavigatorUtil.openRedirect(this, welfareConfig.getRedirect());
            }
        } else {
            showToast(getResources().getString(R.string.get_failed));
        }
    }

    /**
     * Keeps the AB group the news tab reported (A, B or C) for the community tab mode.
     */
    public void updateCommunityMode(String abGroup) {
        communityAbGroup = abGroup;
    }

    @Override
    public void showNoticeText(String noticeText) {
        if (LocalTextUtil.isNotEmpty(noticeText)) {
            showToast(noticeText);
        }
    }

    /**
     * Sets the title of the welfare/shop tab.
     */
    @Override
    public void showTabTitle(String title) {
        if (LocalTextUtil.isNotEmpty(title)) {
            mTabs[TAB_WELFARE].setText(title);
        }
    }

    /**
     * A tap on the tab already shown brings the post button back.
     */
    @Override
    public void onTabReselected() {
        animatePostButton(true);
    }

    @Override
    public void onLoginRequired() {
        NavigatorUtil.showLoginDialog(this);
    }

    /**
     * Every quit (settings, account deletion, an expired login) posts this event: the home screen
     * clears the login, and the screens that listen show their logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.QuitAccountEvent event) {
        if (event == null) {
            return;
        }
        getPresenter().logout();
    }

    @Override
    public void onLogoutComplete() {
        mMeTabDotView.setVisibility(View.GONE);
        selectTab(TAB_NEWS);
    }

    @Override
    public void setBottomTabVisible(boolean visible) {
        View bottomBar = findViewById(R.id.bottom_bar);
        if (bottomBar != null) {
            bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks to update; a forced update (config force set) offers no way out, otherwise "later"
     * keeps the prompt away for three days (VersionUpdateUtil.checkUpdateTip).
     */
    @Override
    public void showUpdateDialog(final VersionConfigResult configResult) {
        // A dialog shown on a finishing activity can fail to attach its window.
        if (configResult == null || isFinishing()) {
            return;
        }
        final boolean force = ObroNoContext.getInstance().isForceUpdate();
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("发现新版本 " + configResult.getVersion());
        // The force tip replaces the version info only when the update is forced and the tip is
        // non-empty.
        dialog.setMessageText(force && LocalTextUtil.isNotEmpty(configResult.getForceTip())
                ? configResult.getForceTip() : configResult.getVerInfo());
        dialog.setOkText("立即更新");
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkClickListener(v -> {
            getPresenter().downloadApk();
            // A forced dialog stays open after the tap. With cancel hidden and outside taps
            // disabled, it offers no way to close it.
            if (!force) {
                dialog.dismiss();
            }
        });
        if (force) {
            dialog.setCancelVisibility(View.GONE);
            dialog.setTouchOutsideCancelable(false);
        } else {
            dialog.setCancelText("以后再说");
            dialog.setCancelVisibility(View.VISIBLE);
            dialog.setCancelClickListener(v -> {
                VersionUpdateUtil.saveNoMoreUpdateTip();
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    @Override
    public void showVersionConfig(VersionConfigResult configResult) {
        // Shown only when the context marks an update as available.
        if (ObroNoContext.getInstance().isUpdateAvailable()) {
            showUpdateDialog(configResult);
        }
    }

    @Override
    public void showCheckInResult(@NonNull CheckInV2Result checkInV2Result, String rankBoardIds) {
        if (LocalTextUtil.isNotEmpty(checkInV2Result.getReason())) {
            showToast(checkInV2Result.getReason());
        }
    }

    @Override
    public void onHomeRefreshed() {
        hideLoadingDialog();
    }

    @Override
    public void onHomeLoaded() {
        hideLoadingDialog();
    }

    /**
     * The Me tab badge shows the unread total, 99+ above 99, and hides at 0.
     */
    @Override
    public void showUnreadCount(NoticeCountUnreadResult noticeCountUnreadResult) {
        // A null result counts as 0. For example, 7 shows "7" and 150 shows "99+".
        int total = noticeCountUnreadResult == null ? 0 : noticeCountUnreadResult.getTotal();
        if (total <= 0) {
            mMeTabDotView.setVisibility(View.GONE);
            return;
        }
        mMeTabDotView.setVisibility(View.VISIBLE);
        mMeTabDotView.setText(total > 99 ? "99+" : String.valueOf(total));
    }

    @Override
    public void showFavoriteTags(FavoriteTagResult favoriteTagResult) {
    }

    /**
     * Back goes to the tab fragments first (ObroNoFragment.onBackPressed), then closes the publish
     * menu, and only then leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled here; key-up and other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // True means a tab fragment consumed back.
            if (mainFragmentManager != null && mainFragmentManager.dispatchBackPressed()) {
                return true;
            }
            if (mAddPostLayout != null && mAddPostLayout.getVisibility() == View.VISIBLE) {
                mAddPostLayout.handlerPostBtnGone();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
