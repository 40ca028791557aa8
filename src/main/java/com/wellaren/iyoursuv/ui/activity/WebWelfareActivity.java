/*
 * Loads the page URL from the launch intent into a freshly built Tencent TBS WebView and exposes a
 * JavaScript bridge named "obrono" through which the page asks for native actions. Most bridge
 * methods only wrap the JSON payload in a Message with a numeric code. The base class's uiHandler
 * delivers it to dispatchMessage, which parses it into a bean and routes it to share dialogs,
 * WeChat pay, the image viewer or navigation. Customer service opens only for a logged-in user,
 * after a QiYu login whose uid is cached in preferences. EventBus events, registered in
 * onStartupReady and unregistered in onDestroy, push the WeChat pay result and file chooser
 * results back into the page.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.config.PageEventCode;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.extra.web.jsinterface.WelfareWebJsInterface;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.model.QiYuModel;
import com.wellaren.iyoursuv.model.bean.WXPayBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebPhotoBrowserBean;
import com.wellaren.iyoursuv.model.bean.WebShareMakeMoneyBean;
import com.wellaren.iyoursuv.model.bean.WebShareViewBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SimplePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.dialog.ShareMakeMoneyChannelDialog;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.util.ArrayList;

/**
 * Implements IDvtActivity by lazily creating one DvtActivityDelegate and forwarding onCreate,
 * onPause and onResume to it.
 */
