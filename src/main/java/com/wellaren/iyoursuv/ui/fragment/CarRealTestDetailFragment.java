/*
 * Shows the article page of a test-drive item, with the article arriving as a JSON string in the
 * fragment arguments. initView parses that string, takes the content URL and loads it into a
 * freshly created web view, or shows the empty state when no usable URL exists. When that page
 * finishes, the web view client runs a script that hands the body's inner HTML to a JavaScript
 * bridge object. The bridge posts the HTML to the handler's thread, where updateWebView wraps it
 * in an HTML template and loads it into the bound mWebView. createPresenter reads the component
 * that injectDependencies stores, so injection has to run first.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.config.ConstantRealTestHtml;
import com.wellaren.iyoursuv.dagger.CarRealTestDetailComponent;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.model.bean.TestDriveArticleBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarRealTestDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarRealTestDetailView;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CarRealTestDetailFragment
    extends ObroNoFragment<CarRealTestDetailView, CarRealTestDetailPresenter>
    implements CarRealTestDetailView {

  /**
   * Argument key under which newInstance stores the article JSON and initView reads it back.
   */
  private static final String REAL_TEST_DATA = "real_test_data";

  @BindView(R.id.parent_layout)
  FrameLayout mParentLayout;

  @BindView(R.id.web_view)
  WebView mWebView;

  private CarRealTestDetailComponent mCarRealTestDetailComponent;

  /**
   * Bound to the looper of the thread that constructs the fragment; the bridge uses it to move
   * calls off the JavaScript thread.
   */
  private Handler mHandler = new Handler();

  @Override
  protected void injectDependencies() {
    // The component is kept in a field because createPresenter reads it later; inject fills this
    // fragment's injected members.
    mCarRealTestDetailComponent = getComponent(CarRealTestDetailComponent.class);
    mCarRealTestDetailComponent.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // initView reads mParentLayout, so it runs only after the base class has produced the view.
    initView();

    return view;
  }

  private void initView() {
    stateView = StateView.inject(mParentLayout);
    // url stays empty unless the arguments hold non-empty JSON that parses into a bean; every
    // other case ends in the empty state below.
    String url = "";
    String realTestData = null;
    Bundle arguments = getArguments();
    if (arguments != null
        && LocalTextUtil.isNotEmpty(realTestData = arguments.getString(REAL_TEST_DATA))) {
      TestDriveArticleBean testDriveArticleBean = JsonUtil.jsonToObject(
          realTestData, TestDriveArticleBean.class);
      if (testDriveArticleBean != null) {
        url = testDriveArticleBean.getContentUrl();
      }
    }
    // x5内核加载
    WebView webView = new WebView(getActivity());
    WebSettings settings = webView.getSettings();
    settings.setDomStorageEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setJavaScriptEnabled(true);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(0);
    }
    // The name local_obj must match the window.local_obj call that GetResourceWebViewClient
    // injects after each page load.
    webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
    webView.setWebViewClient(new GetResourceWebViewClient(getActivity()));
    // An empty URL never reaches loadUrl; a non-empty one switches to the content state before
    // loading starts.
    if (LocalTextUtil.isNotEmpty(url)) {
      showStateContent();
      webView.loadUrl(url);
    } else {
      showEmptyState();
    }
  }

  /**
   * data is stored unchanged and is parsed as TestDriveArticleBean JSON only in initView.
   */
  public static CarRealTestDetailFragment newInstance(String data) {
    CarRealTestDetailFragment fragment = new CarRealTestDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString(REAL_TEST_DATA, data);
    fragment.setArguments(bundle);

    return fragment;
  }

  private void updateWebView(String htmlData) {
    // The bridge call can arrive after the activity is gone, so the update is dropped when there
    // is no activity or it is finishing.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    if (LocalTextUtil.isEmpty(htmlData)) {
      showEmptyState();
      return;
    }
    showStateLoading();
    if (mWebView == null) {
      return;
    }

    final String mimeType = "text/html";
    final String encoding = "utf-8";
    String html = ConstantRealTestHtml.DIS_HTML_TYPE_1;
    // The extracted body takes the place of the MYVIEW placeholder in the template; replace swaps
    // every occurrence, so a body of <p>a</p> lands wherever MYVIEW appeared.
    html = html.replace("MYVIEW", htmlData);

    // The wrapped body is loaded as data rather than from a URL, so the template around the
    // extracted HTML is what mWebView shows.
    mWebView.loadDataWithBaseURL(null, html, mimeType, encoding, null);
    WebUtil.appendUserAgentSuffix(mWebView);
    WebSettings webViewSettings = mWebView.getSettings();
    mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    webViewSettings.setUseWideViewPort(true);
    webViewSettings.setLoadWithOverviewMode(true);
    webViewSettings.setJavaScriptEnabled(true);
    webViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webViewSettings.setDomStorageEnabled(true);
    webViewSettings.setDatabaseEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webViewSettings.setMixedContentMode(0);
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.car_real_test_detail_fragment;
  }

  @Override
  public CarRealTestDetailPresenter createPresenter() {
    return mCarRealTestDetailComponent.carRealTestDetailPresenter();
  }

  final class InJavaScriptLocalObj {
    @JavascriptInterface
    public void showSource(final String html) {
      // Bridge calls do not arrive on the handler's thread, so the update is posted through
      // mHandler before any view is touched.
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          updateWebView(html);
        }
      });
    }
  }

  /**
   * Extends the shared client so that each finished page sends its body back through the bridge.
   */
  final class GetResourceWebViewClient extends ReTBSWebViewClient {
    public GetResourceWebViewClient(Context context) {
      super(context);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // super runs first so that the base client's handling completes before the script is
      // injected.
      super.onPageFinished(view, url);
      // The javascript: URL calls the bridge with the innerHTML of the first body element, which
      // then reaches updateWebView.
      view.loadUrl("javascript:window.local_obj.showSource(" +
          "document.getElementsByTagName('body')[0].innerHTML" + ");");
    }
  }
}
