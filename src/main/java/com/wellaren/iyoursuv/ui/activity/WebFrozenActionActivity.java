/*
 * Shows the account-freeze page for one user in a WebView. The caller passes the user id through
 * createIntent, and onStartupReady reads it back and asks ShareUtil for the freeze URL built from
 * it. If either the id or the URL is empty, the error state is shown. Otherwise the loading dialog
 * appears and loadWebPage builds a fresh WebView, which hides the dialog when loading completes
 * and keeps every clicked link inside the same view.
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

/**
 * 账号冻结
 */
public class WebFrozenActionActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    /**
     * Stores the id under "target_uid", the key onStartupReady reads. A null or empty uid ends in
     * the error state.
     */
    public static Intent createIntent(Context context, String uid) {
        Intent intent = new Intent(context, WebFrozenActionActivity.class);
        intent.putExtra("target_uid", uid);
        return intent;
    }

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;
    /**
     * Read from the intent in onStartupReady, and null until then.
     */
    public String targetUid;

    /**
     * Returns early once the activity is finishing. Each call clears the container and puts a new
     * WebView into the inherited field. All configuration comes before loadUrl so it covers the
     * first page.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void loadWebPage(@NonNull String url) {
        if (isFinishing()) {
            return;
        }
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        //把html中的内容放大webview等宽
        settings.setLoadWithOverviewMode(true);
        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The dialog shown in onStartupReady is hidden only when progress reaches 100.
                if (progress >= 100) {
                    hideLoadingDialog();
                }
            }
        });

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合内容
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 点击html中的连接在本webView中去加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link, whatever its host or scheme, loads in this view. Returning true
                // stops the WebView from handling the navigation itself.
                webView.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        // Uses the same layout as the newcomer question page, which provides the title_name and
        // web_container views bound above.
        setContentView(R.layout.fresher_ques_activity);
        stateView = StateView.inject(this, true);
        mTitleName.setText(R.string.frozen_user);

        // Both empty checks return before showLoadingDialog, so the error state never appears
        // under a loading dialog.
        targetUid = getIntent().getStringExtra("target_uid");
        if (LocalTextUtil.isEmpty(targetUid)) {
            showStateError();
            return;
        }
        String url = ShareUtil.getFreezeUserUrl(targetUid);
        if (LocalTextUtil.isEmpty(url)) {
            showStateError();
            return;
        }
        showLoadingDialog();
        loadWebPage(url);
    }

    /**
     * title 区域左侧点击
     */
    @OnClick(R.id.left_back_icon_parent_view)
    public void titleBackClicked() {
        finish();
    }
    public DvtActivityDelegate dvtDelegate;
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialized before the base class's onCreate runs.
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
