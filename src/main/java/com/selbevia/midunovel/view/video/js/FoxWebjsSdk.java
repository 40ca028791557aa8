/*
 * Connects a web page in a BridgeWebView to native Android code. registerJsBridge registers named
 * handlers that the page can call for these jobs: a simple GET, device details, checking and
 * opening installed apps, installing cached APKs, navigation, closing or going back, starting an
 * APK download, and posting a notification. Every handler parses its JSON argument with
 * FoxGsonUtil and answers through its callback with a FoxResult envelope whose data field is
 * itself a JSON string. The call*Js methods push events the other way, from native code to
 * page-side handlers, always via runOnUiThread. The only shared mutable state is the activity, the
 * web view and increaseBytes, which startVideoDown's listener adds to and resets. Call
 * registerJsBridge once after construction, before the page invokes any handler.
 */
package com.selbevia.midunovel.view.video.js;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseFileUtils;
import com.selbevia.midunovel.base.util.FoxBaseScreenUtils;
import com.selbevia.midunovel.base.util.cache.FoxBaseCacheUtils;
import com.selbevia.midunovel.view.FoxActivity;
import com.selbevia.midunovel.view.video.bean.FoxAppDownLoadBean;
import com.selbevia.midunovel.view.video.bean.FoxAppDownLoadProgressBean;
import com.selbevia.midunovel.view.video.bean.FoxAppListInfoBean;
import com.selbevia.midunovel.view.video.bean.FoxAppVideoDownLoadBean;
import com.selbevia.midunovel.view.video.bean.FoxCommInfoBean;
import com.selbevia.midunovel.view.video.bean.FoxH5GetBean;
import com.selbevia.midunovel.view.video.bean.FoxJsCallBackBean;
import com.selbevia.midunovel.view.video.bean.FoxJumpBean;
import com.selbevia.midunovel.view.video.bean.FoxResult;
import com.selbevia.midunovel.view.video.bean.FoxWebDownLoadBean;
import com.selbevia.midunovel.view.video.utils.FoxAppUtil;
import com.selbevia.midunovel.view.video.utils.FoxCommonUtils;
import com.selbevia.midunovel.view.video.utils.FoxEncryptUtils;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @content WebView 与 H5 之间的 js bridge
 */
public class FoxWebjsSdk {

    /**
     * 上下文
     */
    public Activity mAtcicty;
    /**
     * 绑定view
     */
    public BridgeWebView mBridgeWebView;

    /**
     * 当前下载累计字节数
     */
    public long increaseBytes = 0L;

    public static final String TAG = "ComWebjsSdk";
    /**
     * 构造
     *
     * @param activity       上下文
     * @param bridgeWebView  绑定view
     */
    public FoxWebjsSdk(Activity activity, BridgeWebView bridgeWebView) {
        // The activity supplies the Context for permission checks, package lookups, file opening,
        // notifications and finishing, and it provides runOnUiThread for the call*Js methods. It
        // is not checked here. Some handlers and all call*Js methods test it for null; the rest
        // use it directly, and any resulting exception lands in their catch blocks.
        mAtcicty = activity;
        // The handlers in registerJsBridge are registered on this view, and callHandler pushes
        // events through it. It must be non-null before registerJsBridge runs, or the first
        // registerHandler call throws.
        mBridgeWebView = bridgeWebView;
    }

