/*
 * Lets the user reset a forgotten password by SMS verification. The user enters a phone number,
 * requests a code, then types the code and the new password twice. The presenter does the network
 * work. It calls back with showCountdown and showPasswordForm to drive the code button, and with
 * onCodeVerified when the reset succeeds. On success the activity returns the phone number to its
 * caller as the result. The phone field may be prefilled from the launching intent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerPasswordLostComponent;
import com.wellaren.iyoursuv.dagger.PasswordLostComponent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.presenter.PasswordLostPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.PasswordLostView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.RoundBtn;

public class PasswordLostActivity extends ObroNoNoStateActivity<PasswordLostView,
        PasswordLostPresenter> implements PasswordLostView, IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.band_phone_edit)
    public EditText mBandPhoneEdit;
    @BindView(R.id.reset_pwd_btn)
    public RoundBtn mResetPwdBtn;
    @BindView(R.id.get_verifycode_tv)
    public TextView mGetVerifyCodeTv;
    @BindView(R.id.verifycode_edit)
    public EditText mVerifyCodeEdit;
    @BindView(R.id.new_password_edit)
    public EditText mNewPasswordEdit;
    @BindView(R.id.new_password_claim_edit)
    public EditText mNewPasswordClaimEdit;

    public PasswordLostComponent component;
    /**
     * Phone number sent with the reset request. It holds the intent value until checkPhone
     * overwrites it with the edit text. Editing the field afterwards does not change it until the
     * next code request.
     */
    public String phone;
    public DvtActivityDelegate dvtDelegate;

    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, PasswordLostActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    public void initComponent() {
        DaggerPasswordLostComponent.Builder builder =
                DaggerPasswordLostComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.password_lost_activity);
        // May be null; setupViews only prefills the field when it is non-empty.
        phone = getIntent().getStringExtra("phone");
        setupViews();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public final void setupViews() {
        mTitleName.setText(R.string.forget_pwd);
        if (LocalTextUtil.isNotEmpty(phone)) {
            mBandPhoneEdit.setText(phone);
            // The cursor is placed after the prefilled number so typing continues from the end.
            mBandPhoneEdit.setSelection(phone.length());
        }
        mBandPhoneEdit.setFocusable(true);
        mBandPhoneEdit.setFocusableInTouchMode(true);
        mBandPhoneEdit.requestFocus();
        // enable the reset button only when every field has text
        TextWatcherAdapter textWatcher = new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable edit) {
                String phone = mBandPhoneEdit.getText().toString().trim();
                String verifyCode = mVerifyCodeEdit.getText().toString().trim();
                String password = mNewPasswordEdit.getText().toString().trim();
                String claim = mNewPasswordClaimEdit.getText().toString().trim();

                boolean enabled = LocalTextUtil.isNotEmpty(phone)
                        && LocalTextUtil.isNotEmpty(verifyCode) && LocalTextUtil.isNotEmpty(password)
                        && LocalTextUtil.isNotEmpty(claim);
                mResetPwdBtn.setEnabled(enabled);
            }
        };

        mBandPhoneEdit.addTextChangedListener(textWatcher);
        mVerifyCodeEdit.addTextChangedListener(textWatcher);
        mNewPasswordEdit.addTextChangedListener(textWatcher);
        mNewPasswordClaimEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void showCountdown(long millisUntilFinished) {
        mGetVerifyCodeTv.setEnabled(false);
        // Whole seconds left, rounded down; 59999 ms shows "59s". The button stays disabled while
        // the countdown runs.
        mGetVerifyCodeTv.setText((millisUntilFinished / 1000) + "s");
    }

    /**
     * Called when the reset request ends, so the loading dialog shown for it goes away.
     */
    @Override
    public void resetCountdown() {
        hideLoadingDialog();
    }

    /**
     * Restores the code button to its "get" label and re-enables it, ending the countdown state.
     */
    @Override
    public void showPasswordForm() {
        mGetVerifyCodeTv.setText(R.string.get);
        mGetVerifyCodeTv.setEnabled(true);
    }

    @OnClick(R.id.get_verifycode_tv)
    public void checkPhone() {
        // Untrimmed here, so surrounding spaces reach the format check.
        phone = mBandPhoneEdit.getText().toString();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
        } else if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
        } else {
            // 发送验证码
            mGetVerifyCodeTv.setEnabled(false);
            presenter.requestSmsCaptcha(phone);
        }
    }

    @Override
    public void hidePasswordForm() {
        showToastRes(R.string.verify_code_has_sent);
    }

    @OnClick(R.id.reset_pwd_btn)
    public void resetPwd() {
        // Checks run in order and only the first failure is shown. They are: code present, both
        // passwords present, new password format valid, then both entries equal.
        String verifyCode = mVerifyCodeEdit.getText().toString();
        String pwd1 = mNewPasswordEdit.getText().toString().trim();
        // Only the first password entry is trimmed, so a confirmation with extra surrounding
        // spaces fails the equality check below.
        String pwd2 = mNewPasswordClaimEdit.getText().toString();
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verifycode_no_empty);
        } else if (LocalTextUtil.isEmpty(pwd1) || LocalTextUtil.isEmpty(pwd2)) {
            showToastRes(R.string.new_password_no_empty);
        } else if (!RegexFormatUtil.isValidPassword(pwd1)) {
            showToastRes(R.string.last_password_format_error);
        } else if (!pwd1.equals(pwd2)) {
            showToastRes(R.string.input_password_different);
        } else {
            // Uses the phone saved by checkPhone or the intent, not the current field text.
            presenter.resetPassword(phone, verifyCode, pwd2);
        }
    }

    @Override
    public void onCodeVerified() {
        showToastRes(R.string.password_reset_ok);
        finishWithPhone();
    }

    /**
     * Reuses the launching intent as the result data, with the phone extra overwritten. The caller
     * gets RESULT_FIRST_USER rather than RESULT_OK.
     */
    public final void finishWithPhone() {
        Intent data = getIntent();
        data.putExtra("phone", phone);
        setResult(Activity.RESULT_FIRST_USER, data);
        finish();
    }

    @Override
    public void onCodeSent() {
        showToastRes(R.string.password_reset_failed);
    }

    @NonNull
    @Override
    public PasswordLostPresenter createPresenter() {
        return component.getPasswordLostPresenter();
    }

    @OnClick(R.id.title_goback)
    public void goBack() {
        finish();
    }

    /**
     * Created on first use so that onCreate, onPause and onResume share one instance.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate sees the saved state before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
