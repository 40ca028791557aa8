/*
 * Runs the launch screen. It first reads a stored protocol-consent state and either shows a
 * consent dialog or goes on to load start data. It then shows one start ad, either a full-screen
 * image or a web page, with a five-second skip countdown, and leaves for the main screen. The
 * destination is chosen in openTargetPage from, in order, the notify JSON extra, a pending AdBean
 * taken from a deeplink or an ad redirect, or the default main screen. Shared flags let the ad be
 * shown at most once and its click recorded at most once, and onDestroy releases the handler, the
 * delayed close runnable and the timer.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerStartPageComponent;
import com.wellaren.iyoursuv.dagger.StartPageComponent;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.presenter.StartPagePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.dialog.ProtocolAgreeConfirmDialog;
import com.wellaren.iyoursuv.ui.fragment.FirstInProtocolAgreeDialog;
import com.wellaren.iyoursuv.ui.view.StartPageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.SDKUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.NumberUtil;

public class StartPageActivity extends BaseWebViewActivity<StartPageView, StartPagePresenter>
        implements StartPageView, FirstInProtocolAgreeDialog.ICallBack, ProtocolAgreeConfirmDialog.ICallBack, IDvtActivity {
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;
    @BindView(R.id.ad_close)
    public ImageView mAdClose;
    @BindView(R.id.skip_layout)
    public ViewGroup mSkipLayout;
    @BindView(R.id.skip_time_tv)
    public TextView mSkipTimeTv;
    @BindView(R.id.start_page_ad_layout)
    public ViewGroup mStartPageAdLayout;
    @BindView(R.id.start_page_ad_img)
    public ImageView mStartPageAdImg;
    @BindView(R.id.bottom_logo_img)
    public ImageView mBottomLogoImg;
    @BindView(R.id.ad_mark_img)
    public ImageView mAdMarkImg;

    /**
     * Recreated each time startSkipCountdown runs; cancelSkipCountdown and onDestroy stop it so
     * onFinish cannot open the target page after the screen is gone.
     */
    public CountDownTimer skipCountDownTimer;
    /**
     * Push payload read from the "notify_json" extra in loadStartData; when non-empty it takes
     * priority over pendingAdBean in openTargetPage.
     */
    public String notifyJson;
    /**
     * Created in initAdAndIntent, so expose, click and web-load records work only after the
     * consent step has passed; onDestroy releases and nulls it.
     */
    public AdStatisticsExtraPresenter adStatsPresenter;
    /**
     * Set on the first recorded click so the touch path and the redirect path together report one
     * click per screen.
     */
    public boolean adStatsReported;
    /**
     * Makes showAd act only on its first call; any later call, such as one following a slow
     * location lookup, is ignored.
     */
    public boolean adLoadHandled;
    /**
     * Created in onStartupReady and nulled in onDestroy; the null check in the posted callback
     * uses this to skip the consent check on a destroyed screen.
     */
    public Handler handler;
    /**
     * 渠道标
     */
    @BindView(R.id.channel_img_layout)
    public FrameLayout mChannelImgLayout;
    @BindView(R.id.channel_img)
    public ImageView mChannelImg;

    /**
     * Built lazily by getDvtActivityDelegate; onCreate calls that getter first, so the delegate
     * exists before any lifecycle forwarding.
     */
    public DvtActivityDelegate activityDelegate;

    /**
     * Posted with a delay from showAd when no ad can be shown; the finishing check prevents a
     * second navigation if the screen has already left, and onDestroy removes it from
     * mParentLayout.
     */
    public Runnable adCloseRunnable = () -> {
        if (isFinishing()) {
            return;
        }

        onAdClose();
    };

    @NonNull
    @Override
    public StartPagePresenter createPresenter() {
        return startPageComponent.getStartPagePresenter();
    }

    @Override
    public void initComponent() {
        // The component must be built and injected before createPresenter reads
        // startPageComponent, or that getter would return null.
        startPageComponent = DaggerStartPageComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        startPageComponent.inject(this);
    }

    @Override
    public void onPreCreate() {
        setActivityAnim(R.anim.activity_no_effect_anim, R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(View.GONE);
        setStatusBarDark(true);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.start_page_activity);
        handler = new Handler();
        // Posting to the decor view and then to the handler defers the consent check until after
        // the first layout pass, so the dialog is shown on a window that is already attached.
        getWindow().getDecorView().post(() -> {
            if (handler == null) {
                return;
            }
            handler.post(this::checkProtocolAgreed);
        });
    }

    @Override
    public void onAgreeClicked() {
        // Leaves without loading ads or opening the main screen.
        finish();
    }

    @Override
    public void onDisagreeClicked() {
        // Shows a second confirmation dialog that reports back through this activity's callbacks.
        ProtocolAgreeConfirmDialog dialog = ProtocolAgreeConfirmDialog.createInstance();
        dialog.setCallBack(this);
        dialog.show(getSupportFragmentManager(), ProtocolAgreeConfirmDialog.Companion.getTAG());
    }

    @Override
    public void onAgreeClicked2() {
        SDKUtil.isMainProcess();
        // Consent-dependent SDKs are started only here, before the ad and intent work in
        // initAdAndIntent.
        ObroNoApplication.getInstance().initConsentedSdks();
        initAdAndIntent();
    }

    @Override
    public void showAd(AdBean adBean) {
        if (adLoadHandled) {
            return;
        }
        adLoadHandled = true;
        // A displayable ad takes over the flow. Otherwise (a null bean, an empty URL or an
        // unsupported display type) the screen closes after 500 ms through adCloseRunnable.
        if (showDisplayAd(adBean)) {
            return;
        }
        mParentLayout.postDelayed(adCloseRunnable, 500);
    }

    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean isWebBackEnabled() {
        return false;
    }

    @OnClick(R.id.ad_close)
    public void onAdClose() {
        if (isFinishing()) {
            return;
        }
        openTargetPage();
    }

    /**
     * Called on every touch of the web ad. It stops the countdown and shows the close button, so
     * the user leaves by tapping it, and it records the click on the first touch only.
     */
    public final void handleAdTouch(AdBean adBean) {
        cancelSkipCountdown();
        mAdClose.setVisibility(View.VISIBLE);
        if (!adStatsReported) {
            adStatsReported = true;
            adStatsPresenter.recordClick(adBean);
        }
    }

    public final void handleAdRedirect(@NonNull AdBean adBean) {
        cancelSkipCountdown();
        if (!adStatsReported) {
            adStatsReported = true;
            adStatsPresenter.recordClick(adBean);
        }
        // Type 1 opens the redirect target in this screen's web view, with no countdown and a
        // visible close button. Any other type becomes pendingAdBean and is handed to the main
        // screen.
        if (adBean.getRedirectType() == 1) {
            mAdClose.setVisibility(View.VISIBLE);
            showWebAd(adBean.getRedirectTarget(), false, 0);
        } else {
            pendingAdBean = adBean;
            openTargetPage();
        }
    }

    public final void cancelSkipCountdown() {
        // The null checks let this run from onDestroy even if the views were never bound or the
        // countdown never started.
        if (mSkipLayout != null) {
            mSkipLayout.setVisibility(View.GONE);
        }
        if (skipCountDownTimer != null) {
            skipCountDownTimer.cancel();
        }
    }

    public final void checkProtocolAgreed() {
        // Any non-zero stored state counts as agreed; zero, which is also the default when the key
        // is missing, shows the first-launch dialog. This method never writes the key.
        int protocolState = getCommonPreference()
                .getInt("first_in_protocol_state_1", 0);
        if (protocolState == 0) {
            FirstInProtocolAgreeDialog dialog = FirstInProtocolAgreeDialog.newInstance();
            dialog.setCallBack(this);
            dialog.show(getSupportFragmentManager(), FirstInProtocolAgreeDialog.Companion.getTAG());
        } else {
            initAdAndIntent();
        }
    }

    public final void initAdAndIntent() {
        // Shows 5 before the first tick, because the timer's label shows only whole seconds.
        mSkipTimeTv.setText(String.valueOf(5));
        adStatsPresenter = new AdStatisticsExtraPresenter(this);

        // Restore push info from deeplink
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // A deeplink query such as redirect_type=301&redirect_target=42 becomes a
                    // pending AdBean with type 301 and target "42". openTargetPage opens it when
                    // there is no notify JSON. Exceptions thrown while reading the query are
                    // swallowed, so start-up continues.
                    int redirectType = NumberUtil.parseInt(uri.getQueryParameter("redirect_type"));
                    String redirectTarget = uri.getQueryParameter("redirect_target");
                    pendingAdBean = new AdBean();
                    pendingAdBean.setRedirectType(redirectType);
                    pendingAdBean.setRedirectTarget(redirectTarget);
                } catch (Exception e) {
                    // Ignore the deeplink push
                }
            }
        }
        loadStartData();
    }

    /**
     * Target opened after the start page when there is no notify json
     */
    public AdBean pendingAdBean;
    /**
     * Returns true only when an ad was shown: a non-null bean with a non-empty display URL and
     * display type 1 (image) or 2 (web page). Callers treat false as a signal to close the screen.
     */
    public final boolean showDisplayAd(AdBean adBean) {
        if (adBean == null) {
            return false;
        }
        if (LocalTextUtil.isEmpty(adBean.getDisplayUrl())) {
            return false;
        }
        {
            int displayType = adBean.getDisplayType();
            switch (displayType) {
                case 1:
                case 2:
                    break;
                default:
                    return false;
            }
        }

        showAdWithStats(adBean);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showAdWithStats(@NonNull AdBean adBean) {
        // 启动页广告展示
        StatArgsBean statArgsBean = new StatArgsBean();
        // The stats group id joins the redirect type and target with "#"; for example, type 1 and
        // target "x" give "1#x".
        statArgsBean.setGid(adBean.getRedirectType() + "#" + adBean.getRedirectTarget());
        IYourStatsUtil.reportViewShowWithArgs("11840",
                StatsExtraActivity.class.getName(),
                JsonUtil.objectToJson(statArgsBean));

        // The expose is recorded before display, so it is counted even if the image or page then
        // fails to load.
        adStatsPresenter.recordExpose(adBean);
        mAdMarkImg.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
        int displayType = adBean.getDisplayType();
        String displayUrl = adBean.getDisplayUrl();
        if (displayType == 1) {
            showStartPageAd(displayUrl, adBean);
        } else if (displayType == 2) {
            showWebAd(displayUrl, true, adBean.getAdId());
            // The listener is set after showWebAd has replaced webView with a new instance, so it
            // attaches to the page just created.
            webView.setOnTouchListener((v, event) -> {
                handleAdTouch(adBean);
                return false; // return false to continue deliver the event to web
            });
        }
    }

    public final void openTargetPage() {
        // Priority is notify JSON first, then pendingAdBean, then the default main screen; the
        // activity finishes afterwards in every branch.
        if (LocalTextUtil.isNotEmpty(notifyJson)) {
            NavigatorUtil.openMainActivityWithTarget(this, notifyJson);
        } else {
            AdBean adBean = pendingAdBean;
            if (adBean != null) {
                NavigatorUtil.openMainForAd(this, adBean);
            } else {
                NavigatorUtil.openMainActivityDefault(this);
            }
        }
        finish();
    }

    public final void loadStartData() {
        //Init Intents
        if (getIntent() != null) {
            // Read here, after the consent step, under the same key that createIntent writes.
            notifyJson = getIntent().getStringExtra("notify_json");
        }

        ObroNoContext.getInstance().refreshNetVerConfig();

        //刷新菜单
        getPresenter().loadMenuTabs();

        //显示开机广告
        requestStartAd();
    }

    public final void startSkipCountdown() {
        // The timer runs for 5000 ms with 1000 ms ticks. Each tick shows whole seconds left, so
        // 3400 ms shows 3, and onFinish leaves the screen as if skip had been tapped.
        mSkipLayout.setVisibility(View.VISIBLE);
        skipCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mSkipTimeTv != null) {
                    mSkipTimeTv.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                onSkipLayoutClick();
            }
        };
        skipCountDownTimer.start();
    }


    public final void requestStartAd() {
        // A cached "loading" ad from GlobalAdUtil is shown at once, with no network request. With
        // no cached ad and no network, showAd(null) closes the screen after the usual delay.
        AdBean adBean = GlobalAdUtil.pickRandomPageAd("loading");
        if (adBean != null) {
            showAd(adBean);
            return;
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            showAd(null);
            return;
        }

        //延迟启动时间
        getPresenter().startCountDown();

        //启动广告
        int currCityId = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getInt("curr_city_id", 0);
        // A stored city id above zero loads the ad for that city. Otherwise the device is located
        // first and the ad is loaded for the located id.
        if (currCityId > 0) {
            getPresenter().loadAd(currCityId);
            return;
        }
        getPresenter().startCountDown();
        LocationManager.locate(this, locationBean -> getPresenter()
                .loadAd(locationBean.getId()));
    }

    @OnClick(R.id.skip_layout)
    public void onSkipLayoutClick() {
        // Shared by the skip button and the timer's onFinish; cancelling first stops a pending
        // tick or finish from firing after navigation starts.
        cancelSkipCountdown();
        onAdClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Delegate setup and the app status value are both set before super.onCreate, so they are
        // in place during the base class's creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);

        AppStatusManager.getInstance().setStatus(2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears all deferred work (the stats presenter, the delayed close, the countdown and
        // every pending handler message), so nothing navigates after destruction.
        super.onDestroy();

        if (adStatsPresenter != null) {
            adStatsPresenter.release();
            adStatsPresenter = null;
        }
        if (mParentLayout != null) {
            mParentLayout.removeCallbacks(adCloseRunnable);
        }
        cancelSkipCountdown();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes back a page inside the web view. Otherwise it leaves only when the skip
        // countdown is hidden, so back is ignored while an ad counts down. super is not called for
        // back, so the default back handling does not run from here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else if (mSkipLayout != null && mSkipLayout.getVisibility() != View.VISIBLE) {
                onAdClose();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The extra key matches the one loadStartData reads into notifyJson.
     */
    public static Intent createIntent(Context context, String notifyJson) {
        Intent intent = new Intent(context, StartPageActivity.class);
        intent.putExtra("notify_json", notifyJson);
        return intent;
    }

    /**
     * Start page first, then the push target: the start page hands the push JSON to the main
     * screen, which routes it. The route code names the target kind for the caller; the JSON
     * itself carries what the main screen needs, so the code is not sent.
     */
    public static Intent getNotifyTurnIntent(Context context, String notifyJson, int routeCode) {
        return createIntent(context, notifyJson);
    }

    /**
     * Start page first, for a system-notice push that arrives while the app is not running: the
     * start page goes on to the main screen as usual. The notice tab and sub tab name the target
     * for the caller; the start page reads no such extras, so they are not sent.
     */
    public static Intent getCallingIntent(Context context, int noticeTab, int subTab) {
        return new Intent(context, StartPageActivity.class);
    }

    /**
     * Start page first, then the topic (post theme) page: the topic rides in the deeplink query
     * that initAdAndIntent reads, as redirect type 301, which GlobalAdUtil opens as the theme's
     * post list.
     */
    public static Intent getDisTopicSquareIntent(Context context, PostThemeBean topicBean) {
        Intent intent = new Intent(context, StartPageActivity.class);
        intent.setData(Uri.parse("obrono://start_page?redirect_type=301&redirect_target="
                + topicBean.getId()));
        return intent;
    }

    /**
     * Start page first; the live extras (key "liveEntity") travel with the intent.
     */
    public static Intent getLiveIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, StartPageActivity.class);
        // A null bundle adds nothing and gives a plain start-page intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public final void showStartPageAd(String imageUrl, @NonNull final AdBean adBean) {
        mStartPageAdLayout.setVisibility(View.VISIBLE);
        int screenWidth = DimenUtil.getScreenWidth(this);
        int screenHeight = DimenUtil.getScreenHeight(this);
        //根据屏幕宽计算总高度
        float allHeight = (screenWidth * 1334) / 750f;
        float differHeight = screenHeight - allHeight;
        float bottomLogoMinHeight = getResources().getDimension(R.dimen.dimen_117dp);
        FrameLayout.LayoutParams startAdParam = (FrameLayout.LayoutParams) mStartPageAdImg.getLayoutParams();
        FrameLayout.LayoutParams bottomLogoParam = (FrameLayout.LayoutParams) mBottomLogoImg.getLayoutParams();

        // With the flag set, the image is stretched (FIT_XY) to that height, and the logo takes
        // the leftover height when it exceeds 55dp, else a fixed 117dp. Without the flag, the
        // image gets whatever the logo leaves: the leftover split when it exceeds 55dp, else the
        // screen height minus 117dp.
        if (ObroNoContext.getInstance().isSplashScaleTypeEnabled()) {
            mStartPageAdImg.setScaleType(ImageView.ScaleType.FIT_XY);
            startAdParam.height = (int) allHeight;
            if (differHeight > getResources().getDimension(R.dimen.dimen_55dp)) {
                bottomLogoParam.height = (int) differHeight;
            } else {
                bottomLogoParam.height = (int) (bottomLogoMinHeight);
            }
        } else {
            if (differHeight > getResources().getDimension(R.dimen.dimen_55dp)) {
                startAdParam.height = (int) (screenHeight - differHeight);
                bottomLogoParam.height = (int) (differHeight);
            } else {
                startAdParam.height = (int) (screenHeight - bottomLogoMinHeight);
                bottomLogoParam.height = (int) (bottomLogoMinHeight);
            }
        }

        mStartPageAdImg.setLayoutParams(startAdParam);
        mBottomLogoImg.setLayoutParams(bottomLogoParam);

        mStartPageAdImg.setOnClickListener(view -> {
            // 启动页广告点击
            StatArgsBean statArgsBean = new StatArgsBean();
            statArgsBean.setGid(adBean.getRedirectType() + "#" + adBean.getRedirectTarget());
            IYourStatsUtil.reportViewTapWithArgs("11839",
                    StatsExtraActivity.class.getName(),
                    JsonUtil.objectToJson(statArgsBean));
            // The tap is always reported, but a redirect type of zero or less leads nowhere and
            // the countdown keeps running.
            if (adBean.getRedirectType() <= 0) {
                return;
            }
            handleAdRedirect(adBean);
        });
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                imageUrl, mStartPageAdImg);
        startSkipCountdown();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void showWebAd(String url, boolean isAd, int adId) {
        mWebContainer.setVisibility(View.VISIBLE);
        // Clearing the container keeps a single web view. The new instance replaces the inherited
        // webView field used by the back key and the touch listener.
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);

        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ReTBSWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The view tag marks that the first page has finished, so a web ad's load is
                // recorded once even when redirects finish more pages. Non-ad pages record
                // nothing.
                if (isAd && view.getTag() == null) {
                    view.setTag(pageUrl);
                    adStatsPresenter.recordWebLoaded(adId);
                }
            }
        });
        // Only ad pages get the skip countdown; redirect pages stay open until the close button or
        // the back key is used.
        if (isAd) {
            startSkipCountdown();
        }
    }


    public StartPageComponent startPageComponent;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so it is available from onCreate before super runs and from the
        // pause and resume forwarding.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after the base class has handled the event.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
