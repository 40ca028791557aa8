/*
 * Runs a three-step account cancellation screen in which one confirm button moves the int step
 * field forward. Step 0 shows an agreement page in a web view with an agree checkbox. Step 1 fills
 * an account summary from the current user. Step 2 collects a reason, phone number and
 * verification code, then a confirmation dialog hands them to the presenter. The presenter reports
 * back through the AccLogoutView callbacks, which toggle the code button, show a countdown and
 * show the result. A successful result sets logoutDone, and onDestroy then posts a quit-account
 * event on the default EventBus.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.AccLogoutComponent;
import com.wellaren.iyoursuv.dagger.DaggerAccLogoutComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.AccLogoutResult;
import com.wellaren.iyoursuv.presenter.AccLogoutPresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.adapter.AccLogoutReasonAdapter;
import com.wellaren.iyoursuv.ui.dialog.WarmingTipsDialog;
import com.wellaren.iyoursuv.ui.view.AccLogoutView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.PortraitView;

import org.greenrobot.eventbus.EventBus;

public class AccLogoutActivity extends BaseWebViewActivity<AccLogoutView, AccLogoutPresenter> implements AccLogoutView, IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleName;

    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;
    @BindView(R.id.web_view_container)
    public ViewGroup mWebViewContainer;
    @BindView(R.id.confirm_btn)
    public TextView mConfirmBtn;
    @BindView(R.id.protocol_layout)
    public ViewGroup mProtocolLayout;
    @BindView(R.id.user_protocol)
    public TextView mUserProtocol;
    @BindView(R.id.agree_check_img)
    public ImageView mAgreeCheckImg;

    @BindView(R.id.acc_info_layout)
    public ViewGroup mAccInfoLayout;
    @BindView(R.id.portrait_img)
    public PortraitView mPortraitImg;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.desc_tv)
    public TextView mDescTv;
    @BindView(R.id.lv_tv)
    public TextView mLvTv;
    @BindView(R.id.coin_tv)
    public TextView mCoinTv;
    @BindView(R.id.reputation_tv)
    public TextView mReputationTv;

    @BindView(R.id.reasons_layout)
    public ViewGroup mReasonsLayout;
    @BindView(R.id.reason_r_v)
    public RecyclerView mReasonRV;
    @BindView(R.id.reason_edit_layout)
    public ViewGroup mReasonEditLayout;
    @BindView(R.id.reason_edit)
    public EditText mReasonEdit;
    @BindView(R.id.reason_et_progress_tv)
    public TextView mReasonEtProgressTv;
    @BindView(R.id.phone_edit)
    public EditText mPhoneEdit;
    @BindView(R.id.get_verify_code_tv)
    public TextView mGetVerifyCodeTv;
    @BindView(R.id.verify_code_edit)
    public EditText mVerifyCodeEdit;
    @BindView(R.id.complete_layout)
    public ViewGroup mCompleteLayout;

    /**
     * Stays null until step 2 builds the reason list in initReasonsView, which is why submitLogout
     * and updateConfirmEnabled test it for null first.
     */
    public AccLogoutReasonAdapter reasonAdapter;
    public AccLogoutComponent component;
    /**
     * Created lazily by getDvtActivityDelegate, so the first caller decides when it exists.
     */
    public DvtActivityDelegate dvtDelegate;
    // 0: protocol page, 1: account info page, 2: reasons page
    public int step;
    /**
     * Set only by a successful showLogoutResult, and read once in onDestroy to decide whether to
     * broadcast the quit event.
     */
    public boolean logoutDone;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AccLogoutActivity.class);
        return intent;
    }

    @Override
    @NonNull
    public AccLogoutPresenter createPresenter() {
        // Relies on initComponent having already assigned component; before that the field is null
        // and this call would fail.
        return this.component.getPresenter();
    }

    @Override
    public void initComponent() {
        DaggerAccLogoutComponent.Builder builder = DaggerAccLogoutComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        this.component = builder.build();
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        // initViews2 reads the bound view fields, so the layout has to be set before it runs.
        setContentView(R.layout.acc_logout_activity);
        initViews2();
    }

    public final void initViews2() {
        mTitleName.setText("账号注销");
        // INVISIBLE hides the account and reason content while it still takes its space, leaving
        // only the web view in sight during step 0.
        mScrollView.setVisibility(View.INVISIBLE);
        mAgreeCheckImg.setSelected(false);
        // The button stays disabled until the agree checkbox is ticked in onAgreeCheckClicked.
        mConfirmBtn.setEnabled(false);
        initProtocolText();
        loadProtocolPage(ShareUtil.getUserAccountProtocolUrl());
    }

    public final void initProtocolText() {
        String protocolName = "账号注销协议";
        String tip = "我已阅读并同意《" + protocolName + "》";
        SpannableString spannableString = new SpannableString(tip);
        spannableString.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(@NonNull View widget) {
                NavigatorUtil.openWebDetailWithTitle(AccLogoutActivity.this, ShareUtil.getUserAccountProtocolUrl(), "账号注销");
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                try {
                    // Resource lookup may throw, so a failure only keeps the default link styling
                    // instead of breaking drawing.
                    ds.setColor(AccLogoutActivity.this.getResources().getColor(R.color.color_grey900));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 7, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mUserProtocol.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.title_back, R.id.title_close})
    public void onTitleBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.confirm_btn})
    public void onViewClicked(View view) {
        // Each press advances one step: 0 goes to 1, 1 goes to 2, and any later press only opens
        // the confirmation dialog.
        int i = this.step;
        if (i == 0) {
            bindUserInfo();
            mScrollView.setVisibility(View.VISIBLE);
            mWebViewContainer.setVisibility(View.GONE);
            mProtocolLayout.setVisibility(View.GONE);
            mConfirmBtn.setText(R.string.next_step);
            this.step = 1;
        } else if (i == 1) {
            initReasonsView();
            mAccInfoLayout.setVisibility(View.GONE);
            mReasonsLayout.setVisibility(View.VISIBLE);
            mConfirmBtn.setText("确定注销账号");
            // Disabled again so no logout can start until updateConfirmEnabled sees a chosen
            // reason.
            mConfirmBtn.setEnabled(false);
            this.step = 2;
        } else {
            // Reached for every step value other than 0 and 1, so repeated presses at step 2 each
            // open a new dialog.
            showLogoutDialog();
        }
    }

    @OnClick({R.id.agree_check_img})
    public void onAgreeCheckClicked() {
        mAgreeCheckImg.setSelected(!mAgreeCheckImg.isSelected());
        // During step 0 the button's enabled state mirrors the checkbox, so unticking it blocks
        // moving on.
        mConfirmBtn.setEnabled(mAgreeCheckImg.isSelected());
    }

    @OnClick({R.id.get_verify_code_tv})
    public void getVerifyCode() {
        String phone = mPhoneEdit.getText().toString().trim();
        // The input is trimmed first, so a phone field holding only spaces counts as empty.
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
        } else if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
        } else {
            // Disabled before the request goes out to block repeat sends; showLogoutConfirm is
            // what turns it back on.
            mGetVerifyCodeTv.setEnabled(false);
            getPresenter().sendCaptcha(phone);
        }
    }

    public final void initReasonsView() {
        mReasonEditLayout.setVisibility(View.GONE);
        mReasonRV.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new AccLogoutReasonAdapter();
        mReasonRV.setAdapter(reasonAdapter);
        mReasonRV.addOnItemTouchListener(new OnRVItemClickListener(mReasonRV) {
            @Override // com.wellaren.library.listener.OnRVItemClickListener
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // A touch that maps to no row arrives as null and is ignored.
                if (viewHolder == null) {
                    return;
                }
                int position = viewHolder.getAdapterPosition();
                AccLogoutActivity.this.reasonAdapter.setSelectedIndex(position);
                // the last reason lets the user type a custom one
                AccLogoutActivity.this.mReasonEditLayout.setVisibility(position + 1 < AccLogoutActivity.this.reasonAdapter.getItemCount() ? View.GONE : View.VISIBLE);
                AccLogoutActivity.this.updateConfirmEnabled();
            }
        });
        mReasonEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override // com.wellaren.iyoursuv.interfaces.TextWatcherAdapter, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length against 100; for example, 37 characters display as
                // 37/100.
                String text = AccLogoutActivity.this.mReasonEdit.getText().toString().length() + "/100";
                AccLogoutActivity.this.mReasonEtProgressTv.setText(text);
            }
        });
        UserInfoDataBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
        if (userInfo != null) {
            // Prefills the phone field with the stored number when a user is known, otherwise it
            // stays blank.
            mPhoneEdit.setText(userInfo.getPhone());
        }
        // One shared watcher serves both the phone and code fields; it only re-runs
        // updateConfirmEnabled, whose result depends on the chosen reason alone.
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter() {
            @Override // com.wellaren.iyoursuv.interfaces.TextWatcherAdapter, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                AccLogoutActivity.this.updateConfirmEnabled();
            }
        };
        mPhoneEdit.addTextChangedListener(textWatcherAdapter);
        mVerifyCodeEdit.addTextChangedListener(textWatcherAdapter);
    }

    public final void showLogoutDialog() {
        WarmingTipsDialog dialog = new WarmingTipsDialog();
        // The cancel-labelled button carries the confirm wording and triggers the logout, while
        // the claim button only closes.
        dialog.setTitle("账号注销确认").setDesc("账号一经注销将永久删除，你确定注销账号吗？").setCancelText("确定注销").setClaimText("我再想想").setCallBack(new WarmingTipsDialog.ICallBack() {
            @Override // com.wellaren.iyoursuv.ui.dialog.WarmingTipsDialog.ICallBack
            public boolean onAbandon() {
                AccLogoutActivity.this.submitLogout();
                return false;
            }

            @Override // com.wellaren.iyoursuv.ui.dialog.WarmingTipsDialog.ICallBack
            public boolean onClaim() {
                return false;
            }
        });
        dialog.show(getSupportFragmentManager(), WarmingTipsDialog.TAG);
    }

    public final void loadProtocolPage(String url) {
        // Does nothing once the activity is finishing or when no URL is given, so it never builds
        // a web view for a dying screen.
        if (isFinishing() || LocalTextUtil.isEmpty(url)) {
            return;
        }
        // Any earlier web view is destroyed and the container is emptied before a fresh one is
        // added, so only one instance ever lives in it.
        destroyWebView();
        mWebViewContainer.removeAllViews();
        this.webView = new WebView(this);
        mWebViewContainer.addView(this.webView);
        configureWebView(this.webView);
        this.webView.loadUrl(url);
    }

    @Override
    public void showLogoutConfirm() {
        // Restores the default label and re-enables the button that getVerifyCode disabled.
        mGetVerifyCodeTv.setText(R.string.get_verify_code);
        mGetVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void showLogoutDone() {
        showToastRes(R.string.verify_code_has_sent);
    }

    @Override
    public void showLogoutResult(AccLogoutResult result) {
        // A null result and status 2 both count as failure; every other status is treated as
        // success.
        if (result == null) {
            showToastRes(R.string.logout_failed);
        } else if (result.getStatus() == 2) {
            // Prefers the server's message and falls back to the generic failure text when that
            // message is empty.
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.logout_failed);
            }
        } else {
            // Hides every step layout and the confirm button, leaving only the completion view, so
            // no further step can be started.
            this.logoutDone = true;
            mProtocolLayout.setVisibility(View.GONE);
            mAccInfoLayout.setVisibility(View.GONE);
            mReasonsLayout.setVisibility(View.GONE);
            mConfirmBtn.setVisibility(View.GONE);
            mCompleteLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCountdown(long ms) {
        mGetVerifyCodeTv.setEnabled(false);
        // Integer division drops the fraction; for example, 59500 ms shows as 59s.
        String text = (ms / 1000) + "s后重试";
        mGetVerifyCodeTv.setText(text);
    }

    public final void bindUserInfo() {
        Typeface typeface = CommonUtil.loadGoboldFont(this);
        // The font is applied before the user check, so the number fields get it even when no user
        // is loaded.
        if (typeface != null) {
            mLvTv.setTypeface(typeface);
            mCoinTv.setTypeface(typeface);
            mReputationTv.setTypeface(typeface);
        }
        UserInfoDataBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
        if (userInfo == null) {
            // With no current user the summary keeps its layout defaults.
            return;
        }
        if (userInfo.getPrivilegeInfo() != null && userInfo.getPrivilegeInfo().isMember()) {
            mDescTv.setText("黑金卡会员");
        } else {
            mDescTv.setText("普通用户");
        }
        mPortraitImg.loadPortraitThumb(getGlideRequests(), userInfo.getIcon());
        mNicknameTv.setText(userInfo.getNickname());
        mLvTv.setText("LV." + userInfo.getLevel());
        // Joining with an empty string passes text, so setText treats the number as characters
        // rather than a resource id.
        mCoinTv.setText(userInfo.getAssets() + "");
        mReputationTv.setText(userInfo.getContributeNum() + "");
    }

    public final void submitLogout() {
        String phone = mPhoneEdit.getText().toString().trim();
        String captcha = mVerifyCodeEdit.getText().toString().trim();
        String reason = null;
        String customReason = null;
        if (this.reasonAdapter != null) {
            // Takes the reason text at the adapter's selected index; the presenter receives both
            // this and any custom reason.
            reason = this.reasonAdapter.getItem(this.reasonAdapter.getSelectedIndex());
            // The custom text is sent only when the selection is the last row, matching when the
            // edit box is visible; for any other row it stays null.
            if (this.reasonAdapter.getSelectedIndex() + 1 >= this.reasonAdapter.getItemCount()) {
                customReason = mReasonEdit.getText().toString().trim();
            }
        }
        getPresenter().submitLogout(phone, captcha, reason, customReason);
    }

    public final void updateConfirmEnabled() {
        boolean enabled = false;
        // Enabled only once the reason list exists and a row is chosen (index not -1); phone and
        // code content play no part.
        if (this.reasonAdapter != null && this.reasonAdapter.getSelectedIndex() != -1) {
            enabled = true;
        }
        if (enabled) {
            mConfirmBtn.setEnabled(true);
        } else {
            mConfirmBtn.setEnabled(false);
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (this.dvtDelegate == null) {
            this.dvtDelegate = new DvtActivityDelegate(this);
        }
        return this.dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before the superclass onCreate runs.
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
    public void onDestroy() {
        super.onDestroy();
        // The quit-account event, with type 2, is posted only after a successful logout, and only
        // when the screen is destroyed.
        if (this.logoutDone) {
            ObroNoEvent.QuitAccountEvent event = new ObroNoEvent.QuitAccountEvent();
            event.setType(2);
            EventBus.getDefault().post(event);
        }
    }
}
