package com.selmedex.sdk.common.bean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the page's load progress, hands each page title and url to the listener and runs the
 * page's file choosers through the activity.
 */
public class MyWebChromeClientJieTu extends WebChromeClient {
    private static final int FILE_CHOOSER_REQUEST = 10001;

    private final Activity activity;
    private final String url;
    private final ProgressBar progressBar;
    private MyLisenter myLisenter;
    private ValueCallback<Uri[]> filePathCallback;

    public interface MyLisenter {
        void fun(String title, String url);

        void permission(String s);
    }

    public MyWebChromeClientJieTu(Activity activity, String url, ProgressBar progressBar) {
        this.activity = activity;
        this.url = url;
        this.progressBar = progressBar;
    }

    public void setMyLisenter(MyLisenter myLisenter) {
        this.myLisenter = myLisenter;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (myLisenter != null) {
            myLisenter.fun(title, view.getUrl() == null ? url : view.getUrl());
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
            this.filePathCallback = null;
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
