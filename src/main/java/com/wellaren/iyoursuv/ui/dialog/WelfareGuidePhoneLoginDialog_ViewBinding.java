/*
 * Connects the login dialog to its layout. It stores the red packet image and the login button on
 * the target. The login button calls onShareClicked and the close icon calls onViewClicked, each
 * through a debouncing listener. unbind clears both fields and both listeners, and throws if it is
 * called again.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class WelfareGuidePhoneLoginDialog_ViewBinding implements Unbinder {
    public WelfareGuidePhoneLoginDialog target;

    public View nowLoginView;
    public View closeView;

    @UiThread
    public WelfareGuidePhoneLoginDialog_ViewBinding(final WelfareGuidePhoneLoginDialog target, View source) {
        this.target = target;

        View view;
        target.mRedPacketImg = Utils.findRequiredViewAsType(source, R.id.red_packet_img, "field 'mRedPacketImg'", RatioImageView.class);
        // One lookup serves both the field and the click handler, and the description names both,
        // so an error for a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.now_login_img, "field 'mNowLoginImg' and method 'onShareClicked'");
        // castView checks that the found view is an ImageView before it is stored as mNowLoginImg.
        target.mNowLoginImg = Utils.castView(view, R.id.now_login_img, "field 'mNowLoginImg'", ImageView.class);
        nowLoginView = view;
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
        WelfareGuidePhoneLoginDialog target = this.target;
        // A cleared binding has a null target, so a repeated unbind is reported instead of
        // dereferencing nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRedPacketImg = null;
        // Nulling the fields leaves the dialog holding no references to views after unbinding.
        target.mNowLoginImg = null;

        nowLoginView.setOnClickListener(null);
        nowLoginView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
