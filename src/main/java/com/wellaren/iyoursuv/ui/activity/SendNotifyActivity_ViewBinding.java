/*
 * Connects the title text and web container views from the source view to the activity's fields,
 * and sends back-button clicks to titleBackClicked. unbind clears the fields and the listener. It
 * may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SendNotifyActivity_ViewBinding<T extends SendNotifyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View title_back_btn;

    public SendNotifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name,
                "field 'mTitleName'", TextView.class);
        target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container,
                "field 'mWebContainer'", FrameLayout.class);
        // The error text names just the method, since no field holds the back button.
        view = Utils.findRequiredView(source, R.id.title_back_btn,
                "method 'titleBackClicked'");
        title_back_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means bindings were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTitleName = null;
        target.mWebContainer = null;
        // Detaching the listener releases its reference to target.
        title_back_btn.setOnClickListener(null);
        title_back_btn = null;
        this.target = null;
    }
}
