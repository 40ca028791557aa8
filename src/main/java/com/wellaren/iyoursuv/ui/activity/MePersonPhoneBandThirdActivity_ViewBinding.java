/*
 * Attaches the views of a phone-binding screen to the fields of MePersonPhoneBandThirdActivity,
 * routes taps on three views to its methods, and lets unbind reverse both. The constructor looks
 * up each view by id under source, casts it to the field's type and stores it in the target. Views
 * that get a click handler are also kept in private fields so that unbind can detach the handler
 * later. unbind may run only once: it nulls target, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class MePersonPhoneBandThirdActivity_ViewBinding<T extends MePersonPhoneBandThirdActivity> implements Unbinder {

    protected T target;

    /**
     * Held only so that unbind can remove the listener from the verify-code view, which has no
     * other reference here.
     */
    private View mVerifyCodeTvView;

    private View mConfirmBandBtnView;

    private View mTitleBackBtnView;

    public MePersonPhoneBandThirdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws with a message naming this field if the id is missing under source or the view is
        // not a TextView, so a layout mismatch fails at bind time instead of at first use.
        target.mTitleName =
                Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mBandPhoneEdit =
                Utils.findRequiredViewAsType(source, R.id.phone_to_verify_edit,
                        "field 'mBandPhoneEdit'", EditText.class);
        // One lookup serves both the field and the click handler, and the description names both
        // so that a failure message points at either use.
        View view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
        target.mGetVerifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
        mVerifyCodeTvView = view;
        // DebouncingOnClickListener calls doClick only when no other debounced click is pending,
        // then re-enables through a message posted to the view, so a quick double tap calls
        // getVerifyCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerifyCode();
            }
        });
        target.mVerifyCodeEdit = Utils
                .findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'",
                        EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.confirm_band_btn, "field 'mClaimBtn' and method 'onBandPhoneConfirmClicked'");
        target.mClaimBtn =
                Utils.castView(view2, R.id.confirm_band_btn, "field 'mClaimBtn'", RoundBtn.class);
        mConfirmBandBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBandPhoneConfirmClicked();
            }
        });
        // The back button is bound only for its click, so no activity field is set and only the
        // view is kept.
        View view3 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
        mTitleBackBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleName = null;
        target.mBandPhoneEdit = null;
        target.mGetVerifyCodeTv = null;
        target.mVerifyCodeEdit = null;
        target.mClaimBtn = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds target and would still call into the activity if its view were tapped after
        // unbinding.
        mVerifyCodeTvView.setOnClickListener(null);
        mVerifyCodeTvView = null;
        mConfirmBandBtnView.setOnClickListener(null);
        mConfirmBandBtnView = null;
        mTitleBackBtnView.setOnClickListener(null);
        mTitleBackBtnView = null;

        // Cleared last, so that a repeated unbind fails at the guard above instead of
        // dereferencing the nulled views.
        this.target = null;
    }
}
