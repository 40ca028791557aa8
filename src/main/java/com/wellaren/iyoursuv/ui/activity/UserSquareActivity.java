/*
 * Runs the user-square web page inside a new WebView placed in mContentLayout. setUpViewAndData
 * lays out the screen, fetches the URL and passes it to initWebView, which sets up the view, the
 * clients and the bridge before loading. The page's title replaces the screen title as it arrives,
 * and the back button defers to the web history before closing. The page-tracking delegate is
 * created lazily and receives onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.extra.web.jsinterface.UserSquareWebJsInterface;
import com.wellaren.iyoursuv.presenter.SimplePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.SimpleView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Shows the user-square page from ShareUtil in a web view created in code, with a JavaScript
 * bridge registered as "obrono".
 */
public class UserSquareActivity extends BaseWebViewSimpleActivity implements IDvtActivity {

    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;
    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (this.mDvtActivityDelegate == null) {
            this.mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Initialized before super.onCreate, so the delegate exists before the base class's
        // creation work.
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
     * Set once in setUpViewAndData and passed to initWebView.
     */
    private String mWebUrl;


    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, UserSquareActivity.class);
        return callingIntent;
    }

    @Override
    protected void setUpViewAndData() {
        super.setUpViewAndData();
        setContentView(R.layout.user_square_activity);
        stateView = StateView.inject(this);

        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);
        // The share icon gets its image but stays hidden; nothing in this class makes it visible.
        mRightImageIcon.setVisibility(View.GONE);

        mWebUrl = ShareUtil.getUserSquareUrl();
        initWebView(mWebUrl);
    }

    private void initWebView(String url) {
        // An empty URL or a finishing activity leaves the content layout as it was, with no web
        // view created.
        if (isFinishing() || LocalTextUtil.isEmpty(url)) {
            return;
        }
        showStateContent();

        // Clearing first means a repeated call replaces the old web view instead of stacking a
        // second one; the new view goes into the inherited webView field.
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);

        // Settings are applied before the clients and the URL, so the first load already uses
        // them.
        configureWebView(webView);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress >= 100){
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

        // Pages call into the app through the name "obrono". Renaming it breaks every script
        // that uses the bridge.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
        webView.loadUrl(url);
    }

    /**
     * Declares no members of its own; it joins the base activity's inner bridge class with the
     * UserSquareWebJsInterface type, and as an inner class each instance is tied to this activity.
     */
    class WebJsInterface extends BaseWebViewActivity<MvpView, SimplePresenter>.BaseWebJsInterface implements
            UserSquareWebJsInterface {

    }

    /**
     * Lets the web page handle the back press first; closes the page otherwise.
     */
    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }
}
