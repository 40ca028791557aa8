/*
 * Runs the screen for replacing the account's bound phone number. It shows the current number from
 * the launching intent and enables the next-step button only while both inputs hold non-blank
 * text. It validates input, then sends SMS-code and change requests through the presenter and
 * reacts to the presenter's callbacks: countdown, bind result and confirm result. Successful
 * results post a user-info-modified event and close the screen. Other bind statuses open
 * AccBindStatusDialog, whose callbacks either confirm through the presenter or move to a separate
 * confirm screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerModifyBoundPhoneComponent;
import com.wellaren.iyoursuv.dagger.ModifyBoundPhoneComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.presenter.ModifyBoundPhonePresenter;
import com.wellaren.iyoursuv.ui.dialog.AccBindStatusDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ModifyBountPhoneView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import org.greenrobot.eventbus.EventBus;

public class ModifyBoundPhoneActivity extends ObroNoNoStateActivity<ModifyBountPhoneView, ModifyBoundPhonePresenter>
        implements ModifyBountPhoneView, AccBindStatusDialog.ICallBack, IDvtActivity {
    
    @BindView(R.id.title_name)
    public TextView mTitleNameTv;
    
    @BindView(R.id.next_step_tv)
    public TextView mNextStepTv;
    
    @BindView(R.id.cur_phone_tv)
    public TextView mCurPhoneTv;
    
    @BindView(R.id.phone_edit)
    public EditText mPhoneEdit;
    
    @BindView(R.id.get_verify_code_tv)
    public TextView mGetVerifyCodeTv;
    
    @BindView(R.id.verify_code_edit)
    public EditText mVerifyCodeEdit;
    
    /**
     * Built in onPreCreate and read by createPresenter, so the presenter can only be created after
     * onPreCreate has run.
     */
    public ModifyBoundPhoneComponent component;
    
    /**
     * Both stay null until verifyLastPassword first passes validation; the dialog callbacks read
     * them from here rather than from the inputs.
     */
    public String phone;
    public String verifyCode;
    
    public static Intent createIntent(Context context, String phone){
        Intent intent = new Intent(context, ModifyBoundPhoneActivity.class);
        // The key "phone" must match the one initViews reads back.
        intent.putExtra("phone", phone);
        return intent;
    }
    
    @Override
    public void onPreCreate() {
        DaggerModifyBoundPhoneComponent.Builder builder = DaggerModifyBoundPhoneComponent.builder();
        builder.setApplicationComponent(getApplicationComponent()).
                setActivityModule(getActivityModule());
        component = builder.build();
    }
    
    @Override
    public void onStartupReady() {
        setContentView(R.layout.modify_bound_phone_activity);
        initViews();
        
    }
    
    public final void initViews() {
        if(getIntent() != null){
            // This local shadows the field: the extra only fills the label and never becomes the
            // submitted phone.
            String phone = getIntent().getStringExtra("phone");
            mCurPhoneTv.setText("当前手机：" + phone);
        }
        mTitleNameTv.setText("更换手机号");
        // Starts disabled because both inputs begin empty; the watcher below is what turns it on.
        mNextStepTv.setEnabled(false);
        
        // One watcher is shared by both inputs and ignores its argument, re-reading both fields,
        // so an edit to either re-evaluates the pair. Trimming keeps the button disabled for
        // space-only input.
        TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
            
            @Override
            public void afterTextChanged(Editable s) {
                String phone = mPhoneEdit.getText().toString().trim();
                String verifyCode = mVerifyCodeEdit.getText().toString().trim();
                
                boolean isBothNonEmpty = LocalTextUtil.isNotEmpty(phone) && LocalTextUtil.isNotEmpty(verifyCode);
                if(isBothNonEmpty){
                    mNextStepTv.setEnabled(true);
                }else{
                    mNextStepTv.setEnabled(false);
                }
            }
            
        };
        mPhoneEdit.addTextChangedListener(textWatcher);
        mVerifyCodeEdit.addTextChangedListener(textWatcher);
    }
    
    @OnClick(R.id.back_iv)
    public void goBack(){
        finish();
    }
    
    @Override
    public void showCountdown(long timeMillis) {
        mGetVerifyCodeTv.setEnabled(false);
        // Integer division truncates, e.g. 59999 ms gives 59 and 999 ms gives 0.
        long seconds = timeMillis / 1000L;
        String txt = seconds + "s后重试";
        mGetVerifyCodeTv.setText(txt);
    }
    
    @Override
    public void onBindStarted() {
        // Restores the label and re-enables the button that getVerifyCode disabled before its
        // request.
        mGetVerifyCodeTv.setText(R.string.get_verify_code);
        mGetVerifyCodeTv.setEnabled(true);
    }
    
    @Override
    public void onChangeConfirmed(BindResult result) {
        // Uses the pair stored by verifyLastPassword, not the current text of the inputs.
        getPresenter().confirmBoundPhone(phone, verifyCode);
    }
    
    @Override
    public void onDetailRequested(BindResult result) {
        // Hands the stored pair on with a null last argument, then closes this screen so it does
        // not stay under the confirm screen.
        NavigatorUtil.goBindPhoneConfirm(this, phone, verifyCode, null);
        
        finish();
    }
    
    @Override
    public void onBindFinished() {
        showLongToastRes(R.string.verify_code_has_sent);
    }
    
    @OnClick(R.id.get_verify_code_tv)
    public void getVerifyCode(){
        // Unlike the watcher, this text is not trimmed, so surrounding spaces reach isMobile.
        String phone = mPhoneEdit.getText().toString();
        if(LocalTextUtil.isEmpty(phone)){
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if(! RegexFormatUtil.isMobile(phone)){
            showToastRes(R.string.phone_format_error);
            return;
        }
        // Disabled before the request so repeated taps cannot send several requests; onBindStarted
        // is what enables it again.
        mGetVerifyCodeTv.setEnabled(false);
        getPresenter().requestSmsCaptcha(phone);
    }
    
    @OnClick(R.id.next_step_tv)
    public void verifyLastPassword(){
        // Validation repeats here because the watcher only checks for non-blank text, not the
        // mobile format.
        String phone = mPhoneEdit.getText().toString();
        String verifyCode = mVerifyCodeEdit.getText().toString();
        
        if(LocalTextUtil.isEmpty(phone)){
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if(! RegexFormatUtil.isMobile(phone)){
            showToastRes(R.string.phone_format_error);
            return;
        }
        if(LocalTextUtil.isEmpty(verifyCode)){
            showToastRes(R.string.verify_code_no_empty);
            return;
        }
        // Both result handlers hide this dialog first, on every path including a null result.
        showLoadingDialog();
        // Values are stored only after they pass validation, so later callbacks like onChangeConfirmed
        // and onDetailRequested use the submitted pair, not text edited since.
        this.phone = phone;
        this.verifyCode = verifyCode;
        getPresenter().modifyBoundPhone(phone, verifyCode);
    }
    
    @NonNull
    @Override
    public ModifyBoundPhonePresenter createPresenter() {
        return component.getModifyBoundPhonePresenter();
    }
    
    @Override
    public void showBindPhoneResult(BindPhoneResult result) {
        hideLoadingDialog();
        // A null result counts as failure and the screen stays open.
        if(result == null){
            showToastRes(R.string.bind_failed);
            return;
        }
        // Status 5 is a failure: the server message is preferred over the generic text, and the
        // screen stays open.
        if(result.getStatus() == 5){
            if(LocalTextUtil.isNotEmpty(result.getMsg())){
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_failed);
            }
            return;
        }
        // Status 1 is the only status treated as a direct success, and it closes the screen via
        // notifyUserInfoModified.
        if(result.getStatus() == 1){
            if(LocalTextUtil.isNotEmpty(result.getMsg())){
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_success);
            }
            notifyUserInfoModified();
            return;
        }
        // Any status other than 1 or 5 opens the dialog with this activity as its callback, so the
        // flow continues in onChangeConfirmed or onDetailRequested.
        AccBindStatusDialog dialog = AccBindStatusDialog.newInstance(result);
        dialog.setCallBack(this);
        dialog.show(getSupportFragmentManager(), AccBindStatusDialog.simpleTag);
    }
    
    public final void notifyUserInfoModified(){
        ObroNoEvent.UserInfoModifyEvent event = new ObroNoEvent.UserInfoModifyEvent();
        // The event is posted before finish so listeners receive it even though this screen
        // closes.
        event.setType(1);
        EventBus.getDefault().post(event);
    
        finish();
    }
    
    @Override
    public void showConfirmBindResult(ConfirmBindPhoneResult result) {
        hideLoadingDialog();
        if(result == null){
            showToastRes(R.string.bind_failed);
            return;
        }
        
        // Only status 2 is a failure here; every other status falls through to the success
        // handling below.
        if(result.getStatus() == 2){
            if(LocalTextUtil.isNotEmpty(result.getMsg())){
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_failed);
            }
            return;
        }
        // A positive asset value shows a fixed reward text with a coin icon and ignores getMsg;
        // zero or negative uses the server message or the generic success text.
        if(result.getAssets() > 0){
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableStringBuilder coin = TextUtil.getTextWithIcon(this
                    , "+100\n可前往【我的】->【新手任务】领取"
                    , R.mipmap.icon_coin_yc1_40);
            ssb.append("恭喜完成手机号绑定，赠送有车币")
                    .append(coin);
            showToast(ssb);
        }else{
            if(LocalTextUtil.isNotEmpty(result.getMsg())){
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_success);
            }
        }
        // Every non-failure path, with or without a reward, ends here and closes the screen.
        notifyUserInfoModified();
    }
    
    public DvtActivityDelegate dvtDelegate;
    
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can use it before any other lifecycle method runs.
        if (dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        
        return dvtDelegate;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the superclass's onCreate, which is where onPreCreate
        // and onStartupReady would be reached from.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told after the superclass has paused and resumed, the reverse order from
        // onCreate.
        getDvtActivityDelegate().onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
    
}
