/*
 * Shows a pop-up ad in a custom dialog, as an image or as a web page depending on the ad's display
 * type, and records exposure, page-load and click statistics. The constructor inflates the layout,
 * sizes it from the screen width and wires the close controls. showAd then fills in the content
 * and shows the dialog. Clicks from the image and from page script both go through onAdClick,
 * which records the click and, for a positive redirect type, closes the dialog and hands the ad to
 * the listener.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.ad.AdDialogImpl;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class PopAdDialog implements AdDialogImpl {

  public Activity activity;
  public View dialogView;
  public NiftyDialogBuilder dialogBuilder;
  /**
   * Receives the activity and the clicked ad, only after a click with a positive redirect type has
   * closed the dialog.
   */
  public Ret1C2pListener<Context, AdBean> listener;
  /**
   * Records expose, click and web-load events; onDismiss releases it each time the dialog closes
   * through this class.
   */
  public AdStatisticsExtraPresenter statisticsPresenter;

  public PopAdDialog(Activity activity, Ret1C2pListener<Context, AdBean> listener) {
    this.activity = activity;
    this.listener = listener;
    statisticsPresenter = new AdStatisticsExtraPresenter(activity);
    initDialog();
  }

  /**
   * Called from the constructor, and again from showAd if either field is null; touching outside
   * is set not to cancel the dialog.
   */
  public final void initDialog() {
    dialogView = View.inflate(activity, R.layout.pop_ad_dialog, null);
    // Both steps look up children of dialogView, so they must follow the inflate.
    adjustLayoutHeight();
    bindCloseClicks();

    dialogBuilder = NiftyDialogBuilder.createDefault(activity);
    dialogBuilder.hideOptionalPanels();
    dialogBuilder.setTransparentBackground();
    dialogBuilder.setTouchOutsideCancelable(false);
    dialogBuilder.setTitleText((CharSequence) null);
    dialogBuilder.setMessageText((CharSequence) null);
    dialogBuilder.setCustomView(dialogView);
  }

  public final void adjustLayoutHeight() {
    FrameLayout fl = dialogView.findViewById(R.id.content_layout);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl.getLayoutParams();
    // Example: a 1080 px screen where 54dp is 162 px leaves 1080 − 324 = 756 px, so the height
    // becomes 756 × 300 / 267 ≈ 849 px.
    float maxDialogWidth = ScreenUtil.getScreenWidth(activity) - 2 * activity.getResources()
        .getDimension(R.dimen.dimen_54dp);
    // height follows a 267:300 width-to-height ratio
    layoutParams.height = (int) (maxDialogWidth * 300f / 267f);
    fl.setLayoutParams(layoutParams);
  }

  public final void bindCloseClicks() {
    // One listener serves both the close icon and its frame, so either one dismisses the dialog.
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onDismiss();
      }
    };
    dialogView.findViewById(R.id.close_img).setOnClickListener(onClickListener);
    dialogView.findViewById(R.id.close_fl).setOnClickListener(onClickListener);
  }

  @Override
  public void showAd(final AdBean bean) {
    // Exposure is recorded on every call before any content loads, even when the display type
    // matches neither case.
    statisticsPresenter.recordExpose(bean);

    // The view is only rebuilt when missing; after a dismiss both fields stay set, so the same
    // view and its earlier content are reused.
    if (dialogBuilder == null || dialogView == null) {
      initDialog();
    }

    ImageView imageAdImg = dialogView.findViewById(R.id.native_img);
    WebView webAdWebview = dialogView.findViewById(R.id.native_webview);
    ImageView adTag = dialogView.findViewById(R.id.ad_tag_img);
    adTag.setVisibility(bean.isAd() ? View.VISIBLE : View.GONE);

    int displayType = bean.getDisplayType();
    // Type 1 fills the image view and type 2 the web view; any other value leaves both as laid
    // out, and the dialog is still shown.
    switch (displayType) {
      case 1:
        loadImageAd(imageAdImg, bean);
        break;
      case 2:
        loadWebAd(webAdWebview, bean);
        break;
      default:
    }

    // The page-view event goes out only when the builder exists and an activity is held; it
    // carries the ad's gid as JSON and the current time.
    if (dialogBuilder != null) {
      dialogBuilder.show();
      if(null != activity){
        // =====11509 广告弹窗
        ViewShowEventBean eventBean = IYourStatsUtil.createPageViewShowEvent("11509", activity.getClass().getName());
        StatArgsBean statArgs = new StatArgsBean();
        statArgs.setGid(bean.getGid());
        eventBean.setArgs(JsonUtil.objectToJson(statArgs));
        eventBean.setEt(System.currentTimeMillis());
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
      }
    }
  }

  /**
   * An empty display URL returns at once, leaving the image view as it was; otherwise the whole
   * image becomes the click target and is made visible.
   */
  public final void loadImageAd(ImageView imageView, final AdBean bean) {
    String displayUrl = bean.getDisplayUrl();
    if (LocalTextUtil.isEmpty(displayUrl)) {
      return;
    }
    if (imageView != null) {
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onAdClick(bean);
        }
      });
      GlideUtil.getInstance().loadImageSimple(activity, displayUrl, imageView);
      imageView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Registered on the web ad page under the name "obrono". Page script calls its methods off the
   * main thread, so clicks are posted to the handler.
   */
  public class WebAppInterface {

    public Handler handler;
    /**
     * The same ad instance passed to loadWebAd, so setRedirectType changes that object itself.
     */
    public AdBean adBean;

    public WebAppInterface(Handler handler, AdBean adBean) {
      this.handler = handler;
      this.adBean = adBean;
    }

    /**
     * The page's value replaces the ad's redirect type before the click is handled, so the page
     * decides whether onAdClick dismisses and calls the listener; for example 0 only records the
     * click.
     */
    @JavascriptInterface
    public void webViewClick(final int redirectType) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          adBean.setRedirectType(redirectType);
          onAdClick(adBean);
        }
      });
    }
  }

  /**
   * Turns on wide viewport, overview mode and JavaScript, disables the cache, adds the bridge and
   * a client that reports the first finished load; an empty URL skips all of this.
   */
  public final void loadWebAd(WebView webView, final AdBean bean) {
    String displayUrl = bean.getDisplayUrl();
    if (LocalTextUtil.isEmpty(displayUrl)) {
      return;
    }
    if (webView != null) {
      WebUtil.appendUserAgentSuffix(webView);
      WebSettings settings = webView.getSettings();
      settings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
      settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
      settings.setJavaScriptEnabled(true); // 支持js
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      // Bound to the looper of the thread that calls loadWebAd, so bridge clicks run on that
      // thread.
      Handler handler = new Handler();
      webView.addJavascriptInterface(new WebAppInterface(handler, bean), "obrono");
      webView.setWebViewClient(new ReTBSWebViewClient(activity) {
        @Override
        public void onPageFinished(WebView tbswebView, String url) {
          super.onPageFinished(tbswebView, url);
          // The tag marks that a load was recorded, so only the first finished page in this view
          // is reported and later loads are skipped.
          if (tbswebView.getTag() == null) {
            tbswebView.setTag(url);
            statisticsPresenter.recordWebLoaded(bean.getAdId());
          }
        }
      });
      try {
        webView.loadUrl(displayUrl);
      } catch (Exception e){
      }
      // The view is made visible even if loadUrl threw.
      webView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Every click is recorded and reported; only a redirect type above zero goes on to dismiss the
   * dialog and notify the listener.
   */
  public final void onAdClick(AdBean bean) {
    statisticsPresenter.recordClick(bean);
    if (activity != null) {
      IYourStatsUtil.reportViewTapWithArgs("11505", activity.getClass().getName(), buildStatJson(bean.getGid()));
    }
    int redirectType = bean.getRedirectType();
    if (redirectType <= 0) {
      return;
    }
    onDismiss();
    if (listener != null) {
      listener.callBack(activity, bean);
    }
  }

  public final String buildStatJson(String gid) {
    return JsonUtil.objectToJson(DataTrackerUtil.createGidMap(gid));
  }

  /**
   * The close views and redirecting clicks all end here, releasing the statistics presenter along
   * with closing the dialog.
   */
  @Override
  public void onDismiss() {
    if (dialogBuilder != null) {
      dialogBuilder.dismiss();
    }
    if (statisticsPresenter != null) {
      statisticsPresenter.release();
    }
  }
}
