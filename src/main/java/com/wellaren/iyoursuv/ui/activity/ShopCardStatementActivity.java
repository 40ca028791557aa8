/*
 * Shows an agreement page inside an embedded WebView and closes when the user taps back or
 * confirm. Once startup is ready it sets the layout, attaches a state view, shows a loading dialog
 * and configures the web view. The web view loads a certification URL from ShareUtil and hides the
 * dialog when progress reaches 100. A lazily created DvtActivityDelegate receives the create,
 * pause and resume lifecycle events alongside the superclass.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.view.RoundBtn;

public class ShopCardStatementActivity extends SimpleActivity implements IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.confirm_Btn)
    public RoundBtn mConfirmBtn;

    /**
     * Created on the first call to getDvtActivityDelegate and reused for every later lifecycle
     * call.
     */
    public DvtActivityDelegate delegate;
    /**
     * Builds an explicit intent with no extras; the caller starts it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ShopCardStatementActivity.class);
        return intent;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        // The layout must be set before setupWebView runs, since that method writes to the title
        // and web view fields.
        setContentView(R.layout.shop_card_statement_activity);
        stateView = StateView.attach(this, true);
        showLoadingDialog();
        setupWebView();
    }

    public final void setupWebView() {
        mTitleName.setText("《客户入网服务协议及业务协议》");
        WebUtil.appendUserAgentSuffix(mWebView);
        String mUrl = ShareUtil.getCertificationUrl();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // With caching off, each opening fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.loadUrl(mUrl);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress counts up to 100, so at or above that the page is treated as loaded and
                // the dialog shown in onStartupReady is hidden.
                if (newProgress >= 100) {
                    hideLoadingDialog();
                }
            }
        });
        // Only the second setter call takes effect, so the mode ends as MIXED_CONTENT_COMPATIBILITY_MODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Loads every followed link in this same view and returns true, so navigation
                // stays inside the screen instead of going to an outside browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * The title back button and the confirm button both end the activity the same way.
     */
    @OnClick({R.id.title_back_btn,R.id.confirm_Btn})
    public void goBack() {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // The null check creates one delegate per activity instance and hands back that same
        // object afterwards.
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it already exists while the
        // superclass runs its creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In both pause and resume, the delegate is notified only after the superclass has handled
        // the event.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
