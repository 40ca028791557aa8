/*
 * Shows the coin detail page in a WebView built at run time and lets that page's script trigger ad
 * handling through a JavaScript bridge. loadWebView sets the title, keeps every navigation inside
 * the WebView and records each started page URL in pageUrl. WebAppInterface.onMissionBtnClick
 * checks that URL through isCoinDetailPage and acts only when its scheme and host match those of
 * ShareUtil's coin detail URL. It then parses the ad JSON and passes the result to GlobalAdUtil.
 * Lifecycle callbacks go to a lazily created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

@Deprecated
public class WebMeCoinDetailActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;

    public DvtActivityDelegate activityDelegate;

    /**
     * URL of the page most recently started, written in onPageStarted and read by the bridge's
     * origin check. It is volatile so that a write on one thread is seen by a read on another. It
     * is null until the first page starts, and the check fails while it is null.
     */
    private volatile String pageUrl;

    @OnClick(R.id.back_icon_layer)
    public void goBack() {
        finish();
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.me_coin_detail_activity);
        stateView = StateView.inject(this, true);
        loadWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebView() {
        mTitleName.setText(getResources().getString(R.string.coin));
        showLoadingDialog();
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);
        String url = ShareUtil.getCoinDetailUrl();
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true); // 关键点
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    hideLoadingDialog();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Updated on every page start, so after the user navigates away the check compares
                // against the new page's URL.
                pageUrl = url;
                super.onPageStarted(webView, url, favicon);
            }
        });
        // Exposes WebAppInterface to page scripts under this name. Only its @JavascriptInterface
        // methods can be called from them.
        webView.addJavascriptInterface(new WebAppInterface(this), "obrono");
    }

    public static class WebAppInterface {
        public FragmentActivity activity;
        public WebAppInterface(FragmentActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void onMissionBtnClick(String adJson) {
            String logInfo = "onMissionBtnClick:" + adJson;
            if (LocalTextUtil.isEmpty(adJson)) {
                return;
            }
            if (!isCoinDetailPage(activity)) {
                return;
            }
            AdBean adBean = JsonUtil.jsonToObject(adJson, AdBean.class);
            GlobalAdUtil.handleAdClick(activity, adBean);
        }

        /**
         * Compares only scheme and host, ignoring case, path and query. A page on the expected
         * host with another path passes, while the same host reached over a different scheme
         * fails. It returns false for any other activity type, a missing URL, or an expected URL
         * without a host or scheme. A current URL without a host also fails, because
         * equalsIgnoreCase(null) is false.
         */
        private static boolean isCoinDetailPage(FragmentActivity activity) {
            if (!(activity instanceof WebMeCoinDetailActivity)) {
                return false;
            }
            String current = ((WebMeCoinDetailActivity) activity).pageUrl;
            String expected = ShareUtil.getCoinDetailUrl();
            if (current == null || expected == null) {
                return false;
            }
            Uri currentUri = Uri.parse(current);
            Uri expectedUri = Uri.parse(expected);
            String host = expectedUri.getHost();
            String scheme = expectedUri.getScheme();
            return host != null && scheme != null
                    && host.equalsIgnoreCase(currentUri.getHost())
                    && scheme.equalsIgnoreCase(currentUri.getScheme());
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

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
}
