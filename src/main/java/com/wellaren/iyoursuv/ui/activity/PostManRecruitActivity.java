/*
 * Shows the recruitment web page in a WebView that is rebuilt on each load attempt, with a
 * network-error state whose retry rebuilds it again. The page reaches native screens through a
 * JavaScript bridge: send-post, car verification, shop and share. Each bridge call is obeyed only
 * while the host of the current page URL matches the host of the configured recruitment URL. The
 * WebViewClient records that URL as each page starts, and bridge threads read it, which is why the
 * field is volatile. Share requests go through UIHandler to the thread that created it. There the
 * JSON is parsed, the share-card image is loaded, and a mini-program share is sent with or without
 * the bitmap.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.wellaren.iyoursuv.extra.web.jsinterface.PostManRecruitWebJsInterface;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

/**
 * 打帖铺的小哥哥招募
 */
public class PostManRecruitActivity extends BaseWebViewSimpleActivity implements IDvtActivity {
    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.web_container)
    FrameLayout mWebContainer;

    private WXShareManager mWXShareManager;
    private UIHandler mUIHandler;
    public DvtActivityDelegate mDvtActivityDelegate;
    /**
     * Null between a rebuild and the first onPageStarted, so bridge calls made in that window are
     * refused.
     */
    private volatile String mCurrentPageUrl;

    /**
     * The field is read once into a local so that the null check and the parse see the same value.
     * A page URL with no host gives a null pageHost, and equalsIgnoreCase then returns false. A
     * page that has navigated to any other host is refused the same way.
     */
    private boolean isRecruitPageLoaded() {
        String pageUrl = mCurrentPageUrl;
        if (pageUrl == null) {
            return false;
        }
        String homeHost = Uri.parse(ShareUtil.getPostManRecruitUrl()).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return homeHost != null && homeHost.equalsIgnoreCase(pageHost);
    }

    /**
     * bitmap is null when the share-card image failed to load. miniProgramPath comes straight from
     * the page's JSON. The share URL and title are fixed and do not depend on the page.
     */
    private WebPageShareBean genShareDataBean(Bitmap bitmap, String miniProgramPath) {
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setMiniProgramPath(miniProgramPath);
        webPageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        webPageShareBean.setShareTitle("有车打帖铺，等你来打帖");
        webPageShareBean.setThumbBmp(bitmap);
        return webPageShareBean;
    }

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, PostManRecruitActivity.class);
        return callingIntent;
    }

    /**
     * The handler is created before initWebView, so the first bridge share call already finds a
     * non-null mUIHandler.
     */
    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_coin_detail_activity);
        stateView = StateView.inject(this, true);
        // Retry runs the whole initWebView again, repeating the network check and building a fresh
        // WebView.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                initWebView();
            }
        });
        mUIHandler = new UIHandler(this);
        mTitleNameTv.setText(R.string.post_man_recruit_title);

        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // With no connection, no WebView is created and the error state with its retry is shown
        // instead.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showStateNetworkError();
            return;
        } else {
            showStateContent();
        }

        // Removing the old view and resetting the URL means bridge calls are refused until the new
        // view reports its first page start.
        mWebContainer.removeAllViews();
        mCurrentPageUrl = null;
        webView = new WebView(this);
        mWebContainer.addView(webView);
        WebUtil.appendUserAgentSuffix(webView);

        String url = ShareUtil.getPostManRecruitUrl();
        WebSettings settings = webView.getSettings();
        // 将图片调整到适合web view大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 设置支持javascript脚本
        settings.setJavaScriptEnabled(true);
        // 启用或禁用DOM Storage API
        settings.setDomStorageEnabled(true);
        // Every load goes to the network, so the page never comes from a stale cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //WebView加载web资源
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // An empty title is ignored, so the recruit title set in setUpViewAndData stays in
                // place.
                super.onReceivedTitle(webView, title);
                if (LocalTextUtil.isNotEmpty(title)) {
                    mTitleNameTv.setText(title);
                }
            }
        });
        //作用：点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Redirects and in-page links are also reloaded in this view, so they pass through
                // here too and the host check always follows the latest page.
                mCurrentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true; // 返回True
            }
        });
        // Scripts see this object as "obrono". Each method checks the page host itself.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        // When goBackIfPossible reports it handled the back step, the activity stays open;
        // otherwise it closes.
        if(goBackIfPossible()) {
            return;
        }
        finish();
    }

    @Override
    public WXShareManager getWXShareManager() {
        // Created lazily on the first share, so opening the page without sharing never builds a
        // share manager.
        if (mWXShareManager == null) {
            mWXShareManager = new WXShareManager(this);
        }
        return mWXShareManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages prevents a share running after destroy. Nulling the field makes
        // later shareToFriend calls do nothing.
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }
    }

    /**
     * Holds one pending JSON string. If two share calls arrive before the first message is
     * handled, both messages share the later string.
     */
    static class UIHandler extends Handler {
        private PostManRecruitActivity mActivity;
        private String mJsonStr;

        UIHandler(PostManRecruitActivity activity) {
            this.mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity;
            // Sharing happens only for a live activity. Otherwise everything still queued is
            // discarded.
            if (activity != null && !activity.isFinishing()) {
                mActivity.onShareClicked(mJsonStr);
            } else {
                this.removeCallbacksAndMessages(null);
            }
        }

        public void setJsonStr(String jsonStr) {
            mJsonStr = jsonStr;
        }
    }

    private void onSendPostClicked() {
        // Opens the rich-post editor with a default, empty intent info.
        EditNewRichPostActivity.RichPostIntentInfo intentInfo
                = new EditNewRichPostActivity.RichPostIntentInfo();
        Intent intent = NavigatorUtil.getEditRichPostIntent(this, intentInfo);
        startActivity(intent);
    }

    private void onCarVerifyClicked() {
        // 车认证界面
        NavigatorUtil.goMeCarVerifyActivity(this);
    }

    private void onShopClicked() {
        NavigatorUtil.goWrapShop(this);
    }

    private void onShareClicked(String jsonStr) {
        // An empty string, or JSON that does not map to WebShareBean, ends the request silently
        // with no share.
        if (LocalTextUtil.isEmpty(jsonStr)) {
            return;
        }
        final WebShareBean webShareBean = JsonUtil.jsonToObject(jsonStr, WebShareBean.class);
        if (webShareBean == null) {
            return;
        }
        final String miniProgramPath = webShareBean.getPath();
        // Exactly one of the two callbacks runs for a valid request. Each builds the bean and
        // shares, so one share goes out with the bitmap, or with a null thumbnail if loading
        // failed. Returning false leaves Glide's normal handling in place.
        GlideUtil.getInstance().preloadResource(getGlideRequests(),
                Integer.valueOf(R.mipmap.bg_ycfx_share_cards), new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        WebPageShareBean webPageShareBean = genShareDataBean(null,
                                miniProgramPath);
                        getWXShareManager().shareMiniProgramDefault(webPageShareBean);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        WebPageShareBean webPageShareBean = genShareDataBean(resource,
                                miniProgramPath);
                        getWXShareManager().shareMiniProgramDefault(webPageShareBean);
                        return false;
                    }
                });
    }

    /**
     * Bridge methods are called off the UI thread. Navigation is started directly, while the share
     * is posted to mUIHandler.
     */
    class WebJsInterface implements PostManRecruitWebJsInterface {
        @JavascriptInterface
        @Override
        public void redirectToSendPostPage() {
            if (!isRecruitPageLoaded()) {
                return;
            }
            onSendPostClicked();
        }

        @JavascriptInterface
        @Override
        public void redirectToAuthPage() {
            if (!isRecruitPageLoaded()) {
                return;
            }
            onCarVerifyClicked();
        }

        @JavascriptInterface
        @Override
        public void redirectToShopPage() {
            if (!isRecruitPageLoaded()) {
                return;
            }
            onShopClicked();
        }

        @JavascriptInterface
        @Override
        public void shareToFriend(String json) {
            String log = "shareToFriend:" + json;
            if (!isRecruitPageLoaded()) {
                return;
            }
            if (mUIHandler != null) {
                mUIHandler.setJsonStr(json);
                // The message's what value is never read; handleMessage treats every message as a
                // share.
                mUIHandler.sendEmptyMessage(1);
            }
        }

    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazily created, so onCreate, onPause and onResume all share the same delegate instance.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs.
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
