/*
 * Shows the coin detail page from ShareUtil.getCoinDetailUrl() in a WebView built in code, and
 * reports page start and end to TCAgent under "My_Treasure_Page" on resume and pause. The WebView
 * client stores each URL it starts loading in pageUrl. The script object registered as "obrono"
 * reads that field and acts on mission-button ad clicks only while the current page shares the
 * coin detail URL's host. The back button always closes the activity, and the DvtActivityDelegate
 * is created lazily and given each lifecycle step.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class MeCoinDetailActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.web_container)
    FrameLayout mWebContainer;

    public DvtActivityDelegate mDvtActivityDelegate;
    /**
     * Written by the WebView client and read inside script-interface calls, which can run on
     * another thread, hence volatile; it stays null until the first page starts.
     */
    private volatile String pageUrl;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MeCoinDetailActivity.class);
        return intent;
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // onPageStart in onResume and onPageEnd here use the same page name, so each visible
        // period is counted as one page view.
        TCAgent.onPageEnd(getApplicationContext(), "My_Treasure_Page");
        getDvtActivityDelegate().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        TCAgent.onPageStart(getApplicationContext(), "My_Treasure_Page");
        getDvtActivityDelegate().onResume();
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_coin_detail_activity);
        stateView = StateView.inject(this, true);
        // The page is built once, with no network check and no retry listener on the state view.
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mTitleName.setText(getResources().getString(R.string.coin));
        showStateContent();
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);

        String conferenceUrl = ShareUtil.getCoinDetailUrl();

        WebUtil.appendUserAgentSuffix(webView);
        WebSettings settings = webView.getSettings();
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
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start updates this, including links that shouldOverrideUrlLoading
                // keeps in this WebView, so the host check always sees the latest page.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.addJavascriptInterface(new WebAppInterface(this), "obrono");
    }

    /**js调用 */
    private static class WebAppInterface {
        FragmentActivity mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(FragmentActivity context) {
            mContext = context;
        }

        @JavascriptInterface
        public void onMissionBtnClick(String jsonStr) {
            // An empty payload returns before any URL check or parsing.
            if (LocalTextUtil.isEmpty(jsonStr)) {
                return;
            }
            // Ads are handled only while the page shown has the host of the coin detail url.
            String current = ((MeCoinDetailActivity) mContext).pageUrl;
            if (current == null || !TextUtils.equals(Uri.parse(current).getHost(),
                    Uri.parse(ShareUtil.getCoinDetailUrl()).getHost())) {
                return;
            }
            // After the host check passes, the parsed bean goes straight to GlobalAdUtil with the
            // activity as context.
            AdBean adBean = JsonUtil.jsonToObject(jsonStr, AdBean.class);
            GlobalAdUtil.handleAdClick(mContext, adBean);
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Built on first use, so onCreate can use it before super.onCreate.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before
        // setUpViewAndData or any other base-class creation work.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
}
