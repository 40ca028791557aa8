/*
 * Loads the URL from the "Address" extra into a WebView with JavaScript on. The set WebViewClient
 * keeps link navigation inside this view, and back walks the page history before closing the
 * screen. With no address the view stays blank.
 */
package cn.cyvovan.ycyhlive.baseui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.cyvovan.ycyhlive.utils.ResFinder;

/** Shows the web page given under the "Address" extra (links in chat, invitation cards). */
public class WebViewActivity extends BaseActivity {

    private String address;
    private WebView webView;

    @Override
    protected void initBundle(Bundle bundle) {
        address = bundle.getString("Address");
    }

    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_webview");
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public boolean hideToolBar() {
        return false;
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(ResFinder.getId("wz_webview"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client set, a followed link would be handed to an outside browser instead of
        // loading here.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        if (address != null) {
            webView.loadUrl(address);
        }
    }

    @Override
    public void onClick(int id) {
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited in the view first; only at the first page does it close
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
