/*
 * Shows a single car refit campaign screen. When startup is ready it asks its presenter for
 * campaign data, then fills the title, banner, a WebView with the rules text and a state panel
 * from the returned result. The presenter comes from a Dagger component built in initComponent.
 * Results from the presenter's load and subscribe calls come back through the CarRefitCampaignView
 * methods such as renderCampaignDetail and showNoCampaign. Lifecycle calls are also forwarded to a
 * lazily created delegate, and the WebView is torn down in onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarRefitCampaignComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefitCampaignComponent;
import com.wellaren.iyoursuv.network.result.refit.CampaignDetailResult;
import com.wellaren.iyoursuv.presenter.CarRefitCampaignPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRefitCampaignView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CommunityUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

@Deprecated
public class CarRefitCampaignActivity extends ObroNoNoStateActivity<CarRefitCampaignView, CarRefitCampaignPresenter>
        implements CarRefitCampaignView, IDvtActivity {

    @BindView(R.id.container_scroll)
    public ScrollView mContainScroll;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.webview_container)
    public LinearLayout mWebviewContainer;

    @BindView(R.id.campaign_pic)
    public ImageView mCampaignPic;
    @BindView(R.id.join_btn)
    public TextView mJoinBtn;
    @BindView(R.id.already_subscribe_btn)
    public TextView mAlreadySubscribeBtn;
    @BindView(R.id.subscribe_btn)
    public RoundBtn mSubscribeBtn;
    @BindView(R.id.state_playing)
    public LinearLayout mStatePlaying;
    @BindView(R.id.state_waiting)
    public LinearLayout mStateWaiting;
    @BindView(R.id.count_down_time_tv)
    public RefitCampaignCountDownTextView mCountDownTimeTv;
    @BindView(R.id.last_campaign_name_tv)
    public TextView mLastCampaignNameTv;
    @BindView(R.id.last_campaign_layout)
    public RelativeLayout mLastCampaignLayout;
    @BindView(R.id.state_layout)
    public FrameLayout mStateLayout;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.state_tips_tv)
    public TextView mStateTipsTv;

    /**
     * Built in initComponent and read by createPresenter, so initComponent has to run first or the
     * presenter lookup hits a null component.
     */
    public CarRefitCampaignComponent campaignComponent;
    /**
     * The last result passed to renderCampaignDetail; updateStateView reads its new-detail entry
     * directly.
     */
    public CampaignDetailResult campaignDetail;
    /**
     * The campaign whose title, rules and banner are shown: the new detail when present, otherwise
     * the last one.
     */
    public CampaignDetailResult.CampaignDetailBean campaignDetailBean;

    /**
     * Created by initWebView and set back to null in onDestroy.
     */
    public WebView webView;
    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * The intent carries no extras; the screen fetches everything it shows through the presenter.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CarRefitCampaignActivity.class);
        return intent;
    }

    @Override
    public void initComponent() {
        campaignComponent = DaggerCarRefitCampaignComponent.builder().appComponent(getAppComponent()).activityModule(getActivityModule()).build();
        campaignComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        // mTitleName is used right after the layout is set, so the @BindView fields must be filled
        // by the time setContentView returns.
        setContentView(R.layout.car_refit_campaign_activity);
        mTitleName.setText("活动");
        loadCampaignData();
    }


    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the WebView held in the field is cleaned up. Once done, the field is nulled so a
        // later pass skips it.
        if (webView != null) {
            // The order of detaching and destroying depends on the platform level. From Lollipop
            // on, the view leaves its container before destroy(); below it, destroy() runs first
            // and the view is detached afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mWebviewContainer != null) {
                    mWebviewContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (mWebviewContainer != null) {
                    mWebviewContainer.removeView(webView);
                }
            }
            webView = null;
        }
    }


    public final void loadCampaignData() {
        getPresenter().loadCampaign();
    }

    @Override
    public void renderCampaignDetail(CampaignDetailResult result) {
        this.campaignDetail = result;
        // Picks which campaign to show. Example: a null new detail with a set last detail gives
        // campaignDetailBean = last detail, so the title, rules and banner come from that campaign
        // while updateStateView hides the state panel. If both are null, the bean keeps whatever
        // value it had before.
        if (result.getNewDetail() != null) {
            this.campaignDetailBean = campaignDetail.getNewDetail();
        } else if (result.getLastDetail() != null) {
            this.campaignDetailBean = campaignDetail.getLastDetail();
        }

        // A final copy for the click listener below, which reads the last detail's id only when
        // tapped.
        final CampaignDetailResult finalResult = result;
        if (result.getLastDetail() != null) {
            mLastCampaignLayout.setVisibility(View.VISIBLE);
            // The winners link appears whenever a last campaign exists, regardless of which
            // campaign fills the rest of the page.
            mLastCampaignNameTv.setText(result.getLastDetail().getName() + "获奖名单");
            mLastCampaignLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.goCampaignWinnerList(CarRefitCampaignActivity.this, finalResult.getLastDetail().getId());
                }
            });
        } else {
            mLastCampaignLayout.setVisibility(View.GONE);
        }

        // With no campaign chosen, the title, rules, state panel and banner are all left
        // untouched.
        if (campaignDetailBean != null) {
            mTitleTv.setText(campaignDetailBean.getName());
            initWebView();
            updateStateView();
            GlideUtil.getInstance().loadImage(this, campaignDetailBean.getBanner(), mCampaignPic);
        }
    }

    /**
     * Drives the state panel from the new detail only. State 1 shows the waiting panel with a
     * subscribe button or a dimmed subscribed label, plus a countdown to the start time. State 2
     * shows the playing panel with a join button, and state 3 hides the whole panel. Any other
     * state value leaves visibility as it was.
     */
    public final void updateStateView() {
        if (campaignDetail.getNewDetail() != null) {
            CampaignDetailResult.CampaignDetailBean campaignDetailBean = campaignDetail.getNewDetail();
            switch (campaignDetailBean.getState()) {
                case 1://待开启
                    mStatePlaying.setVisibility(View.GONE);
                    mStateWaiting.setVisibility(View.VISIBLE);
                    // Only an isSubscribe of exactly 0 offers the subscribe button; any other
                    // value is shown as subscribed.
                    if (campaignDetailBean.getIsSubscribe() == 0) {
                        mSubscribeBtn.setVisibility(View.VISIBLE);
                        mAlreadySubscribeBtn.setVisibility(View.GONE);
                        mSubscribeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().subscribeToCampaign();
                            }
                        });
                    } else {
                        mSubscribeBtn.setVisibility(View.GONE);
                        mAlreadySubscribeBtn.setVisibility(View.VISIBLE);
                        mAlreadySubscribeBtn.setAlpha(0.5f);
                    }
                    mStateTipsTv.setText("距开始倒计时");
                    mCountDownTimeTv.setTimes(campaignDetailBean.getStartTime(), 3);
                    break;
                case 2://进行中
                    mStatePlaying.setVisibility(View.VISIBLE);
                    mStateWaiting.setVisibility(View.GONE);
                    mJoinBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtil.goJoinCampaign(CarRefitCampaignActivity.this);
                        }
                    });
                    break;
                case 3://已结束
                    mStateLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Without a new detail there is no state to show, so the panel is hidden even when a
            // last campaign is displayed.
            mStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoCampaign() {
        mSubscribeBtn.setVisibility(View.GONE);
        mAlreadySubscribeBtn.setVisibility(View.VISIBLE);
        mAlreadySubscribeBtn.setAlpha(0.5f);
    }

    @NonNull
    @Override
    public CarRefitCampaignPresenter createPresenter() {
        return campaignComponent.getPresenter();
    }

    /**
     * Creates a fresh WebView on each call and appends it to the container. It then loads the rule
     * text, wrapped by CommunityUtil.getPostDetailCss, as an HTML string with no base URL or
     * history URL.
     */
    public final void initWebView() {
        webView = new WebView(this);

        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false); //垂直不显滚动条
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mWebviewContainer.addView(webView);
        String content = campaignDetailBean.getRuleExplain();
        webView.loadDataWithBaseURL(null, CommunityUtil.getPostDetailCss(this, content),
                "text/html", "utf-8", null);

        // The settings below are applied after WebUtil.appendUserAgentSuffix, so they win over any of the
        // same settings made there.
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings settings = webView.getSettings();
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0: always allow mixed content
            settings.setMixedContentMode(0);
        }
        // Database and app-cache storage share one directory under the app's private files
        // directory.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/webcache";
        settings.setDatabasePath(cacheDirPath);
        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so every caller, including onCreate before super.onCreate, gets
        // the same instance.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before the superclass's onCreate, so it is ready before any
        // startup work that call triggers.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Pause and resume are forwarded to the delegate after the superclass has handled them.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
