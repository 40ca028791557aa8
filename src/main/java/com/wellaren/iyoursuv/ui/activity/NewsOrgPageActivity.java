/*
 * Opens a URL passed in the launching Intent inside a WebView, keeps further link navigation in
 * that same view, and shows a toast when a load fails. A back button closes the screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.toast.ObroNoToast;

public class NewsOrgPageActivity extends SimpleActivity{

    @BindView(R.id.news_content)
    WebView mNewsContent;

    private static final String URL = "url";

    ObroNoToast mObroNoToast;
    public static Intent getCallingIntent(Context context, String newsUrl) {
        Intent intent = new Intent(context, NewsOrgPageActivity.class);
        intent.putExtra(URL, newsUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_org_page_activity);
        initView();
    }

    private void initView() {
        mObroNoToast = new ObroNoToast(this);
        Intent intent = getIntent();
        // The URL comes from the extra set by getCallingIntent under the private URL key.
        String url = intent.getStringExtra(URL);
        mNewsContent.loadUrl(url);

        WebSettings setting = mNewsContent.getSettings();
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);  // 加上这行，webview会根据你填写的分辨率等比缩放到android手机。

        setting.setJavaScriptEnabled(true);
        // Uses cached content when it is available, even if stale, and goes to the network only
        // otherwise.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        mNewsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the clicked URL into this same view and returning true keeps navigation
                // inside this screen instead of handing links to another app.
                view.loadUrl(url);
                return true;
            }

            /**
             * 加载失败的错误回调
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The message reads "load failed". mObroNoToast is created at the start of
                // initView, before this client is set, so it already exists when this callback
                // runs.
                mObroNoToast.show("加载失败");
            }
        });
    }

    @OnClick(R.id.go_back_button)
    protected void goBack() {
        finish();
    }

}
