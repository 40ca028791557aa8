/*
 * Hosts a web page in a WebView and joins it to native features in both directions: the page calls
 * the methods exposed as xnNative, and the activity answers by running xyApplication functions in
 * the page. Startup reads url, appkey, uid and adType from the launching Intent and configures the
 * WebView. The chrome client is built and the page is loaded only once READ_PHONE_STATE is
 * granted, with a token cookie set first for the debug or release host. APK links start a
 * DownloadTask2, and the static map tracks each URL as running (false) or ended (true) so a second
 * tap on a running link is refused. Back and close compare the initial and current URLs, with the
 * query stripped and a trailing slash added, and either ask the page to go back or finish the
 * activity.
 */
package com.selmedex.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.selmedex.sdk.category.gaoead.JieTuAd;
import com.selmedex.sdk.common.bean.InitBean;
import com.selmedex.sdk.common.bean.MyWebChromeClientJieTu;
import com.selmedex.sdk.common.bean.SmallCodeBean;
import com.selmedex.sdk.common.dialog.BottomListAlertDialog;
import com.selmedex.sdk.common.listener.GaoEListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AdRequestHelper;
import unnamed.AdRequester;
import unnamed.ConfigConstants;
import unnamed.FileScanner;
import unnamed.InitListener;
import unnamed.PrefsStore;
import unnamed.SimpleDialogBuilder;

/**
 * Also acts as the InitListener handed to AdRequestHelper, so onInit is where token-sync requests
 * come back in.
 */
public class WebViewJieTuActivity extends AppCompatActivity implements InitListener {

    /**
     * webProgressBar goes to the chrome client for page loading; loadAppProgressBar shows the APK
     * download percent and is hidden whenever finishDownloadUi runs.
     */
    public ProgressBar webProgressBar, loadAppProgressBar;
    public WebView webView;
    public String appKey;
    public String uid;
    public String adType;
    public AdRequester adRequester;
    /**
     * Written by DownloadTask2 on its worker thread; HttpURLConnection reports -1 when the server
     * sends no length, and the progress code treats any value of zero or less as unknown.
     */
    public int contentLength;
    /**
     * Set by the long-press handler on the main thread and read by the save thread it starts, so
     * it always holds the most recently pressed image.
     */
    public String imageUrl;
    public TextView title, colse;
    /**
     * url comes from the Intent and is only used as the start point for back comparisons and for
     * the chrome client; currentUrl is kept up to date by the chrome client listener and may be
     * null until the first callback.
     */
    public String url, currentUrl;
    public LinearLayout comeBack;
    public MyWebChromeClientJieTu myWebChromeClient;
    /**
     * Holds only the latest download; starting another replaces this reference, and
     * finishDownloadUi can then cancel only the newest task.
     */
    public DownloadTask2 task;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only once setupWebView has created the client; before the
        // permission is granted they go to the superclass alone.
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Pull-to-refresh container around the WebView; its listener reloads the current page.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;
    //申请权限完毕判断
    public final int requestCode = 100;
    //需要动态申请的权限数组
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    //未授予的权限
    public List<String> deniedPermissions = new ArrayList<>();
    public String pageColor;
    /**
     * Static, so it outlives this activity and is shared by every instance: a key is a download
     * URL, false means a task for it is still running, true means it finished, failed or was
     * cancelled, and no key means it was never started.
     */
    public static HashMap<String,Boolean> map = new HashMap<String,Boolean>();

    @Override
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById in the helpers below needs this layout in
        // place.
        setContentView(R.layout.activity_ad_list_1);