    /**
     * 注册 js bridge
     */
    public void registerJsBridge() {
        //通用get请求
        mBridgeWebView.registerHandler("commGet", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                // Only code that runs synchronously is covered by this try. A parse error, or an
                // invalid URL rejected by Request.Builder.url, produces a 9999999 reply. Errors
                // inside the async callbacks below are not caught here.
                try {
                    //获取传入参数的封装类
                    FoxH5GetBean foxH5GetBean = FoxGsonUtil.GsonToBean(data, FoxH5GetBean.class);
                    // If the payload does not parse or has an empty url, the handler returns
                    // without ever invoking the callback. The page then waits with no answer.
                    if (foxH5GetBean != null && !FoxBaseCommonUtils.isEmpty(foxH5GetBean.getUrl())) {
                        // A fresh OkHttpClient is built for every call. enqueue makes the request
                        // asynchronous, so this handler returns at once and the reply is sent
                        // later from OkHttp's background thread.
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(foxH5GetBean.getUrl())
                                .get()
                                .build();

                        // Both outcomes reply with envelope code 0000000. Whether the request
                        // succeeded is carried only in the nested ok flag, so the page must read
                        // data.ok, not code.
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // A network failure such as DNS or a timeout still reports code
                                // 0000000, with ok false inside the data.
                                FoxResult result = new FoxResult();
                                result.setCode("0000000");
                                result.setDesc("请求成功");
                                FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                                foxJsCallBackBean.setOk(false);
                                result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                                callback.onCallBack(FoxGsonUtil.GsonString(result));
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The whole body is read into memory as a string. response.body()
                                // is assumed to be non-null.
                                String responseBody = response.body().string();
                                // This is a plain substring test, not a JSON parse. Any body
                                // containing "ok" anywhere, such as {"status":"ok"} or a value
                                // like "token", gives ok true.
                                if (responseBody.contains("ok")) {
                                    FoxResult result = new FoxResult();
                                    result.setCode("0000000");
                                    result.setDesc("请求成功");
                                    FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                                    foxJsCallBackBean.setOk(true);
                                    result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                                    callback.onCallBack(FoxGsonUtil.GsonString(result));
                                } else {
                                    // Every other body gives ok false. The HTTP status code is
                                    // never consulted, so a 404 whose body contains "ok" still
                                    // counts as true.
                                    FoxResult result = new FoxResult();
                                    result.setCode("0000000");
                                    result.setDesc("请求成功");
                                    FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                                    foxJsCallBackBean.setOk(false);
                                    result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                                    callback.onCallBack(FoxGsonUtil.GsonString(result));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Reached for parse or URL-building failures before enqueue. The exception
                    // message is appended to the description.
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("startDownloadTask()请求失败" + e.getMessage());
                    callback.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //getCommInfo
        mBridgeWebView.registerHandler("getCommInfo", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // Collects device descriptors into a FoxCommInfoBean and returns them in one
                // reply. Each value is concatenated with "", so a null getter result becomes the
                // four-letter string "null" rather than JSON null. For example, a null Android id
                // is sent as "null".
                try {
                    //获取设备信息
                    FoxCommInfoBean foxCommInfoBean = new FoxCommInfoBean();
                    foxCommInfoBean.setDevice_id(FoxBaseCommonUtils.getPesudoDeviceId(mAtcicty) + "");
                    foxCommInfoBean.setDevice_type(FoxBaseCommonUtils.getPhoneType() + "");
                    foxCommInfoBean.setAndroid_id(FoxBaseCommonUtils.getAndroidId(mAtcicty) + "");
                    foxCommInfoBean.setConnection_type(FoxBaseCommonUtils.getNetworkType() + "");
                    foxCommInfoBean.setBrand(Build.BRAND + "");
                    foxCommInfoBean.setCarrior(FoxBaseCommonUtils.getNetworkOperatorName() + "");
                    // IMEI, IMSI and serial are read only when READ_PHONE_STATE is currently
                    // granted. This check runs on every call, so granting the permission later
                    // changes the result without re-registering.
                    if (ContextCompat.checkSelfPermission(mAtcicty, Manifest.permission
                            .READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED) {
                        foxCommInfoBean.setImei(FoxBaseCommonUtils.getIMEI() + "");
                        foxCommInfoBean.setImsi(FoxBaseCommonUtils.getIMSI() + "");
                        foxCommInfoBean.setSerial_no(FoxBaseCommonUtils.getSerial() + "");
                    } else {
                        // When the permission is denied, the three fields are set to empty
                        // strings. The page can therefore tell denied ("") apart from
                        // granted-but-unavailable ("null").
                        foxCommInfoBean.setImei("");
                        foxCommInfoBean.setImsi("");
                        foxCommInfoBean.setSerial_no("");
                    }
                    // 怀疑模拟器采用
                    foxCommInfoBean.setMac(FoxBaseCommonUtils.getMacAddress() + "");
                    // is_simulator is the negation of isPhone, sent as the string "true" or
                    // "false".
                    foxCommInfoBean.setIs_simulator(!FoxBaseCommonUtils.isPhone() + "");
                    foxCommInfoBean.setModel(Build.MODEL + "");
                    foxCommInfoBean.setOs_type("Android");
                    foxCommInfoBean.setOs_version(Build.VERSION.RELEASE + "");
                    foxCommInfoBean.setOrientation(FoxBaseScreenUtils.getScreenRotation(mAtcicty) + "");
                    foxCommInfoBean.setUa(System.getProperty("http.agent") + "");
                    foxCommInfoBean.setVendor(Build.MANUFACTURER + "");
                    foxCommInfoBean.setDpi(FoxBaseScreenUtils.getScreenDensityDpi() + "");
                    // Width and height are joined with an asterisk, giving for example
                    // "1080*2340".
                    foxCommInfoBean.setScreen_size(FoxBaseScreenUtils.getScreenWidth() + "*" + FoxBaseScreenUtils
                            .getScreenHeight());
                    // version duplicates os_version (both come from Build.VERSION.RELEASE).
                    // version_int carries the API level, for example "33".
                    foxCommInfoBean.setVersion(Build.VERSION.RELEASE + "");
                    foxCommInfoBean.setVersion_int(Build.VERSION.SDK_INT + "");

                    foxCommInfoBean.setSdk_version("1.3.0" + "." + 4 + "");
                    foxCommInfoBean.setSource("");
                    // Whatever string is cached under this key is passed through unchanged. A
                    // missing value arrives as "null".
                    foxCommInfoBean.setLocalAppInfo(FoxBaseCacheUtils.readString("tuia_sdk") + "");
                    //封装请求头
                    FoxResult result = new FoxResult();
                    // The bean is serialized into data as a JSON string inside the outer JSON, so
                    // the page has to parse twice.
                    result.setCode("0000000");
                    result.setDesc("请求成功");
                    result.setData(FoxGsonUtil.GsonString(foxCommInfoBean));
                    //执行回调
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                } catch (Exception e) {
                    // If any collector throws, for example a SecurityException, the whole reply
                    // becomes code 9999999 and no partial data is sent.
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("openApp()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //openapp
        mBridgeWebView.registerHandler("openApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Runs only when the activity is a FoxActivity and its a() returns non-null.
                    // setShowDownloadBar(false) is then called on that result before anything
                    // else. The same guard is repeated in toInstallApp, getAppState and
                    // startVideoDownloadTask.
                    if (mAtcicty != null && mAtcicty instanceof FoxActivity && ((FoxActivity) mAtcicty).a() != null) {
                        ((FoxActivity) mAtcicty).a().setShowDownloadBar(false);
                    }
                    // The payload supplies packageName and name. A null result from parsing takes
                    // the "参数错误" branch with code 9999999.
                    FoxAppDownLoadBean foxAppDownLoadBean = FoxGsonUtil.GsonToBean(data, FoxAppDownLoadBean.class);
                    if (foxAppDownLoadBean != null) {
                        // For an installed package, ok mirrors the boolean returned by
                        // openOtherApp, so the page learns whether the launch call reported
                        // success.
                        if (FoxAppUtil.isAppInstall(mAtcicty, foxAppDownLoadBean.getPackageName())) {
                            //如果安装了，就执行打开操作
                            //封装请求头
                            FoxResult result = new FoxResult();
                            result.setCode("0000000");
                            result.setDesc("请求成功");
                            FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                            foxJsCallBackBean.setOk(FoxAppUtil.openOtherApp(mAtcicty, foxAppDownLoadBean
                                    .getPackageName()));
                            result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                            //执行回调
                            function.onCallBack(FoxGsonUtil.GsonString(result));
                        } else {
                            //组装返回参数
                            FoxResult result = new FoxResult();
                            result.setCode("0000000");
                            result.setDesc("请求成功");
                            FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                            // If the package is not installed, ok is false and nothing is launched
                            // or downloaded.
                            foxJsCallBackBean.setOk(false);
                            result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                            //执行回调
                            function.onCallBack(FoxGsonUtil.GsonString(result));
                        }
                    } else {
                        //报错执行回调
                        FoxResult result = new FoxResult();
                        // Parse returned null. This is reported as a parameter error, separately
                        // from the exception path below.
                        result.setCode("9999999");
                        result.setDesc("openApp()请求失败参数错误");
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("openApp()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //toInstallApp
        mBridgeWebView.registerHandler("toInstallApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (mAtcicty != null && mAtcicty instanceof FoxActivity && ((FoxActivity) mAtcicty).a() != null) {
                        ((FoxActivity) mAtcicty).a().setShowDownloadBar(false);
                    }
                    FoxAppDownLoadBean foxAppDownLoadBean = FoxGsonUtil.GsonToBean(data, FoxAppDownLoadBean.class);
                    if (foxAppDownLoadBean != null) {
                        // An already installed package counts as success immediately and no
                        // installer is opened.
                        if (FoxAppUtil.isAppInstall(mAtcicty, foxAppDownLoadBean.getPackageName())) {
                            //已安装，直接返回成功
                            //封装请求头
                            FoxResult result = new FoxResult();
                            result.setCode("0000000");
                            result.setDesc("请求成功");
                            FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                            foxJsCallBackBean.setOk(true);
                            result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                            //执行回调
                            function.onCallBack(FoxGsonUtil.GsonString(result));
                        } else {
                            //判断缓存文件是否持有，合法的
                            File file = FoxBaseCommonUtils.checkFileExit(foxAppDownLoadBean.getPackageName
                                    (), foxAppDownLoadBean.getName());
                            // Looks for a cached APK under packageName using the payload's name.
                            // The success reply is sent before openFile runs. If openFile then
                            // throws, the catch sends a second, 9999999 reply after the first.
                            if (file != null && file.exists()) {
                                //封装请求头
                                FoxResult result = new FoxResult();
                                result.setCode("0000000");
                                result.setDesc("请求成功");
                                FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                                foxJsCallBackBean.setOk(true);
                                result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                                //执行回调
                                function.onCallBack(FoxGsonUtil.GsonString(result));
                                //执行打开安装
                                FoxAppUtil.openFile(mAtcicty, file);
                            } else {
                                //组装返回参数
                                FoxResult result = new FoxResult();
                                // There is no installed package and no cached file, so ok is false
                                // and the page must start a download first.
                                result.setCode("0000000");
                                result.setDesc("请求成功");
                                FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                                foxJsCallBackBean.setOk(false);
                                result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                                //执行回调
                                function.onCallBack(FoxGsonUtil.GsonString(result));
                            }
                        }
                    } else {
                        //报错执行回调
                        FoxResult result = new FoxResult();
                        // Parse returned null, so the reply is a parameter error.
                        result.setCode("9999999");
                        result.setDesc("toInstallApp()请求失败参数错误");
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("toInstallApp()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //getAppState
        mBridgeWebView.registerHandler("getAppState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (mAtcicty != null && mAtcicty instanceof FoxActivity && ((FoxActivity) mAtcicty).a() != null) {
                        ((FoxActivity) mAtcicty).a().setShowDownloadBar(false);
                    }
                    FoxAppDownLoadBean foxAppDownLoadBean = FoxGsonUtil.GsonToBean(data, FoxAppDownLoadBean.class);
                    if (foxAppDownLoadBean != null) {
                        // appState encodes three cases for the page. 2 means installed. 1 means
                        // not installed but the cached APK file exists. 0 means neither.
                        if (FoxAppUtil.isAppInstall(mAtcicty, foxAppDownLoadBean.getPackageName())) {
                            FoxResult result = new FoxResult();
                            result.setCode("0000000");
                            result.setDesc("请求成功");
                            FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                            foxJsCallBackBean.setOk(true);
                            // An installed package wins even if a cached APK is also present.
                            foxJsCallBackBean.setAppState(2);
                            result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                            //执行回调
                            function.onCallBack(FoxGsonUtil.GsonString(result));
                        } else {
                            //封装请求头
                            FoxResult result = new FoxResult();
                            result.setCode("0000000");
                            result.setDesc("请求成功");
                            FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                            // ok is true whenever the lookup itself succeeded. The answer is
                            // carried in appState, not in ok.
                            foxJsCallBackBean.setOk(true);
                            File file = FoxBaseCommonUtils.checkFileExit(foxAppDownLoadBean.getPackageName(), foxAppDownLoadBean.getName());
                            // The file is found with the same packageName/name lookup that
                            // toInstallApp uses. A state of 1 therefore predicts that toInstallApp
                            // will open the installer.
                            if (file != null && file.exists()) {
                                foxJsCallBackBean.setAppState(1);
                            } else {
                                foxJsCallBackBean.setAppState(0);
                            }
                            result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                            //执行回调
                            function.onCallBack(FoxGsonUtil.GsonString(result));
                        }
                    } else {
                        //报错执行回调
                        FoxResult result = new FoxResult();
                        // Parse returned null, so the reply is a parameter error.
                        result.setCode("9999999");
                        result.setDesc("getAppState()请求失败参数错误");
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("getAppState()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //checkAppState
        mBridgeWebView.registerHandler("checkAppState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    FoxAppListInfoBean foxAppListInfoBean = FoxGsonUtil.GsonToBean(data, FoxAppListInfoBean.class);
                    // For a non-empty list, every entry whose appPackage is installed is removed.
                    // The reply echoes the same bean holding only the not-installed entries. For
                    // example, [a (installed), b] becomes [b].
                    if (foxAppListInfoBean != null && !FoxBaseCommonUtils.isEmpty(foxAppListInfoBean.getList())) {
                        // Removal goes through Iterator.remove because removing from the list
                        // inside the loop would throw ConcurrentModificationException.
                        Iterator<FoxAppListInfoBean.ListBean> iterator = foxAppListInfoBean.getList().iterator();
                        while (iterator.hasNext()) {
                            FoxAppListInfoBean.ListBean listBean = iterator.next();
                            if (FoxAppUtil.isAppInstall(mAtcicty, listBean.getAppPackage())) {
                                iterator.remove();
                            }
                        }
                        FoxResult result = new FoxResult();
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        result.setData(FoxGsonUtil.GsonString(foxAppListInfoBean));
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    } else {
                        // A null bean or an empty list is echoed back unchanged, still with code
                        // 0000000.
                        FoxResult result = new FoxResult();
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        result.setData(FoxGsonUtil.GsonString(foxAppListInfoBean));
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("checkAppState()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //routeJump
        mBridgeWebView.registerHandler("routeJump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // If the activity is null, no reply is sent at all.
                    if (mAtcicty != null) {
                        // The ok reply goes out before the payload is parsed. An empty or missing
                        // url then launches nothing, although the page was already told ok. A
                        // parse exception causes a second, 9999999 reply.
                        FoxResult result = new FoxResult();
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                        foxJsCallBackBean.setOk(true);
                        result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));

                        FoxJumpBean foxJumpBean = FoxGsonUtil.GsonToBean(data, FoxJumpBean.class);
                        if (foxJumpBean != null && !FoxBaseCommonUtils.isEmpty(foxJumpBean.getUrl())) {
                            // Opens a FoxActivity on the url as returned by
                            // FoxStringUtil.appandUrl, passing 1 as the third argument.
                            FoxActivity.starActivity(mAtcicty,FoxStringUtil.appandUrl(foxJumpBean.getUrl()), 1);
                        }
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("checkAppState()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //closeWeb
        mBridgeWebView.registerHandler("closeWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // A null or already finishing activity is answered with code 9999999 instead
                    // of ok.
                    if (mAtcicty != null && !mAtcicty.isFinishing()) {
                        FoxResult result = new FoxResult();
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                        foxJsCallBackBean.setOk(true);
                        result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                        // The reply is sent first, so it is queued before the activity closes. A
                        // FoxActivity goes through its own c(); any other activity is simply
                        // finished.
                        if (mAtcicty instanceof FoxActivity) {
                            ((FoxActivity) mAtcicty).c();
                        } else {
                            mAtcicty.finish();
                        }
                    } else {
                        // The activity is null or already finishing, so there is nothing to close.
                        FoxResult result = new FoxResult();
                        result.setCode("9999999");
                        result.setDesc("checkAppState()请求失败");
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("checkAppState()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //backWeb
        mBridgeWebView.registerHandler("backWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // If the activity is null, no reply is sent.
                    if (mAtcicty != null) {
                        FoxResult result = new FoxResult();
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                        foxJsCallBackBean.setOk(true);
                        result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                        // a(true) is called only on a FoxActivity that is not finishing. For other
                        // activities, the ok reply is the only effect.
                        if (mAtcicty instanceof FoxActivity && !mAtcicty.isFinishing()) {
                            //执行返回回到上级详情动作,关闭
                            ((FoxActivity) mAtcicty).a(true);
                        }
                    }
                } catch (Exception e) {
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("checkAppState()请求失败" + e.getMessage());
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //checkPerMission
        mBridgeWebView.registerHandler("checkPerMission", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        //startVideoDownloadTask
        mBridgeWebView.registerHandler("startVideoDownloadTask", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Parses the download description, hides the bar as in openApp, and starts the
                // download. It then replies ok at once. ok means only that startVideoDown returned
                // without throwing; results arrive later through callAppVideoDownloadProgressJs.
                try {
                    //获取传入参数信息
                    FoxAppVideoDownLoadBean foxAppVideoDownLoadBean = FoxGsonUtil.GsonToBean(data,
                            FoxAppVideoDownLoadBean.class);
                    //检查入参合法性
                    if (foxAppVideoDownLoadBean != null) {
                        // Same download-bar guard as in openApp.
                        if (mAtcicty != null && mAtcicty instanceof FoxActivity && ((FoxActivity) mAtcicty).a() != null) {
                            ((FoxActivity) mAtcicty).a().setShowDownloadBar(false);
                        }
                        //开始下载
                        startVideoDown(foxAppVideoDownLoadBean);

                        //封装请求头
                        FoxResult result = new FoxResult();
                        // This reply is sent even when startVideoDown did nothing: an empty
                        // downUrl, or a task already running, which shows a toast instead.
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                        foxJsCallBackBean.setOk(true);
                        result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    } else {
                        //入参不合法
                        //封装请求头
                        FoxResult result = new FoxResult();
                        // Parse returned null, so the reply is a parameter error.
                        result.setCode("9999999");
                        result.setDesc("startDownloadTask()请求失败参数错误");
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    //封装请求头
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("startDownloadTask()请求失败" + e.getMessage());
                    //执行回调
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
        //showChannelNotification
        mBridgeWebView.registerHandler("showChannelNotification", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    //获取传入参数信息
                    FoxAppVideoDownLoadBean foxAppVideoDownLoadBean = FoxGsonUtil.GsonToBean(data,
                            FoxAppVideoDownLoadBean.class);
                    //检查入参合法性
                    if (foxAppVideoDownLoadBean != null) {

                        //检查已下载的文件
                        File file =  FoxBaseCommonUtils.checkFileExit(foxAppVideoDownLoadBean.getPackageName(),
                                FoxEncryptUtils.encryptMD5ToString(foxAppVideoDownLoadBean.getVideoSource()+foxAppVideoDownLoadBean.getId())+".apk");
                        // Looks for the renamed APK. Its name is the MD5 hex of videoSource+id
                        // plus ".apk", the same name that taskEnd renames a completed download to.
                        // With no such file, no notification is posted.
                        if (file != null && file.exists()) {
                            // The notification id is the raw videoSource+id string, progress is
                            // fixed at 100, and the found file is passed along.
                            FoxCommonUtils.showChannel1Notification(mAtcicty.getApplication(), (foxAppVideoDownLoadBean
                                    .getVideoSource() +foxAppVideoDownLoadBean.getId() ),foxAppVideoDownLoadBean.getTitle(), foxAppVideoDownLoadBean.getSlogen(), foxAppVideoDownLoadBean
                                    .getPackageName(), 100, file, "");
                        }


                        //封装请求头
                        FoxResult result = new FoxResult();
                        // The reply is ok true whether or not the file was found.
                        result.setCode("0000000");
                        result.setDesc("请求成功");
                        FoxJsCallBackBean foxJsCallBackBean = new FoxJsCallBackBean();
                        foxJsCallBackBean.setOk(true);
                        result.setData(FoxGsonUtil.GsonString(foxJsCallBackBean));
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    } else {
                        //入参不合法
                        //封装请求头
                        FoxResult result = new FoxResult();
                        result.setCode("9999999");
                        result.setDesc("startDownloadTask()请求失败参数错误");
                        //执行回调
                        function.onCallBack(FoxGsonUtil.GsonString(result));
                    }
                } catch (Exception e) {
                    //封装请求头
                    FoxResult result = new FoxResult();
                    result.setCode("9999999");
                    result.setDesc("startDownloadTask()请求失败" + e.getMessage());
                    //执行回调
                    function.onCallBack(FoxGsonUtil.GsonString(result));
                }
            }
        });
    }

    /**
     * 进行下载
     *
     * @param t 配置
     */
    private void startVideoDown(FoxAppVideoDownLoadBean t) {
        //进行下载处理
        if (t != null && !FoxBaseCommonUtils.isEmpty(t.getDownUrl())) {
            // The file goes into the directory for packageName, named videoSource+id+".apk". For
            // example, source "12" and id "345" give "12345.apk". This is the name taskEnd looks
            // up after completion.
            DownloadTask.Builder builder = new DownloadTask.Builder(t.getDownUrl(), FoxBaseCommonUtils
                    .getDownLoadPath(t.getPackageName()), (t.getVideoSource()+t.getId() + ".apk"));
            //下载参数配置
            builder.setMinIntervalMillisCallbackProcess(30);
            // With false, an already completed file is downloaded again instead of ending
            // immediately as COMPLETED.
            builder.setPassIfAlreadyCompleted(false);
            // Listener callbacks are posted to the main thread. callAppVideoDownloadProgressJs
            // still wraps its work in runOnUiThread.
            builder.setAutoCallbackToUIThread(true);
            // The download is split across up to three connections. fetchProgress therefore
            // reports chunks per block, and the listener sums them.
            builder.setConnectionCount(3);
            // This later call sets the progress-callback interval to 300 ms, replacing the 30 ms
            // set above.
            builder.setMinIntervalMillisCallbackProcess(300);
            final DownloadTask task = builder.build();

            // The tag key is the concatenated id parsed as an int, for example "12345" becomes
            // 12345. Non-digit text or a value beyond int range throws NumberFormatException
            // before enqueue, and startVideoDownloadTask turns that into a 9999999 reply.
            task.addTag(Integer.parseInt(t.getVideoSource()+t.getId()),(t.getVideoSource()+t.getId() ));
            // A task whose status is RUNNING is not enqueued a second time. The user sees a toast
            // instead.
            StatusUtil.Status status = StatusUtil.getStatus(task);
            // Status codes sent to the page: "0" connecting, "1" progress, "2" completed, "3"
            // error, "4" the same task is already busy.
            if (status != StatusUtil.Status.RUNNING) {
                // 开始下载
                task.enqueue(new DownloadListener() {
                    @Override
                    public void taskStart(@NonNull DownloadTask task) {

                    }

                    @Override
                    public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>>
                            requestHeaderFields) {

                    }

                    @Override
                    public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String,
                            List<String>> responseHeaderFields) {

                    }

                    @Override
                    public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo
                            info, @NonNull ResumeFailedCause cause) {

                    }

                    @Override
                    public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                    }

                    @Override
                    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String,
                            List<String>> requestHeaderFields) {
                        // Fires once per block connection, so with three connections the page may
                        // receive status "0" up to three times, each with 0 bytes.
                        callAppVideoDownloadProgressJs(t.getPackageName(),"0", task.getId(), 0, task.getInfo().getTotalLength());

                    }

                    @Override
                    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull
                            Map<String, List<String>> responseHeaderFields) {

                    }

                    @Override
                    public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                    }

                    @Override
                    public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                        // A null breakpoint info or a zero total skips the notification, but the
                        // progress event to the page is still sent.
                        BreakpointInfo breakpointInfo = StatusUtil.getCurrentInfo(task);
                        // The parameter shadows the field, so the field is reached through
                        // FoxWebjsSdk.this. Chunks from all blocks add into one running total.
                        FoxWebjsSdk.this.increaseBytes += increaseBytes;
                        // Sends the accumulated total, not this chunk, as soFarBytes, with the
                        // task's total length.
                        callAppVideoDownloadProgressJs(t!=null?t.getPackageName():"","1", task.getId(), FoxWebjsSdk.this.increaseBytes, task.getInfo().getTotalLength());
                        // The percentage is computed in long before the int cast. For example,
                        // 5,000,000 of 20,000,000 bytes gives 25. The long arithmetic keeps
                        // multiplying by 100 from overflowing on large files.
                        if (breakpointInfo != null && breakpointInfo.getTotalLength() > 0) {
                            // Every progress update reuses notification id "0" with a fixed title
                            // and text. taskEnd later cancels it by that same id.
                            FoxCommonUtils.showChannel1Notification(mAtcicty, "0",
                                    "福利.apk", "下载中...", t!=null?t.getPackageName():"",
                                    (int) (FoxWebjsSdk.this.increaseBytes * 100 / breakpointInfo.getTotalLength()), null, "");
                        }

                    }

                    @Override
                    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                    }

                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception
                            realCause) {
                        // No parameter here is named increaseBytes, so this resets the shared
                        // field, ready for the next download.
                        increaseBytes = 0;
                        if (task != null) {
                            // Cancels the task that has just ended, before the notification is
                            // removed.
                            task.cancel();
                        }
                        // Removes the progress notification posted under id "0".
                        FoxBaseCommonUtils.cancelNotify(mAtcicty, "0");
                        String resultLine = "";
                        if (cause != null) {
                            resultLine = "cause=" + cause.name();
                        }
                        if (realCause != null) {
                            resultLine += "realCause=" + realCause.getMessage();
                        }
                        // Maps the end cause to a page status. CANCELED, FILE_BUSY and
                        // PRE_ALLOCATE_FAILED send nothing. The field was reset above, so
                        // soFarBytes is always 0 in these events.
                        if (cause != null) {
                            //正在下载
                            if (cause.name().contains(EndCause.SAME_TASK_BUSY.name())) {
                                // SAME_TASK_BUSY is reported as "4".
                                callAppVideoDownloadProgressJs(t.getPackageName(),"4", task.getId(), increaseBytes, task.getInfo().getTotalLength());
                            } else if (cause.name().contains(EndCause.ERROR.name())) {
                                //下载失败
                                callAppVideoDownloadProgressJs(t.getPackageName(),"3", task.getId(), increaseBytes, task.getInfo().getTotalLength());
                            } else if (cause.name().contains(EndCause.COMPLETED.name())) {
                                // COMPLETED is reported as "2" before any renaming or installing
                                // happens.
                                callAppVideoDownloadProgressJs(t.getPackageName(),"2", task.getId(), increaseBytes, task.getInfo().getTotalLength());
                                // Finds the downloaded "videoSource+id.apk" and renames it to the
                                // MD5 hex of videoSource+id plus ".apk". That new name is what
                                // showChannelNotification searches for.
                                File file = FoxBaseCommonUtils.checkFileExit(t.getPackageName(), t.getVideoSource()+t.getId() + ".apk");
                                if (file != null && file.exists()) {
                                    //下载完成后对文件进行重命名
                                    boolean result = FoxBaseFileUtils.rename(file, (FoxEncryptUtils
                                            .encryptMD5ToString(t.getVideoSource()+t.getId()) + ".apk"));
                                    //重命名成功删除原来文件
                                    if (result) {
                                        // Once the rename succeeds, the old path is deleted and
                                        // the file is looked up again under its new name. The
                                        // installer is opened from there.
                                        FoxBaseFileUtils.delete(file);
                                        File newFile = FoxBaseCommonUtils.checkFileExit(t.getPackageName(), FoxEncryptUtils
                                                .encryptMD5ToString(t.getVideoSource()+t.getId()) + ".apk");
                                        if (newFile != null && newFile.exists()) {
                                            // Only types 1 and 2 open the installer automatically.
                                            // Any other type leaves the file on disk for
                                            // toInstallApp or the notification to use.
                                            if (t.getType() == 1) {
                                                FoxAppUtil.openFile(mAtcicty, newFile);
                                            }

                                            if (t.getType() == 2) {
                                                FoxAppUtil.openFile(mAtcicty, newFile);
                                            }
                                        }

                                    } else {
                                        // If the rename fails, the file under its download name is
                                        // opened instead, again only for types 1 and 2.
                                        if (t.getType() == 1) {
                                            FoxAppUtil.openFile(mAtcicty, file);
                                        }

                                        if (t.getType() == 2) {
                                            FoxAppUtil.openFile(mAtcicty, file);
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
            } else {
                // Shown on the calling thread. This is the only feedback for a duplicate request;
                // the page still receives ok from startVideoDownloadTask.
                Toast.makeText(mAtcicty, "下载中...", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * 回调进度信息
     *
     * @param pckage 下载app的包名
     */
    public void callAppVideoDownloadProgressJs(String pckage,String  status, long taskId, long soFarBytes, long totalBytes) {
        // Sends one download event to the page handler "callAppVideoDownloadProgressJs", with
        // status as a string code listed at the enqueue above. The page's reply is ignored.
        try {
            // A null activity makes the event a silent no-op, because it is needed for
            // runOnUiThread.
            if (mAtcicty == null) {
                return;
            }
            // WebView calls must run on the main thread, so the bean is built and sent inside a
            // posted Runnable. Exceptions thrown later inside that Runnable are outside this try.
            mAtcicty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FoxAppDownLoadProgressBean foxAppDownLoadProgressBean = new FoxAppDownLoadProgressBean();
                    foxAppDownLoadProgressBean.setAppState(status);
                    foxAppDownLoadProgressBean.setSoFarBytes(soFarBytes);
                    foxAppDownLoadProgressBean.setTotalBytes(totalBytes);
                    foxAppDownLoadProgressBean.setTaskId(taskId);
                    foxAppDownLoadProgressBean.setPackageName(pckage);
                    // The bean is serialized once to JSON. The page receives packageName,
                    // appState, soFarBytes, totalBytes and taskId.
                    mBridgeWebView.callHandler("callAppVideoDownloadProgressJs", FoxGsonUtil.GsonString
                            (foxAppDownLoadProgressBean), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * 回调进度信息
     * <p>
     */
    public void callWebDownloadJs(String url, long currentSize, long totalSize, int state, int isFinish) {
        // Pushes a web-download event to the page handler "callWebDownloadJs". The url, sizes,
        // state and isFinish are passed through exactly as given, and a null activity makes it a
        // no-op.
        try {
            if (mAtcicty == null) {
                return;
            }
            mAtcicty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bean is filled inside the Runnable from values captured as effectively
                    // final parameters.
                    FoxWebDownLoadBean foxWebDownLoadBean = new FoxWebDownLoadBean();
                    foxWebDownLoadBean.setUrl(url);
                    foxWebDownLoadBean.setCurrentSize(currentSize);
                    foxWebDownLoadBean.setTotalSize(totalSize);
                    foxWebDownLoadBean.setIsFinish(isFinish);
                    foxWebDownLoadBean.setState(state);
                    // The page's reply is ignored, and errors from scheduling the Runnable are
                    // swallowed by the catch below.
                    mBridgeWebView.callHandler("callWebDownloadJs", FoxGsonUtil.GsonString(foxWebDownLoadBean), new
                            CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                }
                            });
                }
            });
        } catch (Exception e) {
        }

    }


    /**
     * 回调activity关闭
     * <p>
     */
    public void callActivityBackJs() {
        // Tells the page, through "callActivityBackJs", that a back or close action happened. It
        // sends an empty payload and does nothing if the activity is null.
        try {
            if (mAtcicty == null) {
                return;
            }
            mAtcicty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The payload is an empty string, and the callback discards any answer from
                    // the page.
                    mBridgeWebView.callHandler("callActivityBackJs", "", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
                }
            });
        } catch (Exception e) {
        }

    }
}
