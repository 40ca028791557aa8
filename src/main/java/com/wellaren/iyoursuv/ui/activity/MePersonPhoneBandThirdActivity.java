/*
 * Binds a phone number to the account through a two-step flow. Requesting a code checks the
 * number, remembers it in mCheckPhone and disables the code button; the presenter's countdown
 * callbacks relabel that button until it is enabled again. Confirming repeats the number checks,
 * requires a code, and requires the number to equal the one the code was requested for before
 * calling bindAccPhone. A successful bind announces the change on EventBus and closes the screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMePersonPhoneBandThirdComponent;
import com.wellaren.iyoursuv.dagger.MePersonPhoneBandThirdComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.presenter.MePersonPhoneBandThirdPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneBandThirdView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.RoundBtn;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机
 */
public class MePersonPhoneBandThirdActivity
        extends ObroNoNoStateActivity<MePersonPhoneBandThirdView, MePersonPhoneBandThirdPresenter>
        implements MePersonPhoneBandThirdView, IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.phone_to_verify_edit)
    EditText mBandPhoneEdit;
    @BindView(R.id.verify_code_edit)
    EditText mVerifyCodeEdit;
    @BindView(R.id.verify_code_tv)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.confirm_band_btn)
    RoundBtn mClaimBtn;

    private MePersonPhoneBandThirdComponent mMePersonPhoneBandThirdComponent;

    /**
     * Null until a code is requested, so confirming before that always fails the match check.
     */
    private String mCheckPhone;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MePersonPhoneBandThirdActivity.class);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_person_phone_band_third_activity);
        initView();
    }

    @Override
    protected void injectDependencies() {
        mMePersonPhoneBandThirdComponent = DaggerMePersonPhoneBandThirdComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mMePersonPhoneBandThirdComponent.inject(this);
    }

    private void initView() {
        mTitleName.setText(R.string.band_phone);
        // Confirm starts disabled and is enabled by the watcher below.
        mClaimBtn.setEnabled(false);
        mBandPhoneEdit.setFocusable(true);
        mBandPhoneEdit.setFocusableInTouchMode(true);
        mBandPhoneEdit.requestFocus();

        // One watcher serves both fields: confirm is enabled only when both hold text after
        // trimming, so input of spaces alone keeps it off.
        TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mBandPhoneEdit.getText().toString().trim();
                String verifyCode = mVerifyCodeEdit.getText().toString().trim();
                boolean isChecked = LocalTextUtil.isNotEmpty(phone) && LocalTextUtil.isNotEmpty(verifyCode);
                mClaimBtn.setEnabled(isChecked);
            }
        };
        mBandPhoneEdit.addTextChangedListener(textWatcher);
        mVerifyCodeEdit.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    @OnClick(R.id.verify_code_tv)
    protected void getVerifyCode() {
        // Empty numbers and numbers RegexFormatUtil rejects stop here with a toast before any
        // request.
        String phone = mBandPhoneEdit.getText().toString();
        //验证电话是否为空
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isMobile(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        // The accepted number is saved for the match check in onBandPhoneConfirmClicked, and the
        // button stays disabled until vCodeCountDownEnd.
        mCheckPhone = phone;
        mGetVerifyCodeTv.setEnabled(false);
        getPresenter().getVerifyCode(phone);
    }

    @OnClick(R.id.confirm_band_btn)
    protected void onBandPhoneConfirmClicked() {
        String phone = mBandPhoneEdit.getText().toString();
        String verifyCode = mVerifyCodeEdit.getText().toString();
        //验证电话是否为空
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isMobile(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        //验证验证码是否为空
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty);
            return;
        }
        //验证电话输入和验证码获取的电话是否一致
        if (!phone.equals(mCheckPhone)) {
            showToastRes(R.string.phone_and_verify_code_not_match);
            return;
        }
        getPresenter().bindAccPhone(phone, verifyCode);
    }

    @Override
    public MePersonPhoneBandThirdPresenter createPresenter() {
        return mMePersonPhoneBandThirdComponent.mePersonPhoneBandThirdPresenter();
    }

    @Override
    public void vCodeCountDown(long millisUntilFinished) {
        mGetVerifyCodeTv.setEnabled(false);
        // Whole seconds by integer division: 59500 ms shows as "59s".
        mGetVerifyCodeTv.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void vCodeCountDownEnd() {
        // Restores the label and re-enables requests once the countdown ends.
        mGetVerifyCodeTv.setText(R.string.get);
        mGetVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void netWorkError() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void getVerifyCodeSuccess() {
        showToastRes(R.string.verify_code_has_sent);
    }

    @Override
    public void resultAccBindPhone(boolean isSuccess, String msg) {
        if (isSuccess) {
            // Uses the built-in success text when LocalTextUtil.isEmpty(msg) is true, and otherwise
            // shows the server text.
            if (LocalTextUtil.isEmpty(msg)) {
                showToastRes(R.string.band_phone_success);
            } else {
                showToast(msg);
            }
            // Field type 6 goes in the event posted on the default bus before the screen closes.
            ObroNoEvent.UserInfoModifyEvent event =
                    new ObroNoEvent.UserInfoModifyEvent();
            event.setFieldType(6);
            EventBus.getDefault().post(event);
            finish();
        } else {
            // On failure the message is shown as given and the screen stays open.
            showToast(msg);
        }
    }

    //----------------------------------------------------------
    //---------------------兼容DVT---------------------------------
    //----------------------------------------------------------
    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can initialize it before the superclass call.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getDvtActivityDelegate().onPause();
    }
}
