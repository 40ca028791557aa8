package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires the title, web view and back button declared by the annotations on QATopAdActivity.
 */
public class QATopAdActivity$$ViewBinder<T extends QATopAdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558664, "field 'mTitleName'");
        target.mTitleName = (TextView)finder.castView(view, 2131558664, "field 'mTitleName'");
        // A required lookup; the ad_webview layout must contain this id or binding throws.
        view = finder.findRequiredView(source, 2131558867, "field 'mWebView'");
        target.mWebView = (WebView)finder.castView(view, 2131558867, "field 'mWebView'");
        view = finder.findRequiredView(source, 2131559036, "method 'goBack'");
        // Debounced so a quick double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the back listener stays attached to its view.
        target.mTitleName = null;
        target.mWebView = null;
    }

}
