/*
 * Shows the hot-comment expert page in a WebView and lets its scripts trigger app actions.
 * onStartupReady sets the layout, wires the state view's retry to loadPage and creates the
 * UIHandler, then calls loadPage. When offline, loadPage shows the network error state; otherwise
 * it builds a fresh WebView on the comment activity URL. The page title replaces the default
 * title, links on the same host stay in the view and other links go to the system. Through
 * WebJsInterface, scripts can share, join a group, open a user page or handle a card. Sharing
 * passes through UIHandler, which turns the stored JSON into a share card with a preloaded image.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.jsinterface.HotCommentExpertWebJsInterface;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.model.bean.WebWxGroupBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class WebHotCommentExpertActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    /**
     * No extras are needed; the page URL comes from ShareUtil inside loadPage.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WebHotCommentExpertActivity.class);
        return intent;
    }

    @BindView(R.id.title_name)
    public TextView mTitleNameTv;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;
    /**
     * Created in onStartupReady and set to null in onDestroy; the share callback checks it, so
     * shares requested after destruction are dropped.
     */
    public UIHandler uiHandler;

    /**
     * Runs on start and again from the retry button. Without a network it returns before touching
     * the container, so any earlier WebView stays in place. Otherwise it replaces the WebView and
     * reads the URL from ShareUtil anew each time.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadPage() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showStateNetworkError();
            return;
        }
        showStateContent();
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);
        String url = ShareUtil.getCommentActivityUrl();
        WebSettings settings = webView.getSettings();
        WebUtil.appendUserAgentSuffix(webView);
        //进行自适应手机屏幕
        settings.setUseWideViewPort(true);
        //进行缩放
        settings.setLoadWithOverviewMode(true);
        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        //设置DOM Storage 可用
        settings.setDomStorageEnabled(true);
        //禁用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress >= 100) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty title keeps whatever text is showing, either the default set in
                // onStartupReady or the last non-empty page title.
                if (LocalTextUtil.isNotEmpty(title)) {
                    mTitleNameTv.setText(title);
                }
            }
        });
        // 本站链接在本webView中加载，其他链接交给系统
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The host is compared case-insensitively with the host of the comment activity
                // URL. A link without a host, or with a different host, goes to ACTION_VIEW.
                Uri target = Uri.parse(url);
                String homeHost = Uri.parse(ShareUtil.getCommentActivityUrl()).getHost();
                if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
                    webView.loadUrl(url);
                    return true;
                }
                // When no app can open the link, the exception is swallowed. Both branches return
                // true, so the WebView never navigates on its own.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // 无可处理该链接的应用
                }
                return true;
            }
        });
        // app交互
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.me_coin_detail_activity);
        stateView = StateView.inject(this, true);
        // Retry simply runs loadPage again, which re-checks the network first.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClicked() {
                super.onRetryClicked();
                loadPage();
            }
        });
        // Created before the first loadPage, because the share callback drops requests while this
        // field is null.
        uiHandler = new UIHandler(this);
        mTitleNameTv.setText(R.string.hot_comment_expert_title);
        loadPage();
    }

    @OnClick(R.id.left_back_icon_parent_view)
    public void goBack() {
        // Finishes the activity only when goBackIfPossible returns false.
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops a pending share from showing a card after destroy.
        // Clearing the field makes later script share calls do nothing.
        if (null != uiHandler) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Built with the default constructor, so it uses the looper of the thread that creates it in
     * onStartupReady. It holds the activity directly and a single pending JSON string.
     */
    public static class UIHandler extends Handler {
        public WebHotCommentExpertActivity activity;
        /**
         * Holds only the most recent share JSON. Each message shows what is stored when it is
         * handled, not what was stored when it was sent, so two quick shares both display the
         * second payload.
         */
        public String pendingData;

        public UIHandler(WebHotCommentExpertActivity activity) {
            this.activity = activity;
        }

        public void setPendingData(String share) {
            pendingData = share;
        }

        @Override
        public void handleMessage(Message msg) {
            // A missing or finishing activity clears the queue, so no share dialog opens on it.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            activity.showShareCard(this.pendingData);
        }
    }

    /**
     * Empty JSON, or JSON that does not parse into a WebShareBean, produces no card. Otherwise the
     * card background is preloaded and the dialog is shown in both outcomes, with a null thumbnail
     * when the image fails to load.
     */
    public final void showShareCard(final String json) {
        if (LocalTextUtil.isEmpty(json)) {
            return;
        }
        final WebShareBean shareBean = JsonUtil.jsonToObject(json, WebShareBean.class);
        if (null == shareBean) {
            return;
        }
        GlideUtil.getInstance().preloadResource(getGlideRequests(), R.mipmap.bg_share_card_mission_invite, new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                WebPageShareBean webPageShareBean = buildSharePageBean(resource, shareBean);
                showShareDialog(webPageShareBean);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                WebPageShareBean webPageShareBean = buildSharePageBean(null, shareBean);
                showShareDialog(webPageShareBean);
                return false;
            }
        });
    }
    /**
     * The mini-program path and title come from the page data, but the share URL is always
     * ShareUtil's official site URL; bitmap may be null.
     */
    public final WebPageShareBean buildSharePageBean(Bitmap bitmap, @NonNull WebShareBean shareBean) {
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setMiniProgramPath(shareBean.getPath());
        pageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        pageShareBean.setShareTitle(shareBean.getShareTitle());
        pageShareBean.setThumbBmp(bitmap);
        return pageShareBean;
    }

    public class WebJsInterface implements HotCommentExpertWebJsInterface {

        /**
         * 分享活动页
         * @param json 对应 WebShareBean
         */
        @Override
        @JavascriptInterface
        public void shareCommentActivities(String json) {
            String message = "shareCommentActivities:" + json;
            // After onDestroy uiHandler is null, so the share request is dropped.
            if (uiHandler != null) {
                uiHandler.setPendingData(json);
                // JS回调不在主线程，交给UIHandler处理
                uiHandler.sendEmptyMessage(1);
            }
        }

        @Override
        @JavascriptInterface
        public void joinWxGroup(String json) {
            String message = "joinWxGroup:" + json;
            // Unparseable JSON returns without action. Otherwise the group id goes to the share
            // manager's mini-program launch, with null as the second argument.
            WebWxGroupBean webWxGroupBean = JsonUtil.jsonToObject(json, WebWxGroupBean.class);
            if (null == webWxGroupBean) {
                return;
            }
            getWXShareManager().launchShareMiniProgram(webWxGroupBean.getGroupId(), null);
        }

        @Override
        @JavascriptInterface
        public void jumperUserHomepage(String json) {
            String message = "jumperUserHomepage:" + json;
            // Unparseable JSON does nothing. Otherwise the uid and the verify status are handed to
            // NavigatorUtil, together with this activity.
            OtherUserInfoBean otherUserInfoBean = JsonUtil.jsonToObject(json, OtherUserInfoBean.class);
            if (null == otherUserInfoBean) {
                return;
            }
            NavigatorUtil.openBindWeChatOrUserDetails(WebHotCommentExpertActivity.this, otherUserInfoBean.getUid(), otherUserInfoBean.geteVerifyStatus());
        }

        @Override
        @JavascriptInterface
        public void cardClick(String json) {
            String message = "cardClick:" + json;
            // Unlike the other callbacks, this one passes the parsed AdBean on without a null
            // check, so handleAdClick receives null when the JSON does not parse.
            AdBean adBean = JsonUtil.jsonToObject(json, AdBean.class);
            GlobalAdUtil.handleAdClick(WebHotCommentExpertActivity.this, adBean);
        }
    }

    public DvtActivityDelegate dvtDelegate;
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialized before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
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
}
