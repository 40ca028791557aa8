/*
 * Shows a web page about the user whose id arrives in the launching intent under TARGET_UID.
 * setUpViewAndData shows the empty state if the id is missing or if ShareUtil returns an empty URL
 * for it. Otherwise it builds a fresh WebView in the container and loads that URL. Every link the
 * page follows is loaded in the same WebView. The lifecycle hooks forward to a lazily created
 * DvtActivityDelegate, which is initialised before super.onCreate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class FrozenActionActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

  /**
   * The intent extra key that getCallingIntent writes and setUpViewAndData reads.
   */
  public static final String TARGET_UID = "target_uid";
  @BindView(R.id.title_name)
  TextView mTitleName;
  @BindView(R.id.web_container)
  FrameLayout mWebContainer;
  private String mTargetUid;
  public DvtActivityDelegate mDvtActivityDelegate;

  /**
   * The id is put into the intent as given; a null or empty id later leads to the empty state, not
   * a failure.
   */
  public static Intent getCallingIntent(Context context, String targetUid) {
    Intent callingIntent = new Intent(context, FrozenActionActivity.class);
    callingIntent.putExtra(TARGET_UID, targetUid);
    return callingIntent;
  }

  /**
   * Returns early when the activity is finishing. Otherwise it replaces any previous WebView in
   * the container with a new one stored in the inherited webView field.
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"}) private void initWebView(
      String url) {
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
    settings.setLoadWithOverviewMode(true);
    settings.setJavaScriptEnabled(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress >= 100) {
          FrozenActionActivity.this.showStateLoading();
        }
      }
    });
    if (Build.VERSION.SDK_INT >= 21) {
      // allow passive mixed content only, block insecure scripts
      settings.setMixedContentMode(2);
    }
    // Every navigation, whatever its host, is loaded back into this same view; returning true
    // stops the WebView from handling it again.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }
    });
    // The load is issued last, so the settings and both clients apply from the first page.
    webView.loadUrl(url);
  }

  @Override
  protected void setUpViewAndData() {
    // The layout is shared with the new-user question screen; only the title text set below
    // differs.
    setContentView(R.layout.fresher_ques_activity);
    stateView = StateView.inject(this, true);
    mTitleName.setText(R.string.frozen_user);
    // Kept in a field after being read from the intent.
    mTargetUid = getIntent().getStringExtra(TARGET_UID);
    // A missing or empty id ends here, before ShareUtil is asked for a URL.
    if (LocalTextUtil.isEmpty(mTargetUid)) {
      showStateEmpty();
      return;
    }
    String frozenUserWebUrl = ShareUtil.getFreezeUserUrl(mTargetUid);
    // The URL is checked separately, because ShareUtil can still return an empty value for a
    // non-empty id.
    if (LocalTextUtil.isEmpty(frozenUserWebUrl)) {
      showStateEmpty();
      return;
    }
    showStateContent();
    initWebView(frozenUserWebUrl);
  }

  @OnClick({R.id.title_back_btn}) protected void titleBackClicked() {
    finish();
  }

  @Override public DvtActivityDelegate getDvtActivityDelegate() {
    if (mDvtActivityDelegate == null) {
      mDvtActivityDelegate = new DvtActivityDelegate(this);
    }
    return mDvtActivityDelegate;
  }

  /**
   * The delegate is set up with the saved state before the superclass onCreate runs.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override public void onPause() {
    super.onPause();
    getDvtActivityDelegate().onPause();
  }

  @Override public void onResume() {
    super.onResume();
    getDvtActivityDelegate().onResume();
  }
}
