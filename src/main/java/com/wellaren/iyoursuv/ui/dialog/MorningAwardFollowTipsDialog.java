/*
 * Shows a centered dialog fragment with a guide image, a follow button and a cancel button. The
 * owner supplies the activity and an optional Callback through newInstance, and both are read when
 * the views are set up in onViewCreated. Follow forwards to the callback and then dismisses, and
 * cancel just dismisses. With a null callback, the follow button does nothing and the dialog stays
 * open.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class MorningAwardFollowTipsDialog extends BaseDialogFragment {

    /**
     * The values go into plain fields, not fragment arguments. They are read later by initView and
     * the click handlers.
     */
    public static MorningAwardFollowTipsDialog newInstance(FragmentActivity activity,
                                                          @Nullable Callback callback) {
        MorningAwardFollowTipsDialog dialog = new MorningAwardFollowTipsDialog();
        dialog.activity = activity;
        dialog.callback = callback;
        return dialog;
    }

    @BindView(R.id.morning_card_rule_gif_iv)
    public ImageView mGifIv;
    @BindView(R.id.morning_card_rule_follow_btn)
    public TextView mFollowBtn;
    @BindView(R.id.morning_card_rule_cancel_btn)
    public ImageView mCancelBtn;

    public Callback callback;
    public FragmentActivity activity;

    @Override
    public int getLayoutRes2() {
        return R.layout.morning_award_follow_tips_dialog;
    }

    /**
     * Centers the window once the dialog exists. The dialog and the window are each null-checked
     * before setGravity.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null){
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 初始化View
            initView();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // The resource image is loaded through GlideUtil into mGifIv, using the stored activity as
        // the context.
        GlideUtil.getInstance().loadResourceImage(activity, Integer.valueOf(R.mipmap.guide_follow_message), mGifIv);
        mFollowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onFollowBtnClick();
                    // Dismissal is inside the null check, so without a callback a follow tap
                    // leaves the dialog open.
                    dismiss();
                }
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Notified when the user taps the follow button, just before the dialog dismisses.
     */
    public interface Callback{

        void onFollowBtnClick();
    }
}
