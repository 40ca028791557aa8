/*
 * Binds the title, the phone and code inputs, the code button and the submit button of
 * MePersonPhoneModifyActivity to its fields. It hooks the submit, code and back views to
 * verifyLastPassword, getVerifyCode and goBack. Each required lookup throws during construction if
 * its id is missing or the view has another type, so a layout mismatch fails before the screen
 * runs. The three clicked views are kept in private fields only so that unbind can clear their
 * listeners. unbind then nulls the target, and calling it twice throws.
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

public class MePersonPhoneModifyActivity_ViewBinding<T extends MePersonPhoneModifyActivity> implements Unbinder {

    protected T target;

    private View mModifyBandBtnView;

    private View mVerifyCodeTvView;

    private View mTitleBackBtnView;

    public MePersonPhoneModifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // The submit button's click goes to verifyLastPassword, which in the activity validates
        // and sends the new phone and the code.
        View view = Utils.findRequiredView(source, R.id.modify_band_btn, "field 'mModifyBandBtn' and method 'verifyLastPassword'");
        target.mModifyBandBtn = Utils.castView(view, R.id.modify_band_btn, "field 'mModifyBandBtn'", RoundBtn.class);
        mModifyBandBtnView = view;
        // Debounced, so a fast second tap is dropped until the posted re-enable runs, which avoids
        // a duplicate submit while the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyLastPassword();
            }
        });
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.verify_code_tv,
                "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
        target.mGetVerifyCodeTv = Utils.castView(view2, R.id.verify_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
        mVerifyCodeTvView = view2;
        // The code button uses the same debounce. The activity also disables the button itself
        // once a request goes out.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerifyCode();
            }
        });
        target.mVerifyCodeEdit =
                Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'", EditText.class);
        // The back button gets only a listener, with no field on the activity.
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
        // Guards against a second unbind, because the fields below would already be null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTitleName = null;
        target.mModifyBandBtn = null;
        target.mPhoneEdit = null;
        target.mGetVerifyCodeTv = null;
        target.mVerifyCodeEdit = null;

        // Each listener holds target, so it is detached before the reference is dropped, and a tap
        // after unbinding can no longer reach the finished activity.
        mModifyBandBtnView.setOnClickListener(null);
        mModifyBandBtnView = null;
        mVerifyCodeTvView.setOnClickListener(null);
        mVerifyCodeTvView = null;
        mTitleBackBtnView.setOnClickListener(null);
        mTitleBackBtnView = null;

        this.target = null;
    }
}
