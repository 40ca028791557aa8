/*
 * Opens a web page for sending a message to one user, whose uid comes with the intent.
 * setUpViewAndData checks the uid and the URL built from it, and shows the empty state if either
 * is blank. Otherwise it passes the URL to initWebView, which creates a fresh WebView with
 * JavaScript and DOM storage on and caching off, and keeps every link inside it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class SendNotifyActivity extends BaseWebViewSimpleActivity
        implements IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.web_container)
    FrameLayout mWebContainer;

    /**
     * Intent extra key for the recipient uid; getCallingIntent and setUpViewAndData both read it
     * through this constant.
     */
    public static final String TARGET_UID = "target_uid";

    private String mTargetUid;

    public static Intent getCallingIntent(Context context, String targetUid) {
        Intent intent = new Intent(context, SendNotifyActivity.class);
        intent.putExtra(TARGET_UID, targetUid);
        return intent;
    }

    @Override
    protected void setUpViewAndData() {
        // The layout must provide title_name and web_container for the bound views.
        setContentView(R.layout.fresher_ques_activity);
        stateView = StateView.inject(this, true);
        mTitleName.setText(R.string.send_notify);
        mTargetUid = getIntent().getStringExtra(TARGET_UID);
        // A null or empty uid shows the empty state, and no WebView is ever created.
        if (LocalTextUtil.isEmpty(mTargetUid)) {
            showStateEmpty();
            return;
        }
        String url = ShareUtil.getSendMessageUrl(mTargetUid);
        // Also stops at the empty state if ShareUtil returns an empty URL for this uid.
        if (LocalTextUtil.isEmpty(url)) {
            showStateEmpty();
            return;
        }
        showStateContent();
        initWebView(url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView(String url) {
        // Skips building a WebView for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        mWebContainer.removeAllViews();

        webView = new WebView(this);
        mWebContainer.addView(webView);
        // The user agent suffix is set before the first load, so the first request already carries
        // it.
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // LOAD_NO_CACHE makes every visit fetch the page again instead of reusing a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Every link, on any host, loads in this same WebView; nothing is handed off to other
        // apps.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        // The load starts only after both clients are attached, so the first navigation already
        // goes through them.
        webView.loadUrl(url);
    }

    @OnClick(R.id.title_back_btn)
    protected void titleBackClicked() {
        // Back closes the activity at once, without stepping back through the page's history.
        finish();
    }


    public DvtActivityDelegate mDvtActivityDelegate;
    @Override public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can reach it before super.onCreate runs.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        //本句运行在super.onCreate()之前
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
