/*
 * Binds ShortVideoCutterActivity's preview surface, range label and cutter strip to its fields,
 * and routes taps on the next, rotate and back buttons to onBtnNextClicked, onBtnRotateClicked and
 * back through debounced listeners. The three button views are held here only so that unbind can
 * detach their listeners; unbind may run once and throws if it is called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.shortvideo.view.VideoCutterView;

public class ShortVideoCutterActivity_ViewBinding implements Unbinder {
    public ShortVideoCutterActivity target;

    public View nextBtnView;

    public View rotateBtnView;

    public View backBtnView;

    @UiThread
    public ShortVideoCutterActivity_ViewBinding(final ShortVideoCutterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type, so binding fails
        // before the activity uses any field.
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreviewView'", GLSurfaceView.class);
        target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
        target.mVideoCutterView = Utils.findRequiredViewAsType(source, R.id.cutter_view, "field 'mVideoCutterView'", VideoCutterView.class);
        // The buttons have no activity fields; only this object keeps references to them.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onBtnNextClicked'");
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rotate, "method 'onBtnRotateClicked'");
        rotateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRotateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoCutterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and then the listeners removes the references between the views and
        // the activity.
        target.mPreviewView = null;
        target.mTvChoose = null;
        target.mVideoCutterView = null;

        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        rotateBtnView.setOnClickListener(null);
        rotateBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
