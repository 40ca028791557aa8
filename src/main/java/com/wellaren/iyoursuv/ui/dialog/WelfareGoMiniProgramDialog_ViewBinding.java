/*
 * Connects the mini-program dialog to its inflated layout. The constructor stores the description
 * TextView on the target and attaches click listeners that call the target's share and close
 * handlers. unbind undoes this and works once per binding.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WelfareGoMiniProgramDialog_ViewBinding implements Unbinder {
    public WelfareGoMiniProgramDialog target;

    public View shareView;
    public View closeView;

    @UiThread
    public WelfareGoMiniProgramDialog_ViewBinding(final WelfareGoMiniProgramDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if desc_tv is missing from source or is not a TextView, so
        // the layout and this lookup must stay in step.
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_tv, "method 'onShareClicked'");
        shareView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // rapid double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareGoMiniProgramDialog target = this.target;
        // The first unbind nulls the target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDescTv = null;

        // The listeners are detached so the views no longer hold anonymous classes that reach the
        // dialog.
        shareView.setOnClickListener(null);
        shareView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
