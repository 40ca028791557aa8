/*
 * Attaches click listeners for the invite dialog: the close icon calls onViewClicked and the
 * change button calls onChangeClicked. No fields are bound, so unbind only drops the target and
 * the two listeners, and it throws if called again.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WelfareInviteDialog_ViewBinding implements Unbinder {
    public WelfareInviteDialog target;

    public View closeView;
    public View changeView;

    @UiThread
    public WelfareInviteDialog_ViewBinding(final WelfareInviteDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if close_iv is absent from source, and its message names the
        // handler that needed it; the same holds for change_tv below.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_tv, "method 'onChangeClicked'");
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareInviteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // into the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        changeView.setOnClickListener(null);
        changeView = null;
    }
}
