/*
 * Binds the privilege dialog's single open button to onOpenWelfareClicked through a debouncing
 * listener. unbind removes that listener and clears the target, and throws if the bindings were
 * already cleared.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WelfareOpenPrivilegeDialog_ViewBinding implements Unbinder {
    public WelfareOpenPrivilegeDialog target;

    public View openView;

    @UiThread
    public WelfareOpenPrivilegeDialog_ViewBinding(final WelfareOpenPrivilegeDialog target, View source) {
        this.target = target;

        View view;
        // This throws if open_iv is missing from source, and the message names the handler that
        // depends on it.
        view = Utils.findRequiredView(source, R.id.open_iv, "method 'onOpenWelfareClicked'");
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenWelfareClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareOpenPrivilegeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, taps on the open view no longer reach the dialog.
        openView.setOnClickListener(null);
        openView = null;
    }
}
