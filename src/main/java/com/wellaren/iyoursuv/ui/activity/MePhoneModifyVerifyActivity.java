/*
 * Handles the first step of changing the bound phone. It shows the number passed in the Intent,
 * lets the user request an SMS code for that number, and sends the number and code to the
 * presenter's checkSmsCaptcha. When resultCheckSmsCaptcha reports success, it opens the
 * phone-modify screen with the old number and the result's info string, then finishes, so going
 * back skips this screen. It shares MePersonPhoneModifyPresenter and its view interface with that
 * next screen, which is why resultModifyBoundPhone is empty here.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMePersonPhoneModifyComponent;
import com.wellaren.iyoursuv.dagger.MePersonPhoneModifyComponent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.presenter.MePersonPhoneModifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneModifyView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 *
 * 修改手机号的，确认自己身份
 */
public class MePhoneModifyVerifyActivity extends ObroNoNoStateActivity<MePersonPhoneModifyView, MePersonPhoneModifyPresenter>
    implements MePersonPhoneModifyView, IDvtActivity{
    /**
     * Assigned directly by MePhoneModifyVerifyActivity_ViewBinding, so these fields must not be
     * private.
     */
    @BindView(R.id.title_name)
    TextView mTitleNameTv;

    @BindView(R.id.next_step_tv)
    TextView mNextStepTv;

    @BindView(R.id.phone_tv)
    TextView mPhoneTv;

    @BindView(R.id.verify_code_tv)
    TextView mGetVerifyCodeTv;

    @BindView(R.id.verify_code_edit)
    EditText mVerifyCodeEdit;

    private MePersonPhoneModifyComponent mComponent;
    /**
     * Read from the "phone" extra in initView. Both tap handlers refuse to go on while it is null
     * or empty.
     */
    private String mUserBoundPhone;

    /**
     * Only the phone is passed in. The token needed by the next screen comes from the
     * checkSmsCaptcha result.
     */
    public static Intent getCallingIntent(Context context, String phone) {
        Intent intent = new Intent(context, MePhoneModifyVerifyActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerMePersonPhoneModifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_phone_modify_verify_activity);
        initView();
    }

    @Override
    public MePersonPhoneModifyPresenter createPresenter() {
        return mComponent.mePersonPhoneModifyPresenter();
    }

    private void initView() {
        //获取用户的手机号
       if (getIntent() != null){
           mUserBoundPhone = getIntent().getStringExtra("phone");
           mPhoneTv.setText(mUserBoundPhone);
       }
       mTitleNameTv.setText("\u9a8c\u8bc1\u8eab\u4efd");
       // Next-step stays disabled until the code field holds at least one character after
       // trimming.
       mNextStepTv.setEnabled(false);
        TextWatcher textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String verifyCode = mVerifyCodeEdit.getText().toString().trim();
                boolean isCanEnable = LocalTextUtil.isNotEmpty(verifyCode);
                mNextStepTv.setEnabled(isCanEnable);
            }
        };
        mVerifyCodeEdit.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack(){
        finish();
    }

    @OnClick(R.id.verify_code_tv)
    protected void getVerifyCode() {
        // The number is not typed on this screen, so only emptiness is checked here, not format.
        if (LocalTextUtil.isEmpty(mUserBoundPhone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        mGetVerifyCodeTv.setEnabled(false);//设置不可用，请求一次后，需等待一段时间才能再次发送请求
        getPresenter().getVerifyCode(mUserBoundPhone);
    }

    @Override
    public void vCodeCountDownEnd() {
        mGetVerifyCodeTv.setText(R.string.get);
        mGetVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void vCodeCountDown(long millisUntilFinished) {
        // Disabled on every tick. The remaining milliseconds are divided down to whole seconds, so
        // 1999 ms shows as "1s".
        mGetVerifyCodeTv.setEnabled(false);
        String time = millisUntilFinished / 1000 + "s";
        mGetVerifyCodeTv.setText(time);
    }

    @Override
    public void netWorkError() {
        // Hides the dialog that verifyLastPassword showed, if a check was in progress when the
        // network failed.
        hideLoadingDialog();
        showToastRes(R.string.network_error);
    }

    @Override
    public void getVerifyCodeSuccess() {
        showToastRes(R.string.verify_code_has_sent);
    }

    @Override
    public void resultModifyBoundPhone(CommonStatusResult result) {
        //not implemented
    }

    @OnClick(R.id.next_step_tv)
    protected void verifyLastPassword() {
        String verifyCode = mVerifyCodeEdit.getText().toString();
        if (LocalTextUtil.isEmpty(mUserBoundPhone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }

        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty);
            return;
        }
        showLoadingDialog();
        getPresenter().checkSmsCaptcha(mUserBoundPhone, verifyCode);
    }

    //更换手机号的第一部校验短信是否失效的回调
    @Override
    public void resultCheckSmsCaptcha(CommonStatusResult<String> commonStatusResult) {
        // The dialog is hidden before any branch returns. A null result, or a failure without a
        // message, ends silently and leaves the user on this screen.
        hideLoadingDialog();
        if (commonStatusResult == null) {
            return;
        }
        if (!commonStatusResult.isSuccessful()) {
            if (LocalTextUtil.isNotEmpty(commonStatusResult.getMsg())) {
                showToast(commonStatusResult.getMsg());
            }
            return;
        }
        //成功，跳转到更换手机号的页面，传递旧的手机号和校验结果
        NavigatorUtil
                .goMePersonPhoneModify(this, mUserBoundPhone, commonStatusResult.getInfo());
        // Finishing after the navigation removes this step from the back stack.
        finish();
    }

    //DVT
    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first call, which is onCreate, and reused by the pause and resume hooks.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Delegate setup runs before super.onCreate, while onPause and onResume call the delegate
        // after their super calls.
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
    //--DVT
}
