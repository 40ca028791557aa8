/*
 * Shows one web page in a WebView that is rebuilt inside the content frame each time a page is
 * loaded. When startup is ready, the activity sets its layout, injects a state view, prepares the
 * share icon but hides it, and loads the URL returned by ShareUtil. loadPage tears down any
 * earlier web view, builds a fresh one, and attaches a progress and title client, a page client
 * and a JavaScript bridge. Lifecycle calls are passed on to a DvtActivityDelegate that is created
 * on first request.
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

import com.hannesdorfmann.mosby.mvp.MvpView;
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
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class WebUserSquareActivity extends BaseWebViewSimpleActivity
        implements IDvtActivity {
    /**
     * The intent has no extras because the page URL is read from ShareUtil in onStartupReady.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WebUserSquareActivity.class);
        return intent;
    }

    @BindView(R.id.title_name_text)
    public TextView mTitleNameTv;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;



    @BindView(R.id.content_layout)
    public FrameLayout mContentLayout;

    /**
     * getDvtActivityDelegate creates this on first use, so onCreate can use it before
     * super.onCreate runs.
     */
    public DvtActivityDelegate activityDelegate;

    public String shareUrl;

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        // The layout has to be in place before the state view is injected and before the icon
        // field is used.
        setContentView(R.layout.user_square_activity);
        stateView = StateView.inject(this);
        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);
        // The share icon is prepared here but stays hidden.
        mRightImageIcon.setVisibility(View.GONE);
        shareUrl = ShareUtil.getUserSquareUrl();
        loadPage(shareUrl);
    }


    @OnClick(R.id.back_btn)
    public void goBack() {
        // If goBackIfPossible returns true, the back press has been handled and the activity stays
        // open; otherwise it finishes.
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }


    // Recreates the web view inside the content layout and loads the given page
    public final void loadPage(String pageUrl) {
        // A finishing activity or an empty URL returns early, so no web view is built.
        if (isFinishing() || LocalTextUtil.isEmpty(pageUrl)) {
            return;
        }
        // The old web view is destroyed and the frame cleared first, so the frame only ever holds
        // the newly built web view.
        destroyWebView();
        mContentLayout.removeAllViews();
        webView = new WebView(this);
        mContentLayout.addView(webView);
        configureWebView(webView);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress values below 100 are ignored, so the loading dialog is hidden only once
                // the page reports it is complete.
                if(newProgress >= 100){
                    hideLoadingDialog();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The title bar shows each title the page reports.
                mTitleNameTv.setText(title);
            }
        });
        webView.setWebViewClient(new ReTBSWebViewClient(this));
        // Pages reach the bridge under the name "obrono"; renaming it breaks calls made from
        // page scripts.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");
        webView.loadUrl(pageUrl);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (activityDelegate == null){
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate gets the saved state before the superclass's onCreate runs.
        DvtActivityDelegate delegate = getDvtActivityDelegate();
        delegate.initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The superclass pause runs first and the delegate pause after it; onResume uses the same
        // order.
        super.onPause();
        DvtActivityDelegate delegate = getDvtActivityDelegate();
        delegate.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        DvtActivityDelegate delegate = getDvtActivityDelegate();
        delegate.onResume();
    }

    /**
     * This bridge is exposed to pages; it declares no members of its own, so pages can only call
     * what BaseWebJsInterface and UserSquareWebJsInterface provide.
     */
    public class WebJsInterface extends BaseWebViewActivity<MvpView, SimplePresenter>.BaseWebJsInterface
            implements UserSquareWebJsInterface {
    }
}
