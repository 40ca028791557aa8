/*
 * Shows a dialog whose description has a coloured segment, with a share button and a close button.
 * onViewCreated builds the styled text into the mDescTv that the binding class filled. A share tap
 * goes to the host's CallBack, and a close tap dismisses the dialog.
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

public class WelfareShareQrcodeDialog extends BaseDialogFragment {
    public static final String TAG = WelfareShareQrcodeDialog.class.getSimpleName();

    public interface CallBack {
        void onQrcodeShare();
    }

    @BindView(R.id.desc_tv)
    public TextView mDescTv;
    /**
     * Set through setCallBack and may stay null; share taps then do nothing.
     */
    public CallBack callBack;

    public static WelfareShareQrcodeDialog newInstance() {
        WelfareShareQrcodeDialog dialog = new WelfareShareQrcodeDialog();
        return dialog;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_57dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.welfare_share_qrcode_dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Sharing leaves the dialog open, and any dismissal is up to the callback.
     */
    @OnClick(R.id.share_tv)
    public void onShareClicked() {
        if (null != callBack) {
            callBack.onQrcodeShare();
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
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("受供应商限制，目前暂不支持在app上使用该权益，请关注微信公众号");
        spannableBuilder.append("“路途伙伴”");
        // The colour is read from resources at view creation, so it follows the current theme and
        // configuration resources.
        int textColor = getResources().getColor(R.color.color_c1b);
        // highlight everything appended after the fixed 32-character prefix
        spannableBuilder.setSpan(new ForegroundColorSpan(textColor), 32, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This text is appended after the span is set. With SPAN_INCLUSIVE_EXCLUSIVE, text added
        // at the span's end stays outside it, so this tail keeps the default colour.
        spannableBuilder.append("使用该特权哦，敬请见谅！");

        mDescTv.setText(spannableBuilder);
    }

}
