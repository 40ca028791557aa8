/*
 * Shows why binding a phone number or WeChat account to the current account failed or needs
 * confirmation, and sends the user's choice back to the caller. newInstance stores a BindResult,
 * and onViewCreated passes it to updateStatusView. That method picks the message text, the button
 * labels and whether the abandon button is visible, based on the status code and on whether the
 * result is a BindPhoneResult. onSeeDetailClicked later reads the same bindResult field to decide
 * which ICallBack method to call, so setCallBack must be called before the user taps if the caller
 * wants to be notified.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

public class AccBindStatusDialog extends BaseDialogFragment {
    /**
     * Simple class name, exposed as a constant tag string for callers.
     */
    public final static String simpleTag =  AccBindStatusDialog.class.getSimpleName();
    /**
     * Assigns the result straight to the field instead of a Bundle; onViewCreated renders whatever
     * the field holds at that point.
     */
    public static AccBindStatusDialog newInstance(BindResult bindResult) {
        AccBindStatusDialog dialog = new AccBindStatusDialog();
        dialog.bindResult = bindResult;
        return dialog;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.account_status_dialog;
    }

    @BindView(R.id.acc_status_desc)
    public TextView mAccStatusDesc;
    @BindView(R.id.abandon_button)
    public TextView mAbandonBtn;
    @BindView(R.id.see_detail_button)
    public TextView mOpBtn;
    /**
     * The result currently shown. updateStatusView replaces it, and onSeeDetailClicked reads it to
     * choose a callback.
     */
    public BindResult bindResult;
    /**
     * Optional listener; each click handler checks it for null, so without one the buttons only
     * dismiss the dialog.
     */
    public ICallBack callBack;


    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_24dp);
    }

    public void setCallBack(ICallBack callback) {
        this.callBack = callback;
    }

    /**
     * A null result is ignored, so the previous text and field stay as they were. Both buttons are
     * made visible first because the branches for statuses 4 and 6 hide the abandon button, and a
     * later call with another status must show it again. A status outside 2, 3, 4 and 6 leaves the
     * message text untouched but still shows both buttons.
     */
    public final void updateStatusView(@Nullable BindResult bindResult) {
        if (bindResult == null) {
            return;
        }
        this.bindResult = bindResult;
        mAbandonBtn.setVisibility(View.VISIBLE);
        mOpBtn.setVisibility(View.VISIBLE);
        if (this.bindResult.getStatus() == 2) {
            // Any BindResult that is not a BindPhoneResult gets the WeChat wording, here and in
            // every branch below.
            if (this.bindResult instanceof BindPhoneResult) {
                mAccStatusDesc.setText("该手机号已绑定在你的另一个账号上");
            } else {
                mAccStatusDesc.setText("该微信号已绑定在你的另一个账号上");
            }

            // With status 2, tapping this button leads to onDetailRequested.
            mOpBtn.setText(R.string.see_detail);
        } else if (this.bindResult.getStatus() == 4) {
            // The nickname falls back to an empty string when either info or its nickname is null,
            // so the message shows empty brackets rather than the word null.
            String showNickName = "";
            if (this.bindResult.getInfo() != null &&
                    this.bindResult.getInfo().getNickname() != null){
                showNickName = this.bindResult.getInfo().getNickname();
            }
            if (this.bindResult instanceof BindPhoneResult) {
                mAccStatusDesc.setText("该手机号刚绑定你的另一个账号【" + showNickName +
                        "】无法更绑，你可以24小时后再进行更绑或注销账号【" + showNickName + "】释放手机号");
            } else {
                mAccStatusDesc.setText("该微信刚绑定你的另一个账号【" + showNickName +
                        "】无法更绑，你可以24小时后再进行更绑或注销账号【" + showNickName + "】释放该微信");
            }
            // Only the acknowledgement button remains. onSeeDetailClicked has no branch for status
            // 4, so tapping it just dismisses.
            mAbandonBtn.setVisibility(View.GONE);
            mOpBtn.setText("我知道了");
        } else if (this.bindResult.getStatus() == 3) {
            String showNickName = "";
            if (this.bindResult.getInfo() != null &&
                    this.bindResult.getInfo().getNickname() != null){
                showNickName = this.bindResult.getInfo().getNickname();
            }
            SpannableStringBuilder ssb;
            if (this.bindResult instanceof BindPhoneResult) {
                ssb = new SpannableStringBuilder("该手机号刚绑定你的另一个账号【")
                        .append(showNickName).append("】，");
                // Colouring starts right after the nickname's closing bracket and comma. For
                // example, the 15-character prefix plus nickname "Ann" plus "】，" gives 20, so
                // characters from 20 to the end, the warning sentence, are shown in red.
                int redSpanStart = ssb.length();
                ssb.append("若继续操作，手机号将从你的另一个账号解绑，并绑定至当前账号");
                // activity comes from BaseDialogFragment and must be non-null here; if it is null,
                // the exception is caught in onViewCreated.
                int color = activity.getResources().getColor(R.color.color_red500);
                ssb.setSpan(new ForegroundColorSpan(color),
                        redSpanStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mAccStatusDesc.setText(ssb);
            } else {
                ssb = new SpannableStringBuilder("该微信刚绑定你的另一个账号【")
                        .append(showNickName).append("】，");
                int redSpanStart = ssb.length();
                ssb.append("若继续操作，微信将从你的另一个账号解绑，并绑定至当前账号");
                int color = activity.getResources().getColor(R.color.color_red500);
                ssb.setSpan(new ForegroundColorSpan(color),
                        redSpanStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mAccStatusDesc.setText(ssb);
            }
            // With status 3, tapping this button leads to onChangeConfirmed.
            mOpBtn.setText(R.string.confirm_change);
        } else if (this.bindResult.getStatus() == 6) {
            String showNickName = "";
            if (this.bindResult.getInfo() != null &&
                    this.bindResult.getInfo().getNickname() != null){
                showNickName = this.bindResult.getInfo().getNickname();
            }
            SpannableStringBuilder ssb;
            if (this.bindResult instanceof BindPhoneResult) {
                ssb = new SpannableStringBuilder("该手机号已绑定你的另一个账号");
                // Here only the bracketed nickname is red. The span is set before the final
                // sentence is appended, and because its end is exclusive, that sentence stays in
                // the default colour. For example, the 14-character prefix and nickname "Ann" give
                // a span from 14 to 19.
                int redSpanStart = ssb.length();
                ssb.append("【").append(showNickName).append("】");
                int color = activity.getResources().getColor(R.color.color_red500);
                ssb.setSpan(new ForegroundColorSpan(color),
                        redSpanStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("无法更绑，你可以退出当前账号，然后使用该手机号登录使用或注销账号释放本手机号");
                mAccStatusDesc.setText(ssb);
            } else {
                ssb = new SpannableStringBuilder("该微信已绑定你的另一个账号");
                int redSpanStart = ssb.length();
                ssb.append("【").append(showNickName).append("】");
                int color = activity.getResources().getColor(R.color.color_red500);
                ssb.setSpan(new ForegroundColorSpan(color),
                        redSpanStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("无法更绑，你可以退出当前账号，然后使用该微信登录使用或注销账号释放本微信");
                mAccStatusDesc.setText(ssb);
            }
            // Same single acknowledgement button as status 4; a tap only dismisses.
            mAbandonBtn.setVisibility(View.GONE);
            mOpBtn.setText("我知道了");
        }
    }

    @OnClick(R.id.abandon_button)
    public void onAbandonClicked() {
        dismiss();
    }

    @OnClick(R.id.see_detail_button)
    public void onSeeDetailClicked() {
        if (bindResult == null) {
            dismiss();
            return;
        }
        if (bindResult.getStatus() == 2) {
            dismiss();
            if (callBack != null) {
                callBack.onDetailRequested(bindResult);
            }
            return;
        } else if (bindResult.getStatus() == 3) {
            dismiss();
            if (callBack != null) {
                callBack.onChangeConfirmed(bindResult);
            }
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while building the message is printed instead of being thrown, so the
        // dialog still shows its layout defaults or whatever was set before the failure.
        try{
            updateStatusView(bindResult);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * One method for each actionable status: onDetailRequested for 2 and onChangeConfirmed for 3.
     * Both receive the current bindResult.
     */
    public interface ICallBack {
        void onDetailRequested(BindResult bindResult);
        void onChangeConfirmed(BindResult bindResult);
    }
}
