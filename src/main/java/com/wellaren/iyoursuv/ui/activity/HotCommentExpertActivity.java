/*
 * Shows a web page loaded from ShareUtil.getHotCommentExpertUrl() in a WebView built in code, and
 * lets that page's script call back into the app through an object registered as "obrono".
 * setUpViewAndData inflates the layout, attaches a StateView whose retry re-runs initWebView,
 * creates the UIHandler and loads the page, or shows the network-error state when there is no
 * network. Script calls can open a user's detail page, pass an ad bean to GlobalAdUtil, launch a
 * group mini program, or request a share. A share request is queued on UIHandler, and
 * onShareClicked then preloads a thumbnail with Glide and shares with or without that bitmap. The
 * DvtActivityDelegate is created lazily and is given onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.jsinterface.HotCommentExpertWebJsInterface;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.model.bean.WebWxGroupBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class HotCommentExpertActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.web_container)
    FrameLayout mWebContainer;

    public DvtActivityDelegate mDvtActivityDelegate;
    private UIHandler mUIHandler;

    /**
     * Holds one pending share payload: handleMessage reads mJsonStr rather than anything in the
     * Message, so setJsonStr must run before the message is sent. If two shares arrive before
     * either is handled, the second payload overwrites the first and both messages share it.
     */
    static class UIHandler extends Handler {

        private HotCommentExpertActivity mActivity;
        private String mJsonStr;

        UIHandler(HotCommentExpertActivity activity) {
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity is gone or finishing, every queued message is dropped and no share
            // starts.
            if (mActivity == null || mActivity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            mActivity.onShareClicked(mJsonStr);
        }

        public void setJsonStr(String jsonStr) {
            mJsonStr = jsonStr;
        }
    }

    /**
     * The intent carries no extras, because the page URL comes from ShareUtil.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, HotCommentExpertActivity.class);
        return intent;
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        // A true result from goBackIfPossible means the back press was used inside the page; only
        // otherwise does the activity close.
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued share messages and nulls the field, so later script calls to
        // shareCommentActivities find no handler and do nothing.
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_coin_detail_activity);
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                // Retry rebuilds the whole WebView through initWebView, which checks the network
                // again.
                super.onRetryClick();
                initWebView();
            }
        });
        // The handler must exist before initWebView registers the script interface, which posts to
        // it.
        mUIHandler = new UIHandler(this);

        mTitleNameTv.setText(R.string.hot_comment_expert_title);

        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // With no network no WebView is built; the error state stays until the retry click calls
        // this method again.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showStateNetworkError();
            return;
        }
        showStateContent();
        // Removing the previous WebView first keeps repeated retries from stacking several views
        // in the container.
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);

        String conferenceUrl = ShareUtil.getHotCommentExpertUrl();

        WebSettings settings = webView.getSettings();

        WebUtil.appendUserAgentSuffix(webView);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(conferenceUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                boolean isFinished = (newProgress >= 100);
                if (isFinished) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // An empty title keeps the current text, at first the hot_comment_expert_title
                // string.
                if (LocalTextUtil.isNotEmpty(title)) {
                    mTitleNameTv.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true stops any other
                // handler from opening it.
                view.loadUrl(url);
                return true;
            }
        });
        // Page script reaches the WebJsInterface methods under the name "obrono".
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
    }


    /**
     * Each method gets a JSON string from the page and parses it with JsonUtil.jsonToObject into
     * the bean that method needs.
     */
    class WebJsInterface implements HotCommentExpertWebJsInterface {

        @Override
        @JavascriptInterface
        public void jumperUserHomepage(String jsonStr) {
            OtherUserInfoBean userInfoBean =
                    JsonUtil.jsonToObject(jsonStr, OtherUserInfoBean.class);
            // A null bean ends the call with no navigation.
            if (userInfoBean == null) {
                return;
            }
            NavigatorUtil.goUserDetail(HotCommentExpertActivity.this, userInfoBean.getUid(),
                    userInfoBean.geteVerifyStatus());
        }

        @Override
        @JavascriptInterface
        public void cardClick(String jsonStr) {
            AdBean adBean = JsonUtil.jsonToObject(jsonStr, AdBean.class);
            GlobalAdUtil.handleAdClick(HotCommentExpertActivity.this, adBean);
        }

        @Override
        @JavascriptInterface
        public void shareCommentActivities(String jsonStr) {
            // The payload is handed to UIHandler instead of being shared here, and the what value
            // 1 is not read by handleMessage. The field is null after onDestroy, so late calls are
            // ignored.
            if (mUIHandler != null) {
                mUIHandler.setJsonStr(jsonStr);
                mUIHandler.sendEmptyMessage(1);
            }
        }

        @Override
        @JavascriptInterface
        public void joinWxGroup(String jsonStr) {
            WebWxGroupBean wxGroupBean = JsonUtil.jsonToObject(jsonStr, WebWxGroupBean.class);
            // With no parsed bean nothing is launched; otherwise the group id is passed to the
            // share manager's mini-program launch.
            if (wxGroupBean == null) {
                return;
            }
            //进车圈微信群
            getWXShareManager()
                    .launchShareMiniProgram(wxGroupBean.getGroupId(), null);
        }
    }

    /**
     * Combines page data with app values: the mini-program path and title come from the page, the
     * share URL is always the official site URL, and thumbBmp is null when the thumbnail failed to
     * load.
     */
    private WebPageShareBean genShareDataBean(Bitmap thumbBmp,
                                              final WebShareBean webShareBean) {
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setMiniProgramPath(webShareBean.getPath());
        shareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        shareBean.setShareTitle(webShareBean.getShareTitle());
        shareBean.setThumbBmp(thumbBmp);
        return shareBean;
    }

    private void onShareClicked(String jsonStr) {
        // An empty or unparseable payload ends without sharing.
        if (LocalTextUtil.isEmpty(jsonStr)) {
            return;
        }
        final WebShareBean shareBean =
                JsonUtil.jsonToObject(jsonStr, WebShareBean.class);
        if (shareBean == null) {
            return;
        }
        // Both callbacks share, so one attempt is made whether or not the thumbnail loads.
        // Returning false lets Glide go on with its normal handling of the result.
        GlideUtil.getInstance().preloadResource(getGlideRequests(),
                R.mipmap.bg_share_card_mission_invite, new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        WebPageShareBean mediaShareBean = genShareDataBean(null, shareBean);
                        getWXShareManager().shareMiniProgramDefault(mediaShareBean);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        WebPageShareBean mediaShareBean = genShareDataBean(resource, shareBean);
                        getWXShareManager().shareMiniProgramDefault(mediaShareBean);
                        return false;
                    }
                });
    }

    /**车辆认证*/
    private void onCarVerifyClicked() {
        NavigatorUtil.goMeCarVerifyActivity(this);
    }

    /**发帖*/
    private void onSendPostClicked() {
        // The editor starts from a freshly constructed RichPostIntentInfo with nothing set on it.
        EditNewRichPostActivity.RichPostIntentInfo intentInfo =
                new EditNewRichPostActivity.RichPostIntentInfo();
        Intent intent = NavigatorUtil.getEditRichPostIntent(this, intentInfo);
        startActivity(intent);
    }

    /**商城入口*/
    private void onShopClicked() {
        NavigatorUtil.goWrapShop(this);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Built on first use, so onCreate can use it before super.onCreate runs.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready before any of the base
        // class's creation work.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told after the base class in both onPause and onResume.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
