/*
 * Binds the privilege dialog's views for Butter Knife. The constructor finds both required views
 * in the inflated source and attaches click listeners that call the dialog's handlers; unbind
 * later detaches them. The two views are kept in fields only so that unbind can reach them.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds the two click handlers; unbind clears them and throws if called twice.
 */
public class PrivilegeActiveNeededDialog_ViewBinding implements Unbinder {
    public PrivilegeActiveNeededDialog target;

    public View activeView;
    public View closeView;

    @UiThread
    public PrivilegeActiveNeededDialog_ViewBinding(final PrivilegeActiveNeededDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view; the description string
        // names the handler in that error.
        view = Utils.findRequiredView(source, R.id.active_btn_tv, "method 'onActiveClicked'");
        activeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActiveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target marks the binding as spent, which is what the check above tests on a
        // second call.
        target = null;

        // Removing the listeners drops the references from the views back to the dialog.
        activeView.setOnClickListener(null);
        activeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
