/*
 * Confirms merging two conflicting accounts: one is kept and the other is closed. Callers chain
 * newInstance, setPosition, setAccounts and setCallBack before showing the dialog, because
 * onViewCreated reads position and accounts to build the red warning text. The bind button starts
 * disabled and follows the agreement checkbox, while a clickable span in the agreement line opens
 * the protocol web page. Confirming dismisses the dialog and calls onBindConfirmed without passing
 * any data.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AccMergeBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class AccMergeConfirmDialog extends BaseDialogFragment {
    public final static String simpleTag = AccMergeConfirmDialog.class.getSimpleName();

    @Override
    public int getLayoutRes2() {
        return R.layout.acc_merge_confirm_dialog;
    }

    @BindView(R.id.tips_desc)
    public TextView mTipsDesc;
    @BindView(R.id.agree_check)
    public ImageView mAgreeCheckImg;
    @BindView(R.id.user_protocol)
    public TextView mUserProtocol;
    @BindView(R.id.cancel_btn)
    public TextView mCancelBtn;
    @BindView(R.id.bind_btn)
    public TextView mBindBtn;
    public ICallBack callBack;
    /**
     * Index in accounts of the account being kept; the account being closed is index 1 when this
     * is 0, and index 0 otherwise.
     */
    public int position;
    /**
     * Needs at least two entries when position is 0, or more than position entries otherwise; a
     * shorter or null list falls into onViewCreated's fallback text.
     */
    public List<AccMergeBean> accounts;
    


    public static AccMergeConfirmDialog newInstance() {
        AccMergeConfirmDialog dialog = new AccMergeConfirmDialog();
        return dialog;
    }

    public AccMergeConfirmDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_24dp);
    }

    /**
     * The link span starts at index 7, right after the seven-character "我已阅读并同意", so only the
     * bracketed protocol title is tappable. LinkMovementMethod is required for a ClickableSpan in
     * a TextView to receive taps.
     */
    public final void setupProtocolText() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《账号注销协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigatorUtil.openWebDetailWithTitle(activity, ShareUtil.getUserAccountProtocolUrl(), "账号注销");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // getResources throws once the fragment is detached, so the colour change is
                // guarded and drawing continues with the default paint.
                try {
                    ds.setColor(getResources().getColor(R.color.color_grey900));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        spannableString.setSpan(clickableSpan, 7, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mUserProtocol.setText(spannableString);
        mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public AccMergeConfirmDialog setAccounts(@NonNull List<AccMergeBean> accounts) {
        this.accounts = accounts;
        return this;
    }
    

    @OnClick(R.id.agree_check)
    public void onAgreeCheckClicked() {
        // The image's selected state serves as the checkbox, and the bind button's enabled state
        // mirrors it after every tap.
        mAgreeCheckImg.setSelected(!mAgreeCheckImg.isSelected());
        mBindBtn.setEnabled(mAgreeCheckImg.isSelected());
    }

    @OnClick(R.id.bind_btn)
    public void onBindClicked() {
        // Dismisses first, then notifies; the callback gets no arguments, so the caller must track
        // which accounts were shown.
        dismiss();
        if (callBack != null) {
            callBack.onBindConfirmed();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Reset on each view creation so confirming always requires a fresh tick.
            mAgreeCheckImg.setSelected(false);
            mBindBtn.setEnabled(false);
            setupProtocolText();
            
            UserInfoDataBean showAcc = accounts.get(position);
            // For example, position 1 keeps index 1 and closes index 0, while position 0 keeps
            // index 0 and closes index 1.
            UserInfoDataBean cancelAcc = accounts.get(position == 0 ? 1:0);
            // Names the closed account's binding as its masked phone number when a phone is
            // present, and otherwise as WeChat.
            String cancelAccType = LocalTextUtil.isNotEmpty(cancelAcc.getPhone()) ?
                    "手机号" + IYourSuvUtil.maskMiddleChars(cancelAcc.getPhone()) : "微信";

            SpannableStringBuilder ssb = new SpannableStringBuilder("确定操作将");
            // Red starts after the five-character "确定操作将" and runs to the end of the nickname
            // clause. The closing warning is appended after setSpan, so with the exclusive end it
            // stays in the default colour.
            int redSpanStart = ssb.length();
            ssb.append("注销冲突账号【").append(cancelAcc.getNicknameWithDef()).append("】并将")
                    .append(cancelAccType).append("绑定至当前账号【")
                    .append(showAcc.getNicknameWithDef()).append("】，");
            int color = activity.getResources().getColor(R.color.color_red500);
            ssb.setSpan(new ForegroundColorSpan(color),
                    redSpanStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("账号一旦注销将无法恢复，请确保你已充分了解注销后的影响。");
            mTipsDesc.setText(ssb);
        } catch (Exception ex) {
            if (mTipsDesc != null) {
                mTipsDesc.setText("账号一旦注销将无法恢复，请确保你已充分了解注销后的影响。");
            }
        }
    }

    /**
     * Returns this so it can be chained with the other setters.
     */
    public AccMergeConfirmDialog setCallBack(ICallBack callback) {
        this.callBack = callback;
        return this;
    }

    public interface ICallBack {
        void onBindConfirmed();
    }
}
