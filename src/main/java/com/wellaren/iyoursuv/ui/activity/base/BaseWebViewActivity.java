/*
 * Hosts web pages inside a screen: it sets up the WebView, takes calls from page script and sends
 * replies back into the page. Each JavaScript bridge call is turned into a Message with a 'what'
 * code and posted to UIHandler. UIHandler passes it to dispatchMessage, which picks the action:
 * redirects, ad clicks, share dialogs, price dialogs, video playback, or pushing client and
 * location JSON back through evaluateJavascript. File picking shares two pending callback fields
 * between the chrome clients, the chooser dialog, onActivityResult and deliverFileChooserResult;
 * each callback is answered once and then cleared. onDestroy tears down the WebView and the
 * handler, and later callbacks check both for null.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
import com.wellaren.iyoursuv.extra.web.jsinterface.PosterGenWebJsInterface;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.VideoBean;
import com.wellaren.iyoursuv.model.bean.WebClientBean;
import com.wellaren.iyoursuv.model.bean.WebCommonRedirectBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.dialog.CommonPhotoSelectChannelDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.MapUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;

public abstract class BaseWebViewActivity<V extends MvpView, P extends MvpPresenter<V>> extends
        BaseStatsActivity<V, P> {

    /**
     * Set by subclasses. It is nulled by destroyWebView, so every later use checks for null first.
     */
    public WebView webView;
    /**
     * Created in onStartupReady and nulled in onDestroy. The bridge methods drop their call
     * whenever this is null.
     */
    public UIHandler uiHandler;
    public boolean fullScreen = false;

    /**
     * Pending callback that takes one Uri, filled by openFileChooser. It is answered with a Uri or
     * null and then cleared, so the page never gets two replies.
     */
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Pending callback that takes an array of Uri, filled by onShowFileChooser. It is answered and
     * cleared in the same way as fileUploadCallback.
     */
    public ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Simple class name followed by the hash code, for example "NewsWebActivity" plus 12345 gives
     * "NewsWebActivity12345". It is used as the tag for the chooser dialog and is passed to the
     * album navigator.
     */
    public String instanceId = getClass().getSimpleName() + hashCode();

    /**
     * Subclasses call this on their WebView before loading a page. JavaScript has to be on for the
     * bridge methods and the evaluateJavascript replies to work.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebView(@NonNull WebView webView) {
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        // A wide viewport together with overview mode makes a page laid out wider than the screen
        // start zoomed out to fit its width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setCacheMode(-1);
        webSettings.setDomStorageEnabled(true);

        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // The database store and the application cache share one folder under the app's private
        // files directory.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/webcache";
        // 设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        // 设置  Application Caches 缓存目录
        webSettings.setAppCachePath(cacheDirPath);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        // The "screen_orientation" extra, despite its name, only turns the title bar and status
        // bar off here.
        fullScreen = getIntent().getBooleanExtra(
                "screen_orientation", false);
        if(fullScreen) {
            // requestWindowFeature only takes effect if it runs before the content view is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Handler() with no Looper argument binds to the thread that runs this method. Bridge work
        // is then handled on that thread, not on the thread that delivers script calls.
        uiHandler = new UIHandler(this);
     }

    /**
     * Subclasses may return false to stop the back key from walking the web history.
     */
    public boolean isWebBackEnabled() {
        return true;
    }

    /**
     * Returns true only when it actually moved back a page. onKeyDown uses this to decide whether
     * to swallow the back key.
     */
    public boolean goBackIfPossible() {
        if (isWebBackEnabled()) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the page's global function js_bridge_get_user_info_callback with the client JSON
     * inside single quotes. The value the script returns is ignored, and any exception is printed
     * and swallowed.
     */
    public void sendUserInfoToWeb() {
        try {
            final String messageRunnableId = "js_bridge_get_user_info_callback";
            String messageRunnableStr =
                    messageRunnableId + "('" + getClientInfoJson() + "')";
            webView.evaluateJavascript(messageRunnableStr, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendLocationToWeb() {
        try {
            // The location arrives later, through a callback. By then destroyWebView may have
            // nulled webView, so the null check has to sit inside the callback, not before locate.
            LocationManager.locate(this, locationBean -> {
                if (webView == null) {
                    return;
                }
                final String messageRunnableId = "js_bridge_get_location_info_callback";
                // The JSON is built from LocationUtil's stored map location when the callback
                // runs. It is not built from the locationBean argument.
                String messageRunnableStr =
                        messageRunnableId + "('" + getLocationInfoJson() + "')";
                webView.evaluateJavascript(messageRunnableStr, value -> {
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static nested class that keeps an explicit activity reference instead of an implicit outer
     * one.
     */
    public static class UIHandler extends Handler {

        public BaseWebViewActivity activity;
        /**
         * The last string set by a bridge method. It is used as the dispatch argument when a
         * message carries no String in obj.
         */
        public String param;

        public UIHandler(BaseWebViewActivity activity) {
            this.activity = activity;
        }

        public void setParam(String param) {
            this.param = param;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity is finishing, every queued message is removed and nothing is
            // dispatched.
            if (activity != null && !activity.isFinishing()) {
                // For example, what 100 with obj "{...}" dispatches with that string. what 2 has a
                // null obj, so it falls back to param, which its branch ignores.
                activity.dispatchMessage(msg, msg.obj instanceof String ? (String) msg.obj : param);
            } else {
                removeCallbacksAndMessages(null);
            }
        }

    }

    /**
     * Inner class, so each method reaches the activity's uiHandler and runOnUiThread directly.
     * Each method does little more than post a Message, and dispatchMessage does the real work.
     */
    public class BaseWebJsInterface implements CommonWebJsInterface,
            PosterGenWebJsInterface {

        @Override
        @JavascriptInterface
        public void getClientInfo(String messageId) {
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                uiHandler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void getClientInfo() {
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void commonMethod(String param) {
            String logMessage =
                    "BaseWebViewActivity-commonMethod:" + param;
            if(uiHandler != null) {
                uiHandler.setParam(param);
                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = param;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void getLocationInfo(String messageId) {
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 18;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void showAddClueViewClicked(String param) {
            String logMessage =
                    "BaseWebViewActivity-showAddClueViewClicked:" + param;
            if(uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 19;
                msg.obj = param;
                uiHandler.setParam(param);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void cardClick(String param) {
            String logMessage =
                    "BaseWebViewActivity-cardClick:" + param;
            if(uiHandler != null) {
                uiHandler.setParam(param);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = param;
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void onShareClicked(String param) {
            String logMessage =
                    "BaseWebViewActivity-onShareClicked:" + param;
            if(uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 7;
                msg.obj = param;
                uiHandler.setParam(param);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void transDetailData(String data) {
            String logMessage =
                    "BaseWebViewActivity-transDetailData:" + data;
            if(uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 14;
                msg.obj = data;
                uiHandler.setParam(data);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void transStatsData(String data) {
            String logMessage =
                    "BaseWebViewActivity-transStatsData:" + data;
            if(uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 15;
                msg.obj = data;
                uiHandler.setParam(data);
                uiHandler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        @Override
        public void savePic(String picData) {
            String logMessage =
                    "savePic:" + picData;
            runOnUiThread(() -> saveImage(picData));
        }

        @JavascriptInterface
        @Override
        public void fullScreenVideoPlay(String payload) {
            String logMessage =
                    "BaseWebViewActivity-fullScreenVideoPlay:" + payload;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = payload;
                uiHandler.setParam(payload);
                uiHandler.sendMessage(msg);
            }
        }

    }

    /**
     * Only the first path is used. For example, ["/a.jpg", "/b.jpg"] answers with the Uri of
     * "/a.jpg". A null or empty list, or an empty first path, answers with null. Whichever
     * callbacks are pending are answered and then cleared.
     */
    public void deliverFileChooserResult(ArrayList<String> result) {
        String path = null;
        if(IYourSuvUtil.isListNotEmpty(result)) {
            path = result.get(0);
        }
        if (null != fileChooserCallback) {
            if(LocalTextUtil.isNotEmpty(path)) {
                Uri uri = Uri.parse(path);
                fileChooserCallback.onReceiveValue(new Uri[]{uri});
            } else {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = null;
        }
        if (null != fileUploadCallback) {
            if(LocalTextUtil.isNotEmpty(path)) {
                Uri uri = Uri.parse(path);
                fileUploadCallback.onReceiveValue(uri);
            } else {
                fileUploadCallback.onReceiveValue(null);
            }
            fileUploadCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 16 is the request code that showFileChooserDialog uses when it starts the file picker.
        if(requestCode == 16){
            // A cancelled result or missing data becomes null, so the page is still answered and
            // the pending callback is not left waiting.
            Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
            if (null != fileChooserCallback) {
                if(result != null) {
                    fileChooserCallback.onReceiveValue(new Uri[]{result});
                } else {
                    fileChooserCallback.onReceiveValue(null);
                }
                fileChooserCallback = null;
            }
            if (null != fileUploadCallback) {
                if(result != null) {
                    fileUploadCallback.onReceiveValue(result);
                } else {
                    fileUploadCallback.onReceiveValue(null);
                }
                fileUploadCallback = null;
            }
        }
    }

    /**
     * Choice 1 opens the album screen and choice 2 starts the system content picker. Any other
     * choice answers both pending callbacks with null, so the page is not left waiting.
     */
    public final void showFileChooserDialog() {
        CommonPhotoSelectChannelDialog photoSelectChannelDialog =
                CommonPhotoSelectChannelDialog.Companion.newInstance();
        photoSelectChannelDialog.setOnChannelSelectListener(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer type) {
                if (type == 1) {
                    // 从相机拍照
                    callOpenCamera();
                } else if (type == 2) {
                    // 从文件中选择
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // The result of this picker returns through onActivityResult with request code
                    // 16.
                    intent.setType("file/*");
                    startActivityForResult(intent, 16);
                } else {
                    if (null != fileChooserCallback) {
                        fileChooserCallback.onReceiveValue(null);
                        fileChooserCallback = null;
                    }
                    if (null != fileUploadCallback) {
                        fileUploadCallback.onReceiveValue(null);
                        fileUploadCallback = null;
                    }
                }
            }
        });
        photoSelectChannelDialog.show(getSupportFragmentManager(), instanceId);
    }

    public final void callOpenCamera() {
        // Opens the album navigator with id 1 and this activity's instanceId. Despite the method
        // name, no camera intent is started here.
        NavigatorUtil.openAlbumById(this, 1,
                instanceId);
    }

    /**
     * Builds province, city id, city name, latitude and longitude from
     * LocationUtil.getMapLocation() and serializes them to JSON.
     */
    public final String getLocationInfoJson() {
        LocationConvertResult result = new LocationConvertResult();
        result.provinceName = LocationUtil.getMapLocation().getLocationProvince();
        result.cityId = LocationUtil.getMapLocation().getLocationCityId();
        result.cityName = LocationUtil.getMapLocation().getLocationCity();
        result.latitude = LocationUtil.getMapLocation().getLatitude();
        result.longitude = LocationUtil.getMapLocation().getLongitude();
        String jsonStr = JsonUtil.objectToJson(result);
        String logMessage = "BaseWebViewActivity-locationInfo-jsonStr:" + jsonStr;
        return jsonStr;
    }

    public final String getClientInfoJson() {
        // The page value is the runtime subclass's full class name, so each subclass reports
        // itself.
        String page = getClass().getName();
        String logMessage = "BaseWebViewActivity-clientInfo-page:" + page;
        String jsonStr = JsonUtil.objectToJson(new WebClientBean(page));
        return jsonStr;
    }

    /**
     * The series id, name and image go into the shared price dialog. An empty string and null fill
     * the remaining arguments.
     */
    public void showQuotePriceDialog(CarSeriesSimpleBean bean) {
        if(bean == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        new QuesPriceDialogUtil().showQuesSeriesPriceDialog(
                manager, bean.getSeriesId(), bean.getSeriesName(), bean.getImage(),
                "", null  );
    }

    /**
     * Sends both file chooser entry points straight to the album screen, with no choice dialog.
     */
    public class FileWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {

            // Returning true means this code now owns filePathCallback and must answer it later.
            fileChooserCallback = filePathCallback;
            callOpenCamera();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            fileUploadCallback = valueCallback;
            callOpenCamera();
        }
    }

    /**
     * Like FileWebChromeClient, but it first shows the choice dialog: album, system file picker,
     * or cancel.
     */
    public class PictureFileWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {

            fileChooserCallback = filePathCallback;
            showFileChooserDialog();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // The callback is stored after the dialog is shown. The dialog's listener only reads
            // it once the user makes a choice.
            showFileChooserDialog();
            fileUploadCallback = valueCallback;
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Runs before super.onDestroy, and any exception is printed so the rest of the
            // teardown still runs.
            destroyWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        if(uiHandler != null) {
            // Dropping pending messages and nulling the field makes later bridge calls skip their
            // post.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Maps each 'what' code to one action: 100 redirect, 1 ad click, 18 location, 2 client info, 7
     * share, 14 detail hook, 15 visitor source, 19 quote price, 20 video. Any other code does
     * nothing.
     */
    public void dispatchMessage(Message msg, String param) {
        if(msg == null) {
            return;
        }
        if (msg.what == 100) {
            handleWebRedirect(this, param);
        } else if(msg.what == 1){
            GlobalAdUtil.handleAdClick(this, JsonUtil.jsonToObject(param, AdBean.class));
        } else if(msg.what == 18) {
            sendLocationToWeb();
        } else if(msg.what == 2){
            sendUserInfoToWeb();
        } else if(msg.what == 7){
            // The share and video branches read msg.obj, not param. An empty or missing payload
            // does nothing.
            if(msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())){
                WebShareBean shareBean = JsonUtil.jsonToObject(msg.obj.toString(),
                        WebShareBean.class);
                // Removes the mini program id when the raw JSON has no "mini_program_id" key at
                // all.
                if(!msg.obj.toString().contains("mini_program_id") && shareBean != null){
                    shareBean.setMiniProgramId(null);
                }
                shareWebPage(shareBean);
            }
        } else if(msg.what == 14){
            onDetailDataReceived(param);
        } else if(msg.what == 15){
            DataViewTracker.INSTANCE.setVisitorSource(param);
        } else if(msg.what == 19){
            if(msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())){
                CarSeriesSimpleBean bean = JsonUtil.jsonToObject(msg.obj.toString(),
                        CarSeriesSimpleBean.class);
                showQuotePriceDialog(bean);
            }
        } else if(msg.what == 20){
            if(msg.obj != null && !LocalTextUtil.isEmpty(msg.obj.toString())){
                VideoBean bean = JsonUtil.jsonToObject(msg.obj.toString(),
                        VideoBean.class);
                if (bean != null) {
                    NavigatorUtil.openVideoPlayOverlay(this, bean.getUrl(), bean.getCover());
                }
            }
        }
    }

    /**
     * Static and only needs a FragmentActivity, so it uses none of this class's fields. For
     * example, {"type":4} opens search with the bean's tabIndex and searchKey. JSON that parses to
     * null, or a type outside 1 to 6, does nothing.
     */
    public static void handleWebRedirect(FragmentActivity activity, String param) {
        WebCommonRedirectBean webRedirectBean = JsonUtil.jsonToObject(param,
                WebCommonRedirectBean.class);
        if (webRedirectBean == null) {
            return;
        }
        if (webRedirectBean.getType() == 1) { // 用户详情
            NavigatorUtil.openBindWeChatOrUserDetails(activity, webRedirectBean.getUid(),
                    webRedirectBean.geteVerifyStatus());
        } else if (webRedirectBean.getType() == 2) { // 跳转到文章
            NewsBean newsBean = new NewsBean();
            newsBean.setType(webRedirectBean.getArticleType());
            newsBean.setId(webRedirectBean.getArticleId());
            // The article opens with a null third argument, a fixed 2, and the comment id to jump
            // to.
            NewsUtil.openNewsItem(activity, newsBean, null,
                    2,
                    webRedirectBean.getJumpCommentId());
        } else if (webRedirectBean.getType() == 3) { // 经纬度跳导航
            MapUtil.showMapChooserDialog(activity, webRedirectBean.getEndLat(),
                    webRedirectBean.getEndLng(), webRedirectBean.getEndAddress());
        } else if (webRedirectBean.getType() == 4) { // 跳转到搜索
            NavigatorUtil.openSearchWithKeyword(activity, webRedirectBean.getTabIndex(),
                    webRedirectBean.getSearchKey());
        } else if (webRedirectBean.getType() == 5) { // 试驾详情
            NavigatorUtil.openWebRealTestWholeDetailById(activity, webRedirectBean.getCarModelId(),
                    webRedirectBean.getTestDriveTypeId());
        } else if (webRedirectBean.getType() == 6) { // 实测排行详情
            CarRealTestRankRequest request = new CarRealTestRankRequest();
            request.setRankId(webRedirectBean.getRankId());
            NavigatorUtil.openCarRealTestRankDetail(activity, request, webRedirectBean.getRankTypeId());
        }
    }

    /**
     * The string is decoded to a Bitmap and wrapped as the thumbnail of a share bean, then the
     * image share dialog is shown.
     */
    public void saveImage(String base64str) {
        Bitmap bmp = BitmapUtil.decodeBase64Image(base64str);
        WebPageShareBean bean = createSharePageBean(bmp);
        showImageShareDialog(bean);
    }

    public final WebPageShareBean createSharePageBean(Bitmap bmp){
        WebPageShareBean bean = new WebPageShareBean();
        bean.setThumbBmp(bmp);
        return bean;
    }

    public final void showImageShareDialog(WebPageShareBean bean) {
        // When the dialog reports type 102, the bean's thumbnail is saved as a JPEG, and a toast
        // appears only if the save returned true.
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, bean,
                3,
                new Ret1C2pListener<Integer, WebPageShareBean>() {

                    @Override
                    public void callBack(Integer type, WebPageShareBean bean) {
                        if (type == 102) {
                            boolean result =
                                    NewsUtil.saveBitmapAsJpg(
                                            BaseWebViewActivity.this, bean.getThumbBmp());
                            if(result) {
                                showToast("海报已保存");
                            }
                        }
                    }
                });
        dialog.show();
    }

    public void showShareDialog(WebPageShareBean bean) {
        // When the dialog reports type 102, the bean's share poster is opened as a web page. A
        // null bean or an empty poster does nothing.
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, bean,
                100, new Ret1C2pListener<Integer,
                WebPageShareBean>() {
            @Override
            public void callBack(Integer type, WebPageShareBean bean) {
                if (type == 102) {
                    if(bean == null || !LocalTextUtil.isNotEmpty(bean.getSharePoster())) {
                        return;
                    }
                    NavigatorUtil.openWebDetail(BaseWebViewActivity.this,
                            bean.getSharePoster());
                }
            }
        });
        dialog.show();
    }

    public final void destroyWebView() {
        if (webView == null) {
            return;
        }
        // Loading an empty page and clearing history runs before the view is detached and
        // destroyed.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();

        // On Lollipop and later the view is removed from its parent before destroy(). Older
        // versions destroy it first and then remove it.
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

        // Nulling the field makes the later null checks in onPause, onResume, goBackIfPossible and
        // the location callback skip the view.
        webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed only when goBackIfPossible moved the page back. Otherwise the
        // superclass handles it, for example by finishing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (goBackIfPossible()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The share dialog opens only after Glide finishes loading the share face image. It opens with
     * the image as thumbnail on success and without one on failure. Returning false from either
     * listener method leaves Glide's normal handling in place.
     */
    public void shareWebPage(WebShareBean webShareBean) {
        if (webShareBean == null) {
            return;
        }
        final WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareUrl(webShareBean.getShareUrl());
        shareBean.setSharePoster(webShareBean.getSharePoster());
        shareBean.setHideCopy(webShareBean.getHideCopy());
        shareBean.setMiniProgramPath(webShareBean.getPath());
        // The mini program id is copied only when it is not empty, so a value nulled in
        // dispatchMessage stays unset.
        if (LocalTextUtil.isNotEmpty(webShareBean.getMiniProgramId())) {
            shareBean.setMiniProgramId(webShareBean.getMiniProgramId());
        }
        shareBean.setShareTitle(webShareBean.getShareTitle());
        GlideUtil.getInstance().preloadImage(getGlideRequests(), webShareBean.getShareFaceUrl(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                showShareDialog(shareBean);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                shareBean.setThumbBmp(bitmap);
                showShareDialog(shareBean);
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            // Passes the activity lifecycle on to the WebView, so the page is paused and resumed
            // along with the screen.
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Hook for what 14, which transDetailData posts. Subclasses override it to use the detail
     * JSON.
     */
    public void onDetailDataReceived(String jsonData) {
          //空实现
    }
}
