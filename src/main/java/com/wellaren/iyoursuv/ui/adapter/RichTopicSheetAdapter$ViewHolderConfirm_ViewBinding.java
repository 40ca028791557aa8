/*
 * Connects the confirm-row holder to its agreement text, selector mark, confirm text, background
 * image and container, all found in the inflated row, and releases them in unbind. The holder's
 * own constructor reads mConfirmLayout's layout params right after this binding returns, so every
 * lookup here must succeed before the holder can size its button.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.SelectorView;

/**
 * viewholder,底部确认按钮和条款
 * 8->TYPE_BOTTOM_CONFIRM
 */
public class RichTopicSheetAdapter$ViewHolderConfirm_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderConfirm target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderConfirm_ViewBinding(RichTopicSheetAdapter.ViewHolderConfirm target,
            View source) {
        this.target = target;

        target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        // select_v must be a SelectorView in the layout, or findRequiredViewAsType throws.
        // bindConfirm later sets its ring and oval colors and its select listener.
        target.mAgreeMark = Utils.findRequiredViewAsType(source, R.id.select_v, "field 'mAgreeMark'", SelectorView.class);
        target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
        target.mConfirmBg = Utils.findRequiredViewAsType(source, R.id.confirm_bg, "field 'mConfirmBg'", ImageView.class);
        // ViewHolderConfirm resizes this container from the screen width as soon as binding
        // returns, so it cannot be null.
        target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_layout, "field 'mConfirmLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderConfirm target = this.target;
        // A repeat unbind fails here because the first call set target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgreementTv = null;
        target.mAgreeMark = null;
        target.mConfirmTv = null;
        target.mConfirmBg = null;
        target.mConfirmLayout = null;
    }
}
