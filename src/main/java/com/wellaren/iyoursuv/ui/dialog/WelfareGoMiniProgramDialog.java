/*
 * Shows a dialog whose description has a coloured middle segment, with a share button and a close
 * button. The binding class fills mDescTv before onViewCreated builds the styled text. A share tap
 * goes to the CallBack the host set, and a close tap dismisses the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

public class WelfareGoMiniProgramDialog extends BaseDialogFragment {
    public interface CallBack {
        void onMiniProgramShare();
    }

    @BindView(R.id.desc_tv)
    public TextView mDescTv;
    /**
     * Set through setCallBack and may stay null; share taps then do nothing.
     */
    public CallBack callBack;

    public static WelfareGoMiniProgramDialog newInstance() {
        WelfareGoMiniProgramDialog dialog = new WelfareGoMiniProgramDialog();
        return dialog;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_57dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.welfare_go_mini_program_dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The dialog stays open after sharing, and any dismissal is left to the callback.
     */
    @OnClick(R.id.share_tv)
    public void onShareClicked() {
        if (null != callBack) {
            callBack.onMiniProgramShare();
        }
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The span offset below counts the characters of this exact prefix, so changing this text
        // shifts the coloured range.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("受供应商限制，目前暂不支持在app上会员特权，请点击跳转");
        spannableBuilder.append(" 路途伙伴社区 ");
        int textColor = getResources().getColor(R.color.color_c1b);
        // highlight everything appended after the fixed 28-character prefix
        spannableBuilder.setSpan(new ForegroundColorSpan(textColor), 28, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This text is appended after the span is set. With SPAN_INCLUSIVE_EXCLUSIVE, text added
        // at the span's end falls outside it, so this tail keeps the default colour.
        spannableBuilder.append("小程序使用特权哦！敬请见谅！");

        mDescTv.setText(spannableBuilder);
    }
}
