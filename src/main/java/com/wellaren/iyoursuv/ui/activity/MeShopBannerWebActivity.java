/*
 * Shows a banner link in a WebView: the URL passed through getCallingIntent is loaded with
 * JavaScript enabled, wide-viewport layout and cache-first loading, and every followed link is
 * loaded in the same view.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

public class MeShopBannerWebActivity extends SimpleActivity {
    @BindView(R.id.web_view)
    protected WebView mWebView;
    /**
     * Extra key shared by getCallingIntent, which writes it, and initView, which reads it.
     */
    private static final String AD_URL = "ad_url";

    public static Intent getCallingIntent(Context context, String url) {
        Intent callingIntent = new Intent(context, MeShopBannerWebActivity.class);
        callingIntent.putExtra(AD_URL, url);
        return callingIntent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_shop_banner_web);
        initView();
    }

    private void initView() {
        Intent intent = this.getIntent();
        String adUrl = intent.getStringExtra(AD_URL);
        // A null or empty URL leaves the WebView blank and its settings untouched.
        if(adUrl == null || "".equals(adUrl)) {
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        // With the wide viewport this zooms out so the page first fits the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Uses a cached copy even if expired and goes to the network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.loadUrl(adUrl);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
