/*
 * Binds the share-link dialog. The constructor stores the text view on the target and attaches
 * debouncing click listeners for close, forward, back, change and copy, each calling the matching
 * handler on the target. unbind clears the field, removes all five listeners and drops the stored
 * views. It throws IllegalStateException when run a second time.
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

public class WelfareShareLinkDialog_ViewBinding implements Unbinder {
    public WelfareShareLinkDialog target;

    /**
     * Each clickable view is kept only so that unbind can detach its listener.
     */
    public View closeView;
    public View forwardView;
    public View backwardView;
    public View changeView;
    public View copyView;


    @UiThread
    public WelfareShareLinkDialog_ViewBinding(final WelfareShareLinkDialog target, View source) {
        this.target = target;

        View view;
        // The step handlers write into this view, so it must be bound for forward, back or change
        // taps to work.
        target.mUrlDescTv = Utils.findRequiredViewAsType(source, R.id.url_desc_tv, "field 'mUrlDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        // Forward and change are separate views, but both move to the next text, because
        // onChangeClicked delegates to onForwardClicked.
        view = Utils.findRequiredView(source, R.id.iv_forward, "method 'onForwardClicked'");
        forwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForwardClicked();
            }
        });

        // Back is the only control that moves to an earlier text; it wraps from the first text to
        // the last.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackwardClicked'");
        backwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackwardClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_change, "method 'onChangeClicked'");
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeClicked();
            }
        });

        // The copy tap reads the target's current text at click time, so it copies whatever the
        // last step displayed.
        view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onCopyClicked'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareShareLinkDialog target = this.target;
        // The target is nulled on the first call, so this check turns a repeated unbind into a
        // clear error rather than a null dereference later.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field means the dialog no longer holds the text view once bindings are
        // released.
        target.mUrlDescTv = null;

        // Each listener is removed before its view reference is dropped, so none of the five
        // controls can call into the dialog after unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
        backwardView.setOnClickListener(null);
        backwardView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
