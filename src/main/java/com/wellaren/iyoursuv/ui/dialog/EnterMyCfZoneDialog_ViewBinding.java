/*
 * Connects an inflated dialog view to EnterMyCfZoneDialog. The constructor looks up the recycler
 * field and three clickable views by id. Debounced listeners send close_btn and close_view to
 * onCloseClicked and content_layout to onSwallowTouch. The three views are kept in fields only so
 * unbind can detach their listeners. unbind may run once per binding; a second call finds target
 * null and throws.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @see EnterMyCfZoneDialog
 */
public class EnterMyCfZoneDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first by unbind, so null here means the bindings were
     * already released.
     */
    public EnterMyCfZoneDialog target; // 目标对象
    public View viewCloseBtn;
    public View viewCloseView;
    public View viewContentLayout;

    @UiThread
    public EnterMyCfZoneDialog_ViewBinding(final EnterMyCfZoneDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws with the quoted description if the id is absent or, for the
        // typed lookup, the view is not a RecyclerView.
        target.mRecycler = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.wellaren.iyoursuv.R.id.close_btn, "method 'onCloseClicked'");
        viewCloseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });

        // A second view wired to the same handler, so both close targets behave the same way.
        view = Utils.findRequiredView(source, com.wellaren.iyoursuv.R.id.close_view, "method 'onCloseClicked'");
        viewCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });

        // This id comes from the app's own R class, like the other views.
        view = Utils.findRequiredView(source, com.wellaren.iyoursuv.R.id.content_layout, "method 'onSwallowTouch'");
        viewContentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwallowTouch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is set to null.
        EnterMyCfZoneDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecycler = null;
            // Removing the listener also drops the anonymous class's reference to the dialog.
            this.viewCloseBtn.setOnClickListener(null);
            this.viewCloseBtn = null;
            this.viewCloseView.setOnClickListener(null);
            this.viewCloseView = null;
            this.viewContentLayout.setOnClickListener(null);
            this.viewContentLayout = null;
        }
    }
}
