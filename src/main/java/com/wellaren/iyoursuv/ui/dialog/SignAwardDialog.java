/*
 * Shows a reward dialog with the experience gained and, when non-zero, the assets gained. The
 * constructor inflates the layout, fills the texts, makes a tap on the content close the dialog
 * and sets up two scale-in animations. showDialog() then shows the dialog and sets its window
 * gravity and size.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class SignAwardDialog {
    private Context mContext;
    private NiftyDialogBuilder mDialogBuilder;
    /**
     * When this is zero, the coin row and both tip images keep whatever visibility the layout
     * gives them.
     */
    private int mAssets;
    private int mExperiences;

    public SignAwardDialog(Context context, int experience, int assets) {
        mContext=context;
        mExperiences = experience;
        mAssets = assets;
        initView();
    }


    private void initView() {
        View view = View.inflate(mContext, R.layout.sign_award_dialog, null);
        final RelativeLayout customView = (RelativeLayout) view.findViewById(R.id.custom_view);
        final LinearLayout coinLayout = (LinearLayout) view.findViewById(R.id.coin_layout);
        final FrameLayout tipsLayout = (FrameLayout) view.findViewById(R.id.tips_layout);
        final ImageView tipsExp = (ImageView) view.findViewById(R.id.tips_exp);
        final ImageView tipsGift = (ImageView) view.findViewById(R.id.tips_gift);
        TextView expText = (TextView) view.findViewById(R.id.exp_tv);
        TextView coinText = (TextView) view.findViewById(R.id.coin_tv);
        // With assets 5, the coin row shows "+5" and the gift tip replaces the experience tip;
        // with 0, none of these views are changed.
        if (mAssets != 0) {
            coinLayout.setVisibility(View.VISIBLE);
            tipsExp.setVisibility(View.GONE);
            tipsGift.setVisibility(View.VISIBLE);
            coinText.setText("+" + mAssets);
        }
        // Experience is always written, even when it is zero; for example, 12 gives "+12".
        expText.setText("+" + mExperiences);
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialogBuilder is assigned further down, but this field is only read when a
                // click happens, after construction has finished.
                mDialogBuilder.dismiss();
            }
        });
        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        // Title and message are set to null, and the inflated layout becomes the dialog's content.
        mDialogBuilder.setTitleText((CharSequence) null).setMessageText((CharSequence) null).setCustomView(view);
        // The animation is scheduled here during construction, not on show, and
        // ViewPropertyAnimator starts it on the next frame without start(). onAnimationStart first
        // resets scale and alpha to 0, so the tips grow from nothing with an overshoot over 800
        // ms.
        tipsLayout.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setInterpolator(new OvershootInterpolator())
            .setDuration(800).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                tipsLayout.setScaleX(0);
                tipsLayout.setScaleY(0);
                tipsLayout.setAlpha(0);
                tipsLayout.setVisibility(View.VISIBLE);
            }
        });

        // The content scale-in waits until the dialog is shown. Its start callback sets the scale
        // to 0 and makes the view visible, so it grows to full size over 5000 ms.
        mDialogBuilder.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                customView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(5000l).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        customView.setScaleX(0);
                        customView.setScaleY(0);
                        customView.setVisibility(View.VISIBLE);
                    }
                }).start();
            }
        });

    }


    /**
     * Layout params are applied after show(), since the window attributes set earlier would be
     * overwritten; width is 260 converted by ScreenUtil.dip2px for this context.
     */
    public void showDialog(){
        if (mDialogBuilder!=null) {
            mDialogBuilder.show();
            WindowManager.LayoutParams params = mDialogBuilder.getWindow()
                .getAttributes(); //获取dialog布局参数
            // Gravity, width and height are changed on the same attributes object, so the single
            // setAttributes call below applies all three.
            params.gravity = Gravity.CENTER;
            params.width = ScreenUtil.dip2px(mContext, 260);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mDialogBuilder.getWindow().setAttributes(params); //设置dialog布局
        }
    }
}
