/*
 * Butter Knife binding for the moderator-duty page. The constructor binds the back button, title
 * and WebView into the activity's fields and routes clicks on the back and confirm buttons to
 * goBack and confirmBtnBack. unbind clears those fields and both listeners and throws if it is
 * called twice.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;

public class DiscussPowerADutyActivity_ViewBinding implements Unbinder {

    public DiscussPowerADutyActivity target;

    /**
     * The confirm button is bound only for its click, so it has no activity field and is kept here
     * only so unbind can remove its listener.
     */
    public View confirmBtnView;

    public View titleBackBtnView;

    @UiThread
    public DiscussPowerADutyActivity_ViewBinding(final DiscussPowerADutyActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'goBack'");
        target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // The debouncing listener filters out rapid repeated taps on the back button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });

        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.discuss_power_webview, "field 'mWebView'", WebView.class);

        // The lookup message names only the method, because confirm_btn has no activity field.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmBtnBack'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmBtnBack();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussPowerADutyActivity target = this.target;
        // Throws on a second call, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackBtn = null;
        target.titleName = null;
        target.mWebView = null;

        // Removing the listeners drops the closures that hold the activity.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
