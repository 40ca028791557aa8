/*
 * Shows either one real-test article or a car model's measurement page in a WebView, and lets the
 * user share it. The intent carries either an article id or a model id with a tab id;
 * setUpViewAndData reads them, and initWebView builds a fresh WebView, picks the URL and attaches
 * the clients and the JavaScript bridge. The page script pushes share data through transShareData,
 * which fills mWebShareBean and, when no model id came with the intent, also sets the model and
 * tab ids that genShareDataBean later uses for the share link. Tapping share first preloads the
 * cover image, then opens the channel dialog, whose callback posts a share stat.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.jsinterface.RealTestWholeDetailWebJsInterface;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.RealTestBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebRealTestBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.SimplePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.view.SimpleView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.hannesdorfmann.mosby.mvp.MvpView;

public class RealTestWholeDetailActivity extends BaseWebViewSimpleActivity
        implements IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleNameTv;

    @BindView(R.id.web_container)
    FrameLayout mWebContainer;

    @BindView(R.id.right_image_icon)
    ImageView mTitleRightImg;

    /**
     * Model and tab ids stay 0 when the activity is opened by article id, until the page reports
     * them through transShareData.
     */
    private int mModelId;
    private int mTestDriveTypeId;
    /**
     * Nonzero only when the article-id intent is used; a value of 0 makes initWebView build the
     * model measurement URL instead.
     */
    private long mArticleId;

    /**
     * Share data last pushed by the page script through the JavaScript bridge; it is null until
     * the page sends it.
     */
    private WebRealTestBean mWebShareBean;

    /**
     * Entry for one article; the stat args are stored as JSON under stats_args, and car_model_id
     * and tab_id are left unset, so they read as 0.
     */
    public static Intent getCallingIntent(Context context, long articleId, StatArgsBean statsArgs) {
        Intent intent = new Intent(context, RealTestWholeDetailActivity.class);
        intent.putExtra("article_id", articleId);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statsArgs));
        return intent;
    }

    /**
     * Entry by model and tab; article_id is not set, so mArticleId reads 0 and the page URL is
     * built from these two ids.
     */
    public static Intent getCallingIntent(Context context, int carModelId, int tabId) {
        Intent intent = new Intent(context, RealTestWholeDetailActivity.class);
        intent.putExtra("car_model_id", carModelId);
        intent.putExtra("tab_id", tabId);
        return intent;
    }


    protected String getStatsPage() {
        return "test_news_detail";
    }

    /**
     * Only refreshes the args on the page stats bean, and does nothing when mPageStatsBean is
     * null.
     */
    protected void pageEndStats() {
        if (mPageStatsBean != null) {
            mPageStatsBean.setArgs(getStatArgs());
        }
    }

    @Override
    protected void setUpViewAndData() {
        super.setUpViewAndData();
        setContentView(R.layout.real_test_whole_detail_activity);
        // Any extra that is missing falls back to 0; with article_id at 0, initWebView takes the
        // model URL path.
        if (getIntent() != null) {
            mArticleId = getIntent().getLongExtra("article_id", 0L);
            mModelId = getIntent().getIntExtra("car_model_id", 0);
            mTestDriveTypeId = getIntent().getIntExtra("tab_id", 0);
        }
        // Retry from the error view calls initWebView again, which checks the network once more
        // and rebuilds the WebView.
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                initWebView();
            }
        });
        mTitleRightImg.setImageResource(R.mipmap.btn_top_share);
        initWebView();

        //data tracker
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createGidMap(getStatArgs().getGid()));
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        // finish() runs only when goBackIfPossible returns false.
        if (!goBackIfPossible()) {
            finish();
        }
    }

    @OnClick(R.id.right_image_icon)
    public void onShareClicked() {
        // Before the page sends share data there is no cover URL, so the dialog opens at once with
        // no thumbnail and a null title.
        if (mWebShareBean == null) {
            showCommonShareDialog(genShareDataBean(null));
            return;
        }
        // Both outcomes open the dialog; a failed load only drops the thumbnail. Returning false
        // leaves Glide's own handling of the result in place.
        GlideUtil.getInstance().preloadImage(getGlideRequests(), mWebShareBean.getShareFaceUrl(),
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                            Target<Bitmap> target, boolean isFirstResource) {
                        WebPageShareBean shareBean = genShareDataBean(null);
                        showCommonShareDialog(shareBean);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                            Target<Bitmap> target, DataSource dataSource,
                            boolean isFirstResource) {
                        WebPageShareBean shareBean = genShareDataBean(resource);
                        showCommonShareDialog(shareBean);
                        return false;
                    }
                });
    }

    private void initWebView() {
        // When offline, the error state shows and no WebView is created; retry comes back here.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showStateNetworkError();
            return;
        }

        showStateContent();

        // Removes any earlier WebView, so repeated retries leave only one in the container.
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);
        configureWebView(webView);

        String detailUrl;
        // Example: articleId 0, model 12, tab 3 gives buildMeasurementUrl(12, 3, false); any
        // nonzero article id uses getMeasurementArticleUrl instead.
        if (mArticleId == 0L) {
            detailUrl = ShareUtil.buildMeasurementUrl(mModelId, mTestDriveTypeId, false);
        } else {
            detailUrl = ShareUtil.getMeasurementArticleUrl(mArticleId);
        }

        webView.loadUrl(detailUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Empty titles are ignored, so the title bar keeps its previous text.
                if (LocalTextUtil.isNotEmpty(title)) {
                    mTitleNameTv.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A link on the same host as the first URL (compared case-insensitively) loads in
                // this WebView. Any other host, or a first URL with no host, goes to an
                // ACTION_VIEW intent. The method returns true on every path, so the WebView never
                // navigates by itself.
                Uri target = Uri.parse(url);
                String homeHost = Uri.parse(detailUrl).getHost();
                if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
                    webView.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // 无可处理该链接的应用
                }
                return true;
            }
        });
        // Page script reaches WebJsInterface under the name obrono.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
    }

    /**
     * The share path and URL come from mModelId at tap time, so an article opened by id shares
     * with model 0 until the page reports its ids. The title comes from the page data, and the
     * thumbnail may be null.
     */
    private WebPageShareBean genShareDataBean(Bitmap resource) {
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setMiniProgramPath(ShareUtil.getNewsMeasurementPath(mModelId));
        shareBean.setShareUrl(ShareUtil.getMeasurementUrl(mModelId));
        shareBean.setShareTitle(
                mWebShareBean == null ? null : mWebShareBean.getShareTitle());
        shareBean.setThumbBmp(resource);
        return shareBean;
    }

    class WebJsInterface extends BaseWebViewActivity<MvpView, SimplePresenter>.BaseWebJsInterface
            implements RealTestWholeDetailWebJsInterface {

        @JavascriptInterface
        @Override
        public void transShareData(String json) {
            if (LocalTextUtil.isEmpty(json)) {
                return;
            }


            // The field is assigned before the null check, so a payload that parses to null also
            // clears share data received earlier.
            mWebShareBean = JsonUtil.jsonToObject(json,
                    WebRealTestBean.class);
            if (mWebShareBean == null) {
                return;
            }

            // Ids from the page are used only when none came with the intent, so nonzero intent
            // ids are never replaced.
            if (mModelId == 0) {
                mModelId = mWebShareBean.getCarModelId();
                mTestDriveTypeId = mWebShareBean.getTestDriveTypeId();
            }
        }

        @JavascriptInterface
        @Override
        public void jumpToMeasuredArticle(String json) {
            if (LocalTextUtil.isEmpty(json)) {
                return;
            }


            // Opens the measurement detail for the model and tab named in the payload; no stat
            // args are passed.
            RealTestBean dataBean = JsonUtil.jsonToObject(json, RealTestBean.class);
            if (dataBean == null) {
                return;
            }
            NavigatorUtil.goNewsRealTestDetail(RealTestWholeDetailActivity.this,
                    dataBean.getCarModelId(), dataBean.getTestDriveTypeId(), null);
        }
    }

    /**
     * Channel ids map to stat share types as 0 to 1, 1 to 2 and 101 to 3. Any other channel keeps
     * whatever share type parseStatArgs returned, and the stat is posted in every case.
     */
    protected void showCommonShareDialog(WebPageShareBean webPageShareBean) {
        new CommonShareChannelDialog(this, webPageShareBean, 100,
                new Ret1C2pListener<Integer, WebPageShareBean>() {
                    @Override
                    public void callBack(Integer channelId, WebPageShareBean ext) {
                        StatArgsBean argsBean = parseStatArgs();
                        argsBean.setShareLocation(1);
                        if (channelId.intValue() == 0) {
                            argsBean.setShareType(1);
                        } else if (channelId.intValue() == 1) {
                            argsBean.setShareType(2);
                        } else if (channelId.intValue() == 101) {
                            argsBean.setShareType(3);
                        }
                        IYourStatsUtil.postIYourStats(getStatsPage(), "share",
                                argsBean);
                    }
                }).show();
    }

    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can reach it before super.onCreate runs.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //本句运行在super.onCreate()之前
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
