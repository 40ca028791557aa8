/*
 * Shows a news topic column as a web page, built from the column id in the launching intent, and
 * lets the user share it. Page scripts push share data through the WebJsInterface bridge, which
 * posts message 13 to the UI handler. dispatchMessage then parses that data into shareBean and
 * shows the share icon. Tapping the icon loads the cover image and opens the share dialog whether
 * or not the image loads. The DvtActivityDelegate is created lazily and receives onCreate, onPause
 * and onResume, so page tracking follows the activity lifecycle.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.extra.web.jsinterface.NewsTopicColumnWebJsInterface;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SimplePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class WebNewsSubjectColumnActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.right_image_icon1)
    public ImageView mRightImageIcon;
    @BindView(com.huawei.hms.R.id.content_layout)
    public FrameLayout mContentLayout;

    /**
     * Read from the "id" extra when the activity starts up. It is 0 when the extra is absent, and
     * that 0 is still used to build the page URL.
     */
    public long columnId;
    /**
     * Stays null until the page sends share data. While it is null the share icon stays hidden and
     * onRightShareClicked does nothing.
     */
    public WebShareBean shareBean;

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.web_welfare_activity);

        stateView = StateView.inject(this);

        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);
        // The share icon starts hidden and only becomes visible once dispatchMessage has parsed a
        // non-null share bean from the page.
        mRightImageIcon.setVisibility(View.GONE);

        if (getIntent() != null) {
            columnId = getIntent().getLongExtra("id", 0L);
        }
        loadPage(ShareUtil.getNewsSubjectColumnUrl(columnId));

        // Tags the activity with a map built from the gid in the stat args, so tracked events from
        // this page carry that gid.
        DataViewTracker.INSTANCE.setActivityData(this,
                DataTrackerUtil.createGidMap(getStatArgs().getGid()));
    }

    public final void loadPage(String url) {
        // No page is loaded while the activity is closing or when the URL is empty. In that case
        // the previous WebView and state view stay as they are.
        if (isFinishing() || LocalTextUtil.isEmpty(url)) {
            return;
        }
        showStateContent();
        // Each call throws away the old WebView and builds a new one. Settings, clients and the JS
        // bridge therefore have to be applied again below every time.
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);
        configureWebView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitleNameTv.setText(title);
            }
        });
        webView.setWebViewClient(new ReTBSWebViewClient(this));
        // Registers the bridge whose transShareData the page calls. Without it the share icon
        // would never appear.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
        webView.loadUrl(url);
    }

    @OnClick({R.id.go_back_image_btn})
    public void goBack() {
        if (!this.goBackIfPossible()) {
            this.finish();
        }
    }

    @OnClick({R.id.right_image_icon1})
    public void onRightShareClicked() {
        shareWebPage(shareBean);
    }

    /**
     * Copies the page's share fields into a WebPageShareBean and then waits for the cover bitmap.
     * The dialog is opened from the Glide callback rather than here, so it appears only after the
     * image request has either finished or failed.
     */
    public final void shareWebPage(WebShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        final WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setShareUrl(shareBean.getShareUrl());
        pageShareBean.setMiniProgramPath(shareBean.getPath());
        // The mini program id is copied only when it is non-empty. Otherwise the WebPageShareBean
        // keeps whatever default it holds.
        if (LocalTextUtil.isNotEmpty(shareBean.getMiniProgramId())) {
            pageShareBean.setMiniProgramId(shareBean.getMiniProgramId());
        }
        pageShareBean.setShareTitle(shareBean.getShareTitle());

        // 加载分享封面图，无论成败都弹出分享框
        GlideUtil.getInstance().loadBitmapTarget(WebNewsSubjectColumnActivity.this,
                shareBean.getShareFaceUrl(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                  @Nullable Transition<? super Bitmap> transition) {
                        pageShareBean.setThumbBmp(resource);
                        showShareDialog(pageShareBean);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        showShareDialog(pageShareBean);
                    }
                });
    }

    public final void showShareDialog(WebPageShareBean pageShareBean) {
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, pageShareBean);
        dialog.show();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazily creates the delegate on first use. onCreate calls this first, so the field is set
        // before any other lifecycle callback reads it.
        return dvtDelegate == null ? dvtDelegate = new DvtActivityDelegate(this) : dvtDelegate;
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the tracking delegate is initialised before the base
        // activity's own creation steps.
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

    /**
     * Puts the column id under "id" and the back-page stat args as a JSON string under
     * "stats_args". onStartupReady reads the "id" key back.
     */
    public static Intent newIntent(Context context, long columnId, StatArgsBean backPage) {
        Intent intent = new Intent(context, WebNewsSubjectColumnActivity.class);
        intent.putExtra("id", columnId);
        intent.putExtra("stats_args", JsonUtil.objectToJson(backPage));
        return intent;
    }

    @Override
    public void dispatchMessage(Message msg, String data) {
        // The base handling runs first. This class only adds the share-data case on top of it.
        super.dispatchMessage(msg, data);
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            // 网页通过 transShareData 传来的分享数据
            case 13: {
                // Empty data is ignored, so an earlier share bean and the icon's visibility are
                // kept.
                if (LocalTextUtil.isEmpty(data)) {
                    return;
                }
                // When the JSON cannot be turned into a WebShareBean the result is null. The icon
                // is then hidden, and sharing is disabled until the page sends valid data.
                shareBean = JsonUtil.jsonToObject(data, WebShareBean.class);
                mRightImageIcon.setVisibility(shareBean == null ?
                        View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    public class WebJsInterface extends BaseWebViewActivity<MvpView, SimplePresenter>.BaseWebJsInterface
            implements NewsTopicColumnWebJsInterface {

        @Override
        @JavascriptInterface
        public void transShareData(String json) {
            String logText = "transShareData:" + json;
            // Page scripts call bridge methods off the UI thread, so the JSON is handed to the UI
            // handler both as msg.obj and through setParam. The change is applied in
            // dispatchMessage. If there is no handler, the data is dropped.
            if (uiHandler != null) {
                Message msg = Message.obtain();
                msg.what = 13;
                msg.obj = json;
                uiHandler.setParam(json);
                uiHandler.sendMessage(msg);
            }
        }
    }
}
