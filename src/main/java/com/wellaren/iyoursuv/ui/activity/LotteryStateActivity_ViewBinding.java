/*
 * Connects LotteryStateActivity's bound fields and click methods to the views under a root view,
 * and reverses this in unbind. Each id is looked up and cast, throwing if the view is absent or of
 * the wrong type. The back button, the QR image and the QR text get click listeners that call
 * goBack or onShareQrCode. Those three views are kept here so that unbind can detach their
 * listeners after it nulls the target's fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class LotteryStateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value makes a second unbind throw.
     */
    public LotteryStateActivity target;

    public View titleBackBtnView;
    /**
     * Both QR views call onShareQrCode; each has its own field so that both listeners can be
     * removed.
     */
    public View qrCodeView;
    public View shareQrCodeView;

    @UiThread
    public LotteryStateActivity_ViewBinding(LotteryStateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the message names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.mTitleBackBtn, "field 'mTitleBackBtn' and method 'goBack'");
        target.mTitleBackBtn = Utils.castView(view, R.id.mTitleBackBtn, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.mTitleName, "field 'mTitleName'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", RelativeLayout.class);
        // The confirm button is bound without a listener here; the activity sets one in
        // renderBonusState for status 4.
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.mConfirmBtn, "field 'mConfirmBtn'", RoundBtn.class);
        target.mConfirmBtnLayout = Utils.findRequiredViewAsType(source, R.id.mConfirmBtnLayout, "field 'mConfirmBtnLayout'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.mQrCode, "field 'mQrCode' and method 'onShareQrCode'");
        target.mQrCode = Utils.castView(view, R.id.mQrCode, "field 'mQrCode'", ImageView.class);
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareQrCode();
            }
        });
        // A second lookup with its own listener, so a tap on either the text or the image opens
        // the share dialog.
        view = Utils.findRequiredView(source, R.id.mShareQrCode, "field 'mShareQrCode' and method 'onShareQrCode'");
        target.mShareQrCode = Utils.castView(view, R.id.mShareQrCode, "field 'mShareQrCode'", TextView.class);
        shareQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareQrCode();
            }
        });
        target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mAwardTv = Utils.findRequiredViewAsType(source, R.id.mAwardTv, "field 'mAwardTv'", TextView.class);
        target.mStateIconIv = Utils.findRequiredViewAsType(source, R.id.mStateIconIv, "field 'mStateIconIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryStateActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped first so this binding keeps no reference to the activity.
        this.target = null;

        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mTitleLayout = null;
        target.mConfirmBtn = null;
        target.mConfirmBtnLayout = null;
        target.mScrollView = null;
        target.mQrCode = null;
        target.mShareQrCode = null;
        target.mPic = null;
        target.mTitleTv = null;
        target.mAwardTv = null;
        target.mStateIconIv = null;

        // The listeners are removed so the views no longer call into the unbound activity.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        shareQrCodeView.setOnClickListener(null);
        shareQrCodeView = null;
    }
}
