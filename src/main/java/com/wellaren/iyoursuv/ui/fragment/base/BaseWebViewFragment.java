/*
 * Hosts a JavaScript-enabled web view inside a lazily shown fragment and turns calls from page
 * script into native actions. Script calls arrive on BaseWebJsInterface, which packs an integer
 * code and the raw payload into a Message for UIHandler. While the activity is not finishing,
 * UIHandler hands the message to dispatchMessage on the main thread. dispatchMessage picks the
 * action for each code: a redirect, an ad click, the share sheet, detail data, the visitor source,
 * location or client info sent back to the page, the price dialog or the video overlay. The web
 * view is paused and resumed with fragment visibility and torn down in onDestroy before the
 * handler is cleared.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.extra.web.jsinterface.CommonWebJsInterface;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.VideoBean;
import com.wellaren.iyoursuv.model.bean.WebClientBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public abstract class BaseWebViewFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseLazyFragment<V, P> {
    public WebView webView;
    /**
     * Built from the class name plus the identity hash, e.g. "NewsFragment" and 12345678 give
     * "NewsFragment12345678", with a minus sign if hashCode is negative; openPageByKey passes it
     * to NavigatorUtil.openAlbumById whenever the page asks for a file.
     */
    public String pageKey = getClass().getSimpleName() + hashCode();
    /**
     * Created in onCreate and set back to null in onDestroy, so a BaseWebJsInterface that should
     * reach this fragment has to be built from it between those two calls.
     */
    public UIHandler uiHandler;

    /**
     * Stored by FileWebChromeClient when the page opens a chooser; nothing in this class invokes
     * or clears either callback.
     */
    public ValueCallback<Uri[]> filePathsCallback;//文件选择回调(多选)
    public ValueCallback<Uri> filePathCallback;//文件选择回调(单选)

    /**
     * Loads an empty document and clears history first, then detaches and destroys the view; on
     * Lollipop and later it is removed from its parent before destroy, on older releases after.
     * Setting the field to null makes every later null check here skip, so a second call does
     * nothing.
     */
    public final void releaseWebView() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
            }
            webView = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured once here, and UIHandler's finishing check later uses this
        // captured reference rather than a fresh getActivity().
        uiHandler = new UIHandler(this, getActivity());
    }

    @Override
    public void onDestroy() {
        // Teardown errors are printed and swallowed so that super.onDestroy and the handler
        // cleanup below still run.
        try {
            releaseWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

        if (uiHandler != null) {
            // A null token matches every pending message and callback, so nothing already queued
            // reaches dispatchMessage after destroy.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    public void markHidden() {
        super.markHidden();
        // Paired with markShown: the view is paused while the fragment is hidden and resumed when
        // it is shown, and both skip once the view has been released.
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void markShown() {
        super.markShown();
        if (null != webView) {
            webView.onResume();
        }
    }

    /**
     * Hook for code 14 from transDetailData; it does nothing unless a subclass overrides it.
     */
    public void onDetailData(String payload) {}

    public void sendUserInfoToJs() {
        try {
            // The JSON is placed inside a single-quoted JS string, e.g.
            // js_bridge_get_user_info_callback('{...}'), and the returned value is ignored. A null
            // webView or a detached fragment throws, and the catch below swallows it.
            String js = "js_bridge_get_user_info_callback('" + getClientInfoJson() + "')";
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestLocationToJs() {
        try {
            // Location arrives asynchronously, so the view may already be released by then, hence
            // the null check in the callback. The LocationCityBean received is not used;
            // getLocationInfoJson reads LocationUtil's stored map location instead.
            LocationManager.locate(getActivity(), new LocationManager.OnCityGotListener() {
                @Override
                public void onCityGot(LocationCityBean location) {
                    if (webView == null) {
                        return;
                    }
                    String js = "js_bridge_get_location_info_callback('" + getLocationInfoJson() + "')";
                    webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for both chooser styles in FileWebChromeClient, always with this fragment's pageKey.
     */
    public final void openPageByKey() {
        NavigatorUtil.openAlbumById(getActivity(), 1, pageKey);
    }

    public final String getLocationInfoJson() {
        // Copies the province, city id, city name, latitude and longitude from
        // LocationUtil.getMapLocation() into a LocationConvertResult and serialises it; each field
        // makes its own getMapLocation call.
        LocationConvertResult bean = new LocationConvertResult();
        bean.provinceName = LocationUtil.getMapLocation().getLocationProvince();
        bean.cityId = LocationUtil.getMapLocation().getLocationCityId();
        bean.cityName = LocationUtil.getMapLocation().getLocationCity();
        bean.latitude = LocationUtil.getMapLocation().getLatitude();
        bean.longitude = LocationUtil.getMapLocation().getLongitude();
        String jsonStr = JsonUtil.objectToJson(bean);
        return jsonStr;
    }

    public final String getClientInfoJson() {
        // Uses the host activity's fully qualified class name. This throws if the fragment is
        // detached, because getActivity() is then null.
        String page = getActivity().getClass().getName();
        return JsonUtil.objectToJson(new WebClientBean(page));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebView(@NonNull WebView webView) {
        // The user agent suffix is appended before the settings are applied. The settings enable
        // wide viewport with overview mode, JavaScript, DOM storage, database and app cache, and
        // narrow-column layout.
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        // wap
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // js
        webSettings.setJavaScriptEnabled(true);
        // 提升 WebView 运行效率
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Database storage and app cache share one directory, e.g. <app files dir>/webcache.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + "/webcache";
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 解决HTTP与HTTPS混合的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
            webSettings.setMixedContentMode(2);
        }
    }

    //打开裸车的询价弹窗
    public void showQuestionPriceDialog(CarSeriesSimpleBean bean) {
        // A null bean, e.g. from failed JSON parsing under code 19, ends here and no dialog is
        // shown.
        if (bean == null) {
            return;
        }

        new QuesPriceDialogUtil().showQuesSeriesPriceDialog(getActivity().getSupportFragmentManager(), bean.getSeriesId(),
                bean.getSeriesName(), bean.getImage(), "", null);
    }

    /**
     * Runs on the main thread through UIHandler. Codes 100 and 1 return at once. Code 2 falls
     * through to the second chain, where nothing matches, so it only pushes user info. Codes 19
     * and 20 read msg.obj rather than payload, so they act only when the string travels in the
     * message itself.
     */
    public void dispatchMessage(Message msg, String payload) {
        if(msg == null) {
            return;
        }
        if (msg.what == 100) {
            BaseWebViewActivity.handleWebRedirect(getActivity(), payload);
            return;
        } else if (msg.what == 1) {
            AdBean adBean = JsonUtil.jsonToObject(payload, AdBean.class);
            GlobalAdUtil.handleAdClick(getActivity(), adBean);
            return;
        } else if (msg.what == 2) {
            sendUserInfoToJs();
        }
        if (msg.what == 7) {
            // An empty share payload is ignored. Otherwise the JSON is parsed, and shareWebPage
            // returns early on a null result.
            if(LocalTextUtil.isEmpty(payload)) {
                return;
            }
            WebShareBean webShareBean = JsonUtil.jsonToObject(payload, WebShareBean.class);
            shareWebPage(webShareBean);
        } else if (msg.what == 14) {
            onDetailData(payload);
        } else if (msg.what == 15) {
            // Passed on unchecked, including null when the message carries no string and no
            // payload was stored.
            DataViewTracker.INSTANCE.setVisitorSource(payload);
        } else if (msg.what == 18) {
            requestLocationToJs();
        } else if (msg.what == 19) {
            //H5询价弹窗
            if (msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())) {
                CarSeriesSimpleBean seriesBean = JsonUtil.jsonToObject(msg.obj.toString(), CarSeriesSimpleBean.class);
                showQuestionPriceDialog(seriesBean);
            }
        } else if (msg.what == 20) {
            if (msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())) {
                // A null VideoBean from parsing opens nothing.
                VideoBean videoBean = JsonUtil.jsonToObject(msg.obj.toString(), VideoBean.class);
                if (videoBean != null) {
                    NavigatorUtil.openVideoPlayOverlay(getActivity(), videoBean.getUrl(), videoBean.getCover());
                }
            }
        }
    }


    /**
     * Carries bridge messages to the main thread. The no-argument Handler constructor binds it to
     * the looper of the thread that calls onCreate. payload keeps the last string set through
     * setPayload and is the fallback when msg.obj is not a String.
     */
    public static class UIHandler extends Handler {
        public BaseWebViewFragment fragment;
        public FragmentActivity activity;

        public String payload;

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public UIHandler(BaseWebViewFragment fragment, FragmentActivity activity) {
            this.fragment = fragment;
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity is finishing, this message and everything still queued are dropped
            // rather than dispatched.
            if (activity != null && !activity.isFinishing()) {
                fragment.dispatchMessage(msg, msg.obj instanceof String ? (String) msg.obj : payload);
            } else {
                removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Methods are invoked from page script on a thread other than the main thread, so each one
     * posts a Message instead of touching views directly. Every method does nothing when handler
     * is null.
     */
    public static class BaseWebJsInterface implements CommonWebJsInterface {
        public UIHandler handler;

        public BaseWebJsInterface(UIHandler handler) {
            this.handler = handler;
        }

        @Override
        @JavascriptInterface
        public void commonMethod(String payload) {
            if (handler != null) {
                // The fallback payload is stored before sending, so it matches this call even if
                // msg.obj is read differently later.
                handler.setPayload(payload);
                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = payload;
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void cardClick(String payload) {
            if (handler != null) {
                handler.setPayload(payload);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = payload;
                handler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override 
        public void onShareClicked(String payload) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 7;
                msg.obj = payload;
                handler.setPayload(payload);
                handler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override 
        public void getClientInfo() {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void transDetailData(String payload) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 14;
                msg.obj = payload;
                handler.setPayload(payload);
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void transStatsData(String payload) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 15;
                msg.obj = payload;
                handler.setPayload(payload);
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void getLocationInfo(String payload) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 18;
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void getClientInfo(String payload) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void showAddClueViewClicked(String payload) {
            // Code 19 needs the payload in msg.obj, because dispatchMessage parses msg.obj rather
            // than the fallback payload for this code.
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 19;
                msg.obj = payload;
                handler.setPayload(payload);
                handler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void fullScreenVideoPlay(String payload) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = payload;
                handler.setPayload(payload);
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Inner rather than static so it can write the fragment's callback fields. Either chooser
     * style stores its callback and then opens the album picker.
     */
    public class FileWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            filePathsCallback = filePathCallback;
            openPageByKey();
            // Returning true tells the web view that the stored callback will be answered later
            // instead of being cancelled now.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            filePathCallback = uploadFile;
            openPageByKey();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 分享功能
    ///////////////////////////////////////////////////////////////////////////

    public void shareWebPage(WebShareBean webShareBean) {
        // Copies the URL, mini-program path and title into a WebPageShareBean, and the
        // mini-program id only when it is non-empty. The dialog opens only after the thumbnail
        // load ends: with the bitmap on success, or without one on failure.
        if(webShareBean == null) {
            return;
        }
        // 组装一下
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareUrl(webShareBean.getShareUrl());
        webPageShareBean.setMiniProgramPath(webShareBean.getPath());
        if(LocalTextUtil.isNotEmpty(webShareBean.getMiniProgramId())) {
            webPageShareBean.setMiniProgramId(webShareBean.getMiniProgramId());
        }
        webPageShareBean.setShareTitle(webShareBean.getShareTitle());

        // 先尝试获取缩略图
        GlideUtil.getInstance().preloadImage(getGlideRequests()
                , webShareBean.getShareFaceUrl()
                , new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap bitmap,
                                           Object model,
                                           Target<Bitmap> target,
                                           DataSource dataSource,
                                           boolean b) {
                // The bitmap goes into the bean before the dialog is built, so the share channels
                // receive it as the thumbnail.
                webPageShareBean.setThumbBmp(bitmap);
                showShareDialog(webPageShareBean);
                // Returning false lets Glide carry on with its normal handling of the result.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                        Object model, Target<Bitmap> target,
                                        boolean b) {
                // On failure the share still goes ahead, only without a thumbnail.
                showShareDialog(webPageShareBean);
                return false;
            }
        });
    }

    public void showShareDialog(WebPageShareBean shareBean) {
        // A new dialog is built for every share request from the assembled bean; getActivity() has
        // to be non-null here.
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(getActivity()
                , shareBean);
        dialog.show();
    }
}
