/*
 * Shows the newcomer question page in a WebView that is rebuilt on every load. onStartupReady sets
 * the layout and title, then reads the question URL from ShareUtil. If that URL is empty it shows
 * the error state; otherwise it shows the loading dialog and calls loadWebPage. loadWebPage
 * configures the view and hides the dialog once loading completes. Links on the question URL's
 * host stay in the view, other links go to the system, and a WebAppInterface named "obrono" lets
 * the page open app tabs.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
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
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * 新人任务答题
 */
public class WebFresherQuesActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    /**
     * No extras are needed, because onStartupReady takes the URL from ShareUtil rather than from
     * the intent.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WebFresherQuesActivity.class);
        return intent;
    }

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;

    /**
     * Returns without doing anything once the activity is finishing. Each call clears the
     * container and assigns a new WebView to the inherited webView field, so repeated calls never
     * stack views. All settings, clients and the script object are attached before the final
     * loadUrl, so they apply to the first page.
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

        // LOAD_NO_CACHE makes every load ignore cached copies and go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100, and the dialog shown in onStartupReady is hidden
                // only at 100, so a page that never reports full progress leaves the dialog
                // showing.
                if (progress >= 100) {
                    hideLoadingDialog();
                }
            }
        });

        // setMixedContentMode exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合内容
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 本站链接在本webView中加载，其他链接交给系统
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The home host is read from ShareUtil again on every click, and hosts are
                // compared case-insensitively, so a link whose host differs only in letter case
                // still loads here.
                Uri target = Uri.parse(url);
                String homeHost = Uri.parse(ShareUtil.getQuestionUrl()).getHost();
                // Uri.getHost returns null for a URL without a host, as with a tel: link. In that
                // case, or when the hosts differ, the link goes to ACTION_VIEW.
                if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
                    webView.loadUrl(url);
                    return true;
                }
                // When no app can open the link, the exception is swallowed and nothing happens.
                // Both branches return true, so the WebView never navigates on its own.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // 无可处理该链接的应用
                }
                return true;
            }
        });
        // app交互
        WebAppInterface appInterface = new WebAppInterface(this);
        // Page scripts reach goToShop and goToTask through the object named "obrono"; only methods
        // marked @JavascriptInterface are callable.
        webView.addJavascriptInterface(appInterface, "obrono");
        webView.loadUrl(url);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.fresher_ques_activity);
        stateView = StateView.inject(this, true);
        mTitleName.setText(R.string.fresher_on_load);

        // An empty URL leads to the error state before showLoadingDialog, so no dialog is left
        // waiting for a progress of 100.
        String url = ShareUtil.getQuestionUrl();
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

    /**
     * Created lazily by getDvtActivityDelegate, so onCreate, onPause and onResume all share one
     * instance.
     */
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
        // The delegate is created and initialized here, before the base class's onCreate runs.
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
     * 新人任务答题的JavascriptInterface内容
     */
    public class WebAppInterface {
        /**
         * This activity, passed in from loadWebPage; it is used to start tab navigation.
         */
        public Context context;
        /** Instantiate the interface and set the context */
        public WebAppInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void goToShop() {
            // Called from page script, and it hands the stored context to NavigatorUtil.
            NavigatorUtil.openMainTabFour(context);
        }

        @JavascriptInterface
        public void goToTask() {
            NavigatorUtil.openMainTab2(context);
        }
    }
}
