/*
 * Runs a phone login screen that offers SMS-code or password login through a form, plus a one-key
 * login page driven by OneKeyLoginManager when a SIM is ready. setupViews builds the form. On the
 * SIM path it also gives the SDK page an extra "other phone" view before opening it. The SDK
 * listeners either fall back to the form or pass a token JSON to the presenter through
 * queryFlashMobile. The presenter answers through the HaveAccountLoginView callbacks, such as
 * onPhoneLoginVerified, onLoginSuccess and the code-button methods. The scene extra, read in
 * onStartupReady, decides whether back navigation works, and verifyCodeMode decides how the second
 * input is treated.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerHaveAccountLoginComponent;
import com.wellaren.iyoursuv.dagger.HaveAccountLoginComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.HaveAccountLoginPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.HaveAccountLoginView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.ShanyanUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.toolslib.utils.DimenUtil;

import org.greenrobot.eventbus.EventBus;

public class HaveAccountLoginActivity extends ObroNoNoStateActivity<HaveAccountLoginView, HaveAccountLoginPresenter>
        implements HaveAccountLoginView, IDvtActivity {

    public static final String TAG = HaveAccountLoginActivity.class.getName();
    /**
     * Intent extra key for the scene; SCENE_FORCE_PHONE_LOGIN is the only value the code compares
     * against it.
     */
    private static final String EXTRA_SCENE = "scene";
    /**
     * In this scene the back button is hidden, both back paths are ignored, and SDK result 1011
     * returns to quitOneKeyLogin instead of finishing the activity.
     */
    private static final String SCENE_FORCE_PHONE_LOGIN = "force_phone_login";

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;
    @BindView(R.id.scroll_panel_layout)
    public ViewGroup mScrollPanelLayout;
    @BindView(R.id.logo_img)
    public ImageView mLogoImg;
    @BindView(R.id.phone_input)
    public EditText mPhoneInput;
    @BindView(R.id.pwd_input)
    public EditText mPwdInput;
    @BindView(R.id.login_now_tv)
    public TextView mLoginNowTv;
    @BindView(R.id.agree_protocol)
    public TextView mAgreeProtocol;
    @BindView(R.id.agree_check_img)
    public ImageView mAgreeCheckImg;
    @BindView(R.id.login_switch_tv)
    public TextView mLoginSwitchTv;
    @BindView(R.id.get_verify_code_tv)
    public TextView mGetVerifyCodeTv;
    @BindView(R.id.pwd_reset_tv)
    public TextView mPwdResetTv;

    /**
     * Read from the intent in onStartupReady and null without the extra; every check calls equals
     * on the constant, so null simply acts as the normal scene.
     */
    public String scene;
    public HaveAccountLoginComponent component;
    /**
     * True for SMS-code mode and false for password mode; vcodeLoginClicked flips it and
     * updateLoginModeUi renders it.
     */
    public boolean verifyCodeMode = true;
    /**
     * Created lazily by getDvtActivityDelegate, so onCreate can use it before super.onCreate runs.
     */
    public DvtActivityDelegate dvtDelegate;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HaveAccountLoginActivity.class);
        return intent;
    }

    /**
     * Builds on createIntent so both factories target this activity; passing
     * SCENE_FORCE_PHONE_LOGIN locks back navigation.
     */
    public static Intent createIntentWithScene(Context context, String scene) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_SCENE, scene);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // Must run before createPresenter, which reads the presenter from this component and would
        // hit a null field otherwise.
        component = DaggerHaveAccountLoginComponent.builder().setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    public void onSetupComplete() {
        super.onSetupComplete();

        // The screen slides in from the bottom while the previous one holds still, and slides out
        // downward when it closes.
        setActivityAnim(R.anim.activity_bottom_in_anim, R.anim.activity_hold_anim, R.anim.activity_bottom_out_anim);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key-down here, together with the onBackPressed check, stops back from
        // closing the screen in the forced scene; other keys and scenes fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (SCENE_FORCE_PHONE_LOGIN.equals(scene)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (SCENE_FORCE_PHONE_LOGIN.equals(scene)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @NonNull
    @Override
    public HaveAccountLoginPresenter createPresenter() {
        return component.getHaveAccountLoginPresenter();
    }

    /**
     * Returns false after exactly one toast. Emptiness is checked before format, so "" gets the
     * empty message and never reaches the regex.
     */
    public final boolean validatePhone(String phone) {
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return false;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return false;
        }
        return true;
    }

    public final boolean validatePassword(String password) {
        if (LocalTextUtil.isEmpty(password)) {
            showToastRes(R.string.password_no_empty);
            return false;
        }
        if (!RegexFormatUtil.isValidPassword(password)) {
            showToastRes(R.string.password_format_tip);
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked here; no format rule is applied to the code.
     */
    public final boolean validateVerifyCode(String verifyCode) {
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty);
            return false;
        }
        return true;
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.login_hava_account_activity);
        // A null intent leaves scene null. scene has to be set before setupViews, which uses it
        // for the back button and the SDK config.
        if (getIntent() != null) {
            scene = getIntent().getStringExtra(EXTRA_SCENE);
        }
        setupViews();
    }

    public final void loginWithTokenJson(String result) {
        // Parses the SDK success JSON into a TokenRequest for queryFlashMobile;
        // onPhoneLoginVerified later takes a TokenRequest and reads its token for loginByShanyan.
        TokenRequest tokenRequest = JsonUtil.jsonToObject(result, TokenRequest.class);
        getPresenter().queryFlashMobile(tokenRequest);
    }

    /**
     * Shows the login form and then calls the SDK; it runs when the user picks another phone,
     * when one-key login is cancelled in the forced scene, and when phone verification fails.
     */
    public final void quitOneKeyLogin() {
        showStateLoading();
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public final void initAgreementText() {
        // The 16 characters sit at offsets 0–15. The spans below use end-exclusive ranges, so
        // [7,11) covers offsets 7–10 and [12,16) covers the last four; changing this text means
        // recomputing both ranges.
        String agreePreText = "我已阅读并同意用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(agreePreText);
        ClickableSpan userAgreeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigatorUtil.openUserAgreement(HaveAccountLoginActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // A failed resource lookup is only printed, and the span keeps the default link
                // style set by super.
                try {
                    ds.setColor(getResources().getColor(R.color.color_grey900));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Opens the user agreement page for offsets 7–10.
        spannableString.setSpan(userAgreeSpan, 7, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigatorUtil.openPrivacyPolicy(HaveAccountLoginActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                try {
                    ds.setColor(getResources().getColor(R.color.color_grey900));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Privacy policy span; its end of 16 equals the text length.
        spannableString.setSpan(privacySpan, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mAgreeProtocol.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        mAgreeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setupViews() {
        // INVISIBLE rather than GONE hides the back button but keeps the title layout in place.
        mTitleBackBtn.setVisibility(SCENE_FORCE_PHONE_LOGIN.equals(scene) ? View.INVISIBLE : View.VISIBLE);
        stateView = StateView.inject(this, true);

        // One watcher serves both inputs. The login button is enabled only when the trimmed phone
        // and the trimmed second field are both non-empty, so "  " in either field keeps it
        // disabled.
        TextWatcherAdapter watcher = new TextWatcherAdapter() {
            public void afterTextChanged(Editable editable) {
                String inputPhone = mPhoneInput.getText().toString().trim();
                String inputPwd = mPwdInput.getText().toString().trim();
                boolean enabled = LocalTextUtil.isNotEmpty(inputPhone) && LocalTextUtil.isNotEmpty(inputPwd);
                mLoginNowTv.setEnabled(enabled);
            }
        };
        mPhoneInput.addTextChangedListener(watcher);
        mPwdInput.addTextChangedListener(watcher);
        // Starts the code button enabled, with its default label.
        resetCodeButton();

        KeyBoardUtil.addKeyboardListener(this, new KeyBoardUtil.OnKeyBoardShowListener() {
            @Override
            public void onChanged(int keyboardHeight, boolean isShown) {
                adjustForKeyboard(isShown);
            }
        });

        // Applies the initial verifyCodeMode (true), which also clears the second input.
        updateLoginModeUi();
        initAgreementText();

        // The one-key path starts only with a ready SIM; without one, only the form is set up.
        if (Machine.isSimReady(this)) {
            showStateContent();
            View shanyanExtraView = View.inflate(this, R.layout.shanyan_login_extra_layout, null);
            // 闪验授权页额外视图
            {
                RelativeLayout.LayoutParams lpOther = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // 276dp is converted to pixels and used as the top margin, and the view is pinned
                // to the parent's right edge.
                int marginTop = DimenUtil.dp2px(this, 276.0F);
                lpOther.setMargins(0, marginTop, 0, 0);
                lpOther.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                shanyanExtraView.setLayoutParams(lpOther);
                ShanyanExtraVH shanyanExtraVH = new ShanyanExtraVH(shanyanExtraView);
                // Tapping the extra view's link leaves one-key login and goes to the form.
                shanyanExtraVH.mOtherPhoneLogin.setOnClickListener(v -> quitOneKeyLogin());
            }
            // The theme, which carries the extra view and the scene, is set before
            // initOneKeyLoginListeners opens the page.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanyanUtil.createLoginConfig(this, shanyanExtraView, scene));
            initOneKeyLoginListeners();
        }
    }

    public final void initOneKeyLoginListeners() {
        // Two listeners: the first reports whether the page opened, the second reports the login
        // result on it.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int accelerateLoginPageCode, String accelerateLoginPageResult) {
                String result = "getOpenLoginAuthStatus： code==" + accelerateLoginPageCode + "   result==" + accelerateLoginPageResult;
                // 1000 means the authorization page opened; any other code shows this screen's login
                // form.
                if (1000 == accelerateLoginPageCode) {
                    // 闪验一键登录可用
                } else {
                    showStateLoading();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                String oneKeyLoginResult = "getOneKeyLoginStatus： code==" + code + "   result==" + result;
                // Code 1011 finishes the activity, except in the forced scene, where it returns to
                // the form through quitOneKeyLogin. Code 1000 carries the token JSON, and any
                // other code is ignored.
                if (1011 == code) {
                    if (SCENE_FORCE_PHONE_LOGIN.equals(scene)) {
                        quitOneKeyLogin();
                        return;
                    }
                    finish();
                } else if (1000 == code) {
                    loginWithTokenJson(result);
                }
            }
        });
    }

    /**
     * Every switch clears the second input, so a typed password never carries over as a code or
     * the reverse; the watcher then disables the login button.
     */
    public final void updateLoginModeUi() {
        if (verifyCodeMode) {
            mLoginSwitchTv.setText(R.string.pwd_login);
            mPwdInput.setHint(R.string.input_verify_code);
            // The number class opens a numeric keypad for codes; the password branch combines the
            // text class with the password variation so the input is masked.
            mPwdInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            mGetVerifyCodeTv.setVisibility(View.VISIBLE);
            mPwdResetTv.setVisibility(View.INVISIBLE);
        } else {
            mLoginSwitchTv.setText(R.string.verify_code_login);
            mPwdInput.setHint(R.string.please_input_password);
            mPwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mGetVerifyCodeTv.setVisibility(View.GONE);
            mPwdResetTv.setVisibility(View.VISIBLE);
        }
        mPwdInput.setText("");
    }

    public final void adjustForKeyboard(boolean isShown) {
        // adjust scrollViewPadding if necessary
        if (mScrollPanelLayout == null) {
            return;
        }
        final int currentPaddingBottom;
        if (isShown) {
            // With the keyboard shown, the bottom padding becomes the logo's bottom edge and the
            // scroll view jumps by the same amount; hiding it resets both to 0. For example, a
            // logo bottom of 300px gives padding 300 and scrollTo(0, 300).
            currentPaddingBottom = mLogoImg.getBottom();
        } else {
            currentPaddingBottom = 0;
        }
        mScrollPanelLayout.setPadding(mScrollPanelLayout.getPaddingLeft(),
                mScrollPanelLayout.getPaddingTop(),
                mScrollPanelLayout.getPaddingRight(),
                currentPaddingBottom);
        mScrollView.scrollTo(0, currentPaddingBottom);
    }

    @Override
    public void startCountdown(long remainTime) {
        // remainTime is in milliseconds and integer division drops the fraction, so 59500 shows
        // 59.
        mGetVerifyCodeTv.setEnabled(false);
        mGetVerifyCodeTv.setSelected(false);
        mGetVerifyCodeTv.setText((remainTime / 1000) + "s后重试");
    }

    @Override
    public void resetCodeButton() {
        // Restores the label and both the enabled and selected flags, undoing getVerifyCode and
        // startCountdown.
        mGetVerifyCodeTv.setText(R.string.get_verify_code);
        mGetVerifyCodeTv.setEnabled(true);
        mGetVerifyCodeTv.setSelected(true);
    }

    @Override
    public void showCodeSent() {
        showLongToastRes(R.string.verify_code_has_sent);
    }

    @Override
    public void showLoginError(String errorMsg) {
        // Falls back to the generic failure text when the message is null or empty.
        if (LocalTextUtil.isEmpty(errorMsg)) {
            showToastRes(R.string.login_failed);
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void onLoginSuccess(@NonNull LoginResult loginResult) {
        // Posts a user refresh event flagged as coming from a login.
        ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo = new ObroNoEvent.NeedRefreshUserInfo();
        needRefreshUserInfo.setIsLoginOp(true);
        EventBus.getDefault().post(needRefreshUserInfo);
        // When isBindWx is false, opens the bind page through openBindWXWithCode with TAG as the
        // source.
        if (!loginResult.isBindWx()) {
            NavigatorUtil.openBindWXWithCode(this, TAG);
        }
        // Closes the SDK authorization page as well as this screen, which covers both the one-key
        // path and the form path.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        finish();
    }

    @OnClick(R.id.title_back_btn)
    public void titleBackClicked() {
        finish();
    }

    @OnClick(R.id.login_switch_tv)
    public void vcodeLoginClicked() {
        verifyCodeMode = !verifyCodeMode;
        updateLoginModeUi();
    }

    @OnClick(R.id.login_now_tv)
    public void login() {
        // Records the mode (1 for code, 0 for password) before any check, so taps that get blocked
        // are tracked too.
        DataViewTracker.INSTANCE.setViewData(mLoginNowTv, DataTrackerUtil.createLongMap("pass_code", verifyCodeMode ? 1L : 0L));

        // The agreement state lives in the checkbox image's selected flag.
        if (!mAgreeCheckImg.isSelected()) {
            showToast("请阅读并同意用户协议和隐私政策");
            return;
        }
        // Reads the raw, untrimmed text, unlike the watcher.
        String inputPhone = mPhoneInput.getText().toString();
        String inputPwd = mPwdInput.getText().toString();
        // The validators short-circuit, so each tap shows at most one toast.
        if (verifyCodeMode) {
            if (validatePhone(inputPhone) && validateVerifyCode(inputPwd)) {
                getPresenter().loginWithPassword(inputPhone, inputPwd);
            }
        } else {
            if (validatePhone(inputPhone) && validatePassword(inputPwd)) {
                getPresenter().loginWithCaptcha(inputPhone, inputPwd);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as cancels, are ignored.
        if (data == null) return;

        switch (requestCode) {
            // Request code 1 is the one goFindPwd starts; result code 1 with a "phone" extra
            // refills the phone field.
            case 1:
                if (resultCode == 1) {
                    String phoneNum = data.getStringExtra("phone");
                    mPhoneInput.setText(phoneNum);
                }
                break;
        }
    }

    @OnClick(R.id.get_verify_code_tv)
    public void getVerifyCode() {
        // Same checks as validatePhone, applied to the untrimmed input.
        String phone = mPhoneInput.getText().toString();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        // Disabled before the request so repeat taps cannot send another SMS; resetCodeButton or
        // startCountdown updates it afterward.
        mGetVerifyCodeTv.setEnabled(false);
        mGetVerifyCodeTv.setSelected(false);
        getPresenter().requestSmsCaptcha(phone);
    }

    @OnClick(R.id.pwd_reset_tv)
    public void goFindPwd() {
        String inputPhone = mPhoneInput.getText().toString();
        // Non-empty input that is not a phone number is replaced by "", while empty or valid input
        // passes through; for example, "12" becomes "" and "" stays "".
        Intent intent = NavigatorUtil.buildPasswordLostIntent(this,
                LocalTextUtil.isNotEmpty(inputPhone) && !RegexFormatUtil.isPhoneNumber(inputPhone) ? "" : inputPhone);
        startActivityForResult(intent, 1);
    }


    @OnClick(R.id.agree_check_img)
    public void onAgreeCheckClicked() {
        // Toggles the selected flag that login checks.
        mAgreeCheckImg.setSelected(!mAgreeCheckImg.isSelected());
    }

    /**
     * Holder for the extra view placed on the SDK page; ButterKnife fills mOtherPhoneLogin through
     * the $ShanyanExtraVH_ViewBinding class.
     */
    public static class ShanyanExtraVH {
        @BindView(R.id.other_phone_login)
        public TextView mOtherPhoneLogin;

        public ShanyanExtraVH(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public void onPhoneLoginVerified(ShanyanPhoneResult phoneResult, TokenRequest mTokenRequest) {
        // A null result and a status other than 1 both return to the form with a toast, and the
        // second case prefers the result's msg. Only status 1 goes on to loginByShanyan, with the
        // verified info and the token from the request.
        if (phoneResult == null) {
            quitOneKeyLogin();
            showToast("登录异常，请尝试其他手机登录");
            return;
        }
        if (phoneResult.getStatus() != 1) {
            quitOneKeyLogin();
            if (LocalTextUtil.isNotEmpty(phoneResult.getMsg())) {
                showToast(phoneResult.getMsg());
            } else {
                showToast("登录异常，请尝试其他手机登录");
            }
            return;
        }
        getPresenter().loginByShanyan(phoneResult.getInfo(), mTokenRequest.getToken());
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate and the other lifecycle calls share one instance.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialized before super.onCreate, so the delegate is ready before the base class setup
        // runs.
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

    @Override
    public boolean isSwipeBackEnabled() {
        // The swipe-back gesture is off on this screen in every scene.
        return false;
    }
}
