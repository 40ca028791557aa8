/*
 * Shows a live event's detail: title, icon and nickname in bound views, and the body in a WebView
 * created in code. onViewCreated builds the WebView and places it in the container. showDetail
 * needs that WebView to exist; it fills the header and loads the content through loadContent.
 * loadContent starts the load, then configures the settings and refuses every link navigation.
 * onDestroy detaches and destroys the WebView.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.EventLiveDetailResult;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.CommunityUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class EventLiveDetailFragment extends SimpleFragment {
    @BindView(R.id.web_view_container)
    public LinearLayout mWebviewContainer;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.icon)
    public ImageView mIcon;
    @BindView(R.id.name_tv)
    public TextView mNameTv;

    public WebView webView;

    public static EventLiveDetailFragment newInstance () {
        return new EventLiveDetailFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.event_live_detail_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    public final void initWebView() {
        webView = new WebView(activity);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(getResources().getColor(R.color.color_g5));
        // The container is emptied first, so this WebView is its only child.
        mWebviewContainer.removeAllViews();
        mWebviewContainer.addView(webView);
    }

    public void loadContent(String url, String content) {
        // Empty content loads the URL directly; otherwise the content goes through
        // CommunityUtil.getPostDetailCss and is loaded as HTML with no base URL.
        if(LocalTextUtil.isEmpty(content)){
            webView.loadUrl(url);
        }else {
            webView.loadDataWithBaseURL(null, CommunityUtil.getPostDetailCss(activity, content),
                    "text/html", "utf-8", null);
        }

        WebUtil.appendUserAgentSuffix(webView);
        WebSettings settings = webView.getSettings();
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(-1);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The database and the app cache share one "webcache" directory under the app's files
        // directory.
        String databasePath = activity.getFilesDir().getAbsolutePath() + "/webcache";
        settings.setDatabasePath(databasePath);
        settings.setAppCachePath(databasePath);
        settings.setAppCacheEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        // Block all navigation inside the page
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView wv, String url) {
                return true;
            }
        });
    }

    public void showDetail(EventLiveDetailResult data) {
        // data must not be null; every field is read without a check.
        mTitleTv.setText(data.getTitle());

        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), data.getIcon(), mIcon);
        mNameTv.setText(data.getNickname());
        loadContent("", data.getContent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both branches remove the WebView from the container, clear its children and destroy it.
        // They differ only in whether the removal comes before destroy (API 21 and up) or after
        // it.
        if(webView != null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(mWebviewContainer != null){
                    mWebviewContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if(mWebviewContainer != null){
                    mWebviewContainer.removeView(webView);
                }
            }
            webView = null;
        }
    }
}
