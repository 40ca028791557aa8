/*
 * Binds MePhoneModifyVerifyActivity's title, phone label, next-step button, code button and code
 * input to its fields. It sends taps on the next-step, code and back views to verifyLastPassword,
 * getVerifyCode and goBack. A missing id or a wrong view type throws as soon as the binding is
 * built. The three clicked views are kept only so that unbind can strip their listeners before it
 * clears target, after which a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MePhoneModifyVerifyActivity_ViewBinding<T extends MePhoneModifyVerifyActivity> implements Unbinder {

    protected T target;

    private View mNextStepTvView;

    private View mVerifyCodeTvView;

    private View mTitleBackBtnView;

    public MePhoneModifyVerifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleNameTv =
                Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
        // The next-step button feeds both a field and a handler, and verifyLastPassword starts the
        // SMS-code check in the activity.
        View view =
                Utils.findRequiredView(source, R.id.next_step_tv, "field 'mNextStepTv' and method 'verifyLastPassword'");
        target.mNextStepTv = Utils.castView(view, R.id.next_step_tv, "field 'mNextStepTv'", TextView.class);
        mNextStepTvView = view;
        // The debounced listener ignores a second tap until its posted re-enable runs, so one
        // quick double tap starts only one check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyLastPassword();
            }
        });
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        // The code button is also both a field and a handler. getVerifyCode requests a code for
        // the number shown on screen.
        View view2 = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
        target.mGetVerifyCodeTv = Utils.castView(view2, R.id.verify_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
        mVerifyCodeTvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerifyCode();
            }
        });
        target.mVerifyCodeEdit =
                Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'", EditText.class);
        // Back gets only a listener and no field.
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
        // Throws on a repeated unbind, because target was nulled by the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTitleNameTv = null;
        target.mNextStepTv = null;
        target.mPhoneTv = null;
        target.mGetVerifyCodeTv = null;
        target.mVerifyCodeEdit = null;

        // Each listener is detached before its view reference is dropped, because the anonymous
        // listeners hold target and would otherwise keep it reachable from the views.
        mNextStepTvView.setOnClickListener(null);
        mNextStepTvView = null;
        mVerifyCodeTvView.setOnClickListener(null);
        mVerifyCodeTvView = null;
        mTitleBackBtnView.setOnClickListener(null);
        mTitleBackBtnView = null;

        this.target = null;
    }
}
