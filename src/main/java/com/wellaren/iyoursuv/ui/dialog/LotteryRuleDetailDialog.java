/*
 * Shows a rule text in a DialogFragment pinned to the bottom of the screen, full width with a
 * transparent background. newInstance hands in the context and text. onCreate inflates the layout
 * once, and onCreateView binds it, fills the text and returns it. onStart then applies window
 * settings each time the dialog starts. If the context is absent, onCreate dismisses and
 * onCreateView returns no view.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.R;

public class LotteryRuleDetailDialog extends DialogFragment {

    /**
     * The context is kept from newInstance, not from arguments, so after the fragment is recreated
     * by the system it is null and the dialog closes itself.
     */
    private Context context;
    /**
     * Inflated once in onCreate and returned as the fragment's view from onCreateView.
     */
    private LinearLayout rootView;
    /**
     * Shown as is in the rule TextView.
     */
    private String rule;
    /**
     * Null when onCreateView returned early, which is why onDestroyView checks it.
     */
    private Unbinder unbinder;

    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;

    public static LotteryRuleDetailDialog newInstance(Context context, String rule){
        LotteryRuleDetailDialog dialog = new LotteryRuleDetailDialog();
        dialog.context = context;
        dialog.rule = rule;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            dismiss();
            return;
        }
        // Inflated with no parent; width and height are set on the window in onStart instead.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lottery_rule_detail_dialog, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (context == null) {
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.BottomToTopAnim);
        // ButterKnife.bind also attaches a listener to the confirm button that calls
        // onCancelBtnClick.
        unbinder = ButterKnife.bind(this, rootView);
        mRuleTv.setText(rule);
        // This listener replaces the one ButterKnife.bind attached, so a tap on the confirm button
        // calls dismiss() directly.
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when onCreateView bailed out before binding.
        if(unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog){
            // Back press and taps outside both close the dialog.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Full screen width, height of the content, with BOTTOM gravity so it sits at the
            // lower edge.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onCancelBtnClick() {
        getDialog().dismiss();
    }
}
