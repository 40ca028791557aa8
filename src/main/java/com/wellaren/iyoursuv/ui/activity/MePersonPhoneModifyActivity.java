/*
 * Handles the second step of changing the bound phone, where the user types a new number and an
 * SMS code. setUpViewAndData inflates the layout and hands the old phone and token from the
 * launching Intent to the presenter. It then wires enabling of the submit button and pre-fills the
 * phone field from the current user's info. The code and submit taps validate input locally before
 * they call the presenter. The presenter answers through the MePersonPhoneModifyView callbacks,
 * which drive the countdown label, the toasts and the loading dialog. On success the activity
 * posts a UserInfoModifyEvent and finishes.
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
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMePersonPhoneModifyComponent;
import com.wellaren.iyoursuv.dagger.MePersonPhoneModifyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.presenter.MePersonPhoneModifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneModifyView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.RoundBtn;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换手机
 */
public class MePersonPhoneModifyActivity extends ObroNoNoStateActivity<MePersonPhoneModifyView,
        MePersonPhoneModifyPresenter> implements MePersonPhoneModifyView, IDvtActivity {

    /**
     * These bound fields are assigned directly by MePersonPhoneModifyActivity_ViewBinding, so they
     * must stay visible within the package.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.verify_code_tv)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.verify_code_edit)
    EditText mVerifyCodeEdit;
    @BindView(R.id.modify_band_btn)
    RoundBtn mModifyBandBtn;

    /**
     * Built in injectDependencies and read by createPresenter, so injection has to happen before
     * the presenter is created.
     */
    private MePersonPhoneModifyComponent mMePersonPhoneModifyComponent;

    /**
     * The "phone" and "token" keys must match the ones read in setUpViewAndData, or the presenter
     * receives null for both.
     */
    public static Intent getCallingIntent(Context context, String oldPhone,String token) {
        Intent intent = new Intent(context, MePersonPhoneModifyActivity.class);
        intent.putExtra("phone", oldPhone);
        intent.putExtra("token", token);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mMePersonPhoneModifyComponent = DaggerMePersonPhoneModifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_phone_modify_activity); //注入视图
        // An absent extra comes back as null and is passed on to the presenter unchanged.
        if (getIntent() != null) {
            String oldPhone = getIntent().getStringExtra("phone");
            String token = getIntent().getStringExtra("token");
            getPresenter().setBoundPhoneModifyData(oldPhone,token);
        }
        initView();
        initData();
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    /* 初始化界面 */
    private void initView() {
        mTitleName.setText("\u7ed1\u5b9a\u624b\u673a\u53f7");
        // The button starts disabled. The watcher below enables it only while both fields are
        // non-empty after trimming, so a code of only spaces keeps it off.
        mModifyBandBtn.setEnabled(false);
        mPhoneEdit.setFocusable(true);
        mPhoneEdit.setFocusableInTouchMode(true);
        mPhoneEdit.requestFocus();
        TextWatcher textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = mPhoneEdit.getText().toString().trim();
                String verifyCode = mVerifyCodeEdit.getText().toString().trim();
                boolean isCanEnable = LocalTextUtil.isNotEmpty(phone)
                        && LocalTextUtil.isNotEmpty(verifyCode)
                        ;
                mModifyBandBtn.setEnabled(isCanEnable);
            }
        };
        // The same watcher is added to both fields, so editing either one re-checks both values.
        mPhoneEdit.addTextChangedListener(textWatcher);
        mVerifyCodeEdit.addTextChangedListener(textWatcher);
    }

    /* 初始化数据 */
    private void initData() {
        UserInfoDataBean userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();
        // With no current user the phone field stays empty and the button stays disabled.
        if (userInfoBean == null) {
            return;
        }
        String phone = userInfoBean.getPhone();
        if (LocalTextUtil.isNotEmpty(phone)) {
            int length = phone.length();
            mPhoneEdit.setText(phone);
            // Places the cursor after the last character. setText above also fires the watcher,
            // which leaves the button disabled because the code field is still empty.
            mPhoneEdit.setSelection(length);
        }
    }

    @Override
    public MePersonPhoneModifyPresenter createPresenter() {
        return mMePersonPhoneModifyComponent.mePersonPhoneModifyPresenter();
    }

    @OnClick(R.id.modify_band_btn)
    protected void verifyLastPassword() { //更换
        String phone = mPhoneEdit.getText().toString();
        String verifyCode = mVerifyCodeEdit.getText().toString();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isMobile(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty);
            return;
        }
        showLoadingDialog();
        getPresenter().modifyBoundPhone(phone, verifyCode);
    }

    @OnClick(R.id.verify_code_tv)
    protected void getVerifyCode() {
        String phone = mPhoneEdit.getText().toString();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isMobile(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        mGetVerifyCodeTv.setEnabled(false);
        getPresenter().getVerifyCode(phone);
    }

    @Override
    public void netWorkError() {
        // Shared by both requests, so it also hides the dialog after a failed code request, where
        // none was shown.
        hideLoadingDialog();
        showToastRes(R.string.network_error);
    }

    @Override
    public void getVerifyCodeSuccess() {
        showToastRes(R.string.verify_code_has_sent);
    }

    @Override
    public void vCodeCountDownEnd() {
        mGetVerifyCodeTv.setText(R.string.get);
        mGetVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void vCodeCountDown(long millisUntilFinished) {
        // Called on each tick. Integer division drops the remainder, so 59500 ms shows as "59s".
        mGetVerifyCodeTv.setEnabled(false);
        String time = millisUntilFinished / 1000 + "s";
        mGetVerifyCodeTv.setText(time);
    }

    @Override
    public void resultModifyBoundPhone(CommonStatusResult result) {
        hideLoadingDialog();
        // A null or unsuccessful result shows the server's message when present and otherwise the
        // generic failure string, then leaves the screen open for another try.
        if (result == null || !result.isSuccessful()) {
            if (result != null && !LocalTextUtil.isEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.change_phone_failed);
            }
            return;
        }
        showToastRes(R.string.change_phone_success);
        ObroNoEvent.UserInfoModifyEvent event = new ObroNoEvent.UserInfoModifyEvent();
        // The event is posted on the default EventBus with field type 6 before finish, so
        // subscribers learn of the change while this screen closes.
        event.setFieldType(6);
        EventBus.getDefault().post(event);
        finish();
    }

    //DVT
    public DvtActivityDelegate mDvtActivityDelegate;

    @Override public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily because onCreate asks for the delegate before any other code could create
        // it.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, while the pause and resume hooks call
        // it after super.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
    //--DVT

    @Override public void resultCheckSmsCaptcha(CommonStatusResult<String> commonStatusResult) {
        //do nothing
    }
}
