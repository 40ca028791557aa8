/*
 * Hosts a web page inside mWebContainer, with a title bar whose back button finishes the activity.
 * setUpViewAndData reads the page URL from ShareUtil; an empty URL shows the empty state, and
 * otherwise the content state is shown and initWebView builds and loads a fresh WebView. During
 * browsing, links whose host matches the home URL's host stay in the WebView and all others are
 * handed to the system. The lifecycle hooks forward to a lazily created DvtActivityDelegate, which
 * is initialised before super.onCreate.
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
 * Shows a web page whose URL comes from ShareUtil.getFresherQuesWebUrl, with a page-side bridge
 * named "obrono".
 */
public class FresherQuesActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

  @BindView(R.id.title_name)
  TextView mTitleName;
  @BindView(R.id.web_container)
  FrameLayout mWebContainer;
  public DvtActivityDelegate mDvtActivityDelegate;

  /**
   * No extras are needed, because the URL is read from ShareUtil once the activity starts.
   */
  public static Intent getCallingIntent(Context context) {
    Intent callingIntent = new Intent(context, FresherQuesActivity.class);
    return callingIntent;
  }

  /**
   * Returns at once if the activity is finishing. Otherwise it clears the container so exactly one
   * new WebView, stored in the inherited webView field, sits in it.
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"}) private void initWebView(
      String url) {
    if (isFinishing()) {
      return;
    }
    mWebContainer.removeAllViews();
    webView = new WebView(this);
    mWebContainer.addView(webView);
    // The user agent suffix is applied before any load, so the first request already carries it.
    WebUtil.appendUserAgentSuffix(webView);
    WebSettings settings = webView.getSettings();
    settings.setUseWideViewPort(true);
    settings.setDomStorageEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setJavaScriptEnabled(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    // LOAD_NO_CACHE makes each load fetch from the network instead of reusing cached pages.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress >= 100) {
          FresherQuesActivity.this.showStateLoading();
        }
      }
    });
    if (Build.VERSION.SDK_INT >= 21) {
      // allow passive mixed content only, block insecure scripts
      settings.setMixedContentMode(2);
    }
    // Links on the page's own host load inside this same WebView; other links open in the system.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The home host is re-read from ShareUtil on every navigation, and hosts that differ only
        // in letter case count as equal.
        Uri target = Uri.parse(url);
        String homeHost = Uri.parse(ShareUtil.getFresherQuesWebUrl()).getHost();
        // If the home URL has no host, or the clicked URL has none, the check fails and the link
        // is sent to the system.
        if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
          view.loadUrl(url);
          return true;
        }
        // Both branches return true, so the WebView never navigates on its own; either it is told
        // to load the URL here or another app is asked to open it.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, target));
        } catch (ActivityNotFoundException e) {
          // No app can handle this link.
        }
        return true;
      }
    });
    // Pages loaded here can call goToShop and goToTask through the "obrono" object.
    webView.addJavascriptInterface(new WebAppInterface(this), "obrono");
    // The load starts only after the settings, both clients and the bridge are installed, so the
    // first page already gets all of them.
    webView.loadUrl(url);
  }

  @Override
  protected void setUpViewAndData() {
    // The layout is set before the state view is injected and the title is written, since both
    // rely on its views.
    setContentView(R.layout.fresher_ques_activity);
    stateView = StateView.inject(this, true);
    mTitleName.setText(R.string.fresher_on_load);
    String fresherQuesWebUrl = ShareUtil.getFresherQuesWebUrl();
    // When the URL is empty, the empty state is shown and no WebView is created.
    if (LocalTextUtil.isEmpty(fresherQuesWebUrl)) {
      showStateEmpty();
      return;
    }
    showStateContent();
    initWebView(fresherQuesWebUrl);
  }

  @OnClick({R.id.title_back_btn}) protected void titleBackClicked() {
    finish();
  }

  /**
   * Created on first use and reused after that; onCreate calls this first, so the delegate exists
   * before super.onCreate runs.
   */
  @Override public DvtActivityDelegate getDvtActivityDelegate() {
    if (mDvtActivityDelegate == null) {
      mDvtActivityDelegate = new DvtActivityDelegate(this);
    }
    return mDvtActivityDelegate;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The delegate is initialised with the saved state before the superclass onCreate, which is
    // where setUpViewAndData is presumably reached.
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override public void onPause() {
    // The superclass pauses first, then the delegate; onResume follows the same order.
    super.onPause();
    getDvtActivityDelegate().onPause();
  }

  @Override public void onResume() {
    super.onResume();
    getDvtActivityDelegate().onResume();
  }

  private class WebAppInterface {

    /**
     * Always this activity, passed in by initWebView; both bridge calls navigate from it.
     */
    Context mContext;

    /** Instantiate the interface and set the context */
    WebAppInterface(Context context) {
      mContext = context;
    }

    @JavascriptInterface public void goToShop() {
      NavigatorUtil.goWrapShop(mContext);
    }

    @JavascriptInterface public void goToTask() {
      NavigatorUtil.goMeCoinDetail(mContext);
    }
  }
}
