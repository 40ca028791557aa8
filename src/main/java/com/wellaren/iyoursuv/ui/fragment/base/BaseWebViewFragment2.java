/*
 * Hosts a WebView from the com.tencent.smtt SDK inside a lazily loaded MVP fragment and connects
 * page JavaScript to native actions. Page calls land on BaseWebJsInterface, which may run off the
 * main thread. Each call becomes a Message with a numeric what code, which UIHandler posts to the
 * main thread and hands to dispatchMessage. dispatchMessage then redirects, handles ad clicks,
 * shows share or price dialogs, opens video, or evaluates JavaScript back into the page with user
 * or location JSON. Subclasses assign webView and register the bridge with uiHandler. uiHandler
 * exists only between onCreate and onDestroy, and releaseWebView tears the view down and sets
 * webView to null.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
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

/**
 * Base class for fragments that show a web page. Lifecycle callbacks forward pause and resume to
 * webView and release it on destroy, and subclasses override onDetailDataReceived to receive
 * detail payloads from the page.
 */
public abstract class BaseWebViewFragment2<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseLazyFragment2<V, P> {

    /**
     * Stays null until a subclass assigns it, and releaseWebView sets it back to null, so
     * lifecycle methods and the location callback check it before use.
     */
    public WebView webView;
    /**
     * Created in onCreate and set to null in onDestroy. Bridge objects keep their own reference,
     * so setting this field to null does not stop them from posting.
     */
    public UIHandler uiHandler;

    public BaseWebViewFragment2() {
        String webViewImplsType = getClass().getSimpleName() + hashCode();
    }

