/*
 * Built with chained setters on a new instance before it is shown. onViewCreated then copies the
 * title, the description and the optional button texts into the layout and hooks both buttons to
 * the callback. Each button asks its callback method first and dismisses only when no callback is
 * set or the method returns false. All values live in fields rather than fragment arguments.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * A confirmation with a title, a description and two buttons: claim (go ahead) and cancel
 * (abandon). A callback that returns true keeps the dialog open; false closes it.
 */
public class WarmingTipsDialog extends BaseDialogFragment {
    public static final String TAG = WarmingTipsDialog.class.getSimpleName();

    /**
     * A null title or description shows that text as empty.
     */
    public String title;
    public String desc;
    public String cancelText;
    public String claimText;
    /**
     * Optional; without it, both buttons just close the dialog.
     */
    public ICallBack callBack;

    public interface ICallBack {
        boolean onClaim();

        boolean onAbandon();
    }

    public static WarmingTipsDialog newInstance() {
        return new WarmingTipsDialog();
    }

    /**
     * Each setter returns this, so calls can be chained, for example
     * newInstance().setTitle(t).setDesc(d).
     */
    public WarmingTipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public WarmingTipsDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public WarmingTipsDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public WarmingTipsDialog setClaimText(String claimText) {
        this.claimText = claimText;
        return this;
    }

    public WarmingTipsDialog setCallBack(ICallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.warming_tips_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.desc_tv)).setText(desc);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView claimTv = view.findViewById(R.id.claim_tv);
        // Without a text of its own each button keeps the text of the layout.
        if (LocalTextUtil.isNotEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        if (LocalTextUtil.isNotEmpty(claimText)) {
            claimTv.setText(claimText);
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback, onAbandon always runs on the tap, even when its result then
                // lets the dialog close.
                if (callBack == null || !callBack.onAbandon()) {
                    dismiss();
                }
            }
        });
        claimTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule applies to claim: onClaim runs first, and dismiss follows unless
                // it returned true.
                if (callBack == null || !callBack.onClaim()) {
                    dismiss();
                }
            }
        });
    }
}