        // 获取引用
        initView();
        // 设置 WebSettings
        configureWebSettings();
        // 设置 ActionBar
        setupActionBar();
        // 设置长按事件监听
        setupLongClickListener();
        //权限检测开启
        if (ContextCompat.checkSelfPermission(WebViewJieTuActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Page loading waits for the answer: setupWebView then runs from
            // onRequestPermissionsResult, and only if every result was a grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, requestCode);
        } else {
            // Permission already held, so the chrome client, cookie and first load are set up
            // straight away.
            setupWebView();
        }

        comeBack = findViewById(R.id.comeback);
        // title is assigned only here, after setupWebView may already have run; the chrome client
        // listener and the download callbacks read it later, once it is set.
        title = findViewById(R.id.title);
        comeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mInitialUrl = "";
                if (getInitialUrl().contains("?")) {
                    mInitialUrl = getInitialUrl().substring(0, getInitialUrl().indexOf("?"));
                    if (!mInitialUrl.endsWith("/")) {
                        mInitialUrl = mInitialUrl + "/";
                    }
                } else {
                    mInitialUrl = getInitialUrl();
                    if (!mInitialUrl.endsWith("/")) {
                        mInitialUrl = mInitialUrl + "/";
                    }

                }
                // A missing current URL becomes the empty string, which normalises to "/" and so
                // matches only an initial URL that also reduces to "/".
                if (TextUtils.isEmpty(getCurrentUrl())) {
                    setCurrentUrl("");
                }

                String mCurrentUrl;
                if (getCurrentUrl().contains("?")) {
                    mCurrentUrl = getCurrentUrl().substring(0, getCurrentUrl().indexOf("?"));
                    if (!mCurrentUrl.endsWith("/")) {
                        mCurrentUrl = mCurrentUrl + "/";
                    }
                } else {
                    mCurrentUrl = getCurrentUrl();
                    if (!mCurrentUrl.endsWith("/")) {
                        mCurrentUrl = mCurrentUrl + "/";
                    }
                }

                // Posted to the WebView so the script runs on the UI thread; finishDownloadUi runs
                // first and cancels any running download before leaving the page.
                if (!mInitialUrl.equals(mCurrentUrl)) {
                    getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            finishDownloadUi();
                            // evaluateJavascript exists only from API 19, so older devices run the
                            // same call as a javascript: URL through loadUrl; every script call in
                            // this class follows this split.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                if (getWebView() != null) {
                                    getWebView().loadUrl("javascript:xyApplication.goback()");
                                }
                            } else {
                                //4.4及以上平台 通过evaluateJavascript触发
                                if (getWebView() != null) {
                                    getWebView().evaluateJavascript("javascript:xyApplication.goback()", new android.webkit.ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                }
                            }
                        }
                    });
                } else {
                    // Back from the starting page ends the activity, after resetting the download
                    // bar and cancelling any task.
                    finishDownloadUi();
                    finish();
                }
            }
        });
        colse = findViewById(R.id.colse);
        // The close button always leaves, whatever page is showing, and stops any running download
        // first.
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishDownloadUi();
                finish();
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setColorScheme(R.color.selmedex_holo_blue_bright,
                R.color.selmedex_holo_green_light,
                R.color.selmedex_holo_orange_light,
                R.color.selmedex_holo_red_light);
        // Reloads whatever the WebView now shows and hides the spinner right away, without waiting
        // for the page to finish.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWebView().loadUrl(getWebView().getUrl());
                if (getSwipeRefresh().isRefreshing()) {
                    getSwipeRefresh().setRefreshing(false);
                }

            }
        });


    }

    /**
     * Must run before configureWebSettings and setupLongClickListener, which both use webView; any
     * extra missing from the Intent is left null.
     */
    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        webProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadAppProgressBar = (ProgressBar) findViewById(R.id.progressBar_loadApp);
        // The activity is passed twice, as the Context and as the InitListener.
        adRequester = new AdRequestHelper(WebViewJieTuActivity.this, this);
        url = getIntent().getStringExtra("url");
        appKey = getIntent().getStringExtra("appkey");
        uid = getIntent().getStringExtra("uid");
        adType = getIntent().getStringExtra("adType");
    }


    private TextView getTitleView() {
        return title;
    }

    /**
     * Collects the storage and camera permissions not yet held; if any is missing, the whole array
     * is requested again, granted ones included, and deniedPermissions is used only for the count.
     */
    private void requestPermissions() {

        deniedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) {
            //申请动态权限集合
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    //申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the READ_PHONE_STATE request and the storage/camera request use requestCode 100, so
        // one denial from either one closes the activity and clears the shared listener entry.
        if (requestCode == this.requestCode) {
            boolean hasido = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) { // 拒绝了权限
                    hasido = true;
                }
            }
            if (hasido) {
                JieTuAd.listenerMap.put("gaoEListener",null);
                finish();
            } else if (grantResults.length > 0 && myWebChromeClient == null) {
                setupWebView();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its parent before destroy so the view tree drops its
        // reference; the field is then nulled, which the null checks in posted runnables rely on.
        if (webView != null) {
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (JieTuAd.listenerMap != null) {
            // Clearing the entry stops didShare_Android and skipWeChatMiniProgram_Android from
            // reaching a listener after this screen is gone.
            JieTuAd.listenerMap.put("gaoEListener",null);
        }
        PrefsStore.put(this,"removeHttp",true);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleBackNavigation returns false only when webView is already null; only then does the
        // back key open the exit confirmation instead of page navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!handleBackNavigation()) {
                new AlertDialog.Builder(this).setTitle("提示").setIconAttribute(android.R.attr.alertDialogIcon)
                        .setMessage("确定要退出吗?")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                WebViewJieTuActivity.this.finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                return false;
            }
            // true marks the back key as consumed whenever the WebView dealt with it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the raw strings, not the normalised form, so the reload happens only when the
        // current URL equals the Intent URL exactly, query included.
        if (webView != null && url.equals(currentUrl)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null) {
                        getWebView().reload();
                    }
                }
            });
        }
        // Runs on every resume, the first one included, and calls the page's global
        // miniprogramback function.
        notifyMiniProgramBack();
    }

    private void setupLongClickListener() {
        // Only image and image-link hits are handled; returning true for them consumes the long
        // press, and other targets return false to keep the WebView's default behaviour.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = getWebView().getHitTestResult();
                // 如果是图片类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片 URL
                    imageUrl = hitTestResult.getExtra();
                    List<String> list = new ArrayList<>();
                    list.add("保存图片到本地");
                    list.add("取消");
                    final BottomListAlertDialog alertDialog = new BottomListAlertDialog(WebViewJieTuActivity.this, list).build();
                    alertDialog.showDialog();
                    alertDialog.setOnItemClickListener(new BottomListAlertDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (position == 0) {
                                alertDialog.dismissDialog();
                                // The storage permission is only checked here, never requested;
                                // without it the user gets a toast and nothing is fetched.
                                if (ContextCompat.checkSelfPermission(WebViewJieTuActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED) {
                                    Toast.makeText(WebViewJieTuActivity.this, "请开启存储权限", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // downloadImage does network and file I/O, which Android refuses
                                // on the main thread, so it runs on its own thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadImage(imageUrl);
                                    }
                                }).start();


                            } else {
                                alertDialog.dismissDialog();
                            }
                        }
                    });

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Downloads one URL to the app's external Downloads folder and reports progress to the title,
     * the download bar and the page through xyApplication.juge(url, status, tag); the statuses
     * used are 0 at start, -1 on cancel or failure and 100 when finished with isInstall set.
     */
    public class DownloadTask2 extends AsyncTask<String, Integer, String> {
        public String fileName;
        public File target;
        public boolean isFinish = false;
        public String tag;
        public String downloadUrl;
        public boolean isInstall;

        /**
         * The URL given to execute must be the same as url here; doInBackground reads the execute
         * argument while map updates and page reports use downloadUrl.
         */
        public DownloadTask2(String url, String tag, boolean isInstall) {
            this.tag = tag;
            this.downloadUrl = url;
            this.isInstall = isInstall;
        }


        /**
         * Runs on the thread pool; returns a non-null string on normal end and null on any
         * exception, which onPostExecute treats as failure.
         */
        @Override
        public String doInBackground(String... sUrl) {
            String url = sUrl[0];
            try {
                URL Url = new URL(sUrl[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) Url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.setConnectTimeout(10 * 1000);
                urlConnection.setReadTimeout(10 * 1000);
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
                urlConnection.setRequestProperty("Charset", "UTF-8");
                urlConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                //获取下载文件的 size
                contentLength = urlConnection.getContentLength();
                fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                target = new File(WebViewJieTuActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                // An existing file of that name is deleted and the FileOutputStream below creates
                // it again, so an earlier copy is always overwritten.
                if (!target.exists()) {
                    target.createNewFile();
                }else{
                    target.delete();
                }
                BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(target));
                byte[] buffer = new byte[1024 * 10];
                int readCount = 0;
                int length = 0;
                while ((readCount = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, readCount);
                    outputStream.flush();
                    length += readCount;
                    //实时更新进度
                    if (contentLength > 0) {
                        // The product is computed as a long: 30,000,000 bytes times 100 would
                        // overflow an int, while 5,000,000 of 20,000,000 gives 25.
                        publishProgress((int) (length * 100l / contentLength));
                    }

                    // Checked after every 10 KB chunk, so a cancel stops the transfer within one
                    // read; the URL is marked ended so a later tap can start it again.
                    if (isCancelled()) {//判断是否被用户取消
                        if(map != null){
                            map.put(downloadUrl,true);
                        }
                        break;
                    }
                }
                inputStream.close();
                outputStream.close();
                // With an unknown length no progress is sent during the loop, so a single 100 at
                // the end triggers the finish and install path in onProgressUpdate.
                if (contentLength <= 0 && !isCancelled()) {
                    publishProgress(100);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return "下载完成";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (getLoadAppProgressBar() != null) {
                        if (getLoadAppProgressBar().getVisibility() == View.GONE) {
                            getLoadAppProgressBar().setVisibility(View.VISIBLE);
                        }
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",0,\"" + tag + "\")";
                        if (getWebView() != null) {
                            getWebView().loadUrl(param);
                        }
                    } else {
                        //4.4及以上平台 通过evaluateJavascript触发
                        String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",0,\"" + tag + "\")";
                        if (getWebView() != null) {
                            getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    }
                }
            });

        }

        @Override
        public void onCancelled() {
            if (!isFinish) {
                ToastUtils.showShort("取消下载");
                if(map != null){
                    map.put(downloadUrl,true);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",-1,\"" + tag + "\")";
                    if (getWebView() != null) {
                        getWebView().loadUrl(param);
                    }
                } else {
                    //4.4及以上平台 通过evaluateJavascript触发
                    String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",-1,\"" + tag + "\")";
                    if (getWebView() != null) {
                        getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if(map != null){
                map.put(downloadUrl,true);
            }
            if (s == null) {
                ToastUtils.showShort("下载失败");
                getTitleView().setText("下载失败");
                if (getLoadAppProgressBar() != null) {
                    getLoadAppProgressBar().setProgress(0);
                    getLoadAppProgressBar().setVisibility(View.GONE);
                }
                String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",-1,\"" + tag + "\")";
                if (getWebView() != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        getWebView().loadUrl(param);
                    } else {
                        getWebView().evaluateJavascript(param, null);
                    }
                }
            }
        }

        @Override
        public void onProgressUpdate(final Integer... values) {
            final int progress = values[0];
            getTitleView().post(new Runnable() {
                @Override
                public void run() {
                    getTitleView().setText("正在下载:" + progress + "%");
                    getLoadAppProgressBar().setProgress(progress);
                }
            });

            //当进度大于99的时候 设置进度条隐藏
            if (100 == values[0]) {
                if(map != null){
                    map.put(downloadUrl,true);
                }
                getTitleView().post(new Runnable() {
                    @Override
                    public void run() {
                        finishDownloadUi();
                    }
                });

                isFinish = true;
                FileScanner.scanFile(target.getAbsolutePath());
                AppUtils.installApp(target);
                // Only downloads started from detail or gaoe pass isInstall, so only those report
                // 100 to the page; utask downloads are installed without telling the page.
                if (isInstall) {
                    getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",100,\"" + tag + "\")";
                                if (getWebView() != null) {
                                    getWebView().loadUrl(param);
                                }
                            } else {
                                //4.4及以上平台 通过evaluateJavascript触发
                                String param = "javascript:xyApplication.juge(" + "\"" + downloadUrl + "\"" + ",100,\"" + tag + "\")";
                                if (getWebView() != null) {
                                    getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });

                                }
                            }
                        }
                    });
                }
            }

        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void configureWebSettings() {
        // JavaScript is required, since every xyApplication call and the xnNative bridge depend on
        // it.
        WebSettings wsettings = webView.getSettings();
        wsettings.setJavaScriptEnabled(true);

        //适配屏幕大小
        wsettings.setUseWideViewPort(true);
        wsettings.setLoadWithOverviewMode(true);
        //这个配置是允许网页里面使用url的方式使用app内容提供者中的资源。
        wsettings.setAllowContentAccess(true);
        //缓存模式
        wsettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //表示允许webview的file协议，即允许在file协议上下文环境中通过file://  url来加载其他的资源。
        wsettings.setAllowFileAccess(true);
        //默认是false。设置是否允许在file的上下文环境中加载JavaScript脚本访问其他的源（包括http、https等源），简单点来讲就是进行其他的请求
        wsettings.setAllowFileAccessFromFileURLs(false);
        //默认是false.设置当前网页内的任何网络请求都是允许的，不管网页的来源是什么，不受同源策略的限制
        wsettings.setAllowUniversalAccessFromFileURLs(false);
        // Cache, DOM storage and database storage let the web app keep its state between loads.
        wsettings.setAppCacheEnabled(true);
        wsettings.setDomStorageEnabled(true);
        wsettings.setDatabaseEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        wsettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wsettings.setLoadsImagesAutomatically(true);
        wsettings.setDefaultTextEncodingName("utf-8");
    }


    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupWebView() {
        // The chrome client gets the Intent URL and the page progress bar, and its listener is the
        // only ongoing source of currentUrl and the title text.
        myWebChromeClient = new MyWebChromeClientJieTu(this, url, webProgressBar);
        myWebChromeClient.setMyLisenter(new MyWebChromeClientJieTu.MyLisenter() {
            @Override
            public void fun(String title1, String murl) {
                getTitleView().setText(title1);
                setCurrentUrl(murl);
            }

            @Override
            public void permission(String s) {
                // Codes "1" and "2" both lead to the same storage and camera request.
                if ("1".equals(s)) {
                    requestPermissions();
                } else if ("2".equals(s)) {
                    requestPermissions();
                }
            }
        });
        webView.setWebChromeClient(myWebChromeClient);
        // The default override keeps every link inside this WebView; finished pages get the colour
        // hook, and SSL errors stop the load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                applyPageColor();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
        // Exposes JsBridge to page scripts as window.xnNative; its methods are called off the main
        // thread, which is why they post UI work.
        webView.addJavascriptInterface(new JsBridge(), "xnNative");
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
            }
        });
        // Old cookies go first, then the token cookie is set on the host chosen by the isdebug
        // preference, all before the load so the first request already carries it.
        clearCookies(this);
        String sdk_acce_token = (String) PrefsStore.get(this, ConfigConstants.TOKEN_KEY, "");
        String url2 = (String) PrefsStore.get(this, ConfigConstants.URL_KEY, "");
        boolean isDebug = (Boolean) PrefsStore.get(this, "isdebug", false);
        String host = "";
        if(isDebug){
            host = ConfigConstants.DEBUG_HOST;
        }else{
            host = ConfigConstants.RELEASE_HOST;
        }
        setCookie2(this,host, "sdk_acce_token=" + sdk_acce_token);
        if(webView != null){
            // The page loaded is the URL saved in PrefsStore, not the Intent URL, which is used
            // only for the back comparisons and the chrome client.
            webView.loadUrl(url2);
            String s = AppUtils.getAppVersionName();
        }

    }

    /**
     * Runs after each page finishes and passes pageColor to xyApplication.getColor; an empty or
     * null pageColor skips the call entirely.
     */
    public void applyPageColor() {
        if (!TextUtils.isEmpty(pageColor)) {
            getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        String param = "javascript:xyApplication.getColor(" + "\"" + pageColor + "\")";
                        if (getWebView() != null) {
                            getWebView().loadUrl(param);
                        }
                    } else {
                        //4.4及以上平台 通过evaluateJavascript触发
                        String param = "javascript:xyApplication.getColor(" + "\"" + pageColor + "\")";
                        if (getWebView() != null) {
                            getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    }
                }
            });
        }
    }


    private SwipeRefreshLayout getSwipeRefresh() {
        return mSwipeRefreshLayout;
    }

    private WebView getWebView() {
        return webView;
    }

    private ProgressBar getLoadAppProgressBar() {
        return loadAppProgressBar;
    }

    private String getInitialUrl() {
        return url;
    }

    private String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Returns the value it stored so a caller can use it inline.
     */
    private String setCurrentUrl(String murl) {
        currentUrl = murl;
        return murl;
    }


    /**
     * Returns true whenever the WebView still exists, because it then either asks the page to go
     * back or finishes the activity; false only when the WebView was already destroyed, letting
     * onKeyDown show the exit dialog.
     */
    private boolean handleBackNavigation() {
        if (webView != null) {
            String mInitialUrl = "";
            if (url.contains("?")) {
                mInitialUrl = url.substring(0, url.indexOf("?"));
                if (!mInitialUrl.endsWith("/")) {
                    mInitialUrl = mInitialUrl + "/";
                }
            } else {
                mInitialUrl = url;
                if (!mInitialUrl.endsWith("/")) {
                    mInitialUrl = mInitialUrl + "/";
                }

            }
            // A null current URL is treated as empty, e.g. before the chrome client has reported a
            // page, and normalises to "/".
            if (TextUtils.isEmpty(currentUrl)) {
                currentUrl = "";
            }

            String mCurrentUrl;
            if (currentUrl.contains("?")) {
                mCurrentUrl = currentUrl.substring(0, currentUrl.indexOf("?"));
                if (!mCurrentUrl.endsWith("/")) {
                    mCurrentUrl = mCurrentUrl + "/";
                }
            } else {
                mCurrentUrl = currentUrl;
                if (!mCurrentUrl.endsWith("/")) {
                    mCurrentUrl = mCurrentUrl + "/";
                }
            }


            // Different paths mean the user is deeper in the web app, so the web app is asked to
            // navigate back; matching paths mean the start page, so the activity closes.
            if (!mInitialUrl.equals(mCurrentUrl)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        finishDownloadUi();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            if (getWebView() != null) {
                                getWebView().loadUrl("javascript:xyApplication.goback()");
                            }
                        } else {
                            //4.4及以上平台 通过evaluateJavascript触发
                            if (getWebView() != null) {
                                getWebView().evaluateJavascript("javascript:xyApplication.goback()", new android.webkit.ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        }
                    }
                });
            } else {
                finishDownloadUi();
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Shared reset used by back, close and download completion: sets the title, cancels the latest
     * task if any, and zeroes and hides the download bar; cancelling a task that already ended has
     * no effect.
     */
    private void finishDownloadUi(){
        getTitleView().setText("下载完成");
        if (task != null) {
            task.cancel(true);
        }
        if (getLoadAppProgressBar() != null) {
            getLoadAppProgressBar().setProgress(0);
            getLoadAppProgressBar().setVisibility(View.GONE);
        }
    }


    /**
     * 请求token
     */
    public void requestToken(){
        // Reached from the page's getToken call; appKey, uid and adType are the Intent extras read
        // in initView.
        adRequester.requestAd(appKey,uid,adType,2);

    }

    /**
     * 返回触发js接口
     */
    public void notifyMiniProgramBack() {
        // Posted so it runs on the UI thread after the current work, since it is called from
        // onResume.
        getWebView().post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    String param = "javascript:miniprogramback()";
                    if (getWebView() != null) {
                        getWebView().loadUrl(param);
                    }
                } else {
                    //4.4及以上平台 通过evaluateJavascript触发
                    String param = "javascript:miniprogramback()";
                    if (getWebView() != null) {
                        getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 同步联运测token给h5
     */
    public void syncAppToken() {
        // Re-issues the token cookie the same way setupWebView does, then also passes the token to
        // xyApplication.getAppToken, reading it fresh from PrefsStore each time.
        clearCookies(this);
        boolean isDebug = (Boolean) PrefsStore.get(this, "isdebug", false);
        String host = "";
        if(isDebug){
            host = ConfigConstants.DEBUG_HOST;
        }else{
            host = ConfigConstants.RELEASE_HOST;
        }
        setCookie2(this,host, "sdk_acce_token=" + PrefsStore.get(this, ConfigConstants.TOKEN_KEY, ""));

        getWebView().post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    String param = "javascript:xyApplication.getAppToken(" + "\"" + PrefsStore.get(WebViewJieTuActivity.this, ConfigConstants.TOKEN_KEY, "") + "\")";
                    if (getWebView() != null) {
                        getWebView().loadUrl(param);
                    }
                } else {
                    //4.4及以上平台 通过evaluateJavascript触发
                    String param = "javascript:xyApplication.getAppToken(" + "\"" + PrefsStore.get(WebViewJieTuActivity.this, ConfigConstants.TOKEN_KEY, "") + "\")";
                    if (getWebView() != null) {
                        getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            }
        });

    }


    @Override
    public void onInit(InitBean initBean) {
        // Every init result leads to a token sync with the page.
        syncAppToken();
    }

    @SuppressLint("JavascriptInterface")
    public class JsBridge {
        /**
         * Store the url and method of the latest getSkipUrl call.
         */
        public String target;
        public String myUrl;

        /**
         * 复制指定文本
         * @param text
         */
        @JavascriptInterface
        public void copyText(String text){
            // Puts the text on the system clipboard and confirms with a toast that repeats it.
            ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            systemService.setText(text);
            Toast.makeText(WebViewJieTuActivity.this, text+"复制成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * 跳转地址
         * @param url
         * @param method
         */
        @JavascriptInterface
        public void getSkipUrl(String url,String packageName,String method) {
            // Routing: utask downloads an .apk without an install report and otherwise asks to
            // open the browser; detail and gaoe launch an installed app and report 200, download a
            // missing one with install reporting, or ask to open the browser for a non-apk URL;
            // other methods do nothing.
            target = method;
            myUrl = url;
            if ("utask".equals(method)) {
                if (!TextUtils.isEmpty(url) && url.endsWith(".apk")) {
                    startDownload(url, method,false);
                } else {
                    showConfirmDialog(url, method);
                }
            } else if ("detail".equals(method) || "gaoe".equals(method)) {
                if (!TextUtils.isEmpty(url) && url.endsWith(".apk")) {
                    boolean installed;
                    {//判断是否安装app
                        // packageName is used only on this path, to check whether the app is
                        // already installed.
                        installed = AppUtils.isAppInstalled(packageName);
                    }
                    if(!installed){
                        startDownload(url, method,true);
                        return;
                    }
                    try {
                        // If the launch throws, the failure is shown in a toast and the page gets
                        // no status.
                        AppUtils.launchApp(packageName);
                        getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                    String param = "javascript:xyApplication.juge(" + "\"" + url + "\"" + ",200,\"" + method + "\")";
                                    if (getWebView() != null) {
                                        getWebView().loadUrl(param);
                                    }
                                } else {
                                    //4.4及以上平台 通过evaluateJavascript触发
                                    String param = "javascript:xyApplication.juge(" + "\"" + url + "\"" + ",200,\"" + method + "\")";
                                    if (getWebView() != null) {
                                        getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        ToastUtils.showShort("打开失败：" + e.getMessage());
                    }

                } else {
                    showConfirmDialog(url, method);
                }
            }
        }

        @JavascriptInterface
        public void refresh() {
            // Bridge calls arrive off the main thread, so the reload is posted to the WebView.
            if(getWebView() != null) {
                getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getWebView() != null) {
                            getWebView().reload();
                        }
                    }
                });
            }

        }

        @JavascriptInterface
        public void getToken(){
            requestToken();
        }

        @JavascriptInterface
        public void didShare_Android(String result){
            if(!TextUtils.isEmpty(result)){

                // The JSON is parsed into a SmallCodeBean, marked with share_goto "1", and handed
                // to the listener stored under gaoEListener; after onDestroy or a permission
                // denial that entry is null and the call is dropped.
                SmallCodeBean smallCodeBean = JSON.parseObject(result, SmallCodeBean.class);
                smallCodeBean.setShare_goto("1");
                GaoEListener gaoEListener = JieTuAd.listenerMap.get("gaoEListener");
                if (gaoEListener != null){
                    gaoEListener.onSuccess(smallCodeBean);
                }
            }
        }


        @JavascriptInterface
        public void getSkipUrl(String url) {
            SimpleDialogBuilder builder = new SimpleDialogBuilder(WebViewJieTuActivity.this);
            builder.init();
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri imgUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, imgUri);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            builder.setTitle("注意啦");
            builder.setMessage("是否跳转到浏览器去下载");
            builder.setCancelable(false);
            builder.show();
        }

        @JavascriptInterface
        public void skipWeChatMiniProgram_Android(String info) {
            if(!TextUtils.isEmpty(info)){

                // Same path as didShare_Android but marked with share_goto "2", so the listener
                // can tell the two calls apart.
                SmallCodeBean smallCodeBean = JSON.parseObject(info, SmallCodeBean.class);
                smallCodeBean.setShare_goto("2");
                GaoEListener gaoEListener = JieTuAd.listenerMap.get("gaoEListener");
                if (gaoEListener != null){
                    gaoEListener.onSuccess(smallCodeBean);
                }
            }

        }
    }


    /**
     * The dialog cannot be dismissed without a choice: confirm opens the URL in an outside app and
     * reports 0, cancel reports -1, both with the given tag.
     */
    private void showConfirmDialog(final String url, final String tag) {
        SimpleDialogBuilder builder = new SimpleDialogBuilder(this);
        builder.init();
        builder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri imgUri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, imgUri);
                startActivity(intent);
                getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            String param = "javascript:xyApplication.juge(" + "\"" + url + "\"" + ",0,\"" + tag + "\")";
                            if (getWebView() != null) {
                                getWebView().loadUrl(param);
                            }
                        } else {
                            //4.4及以上平台 通过evaluateJavascript触发
                            String param = "javascript:xyApplication.juge(" + "\"" + url + "\"" + ",0,\"" + tag + "\")";
                            if (getWebView() != null) {
                                getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            String param = "javascript:xyApplication.juge(" + "\"" + url + "\"" + ",-1,\"" + tag + "\")";
                            if (getWebView() != null) {
                                getWebView().loadUrl(param);
                            }
                        } else {
                            //4.4及以上平台 通过evaluateJavascript触发
                            String param = "javascript:xyApplication.juge(" + "\"" + url + "\"" + ",-1,\"" + tag + "\")";
                            if (getWebView() != null) {
                                getWebView().evaluateJavascript(param, new android.webkit.ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        }
                    }
                });

            }
        });
        builder.setTitle("注意啦");
        builder.setMessage("是否跳转到浏览器去下载");
        builder.setCancelable(false);
        builder.show();
    }


    private void startDownload(String url, String method,boolean installAble) {
        // A URL mapped to false is still downloading and the tap is refused; true or no entry lets
        // it start, e.g. a retry after a failure or a cancel.
        if(map.containsKey(url)){
            Boolean aBoolean = map.get(url);
            if(!aBoolean){
                Toast.makeText(getApplicationContext(),"正在努力下载，请耐心等待",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if(map != null){
            // Marked as running before the task starts, so a second tap arriving during
            // onPreExecute is already refused.
            map.put(url,false);
        }

        task = new DownloadTask2(url, method,installAble);
        // The thread pool executor lets separate URLs download at the same time instead of queuing
        // behind each other on the serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Runs on a worker thread: fetches the image, decodes it into a bitmap and saves it; any
     * exception is shown as a failure toast on the UI thread.
     */
    public void downloadImage(final String imageUrl) {

        try {
            Bitmap bitmap = null;
            //构造URL
            URL url = new URL(imageUrl);
            //打开连接
            URLConnection conn = url.openConnection();
            //获得长度
            int contentLength = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            // 获取图像
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, contentLength);
            //将数据转成位图
            bitmap = BitmapFactory.decodeStream(bis);
            //关闭流
            bis.close();
            is.close();
            // A stream that does not decode to a bitmap is skipped without any message.
            if (bitmap != null) {
                //保存到本地
                SimpleDateFormat format = new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.getDefault());
                // The file name comes from the current time formatted with the pattern above, plus
                // .jpg.
                String fileName = format.format(new Date()) + ".jpg";
                saveBitmap(bitmap, fileName);
            }
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WebViewJieTuActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            ex.printStackTrace();
        }
    }

    /**
     * Writes a full-quality JPEG to the public DCIM folder, then on the UI thread asks the media
     * scanner to index it and shows the success toast.
     */
    private void saveBitmap(Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();

            outputStream.close();
            //通知刷新系统相册
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                    Toast.makeText(WebViewJieTuActivity.this, "保存成功", Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WebViewJieTuActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * createInstance must run before CookieSyncManager.getInstance, which throws otherwise; sync
     * pushes the cookie to storage before the next request.
     */
    public void setCookie2(Context context, String url, String value) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, value);
        CookieSyncManager.getInstance().sync();
    }
    /**
     * Removes every WebView cookie, not only those for the token host, so callers set the token
     * cookie again right after.
     */
    private void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
