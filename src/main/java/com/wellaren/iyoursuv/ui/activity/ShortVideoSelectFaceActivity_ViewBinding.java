/*
 * Binds the select-face screen's preview surface and frame selector into fields of the activity,
 * and attaches debounced click listeners so btn_next calls onBtnNextClicked and btn_back calls
 * back. unbind clears those fields and listeners and throws if called twice.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.shortvideo.view.SelectFaceView;

public class ShortVideoSelectFaceActivity_ViewBinding implements Unbinder {
    public ShortVideoSelectFaceActivity target;

    /**
     * These views are kept only so unbind can detach their listeners. Neither one is stored on the
     * activity.
     */
    public View backView;
    public View nextView;

    @UiThread
    public ShortVideoSelectFaceActivity_ViewBinding(final ShortVideoSelectFaceActivity target,
                                                    View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws here, naming the field in the message.
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mPreviewView'", GLSurfaceView.class);
        target.mSelectFaceView = Utils.findRequiredViewAsType(source, R.id.select_face_view, "field 'mSelectFaceView'", SelectFaceView.class);
        // The next button binds only a method, so the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onBtnNextClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView = view;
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
        ShortVideoSelectFaceActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of acting on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreviewView = null;
        target.mSelectFaceView = null;

        // Removing the listeners drops the anonymous classes that capture target.
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
