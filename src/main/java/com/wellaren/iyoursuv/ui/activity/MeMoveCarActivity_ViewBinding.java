/*
 * Connects MeMoveCarActivity to its layout. The constructor finds the title text view plus the
 * scan and back views by id, then gives the clickable ones ButterKnife's debounced listeners,
 * which ignore rapid repeat taps. Those views are kept in fields so unbind can detach their
 * listeners and drop every reference.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeMoveCarActivity_ViewBinding implements Unbinder {
    public MeMoveCarActivity target;

    public View scanMoveCarCodeView;
    public View backView;

    @UiThread
    public MeMoveCarActivity_ViewBinding(final MeMoveCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field or method, if the layout lacks the id.
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.do_scan_move_car_code, "method 'doScanMoveCarCodeClicked'");
        scanMoveCarCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doScanMoveCarCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeMoveCarActivity target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleNameTv = null;

        scanMoveCarCodeView.setOnClickListener(null);
        scanMoveCarCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
