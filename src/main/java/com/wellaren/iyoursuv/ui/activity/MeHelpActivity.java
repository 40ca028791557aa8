/*
 * Shows either the help page or a newcomer page in a Tencent X5 WebView, chosen by the "page_type"
 * intent extra. Type 1 sets the newcomer title and shows the join button; any other value shows
 * the help title. Both types load the same help URL with JavaScript and DOM storage on and caching
 * off. Links inside the page open in the same view, and the join button hands off to
 * NavigatorUtil.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.wellaren.library.view.RoundBtn;

public class MeHelpActivity extends SimpleActivity implements IDvtActivity {

    /**
     * With no "page_type" extra the page opens as type 0, the help layout.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MeHelpActivity.class);
    }

    @BindView(R.id.title_name) public TextView mTitleName;
    @BindView(R.id.web_view) public WebView mWebView;
    @BindView(R.id.join_now_btn) public RoundBtn mJoinNowBtn;

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.me_help_activity);
        // The state view is injected before showStateContent so the page starts in content state.
        this.stateView = StateView.inject(this, true);
        showStateContent();
        setupWebView();
    }

    public final void setupWebView() {
        // 0 is used when there is no intent or no extra.
        int pageType = 0;
        if (getIntent() != null) {
            pageType = getIntent().getIntExtra("page_type", 0);
        }
        // Only 1 selects the newcomer layout; every other value, including 0, gives the help
        // layout with the join button hidden.
        if (pageType == 1) {
            mTitleName.setText(R.string.fresher_on_load);
            mJoinNowBtn.setVisibility(View.VISIBLE);
        } else {
            mTitleName.setText(R.string.use_help);
            mJoinNowBtn.setVisibility(View.GONE);
        }

        // The URL does not depend on pageType; only the title and the button differ.
        String url = ShareUtil.getUserHelpUrl();

        // The user agent suffix is set before loadUrl so the first request already carries it.
        WebUtil.appendUserAgentSuffix(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Caching is turned off, so the page is fetched from the network each time it is opened.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.loadUrl(url);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reaching 100 switches the state view to the content.
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is always allowed, only on LOLLIPOP and newer.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Every link followed in the page is loaded into this same view, and returning true stops
        // the X5 WebView from handling it another way.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void goBack() {
        this.finish();
    }

    @OnClick(R.id.join_now_btn)
    public void onJoinNowClicked() {
        // The join button is visible only for page type 1, so this handler runs only on the
        // newcomer page.
        NavigatorUtil.openWebFresherQuesIfLoggedIn(this);
    }

    /**
     * Created lazily by getDvtActivityDelegate.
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
        // The delegate is initialised before super.onCreate, matching the feedback screen.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
