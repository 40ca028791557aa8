/*
 * Shows the moderator-duty web page in a Tencent X5 WebView and, on confirm, navigates with the
 * section id and name passed in the intent before closing. onStartupReady sets the layout, reads
 * the extras and then calls initWebView, which attaches the state view, configures settings and
 * clients, and loads the URL from ShareUtil. The page-statistics delegate is created lazily and is
 * driven from onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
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
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;

/**
 * 版主的权责页
 */

public class DiscussPowerADutyActivity extends SimpleActivity implements IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView titleBackBtn;
    @BindView(R.id.title_name)
    public TextView  titleName;

    @BindView(R.id.discuss_power_webview)
    public WebView mWebView;

    /**
     * Read from "defaultTagId" and set to 0 when the extra is absent, for example when the page is
     * opened through getCallingIntent.
     */
    public int tagId;     //选择之后的默认定位板块id
    /**
     * Replaced by the "defaultTagName" extra, which is null when the page is opened through
     * getCallingIntent.
     */
    public String tagName = "";    //板块名


    /**
     * Starts the page without section extras, so confirm navigates with id 0 and a null name.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DiscussPowerADutyActivity.class);
    }

    public static Intent createIntent(Context context, int id, String name) {
        Intent intent = new Intent(context, DiscussPowerADutyActivity.class);
        intent.putExtra("defaultTagId", id);
        intent.putExtra("defaultTagName", name);
        return intent;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView( R.layout.discuss_power_a_duty_layout);
        // Reads the extras only after setContentView, before the web view is set up.
        this.tagId = getIntent().getIntExtra("defaultTagId",0);
        this.tagName = getIntent().getStringExtra("defaultTagName");
        initWebView();
    }

    public final void initWebView(){
        // Attaches the state view and shows content first, so the WebView is visible while the
        // page loads.
        stateView = StateView.attach(this, true);
        showStateContent();
        titleName.setText("版主的权责");
        // The URL load starts after the settings and clients below are applied.
        WebUtil.appendUserAgentSuffix(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setJavaScriptEnabled(true);
        //优先使用缓存
        webSettings.setCacheMode(1);
        WebViewClient wvc = new WebViewClient() {
            //        点击内部链接继续用当前WebView跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        };
        //把wvc对象设置进去
        mWebView.setWebViewClient(wvc);
        mWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The state view is switched only when progress reaches 100; intermediate progress
                // values change nothing.
                if(newProgress == 100){
                    showStateLoading();
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Shows a toast and switches the state view on any load error for the page.
                showToast("加载失败");
                showStateLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true without calling loadUrl marks the URL as handled, so this client
                // does not load tapped links.
                return true;
            }
        });
        // Loads only after the user-agent suffix, settings and clients are applied, so the first
        // request already uses them.
        mWebView.loadUrl(ShareUtil.getModeratorDutyUrl());

    }

    @OnClick(R.id.confirm_btn)
    public void confirmBtnBack(){
        // Passes the section chosen by the caller, then finishes so this page leaves the back
        // stack.
        NavigatorUtil.navigateWithDefaultTag(this, tagId, tagName);
        finish();
    }

    @OnClick(R.id.title_back_btn)
    public void goBack(){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialises the statistics delegate before super.onCreate runs the base class's startup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    // ------------------ start---------- dvt 封装页面统计

    /* dvtActivityDelegate*/
    public DvtActivityDelegate activityDelegate;
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first call; onCreate is normally the first caller.
        if (activityDelegate == null){
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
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
