/*
 * Shows a web page for sending a notification to the user whose uid arrives in the Intent.
 * onStartupReady sets the title and checks the uid and the URL that ShareUtil builds from it,
 * showing the error state if either is empty. Otherwise it shows loading and calls loadWebContent,
 * which puts a new WebView in the container, configures it and loads the page. Links inside the
 * page open in the same WebView, and the back button closes the activity.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class WebSendNotifyActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    private static final String EXTRA_TARGET_UID = "target_uid";
    @BindView(R.id.tv_title_name)
    public TextView mTitleName;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;
    /**
     * Read from the "target_uid" extra; an empty value leads to the error state and no page is
     * loaded.
     */
    public String targetUid;
    public DvtActivityDelegate dvtDelegate;

    public static Intent newIntent(Context context, String targetUid) {
        Intent intent = new Intent(context, WebSendNotifyActivity.class);
        intent.putExtra(EXTRA_TARGET_UID, targetUid);
        return intent;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.fresher_ques_activity);
        stateView = StateView.inject(this, true);

        mTitleName.setText(R.string.send_notify);
        targetUid = getIntent().getStringExtra(EXTRA_TARGET_UID);
        if (LocalTextUtil.isEmpty(targetUid)) {
            showStateError();
            return;
        }
        // An empty URL is treated like a missing uid.
        String pageUrl = ShareUtil.getSendMessageUrl(targetUid);
        if (LocalTextUtil.isEmpty(pageUrl)) {
            showStateError();
            return;
        }
        showStateLoading();
        loadWebContent(pageUrl);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void loadWebContent(@NonNull String pageUrl) {
        if (isFinishing()) {
            return;
        }
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);

        // The user agent suffix is added before the settings and before the first load, so every
        // request carries it.
        WebUtil.appendUserAgentSuffix(webView);

        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode fits the page to the screen width;
        // LOAD_NO_CACHE loads every page from the network.
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW allows mixed content, meaning http resources can load inside an https page.
            // Only API 21 and above have this setting.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Every link is loaded in this same WebView, and returning true tells the WebView that the
        // navigation has been handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(pageUrl);
    }

    @OnClick(R.id.tv_title_back)
    public void titleBackClicked() {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracking delegate is set up before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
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
