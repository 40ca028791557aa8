/*
 * Shows a web page in a TBS WebView under a title bar, and links the page's JavaScript to native
 * login, share, back and download handling. Startup reads the URL, title and type from the Intent,
 * then loadWebUrl builds a fresh WebView and attaches its chrome, page, download and JavaScript
 * clients. JavaScript login and share calls are not run directly: they are posted as Messages
 * through uiHandler, and dispatchMessage later stores the results in shareBean and needRefresh,
 * which the share button and the user-info refresh event read. EventBus registration in
 * onStartupReady is paired with unregistration in onDestroy, and the tracking delegate is created
 * before super.onCreate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.extra.web.jsinterface.WebDetailWebJsInterface;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebRichTopicBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.DownloadUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.ColorUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义封装的查看网页的Activity
 */
public class WebDetailActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.root_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.content_layout)
    public FrameLayout mContentLayout;
    @BindView(R.id.title_parent_layout)
    public LinearLayout titleParentLayout;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.right_image_iv)
    public ImageView mRightImageIcon;

    /**
     * Title from the Intent; when it is empty, the page's own title fills the title bar instead.
     */
    public String titleName;
    public String webUrl;
    /**
     * Read from "web_type" with default 0; the value 18 makes onRestart resume timers and makes
     * onBackFlagChanged act on the back button at once.
     */
    public int webType;
    /**
     * Set true once this screen starts an APK download, and handed to
     * DownloadUtil.unregisterReceiver in onDestroy.
     */
    public boolean downloadPending;
    /**
     * Null until the page sends share data; the share icon is visible only while this is non-null.
     */
    public WebShareBean shareBean;
    /**
     * Taken from the page's "is_change" value; when true, the back button closes the screen
     * without stepping through WebView history.
     */
    public boolean backFlagChanged;
    public DvtActivityDelegate dvtDelegate;
    /*标记是否需要刷新当前页面*/
    public boolean needRefresh = true;

    /**
     * Carries only "web_url", so the title bar falls back to the page title.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        intent.putExtra("web_url", url);
        return intent;
    }

    public static Intent createIntentWithTitle(Context context, String url, String titleName) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("title_name", titleName);
        return intent;
    }

    /**
     * Builds on createIntent; the "web_type" extra is read back in onStartupReady.
     */
    public static Intent createIntentWithOrientation(Context context, String url, boolean completeScreen, int webViewType) {
        Intent intent = createIntent(context, url);
        intent.putExtra("screen_orientation", completeScreen);
        intent.putExtra("web_type", webViewType);
        return intent;
    }

    @Override
    public void setStatusBarLightMode() {
        // The base status bar view is hidden; onStartupReady pads the root layout by the status
        // bar height instead.
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(true);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();;
        setContentView(R.layout.web_detail_activity);
        EventBusUtil.registerSafely(this);
        stateView = StateView.inject(this);
        int statusHeight = StatusBarUtil.getStatusBarHeight((Context) this);
        // Top padding equal to the status bar height keeps the title bar below the status bar;
        // full-screen mode resets it to 0.
        mParentLayout.setPadding(0, statusHeight, 0, 0);
        // With no Intent the fields stay null or 0, and loadWebUrl then does nothing because the
        // URL is empty.
        if (getIntent() != null) {
            titleName = getIntent().getStringExtra("title_name");
            webUrl = getIntent().getStringExtra("web_url");
            webType = getIntent().getIntExtra("web_type", 0);
        }
        // 添加监控
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createMap("url", webUrl));
        mTitleNameTv.setText(titleName);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);
        mRightImageIcon.setVisibility(View.GONE);
        // fullScreen comes from the base class; in that mode the title bar, padding and background
        // are removed so the page fills the window.
        if (fullScreen){
            titleParentLayout.setVisibility(View.GONE);
            mParentLayout.setPadding(0, 0, 0, 0);
            mParentLayout.setBackgroundColor(ColorUtil.getColor(this, R.color.transparent));
        }
        loadWebUrl(webUrl);
    }

    /**
     * Does nothing while finishing or for an empty URL. Every call drops the previous WebView from
     * the content layout and builds a new one, so the clients and the JavaScript bridge are
     * attached again each time. The loading dialog shown here is hidden only when progress reaches
     * 100.
     */
    public final void loadWebUrl(final String webUrl) {
        if (!isFinishing() && !LocalTextUtil.isEmpty(webUrl)) {
            showLoadingDialog();
            mContentLayout.removeAllViews();
            webView = new WebView(this);
            mContentLayout.addView(webView);
            // Lets long presses on the page reach onCreateContextMenu.
            registerForContextMenu(webView);
            configureWebView(webView);
            webView.loadUrl(webUrl);
            webView.setWebChromeClient(new PictureFileWebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress >= 100) {
                        hideLoadingDialog();
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    // The page title is used only when no title came with the Intent; the view is
                    // checked for null before it is set.
                    if (LocalTextUtil.isEmpty(titleName)) {
                        if(mTitleNameTv != null) {
                            mTitleNameTv.setText(title);
                        }
                    }
                }
            });
            webView.setWebViewClient(new ReTBSWebViewClient(this));
            webView.setDownloadListener(new ApkDownLoadListener());
            // Exposes the bridge to page scripts under the name "obrono".
            webView.addJavascriptInterface(new WebAppInterface(), "obrono");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Timers are resumed on restart only for web type 18; other types leave them as they are.
        if (webType == 18) {
            if (webView != null) {
                webView.resumeTimers();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In full-screen mode landscape is forced on every resume, but only requested when the
        // orientation is not already landscape.
        if (fullScreen && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.title_back_layout)
    public void goBack() {
        // Once the page has set the back flag, the whole screen closes. Otherwise goBackIfPossible
        // is tried first, and the screen finishes only when it returns false.
        if (backFlagChanged) {
            finish();
            return;
        }
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }

    @OnClick(R.id.right_image_iv)
    public void onShareClicked() {
        // No-op until the page has sent share data.
        if (shareBean == null) {
            return;
        }
        // With no cover image the dialog opens at once without a thumbnail. Otherwise the image is
        // preloaded and the dialog opens either way: with the bitmap on success, with a null
        // thumbnail on failure, so a broken image URL still allows sharing. Returning false lets
        // Glide continue its normal handling.
        if (LocalTextUtil.isEmpty(shareBean.getShareFaceUrl())) {
            showShareDialog2(buildShareData(null));
            return;
        }
        GlideUtil.getInstance().preloadImage(getGlideRequests(), shareBean.getShareFaceUrl(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> bitmapTarget, boolean isFirstResource) {
                WebPageShareBean shareModel = buildShareData(null);
                showShareDialog2(shareModel);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> bitmapTarget, DataSource dataSource, boolean isFirstResource) {
                WebPageShareBean shareModel = buildShareData(bitmap);
                showShareDialog2(shareModel);
                return false;
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only long presses on a WebView build a menu; the hit test tells what lies under the
        // finger.
        if (!(v instanceof WebView)) {
            return;
        }
        final WebView webView = (WebView) v;
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult == null) {
            return;
        }
        int type = hitTestResult.getType();
        switch (type) {
            // For image and image-link hits the extra holds the image URL; an empty extra adds no
            // menu item.
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                final String extra = hitTestResult.getExtra();
                // 空操作
                if (LocalTextUtil.isEmpty(extra)) {
                    break;
                }
                ActionSheetDialog actionSheetDlg = new ActionSheetDialog(this);
                actionSheetDlg.builder();
                // The sheet ignores the back key but is dismissed by a touch outside it.
                actionSheetDlg.setCancelable(false);
                actionSheetDlg.setCanceledOnTouchOutside(true);
                actionSheetDlg.addSheetItem("保存到本地", ActionSheetDialog.SheetItemColor.ThemeColor,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                DownloadUtil.downloadImage(WebDetailActivity.this, extra, getToast());
                            }
                        });
                actionSheetDlg.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Download cleanup runs before EventBus unregistration, which pairs with the registration
        // in onStartupReady.
        startPendingDownload();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Only unregisters the download receiver, passing whether this screen started a download.
     */
    public final void startPendingDownload() {
        DownloadUtil.unregisterReceiver(this, downloadPending);
    }

    public class ApkDownLoadListener implements DownloadListener {

        private ApkDownLoadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // While DownloadUtil reports a download in progress, a toast is shown and the new URL
            // is ignored; otherwise the download starts and the flag is set for onDestroy.
            boolean isDownloading = DownloadUtil.checkDownloadStatus(WebDetailActivity.this, false);
            if (isDownloading) {
                showToast("正在下载...");
            } else {
                DownloadUtil.downloadApk(WebDetailActivity.this, url);
                downloadPending = true;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent selectPicResultEvent) {
        // Picture results are broadcast over EventBus, so the tag is compared with instanceId so
        // that only the screen that opened the chooser takes the result; nothing is delivered
        // while finishing.
        if (!isFinishing() && selectPicResultEvent != null
                && !LocalTextUtil.isEmpty(selectPicResultEvent.getTag())
                && selectPicResultEvent.getTag().equals(instanceId)) {
            deliverFileChooserResult(selectPicResultEvent.getResult());
        }
    }

    public class WebAppInterface extends BaseWebJsInterface implements
            WebDetailWebJsInterface {

        @Override
        @JavascriptInterface
        public void requestLogin(String param) {
            // Nothing is done here beyond posting what 8 with the raw param, which dispatchMessage
            // handles; if uiHandler is null the call is dropped silently.
            String logMsg = "requestLogin:" + param;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 8;
                msg.obj = param;
                uiHandler.setParam(param);
                uiHandler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void transShareData(String param) {
            // Same path as requestLogin, posting what 13 for dispatchMessage.
            String logMsg = "transShareData:" + param;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 13;
                msg.obj = param;
                uiHandler.setParam(param);
                uiHandler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void onBackFlagChanged(String param) {
            // Runs directly rather than through uiHandler. Malformed JSON or a missing "is_change"
            // key throws JSONException, which is ignored and leaves the flag unchanged. For web
            // type 18 goBack runs at once: with true the screen finishes, with false it steps back
            // in history.
            String logMsg = "requestLogin:" + param;
            try {
                JSONObject jsonObj = new JSONObject(param);
                backFlagChanged = jsonObj.getBoolean("is_change");
                if (webType == 18) {
                    goBack();
                }
            } catch (JSONException e) {

            }
        }
    }

    /**
     * The parameter hides the field of the same name; the check reads the field this.shareBean.
     * When it has neither mini program id nor path, the variant constructor with 1 is used,
     * otherwise the two-argument one.
     */
    public void showShareDialog2(WebPageShareBean shareBean) {
        CommonShareChannelDialog shareDlg = null;
        if (this.shareBean != null && LocalTextUtil.isEmpty(
                this.shareBean.getMiniProgramId()) && LocalTextUtil.isEmpty(
                this.shareBean.getPath())) {

            shareDlg = new CommonShareChannelDialog(this, shareBean, 1);
        } else {
            shareDlg = new CommonShareChannelDialog(this, shareBean);
        }
        shareDlg.show();
    }

    /**
     * Each field is copied with its own null guard, so with no share data the model carries only
     * the thumbnail, which may itself be null.
     */
    private WebPageShareBean buildShareData(Bitmap bitmap) {
        WebPageShareBean model = new WebPageShareBean();
        if (shareBean != null) {
            model.setMiniProgramId(shareBean.getMiniProgramId());
        }
        model.setMiniProgramPath(shareBean == null? null : shareBean.getPath());
        model.setShareUrl(shareBean == null? null : shareBean.getShareUrl());
        model.setShareTitle(shareBean == null? null : shareBean.getShareTitle());
        model.setShareBrief(shareBean == null? null : shareBean.getShareBrief());

        model.setThumbBmp(bitmap);
        return model;
    }

    @Override
    public void dispatchMessage(Message msg, String data) {
        super.dispatchMessage(msg, data);
        // A null message is ignored after the base class has seen it.
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 8:
                // needRefresh changes only when the data parses; otherwise it keeps its previous
                // value, true at start. Login is opened whether or not parsing succeeds.
                WebRichTopicBean webRichTopicBean = JsonUtil.jsonToObject(data, WebRichTopicBean.class);
                if (webRichTopicBean != null){
                    needRefresh =  webRichTopicBean.isRefresh();
                }
                NavigatorUtil.navigateToLogin(this);
                break;
                // 分享
            case 13:
                // Empty data returns early, keeping the previous shareBean and icon state.
                if (LocalTextUtil.isEmpty(data)) {
                    return;
                }
                shareBean = JsonUtil.jsonToObject(data, WebShareBean.class);
                // If the raw text has no "mini_program_id" key the id is forced to null, so
                // showShareDialog2 sees it as empty; with no path either, that picks the variant
                // dialog with 1.
                if (!data.contains("mini_program_id")  && shareBean != null){
                    shareBean.setMiniProgramId(null);
                }
                // The icon is shown only when parsing produced a bean.
                mRightImageIcon.setVisibility(shareBean == null? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo) {
        // User info is always pushed to the page first; the reload follows only when needRefresh
        // is true. For example, after the page asked for login with refresh false, the info is
        // sent but the page is not reloaded. Without a WebView a full loadWebUrl builds one;
        // otherwise the existing view reloads the starting webUrl, not the current page.
        if (needRefreshUserInfo != null && needRefreshUserInfo.isNeedRefresh()) {
            sendUserInfoToWeb();
            if (!needRefresh){
                return;
            }
            if (webView == null){
                loadWebUrl(webUrl);
            }else{
                webView.loadUrl(webUrl);
            }
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate can use it before super.onCreate; the same instance
        // then serves onResume and onPause.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told of the pause after the base class has handled it.
        getDvtActivityDelegate().onPause();
    }
}
