/*
 * Binds a HotCommentExpertActivity's title text view and web container from the source view
 * hierarchy, and sends back-button clicks to its goBack method. Each lookup is a required one, so
 * the constructor fails if the layout lacks title_name, web_container or title_back_btn. The back
 * button is kept in view2131299556 so that unbind can detach its listener. unbind then nulls the
 * fields and target, so it can run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class HotCommentExpertActivity_ViewBinding<T extends HotCommentExpertActivity> implements Unbinder {
    protected T target;

    private View view2131299556;

    public HotCommentExpertActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
        target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
        view2131299556 = view;
        // The debouncing listener ignores further taps until it resets, so a quick double tap
        // calls goBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws here instead of touching views
        // that were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleNameTv = null;
        target.mWebContainer = null;

        view2131299556.setOnClickListener(null);
        view2131299556 = null;

        this.target = null;
    }
}
