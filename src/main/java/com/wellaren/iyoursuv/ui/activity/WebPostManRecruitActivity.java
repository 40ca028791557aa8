/*
 * Hosts a recruiting web page in a WebView that is rebuilt on each load, and the state view's
 * retry button reloads it. Links on the page's own host stay inside the WebView, while other links
 * are handed to external apps. The page's scripts call WebJsInterface to open the verify,
 * post-editor and shop screens, or to ask for a share. A share request stores the JSON in
 * UIHandler and posts a message. On the UI thread applyShareData then loads a local card image and
 * passes a mini-program share to WXShareManager.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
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

import androidx.annotation.Nullable;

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

public class WebPostManRecruitActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    /**
     * Every share from this page uses this fixed title. The page's own share JSON only supplies
     * the mini program path.
     */
    private static final String TITLE = "乐行打帖铺，等你来打帖";

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;

    /**
     * Created in onStartupReady and cleared in onDestroy. While it is null, shareToFriend drops
     * requests.
     */
    public UIHandler uiHandler;

    public WXShareManager shareManager;

    /**
     * Lazily creates the share manager on first use and reuses it afterwards.
     */
    public WXShareManager getShareManager() {
        if (shareManager == null) {
            shareManager = new WXShareManager(this);
            return shareManager;
        }
        return shareManager;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.me_coin_detail_activity);
        // A retry tap rebuilds the whole WebView through loadWebPage, which checks connectivity
        // again.
        stateView = StateView.injectWithOption(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                loadWebPage();
            }
        });
        uiHandler = new UIHandler(this);

        mTitleNameTv.setText(R.string.post_man_recruit_title);
        loadWebPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebPage() {
        // When there is no network, the error state is shown and no WebView is created, so a later
        // retry starts from an empty container.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showStateNetworkError();
            return;
        }
        showStateContent();

        // Each load replaces the WebView. Settings, clients and the JS bridge are set again on the
        // new instance.
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);

        WebUtil.appendUserAgentSuffix(webView);//添加UA

        String url = ShareUtil.getAcquisitionUrl();
        WebSettings webSettings = webView.getSettings();
        //适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);
        //设置DOM存储API权限
        webSettings.setDomStorageEnabled(true);
        // The cache is skipped so each load fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//加载最新的页面
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (LocalTextUtil.isNotEmpty(title)) {
                    mTitleNameTv.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String homeHost = Uri.parse(ShareUtil.getAcquisitionUrl()).getHost();
                // If the page URL has no host, every link is treated as external.
                if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // 无可处理该链接的应用
                }
                // Always returns true, so the WebView never navigates by itself. When no app can
                // open an external link, the tap has no effect.
                return true;
            }
        });
        // Exposes the navigation and share callbacks in WebJsInterface to the page's scripts.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
    }

    public final void openAuthPage() {
        NavigatorUtil.openMeCarVerify(this);
    }

    public final void openSendPostPage() {
        startActivity(NavigatorUtil.buildRichPostIntent(this, new EditNewRichPostActivity.RichPostIntentInfo()));
    }

    @OnClick(R.id.go_back_image_btn)
    public void goBack() {
        if (!this.goBackIfPossible()) {
            this.finish();
        }
    }

    /**
     * Removes pending share messages and drops the handler, so messages posted after destruction
     * are not handled. Bridge calls made after this point are ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    public final void onShopClicked() {
        NavigatorUtil.openMainTabFour(this);
    }

    /**
     * Runs on the UI thread from UIHandler. Empty or unparsable JSON means nothing is shared.
     */
    public final void applyShareData(String json) {
        if (LocalTextUtil.isEmpty(json)) {
            return;
        }
        final WebShareBean shareBean = JsonUtil.jsonToObject(json, WebShareBean.class);
        if (shareBean == null) {
            return;
        }
        // Only the path is taken from the page's data. The URL and title come from ShareUtil and
        // the TITLE constant.
        final String path = shareBean.getPath();

        //加载分享卡片图
        GlideUtil.getInstance().preloadResource(getGlideRequests(),
                R.mipmap.bg_ycfx_share_cards, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // If the card image fails to load, the share still goes out, just without a
                // thumbnail.
                WebPageShareBean pageShareBean = buildShareBean(null, path);
                getShareManager().shareMiniProgramDefault(pageShareBean);
                // Returning false lets Glide carry on with its normal handling of the request.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                WebPageShareBean pageShareBean = buildShareBean(resource, path);
                getShareManager().shareMiniProgramDefault(pageShareBean);
                return false;
            }
        });
    }

    /**
     * The bitmap may be null, which happens on the failure path above.
     */
    public final WebPageShareBean buildShareBean(Bitmap bitmap, String path) {
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setMiniProgramPath(path);
        pageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        pageShareBean.setShareTitle(TITLE);
        pageShareBean.setThumbBmp(bitmap);

        return pageShareBean;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        return dvtDelegate == null ? dvtDelegate = new DvtActivityDelegate(this) : dvtDelegate;
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    /**
     * A static nested handler that keeps only the last share JSON it received. Several quick share
     * requests all apply whichever JSON was stored last.
     */
    public static class UIHandler extends Handler {

        public WebPostManRecruitActivity activity;
        public String shareData;

        public UIHandler(WebPostManRecruitActivity activity) {
            this.activity = activity;
        }

        public void setShareData(String shareData) {
            this.shareData = shareData;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity is closing, all pending messages are cleared and nothing is
            // shared.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            // The message contents are not used. The stored shareData alone decides what is
            // shared.
            activity.applyShareData(shareData);
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, WebPostManRecruitActivity.class);
        return intent;
    }

    /**
     * Page scripts call these methods to drive native navigation and sharing.
     */
    public class WebJsInterface implements PostManRecruitWebJsInterface {
        @Override
        @JavascriptInterface
        public void redirectToAuthPage() {
            openAuthPage();
        }

        @Override
        @JavascriptInterface
        public void redirectToSendPostPage() {
            openSendPostPage();
        }

        @Override
        @JavascriptInterface
        public void redirectToShopPage() {
            onShopClicked();
        }

        @Override
        @JavascriptInterface
        public void shareToFriend(String json) {
            String logText = "shareToFriend:" + json;
            if (uiHandler != null) {
                // The JSON is stored before the message is posted, so handleMessage reads the
                // current share data.
                uiHandler.setShareData(json);
                uiHandler.sendEmptyMessage(1);
            }
        }
    }

}
