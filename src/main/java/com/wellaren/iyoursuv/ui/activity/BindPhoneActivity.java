/*
 * Lets the user bind a phone number to the account in one of two ways: one-key authorization
 * through the login SDK, or a number plus SMS code typed into this screen. Startup first tries to
 * load an optional guide image. Whether that load succeeds, fails or is skipped, the SDK
 * authorization page opens, styled with the image when there is one. An SDK token goes to the
 * presenter, which resolves it to a number; that number and the token are then bound. The manual
 * path sends an SMS code and binds with it. Every bind result arrives in showBindResult, whose
 * AccBindStatusDialog callbacks reuse the credentials stored in phone, verifyCode and token.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.BandPhoneComponent;
import com.wellaren.iyoursuv.dagger.DaggerBandPhoneComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.BindPhonePresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.AccBindStatusDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.BindPhoneView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.ShanyanUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.toolslib.utils.DimenUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view for codes, countdowns and bind results, as the callback target of
 * the bind-status dialog, and as host of a DvtActivityDelegate.
 */
public class BindPhoneActivity extends ObroNoNoStateActivity<BindPhoneView, BindPhonePresenter> implements
        BindPhoneView,
        AccBindStatusDialog.ICallBack,
        IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleName;

    @BindView(R.id.title_right_text_btn)
    public TextView mRightTextBtn;

    @BindView(R.id.iv_band_phone_guide)
    public ImageView mBandPhoneGuideImg;

    @BindView(R.id.edit_band_phone)
    public EditText mBandPhoneEdit;

    @BindView(R.id.get_verify_code_btn)
    public TextView mGetVerifyCodeTv;

    @BindView(R.id.verify_code_edit)
    public EditText mVerifyCodeEdit;

    @BindView(R.id.claim_btn)
    public TextView mClaimBtn;

    /**
     * Built and injected in onPreCreate. createPresenter reads its presenter, so injection must
     * happen before the presenter is requested.
     */
    public BandPhoneComponent bandPhoneComponent;

    /**
     * Credentials of the last bind attempt, kept for the dialog callbacks. The manual path sets
     * verifyCode and clears token; the SDK path sets token and clears verifyCode.
     */
    public String phone;
    public String verifyCode;
    public String token;
    /**
     * Read from the "scene" intent extra and null when that extra is absent. Only "auto_redirect"
     * shows a skip control, both in the title bar and on the SDK page.
     */
    public String scene;

    /**
     * Created lazily by getDvtActivityDelegate.
     */
    public DvtActivityDelegate dvtActivityDelegate;


    /**
     * Adds no "scene" extra, so an activity started from this intent shows no skip control.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        return intent;
    }

    @Override
    public void onPreCreate() {
        bandPhoneComponent = DaggerBandPhoneComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        bandPhoneComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.bind_phone_activity);
        initViews();
    }

    public final void initViews() {
        // The second argument to StateView.inject is passed as true.
        stateView = StateView.inject(this, true);

        mTitleName.setText(R.string.band_phone);

        // Stays disabled until the text watcher below sees both fields non-empty.
        mClaimBtn.setEnabled(false);

        if (getIntent() != null) {
            scene = getIntent().getStringExtra("scene");
        }

        if ("auto_redirect".equals(scene)) {
            mRightTextBtn.setVisibility(View.VISIBLE);
            mRightTextBtn.setText(R.string.skip);
            mRightTextBtn.setTypeface(Typeface.DEFAULT);
            mRightTextBtn.setTextColor(getResources().getColor(R.color.color_grey900));
        } else {
            mRightTextBtn.setVisibility(View.GONE);
        }

        // One watcher serves both fields. It trims the text, so whitespace-only input keeps the
        // button disabled. This only gates the button; onBandPhoneConfirmClicked validates again
        // on untrimmed text.
        TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mBandPhoneEdit.getText().toString().trim();
                String verifyCode = mVerifyCodeEdit.getText().toString().trim();
                boolean isClaimEnable = LocalTextUtil.isNotEmpty(phone) && LocalTextUtil.isNotEmpty(verifyCode);
                mClaimBtn.setEnabled(isClaimEnable);
            }
        };
        mBandPhoneEdit.addTextChangedListener(textWatcher);
        mVerifyCodeEdit.addTextChangedListener(textWatcher);

        // With no guide URL, authorization starts at once without a drawable, and the return skips
        // loading into mBandPhoneGuideImg.
        String url = ObroNoContext.getInstance().getBindPhoneGuide();
        if (LocalTextUtil.isEmpty(url)) {
            startShanyanAuth(null);
            return;
        }
        GlideUtil.getInstance().loadImageWithListener(getGlideRequests(),
                url,
                mBandPhoneGuideImg,
                R.mipmap.img_phone_link_banner,
                R.mipmap.img_phone_link_banner,
                new RequestListener<Drawable>() {

                    // Returning false lets Glide still show the drawable in mBandPhoneGuideImg,
                    // while the same drawable also styles the SDK page.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        startShanyanAuth(resource);
                        return false;
                    }

                    // A failed image load still opens authorization, just without the image, so
                    // the binding flow never waits on the banner.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        startShanyanAuth(null);
                        return false;
                    }
                });
    }

    /**
     * 调闪验sdk一键登录
     */
    public final void startOneKeyLogin() {
        // The first listener reports opening of the auth page. On code 1000 the loading dialog
        // stays up; any other code hides it.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(final int code, final String result) {
                String status = "getOpenLoginAuthStatus： code==" + code + "   result==" + result;
                if (1000 == code) {
                    return;
                }
                //失败
                hideLoadingDialog();
            }
        }, new OneKeyLoginListener() {
            // The second listener handles the login outcome. Code 1011 closes this activity, and
            // code 1000 passes the result JSON on to loginWithTokenJson. Any other code is ignored
            // and the auth page stays open.
            @Override
            public void getOneKeyLoginStatus(final int code, final String result) {
                String status = "getOneKeyLoginStatus： code==" + code + "   result==" + result;
                if (1011 == code) {
                    finish();
                } else if (1000 == code) {
                    final String tokenJson = result;
                    loginWithTokenJson(tokenJson);
                }
            }
        }); //调用一键登录
    }

    /**
     * Closes the SDK page before querying, so the presenter's answer is handled on this screen.
     * The token JSON is parsed into a TokenRequest for queryFlashMobile, whose result comes back
     * in showShanyanPhone.
     */
    public final void loginWithTokenJson(String tokenJson) {
        quitOneKeyLogin();
        TokenRequest tokenRequest = JsonUtil.jsonToObject(tokenJson, TokenRequest.class);
        getPresenter().queryFlashMobile(tokenRequest);
    }

    /**
     * Shared exit from the SDK page: its back button, its skip button and failures in
     * showShanyanPhone all route here.
     */
    public final void quitOneKeyLogin() {
        hideLoadingDialog();
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * The theme config must be set before openLoginAuth so the page opens with the custom views
     * and image.
     */
    public final void startShanyanAuth(Drawable drawable) {
        showLoadingDialog();
        showShanyanLoginPage(drawable);
        startOneKeyLogin();
    }

    public final void showShanyanLoginPage(Drawable drawable) {
        // Scales a 150-unit offset from a 375-wide layout to the real screen. For example, a 1080
        // px wide screen gives 1080 / 375 * 150 = 432 px. The extra view sits 16dp below that
        // point and the description 148dp below it.
        int marginTop = (int) (DimenUtil.getScreenWidth(this) / 375f * 150f);

        View extraView = View.inflate(this, R.layout.shanyan_bind_phone_extra_layout, null);
        LayoutParams relParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relParam.setMargins(0, marginTop + DimenUtil.dip2px(this, 16f), 0, 0);
        relParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        extraView.setLayoutParams(relParam);
        extraView.findViewById(R.id.iv_shanyan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitOneKeyLogin();
            }
        });

        View descView = View.inflate(this, R.layout.shanyan_bind_phone_desc_layout, null);
        LayoutParams relParamDesc = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relParamDesc.setMargins(0, marginTop + DimenUtil.dip2px(this, 148f), 0, 0);
        descView.setLayoutParams(relParamDesc);

        // Stays null unless scene is "auto_redirect", and is then passed to createBindConfig as
        // null.
        View skipView = null;
        if ("auto_redirect".equals(scene)) {
            // 展示跳过
            skipView = View.inflate(this, R.layout.shanyan_bind_phone_jump_layout, null);
            LayoutParams relParamSkip = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relParamSkip.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            skipView.setLayoutParams(relParamSkip);
            skipView.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skip closes both the SDK page and this activity without binding.
                    quitOneKeyLogin();
                    finish();
                }
            });
        }
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanyanUtil.createBindConfig(this, drawable, extraView, skipView, descView)); //设置sdk授权页样式
    }

    @OnClick(R.id.get_verify_code_btn)
    public void getVerifyCode() {
        // Validates the untrimmed text. The button stays disabled until the presenter calls
        // showNoticeDialog to restore it or onCountdown to update it.
        String phone = mBandPhoneEdit.getText().toString();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }

        mGetVerifyCodeTv.setEnabled(false);
        getPresenter().sendSmsCaptcha(phone);
    }

    @Override
    public void showNoticeDialog() {
        // Restores the original label and re-enables the button when the presenter calls this.
        mGetVerifyCodeTv.setText(R.string.get_verify_code);
        mGetVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void onCountdown(long time) {
        mGetVerifyCodeTv.setEnabled(false);
        // time is in milliseconds and integer division truncates it, so 59999 shows as 59.
        String result = time / 1000 + "s后重试";
        mGetVerifyCodeTv.setText(result);
    }

    @Override
    public void showCodeSent() {
        showLongToastRes(R.string.verify_code_has_sent);
    }

    /**
     * Null and status 5 report failure and keep the screen open. Status 1 shows a success toast,
     * with the reward text when getAssets() > 0, then finishes. Any other status opens
     * AccBindStatusDialog.
     */
    @Override
    public void showBindResult(BindPhoneResult result) {
        if (null == result) {
            showToastRes(R.string.bind_failed);
            return;
        }

        if (5 == result.getStatus()) {
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_failed);
            }
            return;
        }

        if (1 == result.getStatus()) {
            if (result.getAssets() > 0) {
                SpannableStringBuilder subStrBuilder = TextUtil.buildIconText(this,
                        "+100\n可前往【我的】->【新手任务】领取",
                        R.mipmap.icon_coin_yc1_40);
                String prefix = "恭喜完成手机号绑定，赠送有车币";
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
                builder.append(subStrBuilder);
                showToast(builder);
            } else {
                if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                    showToast(result.getMsg());
                } else {
                    showToastRes(R.string.bind_success);
                }
            }
            finishWithUserInfoUpdate();
            return;
        }

        // 展示绑定状态弹窗
        AccBindStatusDialog dialog = AccBindStatusDialog.newInstance(result);
        dialog.setCallBack(this);
        dialog.show(getSupportFragmentManager(), AccBindStatusDialog.simpleTag);
    }

    @Override
    public void showConfirmBindResult(ConfirmBindPhoneResult result) {
        // Hides the loading dialog first on every outcome. Only status 2 counts as failure; any
        // other non-null status is treated as success and finishes the screen.
        hideLoadingDialog();
        if (null == result) {
            showToastRes(R.string.bind_failed);
            return;
        }

        if (2 == result.getStatus()) {
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_failed);
            }
            return;
        }

        if (result.getAssets() > 0) {
            SpannableStringBuilder subStrBuilder = TextUtil.buildIconText(this,
                    "+100\n可前往【我的】->【新手任务】领取",
                    R.mipmap.icon_coin_yc1_40);
            String prefix = "恭喜完成手机号绑定，赠送有车币";
            SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
            builder.append(subStrBuilder);
            showToast(builder);
        } else {
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_success);
            }
        }
        finishWithUserInfoUpdate();
    }

    /**
     * Receives the answer to queryFlashMobile. On failure the SDK page is closed and a toast
     * shown. On status 1, getInfo() is the number to bind; it is stored with the token (verifyCode
     * cleared) and bound, and the result arrives in showBindResult.
     */
    @Override
    public void showShanyanPhone(ShanyanPhoneResult shanyanPhoneResult, TokenRequest tokenRequest) {
        if (null == shanyanPhoneResult) {
            quitOneKeyLogin();
            showToast("登录异常，请尝试其他手机登录");
            return;
        }
        if (1 != shanyanPhoneResult.getStatus()) {
            quitOneKeyLogin();
            if (LocalTextUtil.isNotEmpty(shanyanPhoneResult.getMsg())) {
                showToast(shanyanPhoneResult.getMsg());
            } else {
                showToast("登录异常，请尝试其他手机登录");
            }
            return;
        }
        phone = shanyanPhoneResult.getInfo();
        token = tokenRequest.getToken();
        verifyCode = null;
        getPresenter().bindPhoneWithToken(shanyanPhoneResult.getInfo(), tokenRequest.getToken());
    }

    /**
     * Ignores the dialog's result and resubmits the stored credentials; the answer arrives in
     * showConfirmBindResult.
     */
    @Override
    public void onChangeConfirmed(BindResult result) {
        getPresenter().confirmBindPhone(phone, verifyCode, token);
    }


    @Override
    public void onDetailRequested(BindResult result) {
        // Hands the stored credentials to the confirm screen and closes this one.
        NavigatorUtil.goBindPhoneConfirm(this, phone, verifyCode, token);
        finish();
    }

    @OnClick(R.id.claim_btn)
    public void onBandPhoneConfirmClicked() {
        // Checks run in order: empty number, number format, then empty code, each stopping at its
        // own toast. Storing the values and clearing token makes later dialog callbacks use the
        // SMS path.
        String phone = mBandPhoneEdit.getText().toString();
        String verifyCode = mVerifyCodeEdit.getText().toString();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty);
            return;
        }
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.token = null;
        getPresenter().bindPhone(phone, verifyCode);
    }

    @OnClick(R.id.title_right_text_btn)
    public void onTitleRightBtnClicked(View view) {
        finish();
    }

    @OnClick(R.id.back_btn)
    public void goBack() {
        finish();
    }

    @NonNull
    @Override
    public BindPhonePresenter createPresenter() {
        return bandPhoneComponent.getPresenter();
    }

    public final void finishWithUserInfoUpdate() {
        // Type 1 is set and the event is posted before finish, so subscribers can refresh user
        // info.
        ObroNoEvent.UserInfoModifyEvent userInfoModifyEvent = new ObroNoEvent.UserInfoModifyEvent();
        userInfoModifyEvent.setType(1);
        EventBus.getDefault().post(userInfoModifyEvent);
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazily created so onCreate can use it before super.onCreate runs.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the superclass's creation work.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // In both lifecycle calls the delegate is notified after the superclass.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
