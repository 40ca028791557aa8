/*
 * Shows a car series' AR model page in a WebView and lets the user share it. The launching intent
 * carries a uuid, series id, series name and an optional inner-URL flag. setUpViewAndData reads
 * these and asks ShareUtil for both the page URL and the share URL, then fills the title and share
 * icon and builds a fresh WebView in the content frame. Tapping the share icon loads a bundled
 * image through Glide; whether that load fails or succeeds, it opens the share dialog with a bean
 * built from the stored share URL and the current title. The delegate is created lazily and fed
 * onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.presenter.SimplePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class ARModelActivity extends BaseWebViewSimpleActivity implements IDvtActivity {
    @BindView(R.id.title_name)
    TextView                      mTitleNameTv;
    @BindView(R.id.right_image_icon)
    ImageView                     mRightImageIcon;
    @BindView(R.id.content_layout)
    FrameLayout                   mContentLayout;


    /**
     * Intent extra keys: getCallingIntent writes them and setUpViewAndData reads them back, so
     * both sides must use these same constants.
     */
    private static final String CAR_SERIES_ID = "car_series_id";
    private static final String CAR_UUID = "uuid";
    private static final String CAR_SERIES_NAME = "car_series_name";
    private static final String IS_INNER_AR_URL = "is_inner_ar_url";

    /**
     * Set only in setUpViewAndData when an intent is present; otherwise it stays null and the
     * share bean carries a null URL.
     */
    private String mShareUrl;
    /**
     * Created on the first call to getDvtActivityDelegate, which onCreate makes before
     * super.onCreate runs.
     */
    public DvtActivityDelegate mDvtActivityDelegate;


    public static Intent getCallingIntent(Context context, String uuid, int carSeriesId, String carSeriesName) {
        Intent callingIntent = new Intent(context, ARModelActivity.class);
        callingIntent.putExtra(CAR_UUID, uuid);
        callingIntent.putExtra(CAR_SERIES_ID, carSeriesId);
        callingIntent.putExtra(CAR_SERIES_NAME, carSeriesName);
        return callingIntent;
    }

    /**
     * Adds the inner-URL flag to the three-extra intent; intents from the shorter overload read
     * the flag as false, the default in setUpViewAndData.
     */
    public static Intent getCallingIntent(Context context, String uuid, int carSeriesId, String carSeriesName, boolean isInnerARUrl) {
        Intent callingIntent = getCallingIntent(context, uuid, carSeriesId, carSeriesName);
        callingIntent.putExtra(IS_INNER_AR_URL, isInnerARUrl);
        return callingIntent;
    }

    /**
     * Missing extras fall back to series id 0 and flag false, and the page URL and share URL come
     * from the same four values. With no intent, url stays null, initWebView returns at once and
     * the title is set to an empty string.
     */
    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.ar_model_activity);
        String carSeriesName = "";
        String url = null;
        if (getIntent() != null) {
            carSeriesName = getIntent().getStringExtra(CAR_SERIES_NAME);
            int carSeriesId = getIntent().getIntExtra(CAR_SERIES_ID, 0);
            String uuid = getIntent().getStringExtra(CAR_UUID);
            boolean isInner = getIntent().getBooleanExtra(IS_INNER_AR_URL, false);
            url = ShareUtil.getARModelWebUrl(uuid, carSeriesId, carSeriesName, isInner);
            mShareUrl = ShareUtil.getARModelShareUrl(uuid, carSeriesId, carSeriesName, isInner);
        }

        // stateView must be attached before initWebView, which calls showStateContent and later
        // showStateLoading on it.
        stateView = StateView.inject(this);
        mTitleNameTv.setText(carSeriesName);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);
        initWebView(url);
    }

    @Override
    public SimplePresenter createPresenter() {
        return new SimplePresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    protected String getStatsPage() {
        return "3d_show";
    }

    /**
     * Returns without building anything if the activity is finishing or the URL is empty.
     * Otherwise it clears the content frame before adding a new WebView, so the frame holds a
     * single WebView. The user-agent suffix and settings are applied before loadUrl, and the
     * chrome and view clients are attached right after it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        if (isFinishing() || LocalTextUtil.isEmpty(url)) {
            return;
        }
        showStateContent();
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);

        //设置UA
        WebUtil.appendUserAgentSuffix(webView);

        WebSettings settings = webView.getSettings();
        //设置是否使用pageview中wide viewport模式，这和在html中定义的meta有关系。当设置为false，Layout的宽度总是和WebView控件的宽度是一样的
        // 设置为true，则以html中定义的meta中viewport为准，但如果html中没有viewport，则viewport是整个html的大小
        settings.setUseWideViewPort(true);
        //设置是否缩小或放大超过WebView默认的屏幕显示宽度。
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Skips the cache, so each visit loads the page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Mixed content mode is set only on Lollipop and later; of the two calls, the second value
        // is the one that stays in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(0);
            settings.setMixedContentMode(2);
        }

        //加载web url
        webView.loadUrl(url);

        //页面加载完成后隐藏加载状态
        webView.setWebChromeClient(new WebChromeClient() {
            // Acts only once progress reaches 100, when the page has finished loading.
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress >= 100) {
                    showStateLoading();
                }
            }

        });

        webView.setWebViewClient(new ReTBSWebViewClient(this));
    }


    /**
     * The share dialog always opens. It has a thumbnail if the bundled image loads and a null
     * bitmap if the load fails. Both callbacks return false, so Glide still passes the result on
     * to its target as usual.
     */
    @OnClick(R.id.right_image_icon)
    protected void onShareClicked() {
        //获取分享用的bmp
        GlideUtil.getInstance().preloadResource(getGlideRequests(),
                R.mipmap.icon_img_3d_car, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                WebPageShareBean webPageShareBean = genShareDataBean(null);
                showCommonShareDialog(webPageShareBean);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                WebPageShareBean webPageShareBean = genShareDataBean(bitmap);
                showCommonShareDialog(webPageShareBean);
                return false;
            }
        });
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    /**
     * The title is the current title text, trimmed, followed by a fixed slogan; a title of "  X5 "
     * yields "X5" plus the slogan. bitmap may be null.
     */
    private WebPageShareBean genShareDataBean(Bitmap bitmap) {
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareUrl(mShareUrl);
        webPageShareBean.setShareTitle(mTitleNameTv.getText().toString().trim() + "，线下看车做不到的，这里都能实现！");
        webPageShareBean.setShareBrief("有车以后诚意出品，线上看车就应该这样");
        webPageShareBean.setThumbBmp(bitmap);
        return webPageShareBean;
    }

    private void showCommonShareDialog(WebPageShareBean webPageShareBean) {
        CommonShareChannelDialog commonShareChannelDialog =
                new CommonShareChannelDialog(this, webPageShareBean, 1);
        commonShareChannelDialog.show();
    }


    /**
     * The delegate is created and initialized before the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The base class handles pause and resume first; the delegate is told afterwards.
     */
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
