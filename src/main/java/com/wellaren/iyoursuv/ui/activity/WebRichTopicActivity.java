/*
 * Shows a topic article as a web page in a WebView that is rebuilt on each full load, and links
 * that page to the app. onStartupReady reads the article id and title from the launching Intent,
 * and loadWebPage loads a URL built from the article id and the display uid. Page script calls the
 * "obrono" bridge, which posts numbered Messages through uiHandler; dispatchMessage then handles
 * login, comments and share data. A file pick from the page is held in one of two callback fields
 * while the album opens under pageTag, and the SelectPicResultEvent handler answers and clears it.
 * EventBus registration runs from onStartupReady until onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerWebRichTopicComponent;
import com.wellaren.iyoursuv.dagger.WebRichTopicComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.extra.web.jsinterface.RichTopicWebJsInterface;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebRichTopicBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.WebRichTopicPresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.view.WebRichTopicView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebRichTopicActivity
        extends BaseWebViewActivity<WebRichTopicView, WebRichTopicPresenter>
        implements WebRichTopicView, IDvtActivity {

    @BindView(R.id.vg_parent)
    public ViewGroup mParentLayout;
    @BindView(R.id.tv_title_name)
    public TextView mTitleNameTv;
    @BindView(R.id.iv_title_right)
    public ImageView mRightImageIcon;
    @BindView(R.id.content_layout)
    public FrameLayout mContentLayout;
    /**
     * Created on first use by getDvtActivityDelegate, which onCreate calls before anything else.
     */
    public DvtActivityDelegate dvtDelegate;

    private static final String EXTRA_ARTICLE_ID = "id";
    private static final String EXTRA_TITLE_NAME = "title_name";

    /**
     * The simple class name plus this instance's hashCode, passed to the album so that a
     * SelectPicResultEvent can be matched to the page that asked for it.
     */
    public String pageTag = WebRichTopicActivity.class.getSimpleName() + hashCode();

    /**
     * Single-Uri chooser callback stored by openFileChooser; it is answered once and then cleared.
     */
    public ValueCallback<Uri> fileUploadCallback2;
    /**
     * Uri-array chooser callback stored by onShowFileChooser; it is answered once and then
     * cleared.
     */
    public ValueCallback<Uri[]> fileUploadCallbacks;
    public WebRichTopicComponent component;
    /**
     * 0 when the Intent has no "id" extra.
     */
    public long articleId;
    /**
     * Share data sent by the page under message 13; while it is null the share icon stays hidden.
     */
    public WebShareBean shareBean;
    /**
     * Starts true and is overwritten by the page's login request (message 8); when false, a login
     * refresh event sends user info to the page but does not reload it.
     */
    public boolean needRefresh = true;

    @Override
    public void injectDependencies() {
        DaggerWebRichTopicComponent.Builder builder = DaggerWebRichTopicComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        super.setStatusBarLightMode();
        // The status bar view is hidden, and onStartupReady pads the parent layout by the status
        // bar height instead.
        setStatusBarViewVisibility(View.GONE);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.web_rich_topic_activity);
        // Paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this);
        stateView = StateView.inject(this, true);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight((Context) this);
        // Top padding the height of the status bar keeps the title bar from sitting under the
        // status bar.
        mParentLayout.setPadding(0, statusBarHeight, 0, 0);

        // Stays null when there is no Intent or no title extra, so the title shows no text.
        String titleName = null;
        if (getIntent() != null) {
            articleId = getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0L);
            titleName = getIntent().getStringExtra(EXTRA_TITLE_NAME);
        }

        mTitleNameTv.setText(titleName);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_menu);
        // Hidden until the page sends share data that parses (message 13).
        mRightImageIcon.setVisibility(View.GONE);

        loadWebPage();
        // Tags this page for view tracking with the gid taken from the stats args.
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createGidMap(getStatArgs().getGid()));
    }

    /**
     * Uses the configured prefix followed by the article id, or ShareUtil's URL when the prefix is
     * empty, then appends the uid with '?' or '&'. For example, a prefix ending in "/topic/" and
     * id 42 gives ".../topic/42?uid=" followed by the display uid, while a fallback URL that
     * already has a query gets "&uid=" instead.
     */
    public final String buildPageUrl() {
        String pageIndexUrl = ObroNoContext.getInstance().getLargeTopicPrefix();
        if (LocalTextUtil.isEmpty(pageIndexUrl)) {
            pageIndexUrl = ShareUtil.getLargeTopicUrl(articleId);
        } else {
            pageIndexUrl += articleId;
        }
        // Picks the separator so the uid parameter is added without breaking an existing query
        // string.
        if (pageIndexUrl.indexOf('?') != -1) {
            pageIndexUrl += "&";
        } else {
            pageIndexUrl += "?";
        }
        pageIndexUrl += "uid=" + ObroNoContext.getInstance().getDisplayUid();

        return pageIndexUrl;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebPage() {
        if (isFinishing()) {
            return;
        }
        showLoadingDialog();
        // Clears the previous WebView so the layout only ever holds the current one.
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);
        configureWebView(webView);

        webView.loadUrl(buildPageUrl());
        webView.setWebChromeClient(new FileWebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // When progress reaches 100, the page counts as loaded and the loading dialog shown
                // by loadWebPage goes.
                if (newProgress >= 100) {
                    hideLoadingDialog();
                }
            }
        });

        webView.setWebViewClient(new ReTBSWebViewClient(this));
        // The page reaches these methods under the JavaScript name "obrono".
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
    }

    @OnClick(R.id.tv_title_back)
    public void goBack() {
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        if (event == null) {
            return;
        }

        if (event.isNeedRefresh()) {
            sendUserInfoToWeb();
            if (!needRefresh) {
                return;
            }
            if (webView == null) {
                loadWebPage();
            } else {
                webView.loadUrl(buildPageUrl());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        String filePath = null;
        if (!isFinishing()
                && event != null
                && IYourSuvUtil.isListNotEmpty(event.getPicList())
                && LocalTextUtil.isNotEmpty(event.getTag())
                && event.getTag().equals(pageTag)) {
            filePath = event.getPicList().get(0);
        }
        // This is the array form, stored by onShowFileChooser.
        if (fileUploadCallbacks != null) {
            if (LocalTextUtil.isNotEmpty(filePath)) {
                Uri result = Uri.parse(filePath);
                fileUploadCallbacks.onReceiveValue(new Uri[]{result});
            } else {
                fileUploadCallbacks.onReceiveValue(null);
            }
            fileUploadCallbacks = null;
        }

        // This is the single-Uri form, stored by openFileChooser.
        if (fileUploadCallback2 != null) {
            if (LocalTextUtil.isNotEmpty(filePath)) {
                Uri result = Uri.parse(filePath);
                fileUploadCallback2.onReceiveValue(result);
            } else {
                fileUploadCallback2.onReceiveValue(null);
            }
            fileUploadCallback2 = null;
        }
    }

    @OnClick(R.id.iv_title_right)
    public void onRightShareClicked() {
        // Shares whatever the page last sent under message 13.
        shareWebPage(shareBean);
    }

    @Override
    @NonNull
    public WebRichTopicPresenter createPresenter() {
        // Needs component, which injectDependencies sets.
        return component.getWebRichTopicPresenter();
    }

    /**
     * The stats args go in as JSON under "stats_args" only when they are given; no title extra is
     * set, so the title stays empty.
     */
    public static Intent newIntent(Context context, long articleId, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, WebRichTopicActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        if (statArgsBean != null) {
            intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
        }
        return intent;
    }

    public static Intent newIntentWithTitle(Context context, long articleId,
                                            StatArgsBean statArgsBean, String titleName) {
        Intent intent = newIntent(context, articleId, statArgsBean);
        intent.putExtra(EXTRA_TITLE_NAME, titleName);
        return intent;
    }

    /**
     * The int id is widened to long, and no stats args are passed.
     */
    public static Intent newIntentWithDefaults(Context context, int articleId) {
        return newIntent(context, articleId, null);
    }

    @Override
    public void dispatchMessage(Message msg, String param) {
        super.dispatchMessage(msg, param);
        if (msg == null) {
            return;
        }
        // 8: login request, 9: open comments, 13: share data sent by the page
        switch (msg.what) {
            case 8:
                WebRichTopicBean loginBean = JsonUtil.jsonToObject(param, WebRichTopicBean.class);
                if(loginBean != null) {
                    needRefresh = loginBean.isRefresh();
                }
                NavigatorUtil.navigateToLogin(this);
                break;
            case 9:
                WebRichTopicBean commentBean = JsonUtil.jsonToObject(param, WebRichTopicBean.class);
                if (commentBean == null) {
                    return;
                }
                // The article online id is cast to long for the comments screen.
                NavigatorUtil.openNewsDetailComments((Context) this, (long) commentBean.getArticleOnlineId());
                break;
            case 13:
                if (LocalTextUtil.isEmpty(param)) {
                    return;
                }
                shareBean = JsonUtil.jsonToObject(param, WebShareBean.class);
                mRightImageIcon.setVisibility(shareBean != null ?
                        View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void showShareDialog(WebPageShareBean shareBean) {
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(
                WebRichTopicActivity.this, shareBean);
        dialog.show();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracking delegate is set up before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * Every bridge method only forwards: it puts the raw JSON both in msg.obj and in uiHandler's
     * param, then posts the code that dispatchMessage switches on (8, 13 or 9). When uiHandler is
     * null, the call is dropped.
     */
    public class WebJsInterface extends BaseWebViewActivity<WebRichTopicView, WebRichTopicPresenter>.BaseWebJsInterface
        implements RichTopicWebJsInterface {

        @Override
        @JavascriptInterface
        public void requestLogin(String argJson) {
            String logText = "requestLogin:" + argJson;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 8;
                msg.obj = argJson;
                uiHandler.setParam(argJson);
                uiHandler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void transShareData(String argJson) {
            String logText = "transShareData:" + argJson;
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 13;
                msg.obj = argJson;
                uiHandler.setParam(argJson);
                uiHandler.sendMessage(msg);
            }
        }

        @Override
        @JavascriptInterface
        public void redirectComments(String argJson) {
            String logText = "redirectComments:" + argJson;
            if(uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 9;
                msg.obj = argJson;
                uiHandler.setParam(argJson);
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Both chooser hooks store their callback and open the album, which is answered later through
     * SelectPicResultEvent; returning true tells the WebView that the callback will be answered.
     */
    public class FileWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            fileUploadCallbacks = filePathCallback;
            openTopicNavigator();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            fileUploadCallback2 = filePathCallback;
            openTopicNavigator();
        }
    }

    private void openTopicNavigator() {
        // Passes pageTag so the album result can be matched back to this instance.
        NavigatorUtil.openAlbumById(this, 1, pageTag);
    }
}
