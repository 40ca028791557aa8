/*
 * Binds QATopAdActivity's title TextView and WebView from a source view, and sets a debounced
 * back-icon click that calls goBack. Views are found by numeric resource ids, which must equal the
 * layout's ids in the built resources. unbind may run once: it clears the target and nulls both
 * view fields, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

public class QATopAdActivity_ViewBinding implements Unbinder {
  public QATopAdActivity target;

    @UiThread
  public QATopAdActivity_ViewBinding(final QATopAdActivity target, View source) {
    this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131558664, "field 'mTitleName'");
        // castView throws, naming the field, if the found view is not a TextView.
        target.mTitleName = Utils.castView(view, 2131558664, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, 2131558867, "field 'mWebView'");
        target.mWebView = Utils.castView(view, 2131558867, "field 'mWebView'", WebView.class);
        // The back icon gets only a click listener and no field, so unbind leaves it alone.
        view = Utils.findRequiredView(source, 2131559036, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
  @CallSuper
  public void unbind() {
    QATopAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.mTitleName = null;
        target.mWebView = null;
    }

}
