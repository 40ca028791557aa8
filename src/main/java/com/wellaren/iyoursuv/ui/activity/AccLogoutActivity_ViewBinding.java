/*
 * Binds the account-logout activity's views with Butter Knife: the constructor looks up each
 * required view in the source, stores it in the activity's fields, and attaches debouncing click
 * listeners that forward to the activity's handlers. The views that carry listeners are also kept
 * here so that unbind can detach them. unbind clears the activity's view fields and every
 * listener, and it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class AccLogoutActivity_ViewBinding implements Unbinder {

    /**
     * Cleared first by unbind, and its null value is what marks the binding as already released.
     */
    public AccLogoutActivity target;

    /**
     * These five fields keep only the clickable views, so their listeners can be removed in
     * unbind.
     */
    public View agreeCheckView;

    public View confirmBtnView;

    public View getVerifyCodeView;

    public View titleBackView;

    public View titleCloseView;

    @UiThread
    public AccLogoutActivity_ViewBinding(AccLogoutActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type makes this throw, and the quoted description names the
        // field in the error.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'",
                TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'",
                ScrollView.class);
        target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container,
                "field 'mWebViewContainer'", ViewGroup.class);
        // Clickable views are found untyped first so the same view can be cast into the field and
        // also get a listener.
        View viewConfirmBtn = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
        target.mConfirmBtn = Utils.castView(viewConfirmBtn, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
        confirmBtnView = viewConfirmBtn;
        // The debouncing listener ignores a second click delivered before the main thread has
        // handled the first, so one tap cannot advance two steps.
        viewConfirmBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mProtocolLayout = Utils.findRequiredViewAsType(source, R.id.protocol_layout, "field 'mProtocolLayout'",
                ViewGroup.class);
        target.mUserProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'mUserProtocol'",
                TextView.class);
        View viewAgreeCheck = Utils.findRequiredView(source, R.id.agree_check_img, "field 'mAgreeCheckImg' and method 'onAgreeCheckClicked'");
        target.mAgreeCheckImg = Utils.castView(viewAgreeCheck, R.id.agree_check_img, "field 'mAgreeCheckImg'",
                ImageView.class);
        agreeCheckView = viewAgreeCheck;
        viewAgreeCheck.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onAgreeCheckClicked();
            }
        });
        target.mAccInfoLayout = Utils.findRequiredViewAsType(source, R.id.acc_info_layout, "field 'mAccInfoLayout'",
                ViewGroup.class);
        target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'",
                PortraitView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'",
                TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'",
                TextView.class);
        target.mLvTv = Utils.findRequiredViewAsType(source, R.id.lv_tv, "field 'mLvTv'",
                TextView.class);
        target.mCoinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'mCoinTv'",
                TextView.class);
        target.mReputationTv = Utils.findRequiredViewAsType(source, R.id.reputation_tv, "field 'mReputationTv'",
                TextView.class);
        target.mReasonsLayout = Utils.findRequiredViewAsType(source, R.id.reasons_layout, "field 'mReasonsLayout'",
                ViewGroup.class);
        target.mReasonRV = Utils.findRequiredViewAsType(source, R.id.reason_r_v, "field 'mReasonRV'",
                RecyclerView.class);
        target.mReasonEditLayout = Utils.findRequiredViewAsType(source, R.id.reason_edit_layout, "field 'mReasonEditLayout'",
                ViewGroup.class);
        target.mReasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'mReasonEdit'",
                EditText.class);
        target.mReasonEtProgressTv = Utils.findRequiredViewAsType(source, R.id.reason_et_progress_tv, "field 'mReasonEtProgressTv'",
                TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'",
                EditText.class);
        View viewGetVerifyCode = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
        target.mGetVerifyCodeTv = Utils.castView(viewGetVerifyCode, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv'",
                TextView.class);
        getVerifyCodeView = viewGetVerifyCode;
        viewGetVerifyCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.getVerifyCode();
            }
        });
        target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'",
                EditText.class);
        target.mCompleteLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'mCompleteLayout'",
                ViewGroup.class);
        // The back and close buttons both route to onTitleBackClicked, and the local variable is
        // reused for the second lookup.
        View view = Utils.findRequiredView(source, R.id.title_back, "method 'onTitleBackClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onTitleBackClicked(view);
            }
        });
        // Only its listener is set here, because the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.title_close, "method 'onTitleBackClicked'");
        titleCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onTitleBackClicked(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AccLogoutActivity target = this.target;
        // A second unbind throws instead of silently clearing the bindings again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Detached before the fields are nulled, so the binding no longer holds the activity.
        this.target = null;
        target.mTitleName = null;
        target.mScrollView = null;
        target.mWebViewContainer = null;
        target.mConfirmBtn = null;
        target.mProtocolLayout = null;
        target.mUserProtocol = null;
        target.mAgreeCheckImg = null;
        target.mAccInfoLayout = null;
        target.mPortraitImg = null;
        target.mNicknameTv = null;
        target.mDescTv = null;
        target.mLvTv = null;
        target.mCoinTv = null;
        target.mReputationTv = null;
        target.mReasonsLayout = null;
        target.mReasonRV = null;
        target.mReasonEditLayout = null;
        target.mReasonEdit = null;
        target.mReasonEtProgressTv = null;
        target.mPhoneEdit = null;
        target.mGetVerifyCodeTv = null;
        target.mVerifyCodeEdit = null;
        target.mCompleteLayout = null;
        // Removing listeners stops the views from keeping the binding and, through it, the
        // activity reachable after unbind.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        agreeCheckView.setOnClickListener(null);
        agreeCheckView = null;
        getVerifyCodeView.setOnClickListener(null);
        getVerifyCodeView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
    }
}