    /**
     * Needs an attached fragment, because getActivity().getFilesDir() is read here. If the files
     * dir is "/data/app/files", the database and application cache both go under
     * "/data/app/files/webcache".
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebSettings(@NonNull WebView webView) {
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // One directory is used for both the database path and the application cache path set
        // below.
        String dbDir = getActivity().getFilesDir().getAbsolutePath() + "/webcache";
        //设置数据库缓存路径
        webSettings.setDatabasePath(dbDir);
        //设置Application Caches 缓存目录
        webSettings.setAppCachePath(dbDir);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // 自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //在5.0上设置参数
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
            webSettings.setMixedContentMode(2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with getActivity() in onCreate, so the handler keeps the host activity and can
        // check later whether it is finishing. The handler binds to the looper of the thread that
        // runs onCreate, which is the main thread.
        uiHandler = new UIHandler(this, getActivity());
    }

    @Override
    public void onDestroy() {
        // The WebView is released before super.onDestroy, and any exception is caught, so the
        // handler cleanup below still runs.
        try {
            releaseWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // Dropping queued messages keeps dispatchMessage from running on a destroyed fragment. A
        // later bridge call can still post, and handleMessage filters that case by checking
        // whether the activity is finishing.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the page pause its timers and media together with the fragment. webView may not be
        // assigned yet, or may already be released, so it is checked for null.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * 回调里面获取到用户信息
     */
    public void sendUserInfoCallback() {
        // Sends the result to the page as js_bridge_get_user_info_callback('<json>'), where the
        // JSON comes from buildClientInfoJson. The value the script returns is ignored, and any
        // exception, such as a null webView, is caught and printed.
        try {
            StringBuilder promptBuilder = new StringBuilder();
            promptBuilder.append("js_bridge_get_user_info_callback('");
            promptBuilder.append(buildClientInfoJson());
            promptBuilder.append("')");
            webView.evaluateJavascript(promptBuilder.toString(), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调里面获取到地理位置信息
     */
    public void sendLocationInfoCallback() {
        try {
            // Location arrives asynchronously, so the fragment may have released webView by the
            // time onCityGot runs, which is why webView is checked for null there. The JSON is
            // built from LocationUtil.getMapLocation() and does not use the locationCity argument.
            LocationManager.locate(getActivity(), new LocationManager.OnCityGotListener() {
                @Override
                public void onCityGot(LocationCityBean locationCity) {
                    if (webView == null) {
                        return;
                    }
                    StringBuilder promptBuilder = new StringBuilder();
                    promptBuilder.append("js_bridge_get_location_info_callback('");
                    promptBuilder.append(buildLocationInfoJson());
                    promptBuilder.append("')");
                    webView.evaluateJavascript(promptBuilder.toString(), new ValueCallback<String>() {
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
     * Calls LocationUtil.getMapLocation() five times to fill province, city id, city name,
     * latitude and longitude, then serializes the result with JsonUtil.
     */
    public final String buildLocationInfoJson() {
        LocationConvertResult convertResult = new LocationConvertResult();
        convertResult.provinceName = LocationUtil.getMapLocation().getLocationProvince();
        convertResult.cityId = LocationUtil.getMapLocation().getLocationCityId();
        convertResult.cityName = LocationUtil.getMapLocation().getLocationCity();
        convertResult.latitude = LocationUtil.getMapLocation().getLatitude();
        convertResult.longitude = LocationUtil.getMapLocation().getLongitude();
        String jsonStr = JsonUtil.objectToJson(convertResult);
        String logMsg = "BaseWebViewFragment2-locationInfo-jsonStr:" + jsonStr;
        return jsonStr;
    }

    public final String buildClientInfoJson() {
        // Uses the host activity's fully qualified class name, such as "com.example.MainActivity",
        // as the page identity in WebClientBean. This throws if the fragment is detached.
        String targetClsName = getActivity().getClass().getName();
        String logMsg = "BaseWebViewFragment2-clientInfo-page:" + targetClsName;
        WebClientBean clientBean = new WebClientBean(targetClsName);
        return JsonUtil.objectToJson(clientBean);
    }

    /**
     * The order is: load a blank document, clear history, then detach and destroy. Setting webView
     * to null at the end makes a repeat call do nothing.
     */
    public final void releaseWebView() {
        if (webView != null) {
            // Replacing the current page with an empty document before destroy stops the old
            // page's content from staying loaded in the view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            // On LOLLIPOP and later the view is removed from its parent before destroy. Earlier
            // versions destroy it first and then detach it.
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

    public void showQuesPriceDialog(CarSeriesSimpleBean entity) {
        // A null entity, which is what dispatchMessage passes when parsing fails, shows no dialog.
        if (entity == null) {
            return;
        }
        QuesPriceDialogUtil util = new QuesPriceDialogUtil();
        // Passes the series id, name and image, followed by an empty string and null as the last
        // two arguments.
        util.showQuesSeriesPriceDialog(getActivity().getSupportFragmentManager(), entity.getSeriesId(),
                entity.getSeriesName(), entity.getImage(), "", null);
    }

    /**
     * A static nested class, so it holds no implicit reference to the fragment, only the handler.
     * Each method maps to one what code: commonMethod 100, cardClick 1, getClientInfo 2,
     * getLocationInfo 18, transDetailData 14, transStatsData 15, onShareClicked 7,
     * showAddClueViewClicked 19, fullScreenVideoPlay 20. These codes must match the branches in
     * dispatchMessage.
     */
    public static class BaseWebJsInterface implements CommonWebJsInterface {

        public UIHandler uiHandler;

        public BaseWebJsInterface(UIHandler uiHandler) {
            this.uiHandler = uiHandler;
        }

        @JavascriptInterface
        @Override
        public void commonMethod(String payload) {
            String logMsg = "BaseWebViewFragment2-commonMethod:" + payload;
            // The handler can be null if the bridge was built before onCreate. The payload is
            // stored both on the handler and in msg.obj, and handleMessage uses msg.obj whenever
            // it is a String.
            if (uiHandler != null) {
                uiHandler.setPayload(payload);
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = payload;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void cardClick(String payload) {
            String logMsg = "BaseWebViewFragment2-cardClick:" + payload;
            if (uiHandler != null) {
                uiHandler.setPayload(payload);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = payload;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void getClientInfo(String payload) {
            // The payload argument is ignored. Both getClientInfo overloads send code 2 with no
            // obj.
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void getClientInfo() {
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void getLocationInfo(String s) {
            // The argument is ignored. Code 18 makes the fragment look up the location and push it
            // back to the page.
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 18;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void transDetailData(String payload) {
            String logMsg = "BaseWebViewFragment2-transDetailData:" + payload;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 14;
                msg.obj = payload;
                uiHandler.setPayload(payload);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void transStatsData(String payload) {
            String logMsg = "BaseWebViewFragment2-transStatsData:" + payload;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 15;
                msg.obj = payload;
                uiHandler.setPayload(payload);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void onShareClicked(String payload) {
            String logMsg = "BaseWebViewFragment2-onShareClicked:" + payload;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 7;
                msg.obj = payload;
                uiHandler.setPayload(payload);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void showAddClueViewClicked(String payload) {
            String logMsg = "BaseWebViewActivity-showAddClueViewClicked:" + payload;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 19;
                msg.obj = payload;
                uiHandler.setPayload(payload);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void fullScreenVideoPlay(String payload) {
            String logMsg = "BaseWebViewActivity-fullScreenVideoPlay:" + payload;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = payload;
                uiHandler.setPayload(payload);
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Runs on the main thread through UIHandler.handleMessage. Code 100 returns early. Every other
     * code matches at most one independent branch, because the codes are distinct, and an unknown
     * code does nothing.
     */
    public void dispatchMessage(Message msg, String payload) {
        if (msg == null) {
            return;
        }
        if (msg.what == 100) {
            BaseWebViewActivity.handleWebRedirect(getActivity(), payload);
            return;
        }
        if (msg.what == 1) {
            // The ad JSON is parsed into AdBean and passed straight to GlobalAdUtil along with the
            // current activity.
            AdBean adInfo = JsonUtil.jsonToObject(payload, AdBean.class);
            Activity activity = getActivity();
            GlobalAdUtil.handleAdClick(activity, adInfo);
        }
        if (msg.what == 2) {
            sendUserInfoCallback();
        }
        if (msg.what == 7) {
            // An empty share payload is ignored before any parsing.
            if (LocalTextUtil.isEmpty(payload)) {
                return;
            }
            WebShareBean shareBean = JsonUtil.jsonToObject(payload, WebShareBean.class);
            shareWebPage(shareBean);
        }
        if (msg.what == 15) {
            // Passes the raw payload string to the tracker without parsing it.
            DataViewTracker.INSTANCE.setVisitorSource(payload);
        }
        if (msg.what == 14) {
            onDetailDataReceived(payload);
        }
        if (msg.what == 18) {
            sendLocationInfoCallback();
        }
        if (msg.what == 19) {
            // Reads msg.obj rather than the payload parameter. When obj is a String the two are
            // the same.
            if (msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())) {
                CarSeriesSimpleBean carBean =
                        JsonUtil.jsonToObject(msg.obj.toString(), CarSeriesSimpleBean.class);
                showQuesPriceDialog(carBean);
            }
        }
        if (msg.what == 20) {
            if (msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())) {
                VideoBean videoBean = JsonUtil.jsonToObject(msg.obj.toString(), VideoBean.class);
                // A payload that fails to parse into VideoBean opens nothing. A valid one opens
                // the overlay with the bean's URL and cover.
                if (videoBean != null) {
                    NavigatorUtil.openVideoPlayOverlay(getActivity(),
                            videoBean.getUrl(), videoBean.getCover());
                }
            }
        }
    }

    /**
     * The dialog appears only after the thumbnail preload finishes, with or without the image. The
     * mini program id is copied only when it is non-empty, so an empty one leaves the bean's
     * default in place.
     */
    public void shareWebPage(WebShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        final WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareUrl(shareBean.getShareUrl());
        webPageShareBean.setMiniProgramPath(shareBean.getPath());
        if (LocalTextUtil.isNotEmpty(shareBean.getMiniProgramId())) {
            webPageShareBean.setMiniProgramId(shareBean.getMiniProgramId());
        }
        webPageShareBean.setShareTitle(shareBean.getShareTitle());

        GlideUtil inst = GlideUtil.getInstance();
        inst.preloadImage(getGlideRequests(),
                shareBean.getShareFaceUrl(), new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        // If the image fails to load, the dialog is still shown, just without a
                        // thumbnail.
                        showShareDialog(webPageShareBean);
                        // Returning false lets Glide continue its normal failure and success
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        webPageShareBean.setThumbBmp(resource);
                        showShareDialog(webPageShareBean);
                        return false;
                    }
                });
    }

    public void showShareDialog(WebPageShareBean webPageShareBean) {
        // Runs from the Glide callback, so it uses whatever activity the fragment has at that
        // moment.
        new CommonShareChannelDialog(getActivity(), webPageShareBean).show();
    }

    /**
     * Empty hook that subclasses override. Code 14 calls it with the raw payload from
     * transDetailData.
     */
    public void onDetailDataReceived(String payload) {

    }

    /**
     * Moves bridge calls onto this handler's looper. payload holds the most recent value that any
     * bridge method set.
     */
    public static class UIHandler extends Handler {
        public BaseWebViewFragment2 fragment;
        public FragmentActivity activity;
        public String payload;

        public UIHandler(BaseWebViewFragment2 fragment, FragmentActivity activity) {
            this.fragment = fragment;
            this.activity = activity;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        @Override
        public void handleMessage(Message msg) {
            // When the activity is null or finishing, all queued messages are dropped instead of
            // dispatched.
            if (activity != null && !activity.isFinishing()) {
                // For example, cardClick("{...}") puts a String in obj, so that string is passed
                // on. getClientInfo leaves obj null, so the last stored payload is passed instead,
                // and code 2 does not use it.
                fragment.dispatchMessage(msg, msg.obj instanceof String ? (String) msg.obj : payload);
            } else {
                removeCallbacksAndMessages(null);
            }
        }

    }

}
