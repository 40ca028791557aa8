/*
 * Connects the renewal and close views of the dialog's layout to its two click handlers. The views
 * are kept so that unbind can detach the listeners again. Binding must come before any click, and
 * unbind may run only once.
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
public class WelfareFreeRenewalDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null as the marker that the bindings are already cleared.
     */
    public WelfareFreeRenewalDialog target;

    public View renewalView;
    public View closeView;

    @UiThread
    public WelfareFreeRenewalDialog_ViewBinding(final WelfareFreeRenewalDialog target, View source) {
        this.target = target;

        View view;
        // Throws, naming the handler method, when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.free_renewal_btn_tv, "method 'onRenewalClicked'");
        renewalView = view;
        // Debounced listeners ignore a click that arrives right after another, so a double tap
        // does not open the activation page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRenewalClicked();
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
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        renewalView.setOnClickListener(null);
        renewalView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
