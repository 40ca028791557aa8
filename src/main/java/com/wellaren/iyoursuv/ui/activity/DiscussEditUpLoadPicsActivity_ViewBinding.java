/*
 * Butter Knife binding for the picture upload page. The constructor looks up each required view in
 * source, casts it into the activity's fields, and routes clicks on the back and upload buttons to
 * onBackBtnClick and onUploadClick. unbind reverses this by clearing the fields and both
 * listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussEditUpLoadPicsActivity_ViewBinding implements Unbinder {
    public DiscussEditUpLoadPicsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    public View titleBackBtnView;
    public View uploadBtnView;

    @UiThread
    public DiscussEditUpLoadPicsActivity_ViewBinding(final DiscussEditUpLoadPicsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
        target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // The debouncing listener filters out rapid repeated clicks, so a double tap does not open
        // two dialogs or start two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClick();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);

        target.mGridView = Utils.findRequiredViewAsType(source, R.id.multi_gridview, "field 'mGridView'", GridView.class);

        view = Utils.findRequiredView(source, R.id.title_save_btn, "field 'mUploadBtn' and method 'onUploadClick'");
        target.mUploadBtn = Utils.castView(view, R.id.title_save_btn, "field 'mUploadBtn'", TextView.class);
        uploadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadClick();
            }
        });

        target.mLoginTips = Utils.findRequiredViewAsType(source, R.id.login_tips, "field 'mLoginTips'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussEditUpLoadPicsActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mGridView = null;
        target.mUploadBtn = null;
        target.mLoginTips = null;

        // Removing the listeners drops the closures that hold the activity, so the views no longer
        // keep it reachable.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        uploadBtnView.setOnClickListener(null);
        uploadBtnView = null;

    }
}