public class WebWelfareActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    /**
     * Null until getDvtActivityDelegate first runs, which onCreate triggers before super.onCreate.
     */
    public DvtActivityDelegate dvtDelegate;

    @BindView(R.id.content_layout)
    public FrameLayout mContentLayout;

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.btn_top_right_img)
    public ImageView mRightImageIcon;

    /**
     * Holds the "url" extra and serves both as the loaded page and as the share link in
     * buildPageShareBean, so a share always points at the launch URL even after the page has
     * navigated elsewhere.
     */
    public String shareUrl;
    /**
     * Set only by fetchPageParam (code 3) and stays null until the page calls it; it decides share
     * button visibility and feeds the top-right share button.
     */
    public WebShareViewBean shareViewBean;
    /**
     * Created on the first customer service request that finds no cached uid, then reused.
     */
    public QiYuModel qiYuModel;

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.web_welfare_activity);
        EventBusUtil.registerSafely(this);
        // Combines class name and hash code so the SelectPicResultEvent handler can drop picture
        // results tagged for any other page.
        instanceId = WebWelfareActivity.class.getSimpleName() + hashCode();
        stateView = StateView.inject(this);
        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);
        // Stays hidden until fetchPageParam reports that the page wants sharing.
        mRightImageIcon.setVisibility(View.GONE);

        // With no "url" extra shareUrl stays null, and loadWebPage returns without building a
        // WebView.
        if (getIntent() != null) {
            shareUrl = getIntent().getStringExtra("url");
        }

        loadWebPage(shareUrl);
    }


    /**
     * Does nothing while finishing or for a null or empty URL; otherwise it replaces any previous
     * WebView with a new one, so calling it again discards the old page and its history.
     */
    public final void loadWebPage(String shareUrl) {
        if (isFinishing() || LocalTextUtil.isEmpty((java.lang.CharSequence) shareUrl)) {
            return;
        }

        showStateContent();
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);
        configureWebView(webView);

        // Clients and the bridge are attached after the base configuration and before loadUrl, so
        // the first document already sees the obrono object.
        webView.setWebChromeClient(new FileWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each document that reports a title replaces the toolbar text.
                mTitleNameTv.setText(title);
            }
        });

        webView.setWebViewClient(new ReTBSWebViewClient(this));
        // Page scripts reach the methods of WebJsInterface as window.obrono.methodName(json).
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
        webView.loadUrl(shareUrl);
    }



    @OnClick(R.id.btn_top_close)
    public void goBack() {
        // The close button first steps back through WebView history and finishes only when
        // goBackIfPossible returns false.
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }



    /**
     * WebView calls these methods on its JavaScript thread, not the UI thread, so each one either
     * posts a Message to uiHandler or uses runOnUiThread. Codes sent: 3 fetchPageParam, 4
     * shareGroupBuying, 5 jumperWelfareHome, 6 openWechatPay, 10 shareMakeMoney, 11 photoBrowser,
     * 12 bindingWechat.
     */
    public class WebJsInterface extends BaseWebViewActivity<MvpView, SimplePresenter>.BaseWebJsInterface implements WelfareWebJsInterface {

        @Override
        @JavascriptInterface
        public void openWechatPay(String jsonString) {
            String logText = "openWechatPay : " + jsonString;
            // A null uiHandler drops the call silently; the payload goes both to the handler and
            // into obj, and dispatchMessage receives it as its jsonString argument.
            if (uiHandler != null) {
                uiHandler.setParam(jsonString);
                Message message = Message.obtain();
                message.what = 6;
                message.obj = jsonString;
                uiHandler.sendMessage(message);
            }
        }

        @Override
        @JavascriptInterface
        public void shareMakeMoney(String jsonString) {
            String logText = "shareMakeMoney : " + jsonString;
            if (uiHandler != null) {
                uiHandler.setParam(jsonString);
                Message message = Message.obtain();
                message.what = 10;
                message.obj = jsonString;
                uiHandler.sendMessage(message);
            }
        }

        @Override
        @JavascriptInterface
        public void shareGroupBuying(String jsonString) {
            String logText = "shareGroupBuying : " + jsonString;
            if (uiHandler != null) {
                uiHandler.setParam(jsonString);
                Message message = Message.obtain();
                message.what = 4;
                message.obj = jsonString;
                uiHandler.sendMessage(message);
            }
        }

        @Override
        @JavascriptInterface
        public void fetchPageParam(String jsonString) {
            String logText = "fetchPageParam : " + jsonString;
            if (uiHandler != null) {
                uiHandler.setParam(jsonString);
                Message message = Message.obtain();
                message.what = 3;
                message.obj = jsonString;
                uiHandler.sendMessage(message);
            }
        }

        @Override
        @JavascriptInterface
        public void jumperWelfareHome(String jsonString) {
            // The payload is ignored; only code 5 is sent.
            if (uiHandler != null) {
                Message message = Message.obtain();
                message.what = 5;
                uiHandler.sendMessage(message);
            }
        }

        @JavascriptInterface
        public void openCustomerService(String jsonString) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When ensureLoggedIn returns false the request ends here and no session
                    // opens.
                    if (!NavigatorUtil.ensureLoggedIn(WebWelfareActivity.this)) {
                        return;
                    }

                    // A non-empty cached uid means the QiYu login already succeeded for this
                    // account, so the session opens at once; an empty one forces a login first,
                    // and loginListener opens the session on success.
                    String uid = PreferencesImpl.getInstance().getUserPreference().getString("qiyu_user_uid", "");
                    if (LocalTextUtil.isEmpty(uid)) {
                        if (qiYuModel == null) {
                            qiYuModel = new QiYuModel();
                        }
                        // The dialog stays up until one of loginListener's callbacks hides it.
                        showLoadingDialog();
                        qiYuModel.loginInUserInfo(loginListener);
                    } else {
                        startCustomerService();
                    }
                }
            });
        }

        @JavascriptInterface
        public void switchAccount(String deviceId) {
            String logText = "switchAccount" + deviceId;
            // Clears the QiYu state and posts the quit event before opening the login page, so the
            // next customer service request logs into QiYu again.
            logoutAccount();
            IYourStatsUtil.reportViewTap("1172", PageEventCode.buildEventCode(MainActivity.PAGE_CODE, MeReconfigurationFragment.PAGE_CODE));
            NavigatorUtil.openHaveAccountLoginDefault(WebWelfareActivity.this);
        }

        @Override
        @JavascriptInterface
        public void bindingWechat(String jsonString) {
            String logText = "bindingWechat : " + jsonString;
            if (uiHandler != null) {
                // Carries no payload; dispatchMessage answers code 12 by opening account
                // management.
                Message message = Message.obtain();
                message.what = 12;
                uiHandler.sendMessage(message);
            }
        }

        @Override
        @JavascriptInterface
        public void photoBrowser(String jsonString) {
            String logText = "photoBrowser : " + jsonString;
            if (uiHandler != null) {
                uiHandler.setParam(jsonString);
                Message message = Message.obtain();
                message.what = 11;
                message.obj = jsonString;
                uiHandler.sendMessage(message);
            }
        }
    }

    /**
     * Both callbacks hop to the UI thread before touching dialogs. Success caches the current app
     * uid under qiyu_user_uid, the key openCustomerService checks; failure caches nothing, so the
     * next tap tries to log in again.
     */
    public QiYuModel.LoginQiYuListener loginListener = new QiYuModel.LoginQiYuListener() {
        @Override
        public void loginQiYuSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    PreferencesImpl.getInstance().getUserPreference().putString("qiyu_user_uid", ObroNoContext.getInstance().getUid());
                    startCustomerService();
                }
            });
        }

        @Override
        public void loginFailed(final CharSequence hint) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    showToast(hint);
                }
            });
        }
    };

    /**
     * Builds a ConsultSource with a fixed title, a fixed service group and a product card, lets
     * the user close the session or leave the queue after a confirmation prompt, then opens the
     * service screen.
     */
    public final void startCustomerService() {
        ConsultSource source = new ConsultSource(null, "开通黑金卡", "「福利小铺」");
        SessionLifeCycleOptions options = new SessionLifeCycleOptions();
        options.setCanCloseSession(true);
        options.setCanQuitQueue(true);
        options.setQuitQueuePrompt("您确定要结束会话吗");
        source.sessionLifeCycleOptions = options;
        source.groupId = 398341635;
        // 商品信息
        ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle("黑金卡服务")
                .setDesc("每年可省3280元")
                .setUrl(null)
                .setPicture("https://img.welfare.example/ui/common/black_card.jpg")  //商品图标链接
                .setNote("福利小铺")
                .setAlwaysSend(true)
                .setSendByUser(true)
                .create();
        // The card must be on the source before openServiceActivity reads it.
        source.productDetail = productDetail;


        QiYuUtils.openServiceActivity(this, "联系客服", source);
    }

    /**
     * 注销账号
     */
    public final void logoutAccount() {
        // Emptying the cached uid makes openCustomerService log into QiYu again instead of reusing
        // the old identity.
        PreferencesImpl.getInstance().getUserPreference().putString("qiyu_user_uid", "");
        QiYuUtils.clearUserInfo();
        ObroNoEvent.QuitAccountEvent event = new ObroNoEvent.QuitAccountEvent();
        event.setQuitType(2);
        EventBus.getDefault().post(event);
    }



    public final void updateShareButtonVisibility() {
        // A null bean, as when the page's JSON fails to parse, hides the button just like
        // needShowShare returning false.
        if (shareViewBean == null || !shareViewBean.needShowShare()) {
            mRightImageIcon.setVisibility(View.GONE);
            return;
        }

        mRightImageIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSafely in onStartupReady so a destroyed activity stops receiving pay
        // and picture events.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXPayEvent event) {
        // 微信支付回调
        if (event == null) {
            return;
        }
        // The event's contents are not passed on; the page re-reads the pay state itself when
        // called back.
        notifyWxPayUpdate();
    }

    public final void notifyWxPayUpdate() {
        try {
            // Calls the page's js_bridge_update_wxpay function; the returned value is only put
            // into a local string.
            webView.evaluateJavascript("js_bridge_update_wxpay()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    String logText = "value : " + value;
                }
            });
        } catch (Exception e) {
            // Catches, among others, the NullPointerException raised when loadWebPage returned
            // early and no WebView exists.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_top_right_img)
    public void onShareClicked() {
        // Reuses the bean from fetchPageParam; when it is null the dialog still opens, with only
        // the URL and thumbnail.
        loadShareIcon(shareViewBean);
    }


    public final void showMakeMoneyDialog(WebShareMakeMoneyBean params) {
        // Null when the page's JSON did not parse, in which case no dialog appears.
        if (params == null) {
            return;
        }
        new ShareMakeMoneyChannelDialog(this, params).showDialog();
    }

    public final void showShareDialog(WebPageShareBean params) {
        // params is never null on the shown paths, since buildPageShareBean always returns an
        // object.
        new CommonShareChannelDialog(this, params).show();
    }

    // msg.what 由 WebJsInterface 发出
    @Override
    public void dispatchMessage(Message msg, String jsonString) {
        // The base class handles its own codes first; codes not matched below are ignored here.
        super.dispatchMessage(msg, jsonString);
        if (msg == null) {
            return;
        }
        if (msg.what == 3) {
            shareViewBean = JsonUtil.jsonToObject(jsonString, WebShareViewBean.class);
            updateShareButtonVisibility();
        } else if (msg.what == 4) {
            // This local bean shadows the field, so a group-buying share leaves the share button
            // state unchanged.
            WebShareViewBean shareViewBean = JsonUtil.jsonToObject(jsonString, WebShareViewBean.class);
            loadShareIcon(shareViewBean);
        } else if (msg.what == 5) {
            // Opens the main activity on tab index 4.
            NavigatorUtil.openMainActivityTabIndex(WebWelfareActivity.this, 4);
        } else if (msg.what == 6) {
            WXPayBean wxPayBean = JsonUtil.jsonToObject(jsonString, WXPayBean.class);
            startWxPay(wxPayBean);
        } else if (msg.what == 10) {
            WebShareMakeMoneyBean webShareMakeMoneyBean = JsonUtil.jsonToObject(jsonString, WebShareMakeMoneyBean.class);
            showMakeMoneyDialog(webShareMakeMoneyBean);
        } else if (msg.what == 11) {
            WebPhotoBrowserBean photoBrowserBean = JsonUtil.jsonToObject(jsonString, WebPhotoBrowserBean.class);
            if (photoBrowserBean == null) {
                return;
            }
            // The image list is copied into a new ArrayList and getIndex picks the starting image.
            NavigatorUtil.openWelfarePromotionImgShow(this, new ArrayList<>(photoBrowserBean.getImgUrls()), photoBrowserBean.getIndex());
        } else if (msg.what == 12) {
            NavigatorUtil.openMeAccountManager(this);
        }
    }

    /**
     * Each request gets a new WXPayManager; the outcome comes back later as a WXPayEvent.
     */
    public final void startWxPay(WXPayBean wxPayBean) {
        if (wxPayBean == null) {
            return;
        }
        WXPayManager payManager = new WXPayManager(this);
        payManager.pay(wxPayBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Drops events while finishing, null events, untagged events and events tagged with
        // another page's instanceId; only a match reaches deliverFileChooserResult.
        if (isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        if (LocalTextUtil.isEmpty(event.getPageTag())) {
            return;
        }
        String eventInstanceId = event.getPageTag();
        if (!eventInstanceId.equals(instanceId)) {
            return;
        }
        deliverFileChooserResult(event.getPicResult());
    }


    /**
     * The URL goes under the "url" key that onStartupReady reads; a null URL yields a page that
     * loads nothing.
     */
    public static Intent createStartIntent(Context context, String url) {
        Intent intent = new Intent(context, WebWelfareActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * 加载分享图后弹出分享框
     */
    public final void loadShareIcon(final WebShareViewBean shareViewBean) {
        // The dialog appears only after Glide finishes with the bundled card image; failure still
        // opens it, just without a thumbnail. Returning false leaves Glide's normal handling in
        // place.
        GlideUtil.getInstance().preloadResource(getGlideRequests(), R.mipmap.icon_hjk_share_card, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                WebPageShareBean pageShareBean = buildPageShareBean(null, shareViewBean);
                showShareDialog(pageShareBean);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                WebPageShareBean pageShareBean = buildPageShareBean(resource, shareViewBean);
                showShareDialog(pageShareBean);
                return false;
            }
        });
    }

    /**
     * Path and title come from the bean only when it is non-null; the mini program id and shareUrl
     * are always set, and the bitmap may be null.
     */
    public final WebPageShareBean buildPageShareBean(Bitmap resource, WebShareViewBean shareViewBean) {
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setMiniProgramId("YOUR_MINI_PROGRAM_ID");
        if (shareViewBean != null) {
            pageShareBean.setMiniProgramPath(shareViewBean.getPath());
            pageShareBean.setShareTitle(shareViewBean.getShareTitle());
        }
        pageShareBean.setShareUrl(shareUrl);
        pageShareBean.setThumbBmp(resource);
        return pageShareBean;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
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
        // Forwarded after the superclass pause.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the superclass resume.
        getDvtActivityDelegate().onResume();
    }

}
