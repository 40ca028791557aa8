/*
 * Shows a car series' model page in a WebView built at run time and lets the user share it.
 * newIntent packs the series id, name and uuid into extras. onStartupReady reads them, asks
 * ShareUtil for both a page URL and a separate share URL, titles the screen with the series name
 * and passes the page URL to loadPage. A tap on the share icon preloads a fixed thumbnail through
 * Glide, builds a WebPageShareBean with or without that image and opens the share dialog.
 * Lifecycle callbacks are forwarded to a lazily created DvtActivityDelegate.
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

/**
 * 3D车模活动
 */
public class WebARModelActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleNameTv;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    @BindView(R.id.content_layout)
    public FrameLayout mContentLayout;

    /**
     * Share link built in onStartupReady next to the page URL. It stays null when the activity has
     * no intent, and buildShareBean copies it as is.
     */
    public String shareUrl;

    public DvtActivityDelegate activityDelegate;

    /**
     * carSeriesId is read back with a default of 0, and the two strings come back null if they are
     * missing. The "is_inner_ar_url" flag read at startup is never set here, so it is false unless
     * the caller adds it.
     */
    public static Intent newIntent(Context context, String uuid, int carSeriesId, String carSeriesName) {
        Intent intent = new Intent(context, WebARModelActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("car_series_id", carSeriesId);
        intent.putExtra("car_series_name", carSeriesName);
        return intent;
    }

    @NonNull
    @Override
    public SimplePresenter createPresenter() {
        return new SimplePresenter();
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.ar_model_activity);
        String url = null;
        String carSeriesName = "";
        // Without an intent, url stays null, so loadPage does nothing, carSeriesName stays empty
        // and shareUrl is never set.
        if (getIntent() != null) {
            // getStringExtra yields null when the extra is missing, which replaces the
            // empty-string default above.
            carSeriesName = getIntent().getStringExtra("car_series_name");
            int carSeriesId = getIntent().getIntExtra("car_series_id", 0);
            String uuid = getIntent().getStringExtra("uuid");
            boolean isInnerArUrl = getIntent().getBooleanExtra("is_inner_ar_url", false);
            url = ShareUtil.getArModelUrl(uuid, carSeriesId, carSeriesName, isInnerArUrl);
            shareUrl = ShareUtil.getArModelShareUrl(uuid, carSeriesId, carSeriesName, isInnerArUrl);
        }
        stateView = StateView.inject(this);
        mTitleNameTv.setText(carSeriesName);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);
        // A null or empty URL leaves the content area blank, because loadPage returns before it
        // builds a WebView.
        loadPage(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadPage(String url) {
        if (isFinishing() || LocalTextUtil.isEmpty(url)) {
            return;
        }
        showLoadingDialog();
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true); // 关键点
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setMixedContentMode only exists from Lollipop; the later call overrides the first, so
        // MIXED_CONTENT_COMPATIBILITY_MODE is the one in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    hideLoadingDialog();
                }
            }
        });
        // Link handling inside the page is left to ReTBSWebViewClient, which is given this
        // activity.
        webView.setWebViewClient(new ReTBSWebViewClient(this));
    }

    /**
     * The title is the trimmed screen title followed by a fixed suffix, so an empty series name
     * yields only the suffix. bmp is null when the thumbnail failed to load.
     */
    public final WebPageShareBean buildShareBean(Bitmap bmp) {
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setShareTitle(mTitleNameTv.getText().toString().trim() + "，线下看车做不到的，这里都能实现！");
        shareBean.setShareBrief("示例汽车诚意出品，线上看车就应该这样");
        shareBean.setThumbBmp(bmp);
        return shareBean;
    }

    @OnClick(R.id.back_icon_layer)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.right_image_icon)
    public void onShareClicked() {
        // Both outcomes open the dialog: a failed load shares without a thumbnail, and a ready one
        // shares with it. Returning false from each callback lets Glide go on with its normal
        // handling of the target.
        GlideUtil.getInstance().preloadResource(getGlideRequests(), R.mipmap.icon_img_3d_car, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                WebPageShareBean bean = buildShareBean(null);
                share(bean);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                WebPageShareBean shareBean = buildShareBean(resource);
                share(shareBean);
                return false;
            }
        });
    }

    public final void share(WebPageShareBean shareBean) {
        new CommonShareChannelDialog(this, shareBean, 1).show();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate is initialised with the saved state before the base class's onCreate runs.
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
