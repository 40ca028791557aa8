/*
 * The topic id from the intent goes into ShareUtil's poster URL, which loads in a freshly built
 * Tencent X5 WebView. The chrome client copies page titles into the title bar, and the base
 * class's JS interface is exposed to the page. The back button walks the web history first and
 * closes the screen only when there is none.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewSimpleActivity;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Web page that draws a share poster for one community post; the page hands the finished picture
 * back through the bridge's savePic.
 */
public class WebPosterGenActivity extends BaseWebViewSimpleActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.web_container)
    public FrameLayout mWebContainer;

    /**
     * Set from the "topic_id" extra, which defaults to 0 when missing.
     */
    public long topicId;

    public static Intent newIntent(Context context, long topicId) {
        Intent intent = new Intent(context, WebPosterGenActivity.class);
        intent.putExtra("topic_id", topicId);
        return intent;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.web_poster_gen_activity);
        // StateView is injected after setContentView, so it can attach to the layout just set.
        stateView = StateView.inject(this);
        topicId = getIntent().getLongExtra("topic_id", 0L);
        loadWebPage(ShareUtil.getPosterCommunityUrl(topicId));
    }

    /**
     * Any earlier WebView is removed from the container before a new one is added, so each call
     * leaves exactly one web view there.
     */
    public final void loadWebPage(String url) {
        showStateLoading();
        mWebContainer.removeAllViews();
        webView = new WebView(this);
        mWebContainer.addView(webView);
        // The view is configured before its clients and bridge are set and before the URL loads.
        configureWebView(webView);
        webView.setWebChromeClient(new FileWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the bar keeps the last non-empty title.
                if (LocalTextUtil.isNotEmpty(title)) {
                    mTitleNameTv.setText(title);
                }
            }
        });
        webView.setWebViewClient(new ReTBSWebViewClient(this));
        // Page script reaches BaseWebJsInterface under the global name "obrono".
        webView.addJavascriptInterface(new BaseWebJsInterface(), "obrono");
        webView.loadUrl(url);
    }

    @OnClick(R.id.title_back_btn)
    public void goBack() {
        // goBackIfPossible returns true when it handled the tap, presumably by stepping back in
        // the web history; only otherwise does the activity finish.
        if (goBackIfPossible()) {
            return;
        }
        finish();
    }
}
