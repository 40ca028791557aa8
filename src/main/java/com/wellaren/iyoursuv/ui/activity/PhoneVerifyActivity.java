/*
 * Screen that checks a mobile number is free, generates a four-digit code for it, and moves on to
 * registration once the user types that code back. Tapping the get-code button or the re-get tip
 * validates the number, disables both controls and asks the presenter whether the number is
 * registered. The presenter answers through the view methods here. If the number is free, a code
 * is generated locally, remembered together with the number it was made for, and handed to the
 * presenter, which then drives the countdown callbacks. The register button checks the typed code
 * and number against those remembered values.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerPhoneVerifyComponent;
import com.wellaren.iyoursuv.dagger.PhoneVerifyComponent;
import com.wellaren.iyoursuv.presenter.PhoneVerifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.PhoneVerifyView;
import com.wellaren.iyoursuv.ui.viewstate.PhoneVerifyViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.utils.value.StringUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

import java.security.SecureRandom;

/**
 * 手机注册界面
 */
public class PhoneVerifyActivity extends ObroNoActivity<PhoneVerifyView, PhoneVerifyPresenter>
        implements PhoneVerifyView{
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.phone_input)
    EditText mPhoneInput;
    @BindView(R.id.verify_code_input)
    EditText mVerifyCodeInput;
    @BindView(R.id.get_verify_code)
    TextView mGetVerifyCode;
    @BindView(R.id.reget_verify_code_tip)
    TextView mVerifyCodeTip;
    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    private PhoneVerifyComponent mPhoneVerifyComponent;
    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context, PhoneVerifyActivity.class);
        return intent;
    }
    /**
     * Last number read from the phone field; it is overwritten on every get-code tap and every
     * register tap.
     */
    private String mPhone;
    /**
     * Code generated for the latest send. It stays null until a code exists, so registration
     * cannot pass before then, because a non-empty input never equals null.
     */
    private String mContent;
    /**
     * Number the current code was generated for, kept apart from mPhone so that editing the field
     * after a send is caught at registration.
     */
    private String mCodePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_verify_activity);
        setRetainInstance(true);
        initView();
    }

    @Override
    protected void injectDependencies() {
        mPhoneVerifyComponent = DaggerPhoneVerifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mPhoneVerifyComponent.inject(this);
    }

    private void initView(){
        mTitleName.setText(getResources().getString(R.string.phone_verify_bar_title));
        mRightTextBtn.setText(getResources().getString(R.string.register_right_text_form));
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    /**
     * Both controls are disabled before the asynchronous check so a second tap cannot start a
     * duplicate request; the error, already-registered and countdown-end callbacks re-enable them.
     */
    @OnClick({R.id.get_verify_code, R.id.reget_verify_code_tip})
    protected void phoneRegisterCheck() {
        mPhone = mPhoneInput.getText().toString();
        if (isPhoneVaild(mPhone)) {
            enableGetVerfiyCodeBtn(false);
            presenter.checkPhoneRegister(mPhone);
        }
    }

    @OnClick(R.id.left_title_button)
    protected void goBack() {
        getNavigator().goHaveAccount(this);
        finish();
    }
    @OnClick(R.id.right_text_btn)
    protected void goRegister(){
        String vCode = mVerifyCodeInput.getText().toString();
        mPhone = mPhoneInput.getText().toString();
        if (isInputVaild(mPhone, vCode)) {
            // Rejects a correct code when the field now holds a different number from the one the
            // code was generated for, for example when the field is edited after the code was
            // requested.
            if (!mPhone.equals(mCodePhone)) {
                mObroNoToast.showRes(R.string.verify_code_error);
                return;
            }
            getNavigator().goRegister(this, mPhone, null);
            finish();
        }    }

    @Override
    public PhoneVerifyPresenter createPresenter() {
        // Uses the component built in injectDependencies, so that method must already have run or
        // this dereferences null.
        return mPhoneVerifyComponent.phoneVerifyPresenter();
    }
    @Override
    public void onNewViewStateInstance() {
    }
    @Override
    public ViewState<PhoneVerifyView> createViewState() {
        return new PhoneVerifyViewState();
    }

    @Override
    public void showLoading(int id) {
        mLoadingProDialog.showWithTip(id);
    }
    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void netWorkError() {
        mObroNoToast.showRes(R.string.intent_error_tip);
    }


    @Override
    public void showGetCodeError() {
        mObroNoToast.showRes(R.string.get_verfiycode_failed);
        enableGetVerfiyCodeBtn(true);
    }

    @Override
    public void showPhoneReged() {
        mObroNoToast.showRes(R.string.phone_reged);
        enableGetVerfiyCodeBtn(true);
    }

    @Override
    public void showPhoneNoReged() {
        // Reached when the presenter reports the number is not registered; only here is a code
        // generated and sent.
        getVerifyCode();
    }

    private void enableGetVerfiyCodeBtn(boolean enable) {
        mVerifyCodeTip.setEnabled(enable);
        mGetVerifyCode.setEnabled(enable);
    }

    private void getVerifyCode() {
        //生成随机验证码
        mContent = (new SecureRandom().nextInt(9000) + 1000) + "";
        // The number is captured at generation time, so goRegister can compare against it even if
        // mPhone changes later.
        mCodePhone = mPhone;
        ObroNoLog.info("d_slience", "验证码：****");
        presenter.getVerfiyCode(mPhone, mContent);
    }

    @Override
    public void vCodeCountDown(long millisUntilFinished) {
        switchVerifyCodeTip(false, millisUntilFinished);
    }
    @Override
    public void vCodeCountDownEnd() {
        switchVerifyCodeTip(true, 0);
    }

    /**
     * With showTip true the controls are enabled and the plain get-code text is shown. With false
     * they stay disabled and the tip shows the remaining whole seconds, for example 59500 ms /
     * 1000 = 59 by integer division.
     */
    private void switchVerifyCodeTip(boolean showTip, long resetTime) {
        enableGetVerfiyCodeBtn(showTip);
        if (showTip) {
            String text = getResources().getString(R.string.get_verfiy_code_str);
            mVerifyCodeTip.setText(Html.fromHtml(text));
        }else{
            mVerifyCodeTip.setVisibility(View.VISIBLE);
            String text = getResources().getString(R.string.get_verfiy_code_reget_str, String.valueOf(resetTime/1000));
            mVerifyCodeTip.setText(Html.fromHtml(text));
        }
    }
    /**
     * The && short-circuits: when the phone is invalid, its toast shows and the code is not
     * checked, so at most one message appears.
     */
    private boolean isInputVaild(String phone, String vCode) {
        boolean result = false;
        if (isPhoneVaild(phone)
                && isVerifyCodeVaild(vCode)) {
            result = true;
        }
        return result;
    }
    private boolean isPhoneVaild(String phone) {
        boolean result = false;
        // Empty input is tested before the format check so each case gets its own message.
        if (LocalTextUtil.isEmpty(phone)) {
            mObroNoToast.showRes(R.string.phone_empty);
        }else if (!RegexFormatUtil.isMobileNumber(phone)) {
            mObroNoToast.showRes(R.string.phone_invalid);
        }else {
            result = true;
        }
        return result;
    }
    private boolean isVerifyCodeVaild(String verifyCode) {
        boolean result = false;
        if (LocalTextUtil.isEmpty(verifyCode)) {
            mObroNoToast.showRes(R.string.vefify_code_empty);
        }else if (!verifyCode.equals(mContent)) {
            mObroNoToast.showRes(R.string.verify_code_error);
        }else{
            result = true;
        }
        return result;
    }
    @Override
    public void onBackPressed() {
        goBack();
    }
}
