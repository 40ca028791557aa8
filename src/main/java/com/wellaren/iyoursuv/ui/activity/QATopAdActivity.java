/*
 * Shows a web page in a WebView under a banner title; the caller passes the URL as an intent extra
 * through getCallingIntent. initView reads the extra back under the same key and loads it. It then
 * turns on wide viewport, overview mode, JavaScript and cache-first loading. Links tapped inside
 * the page open in the same WebView, and the back icon finishes the activity.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

public class QATopAdActivity extends SimpleActivity {

    @BindView(R.id.common_title_name)
    TextView mTitleName;
    @BindView(R.id.wb_ad)
    WebView mWebView;

    /**
     * Shared by getCallingIntent and initView; the URL arrives only if both use this key.
     */
    private static final String AD_URL_KEY = "ad_url_key";

    public static Intent getCallingIntent(Context context, String url){
        Intent intent = new Intent(context, QATopAdActivity.class);
        intent.putExtra(AD_URL_KEY, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_webview);

        initView();
    }

    private void initView(){
        mTitleName.setText(getResources().getString(R.string.qa_title_banner));

        String adUrl = getIntent().getStringExtra(AD_URL_KEY);

        mWebView.loadUrl(adUrl);
        WebSettings ws = mWebView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even a stale one, and
        // goes to the network only otherwise.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //添加当加载的网页需要重新在WebView中加载时处理
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick(R.id.title_left_image_back)
    protected void goBack() {
        finish();
    }

}
