/*
 * Binds the red packet dialog's five view fields and its two click handlers. The red packet image
 * serves both as the mRedPacketImg field and as the trigger for onShareClicked, and the close icon
 * calls onViewClicked. Both click listeners are debouncing ones. unbind nulls the fields, removes
 * both listeners and may be called only once per binding instance.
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
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.library.view.countdown.CommonCountDownTextView;

public class CertRedPacketDialog_ViewBinding implements Unbinder {
    public CertRedPacketDialog target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    public View redPacketImgView;
    public View closeView;

    @UiThread
    public CertRedPacketDialog_ViewBinding(final CertRedPacketDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used because one view supplies both a field and
        // a click handler.
        view = Utils.findRequiredView(source, R.id.red_packet_img, "field 'mRedPacketImg' and method 'onShareClicked'");
        target.mRedPacketImg = Utils.castView(view, R.id.red_packet_img, "field 'mRedPacketImg'", RatioImageView.class);
        redPacketImgView = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding a tap to
        // onShareClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });
        // Each required lookup throws if the view is missing or cannot be cast, and names the
        // field in the message.
        target.mCashTv = Utils.findRequiredViewAsType(source, R.id.cash_tv, "field 'mCashTv'", TextView.class);
        target.mCashUnitTv = Utils.findRequiredViewAsType(source, R.id.cash_unit_tv, "field 'mCashUnitTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", CommonCountDownTextView.class);
        target.mShareTipsTv = Utils.findRequiredViewAsType(source, R.id.share_tips_tv, "field 'mShareTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertRedPacketDialog target = this.target;
        // Calling unbind twice fails here, because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRedPacketImg = null;
        target.mCashTv = null;
        target.mCashUnitTv = null;
        target.mTimeTv = null;
        target.mShareTipsTv = null;

        // Detaching both listeners stops taps from reaching the dialog after it has been unbound.
        redPacketImgView.setOnClickListener(null);
        redPacketImgView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
