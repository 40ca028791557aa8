/*
 * Shows a login prompt whose login button pulses in a repeating scale animation and is pushed
 * inward by margins sized to the dialog's content width. Once the view exists, onViewCreated sets
 * the margins and then starts the animation; an exception from either is printed and ignored.
 * Tapping the button dismisses the dialog and opens account login, and the close icon only
 * dismisses. onDestroy ends the animation if it is still running.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class WelfareGuidePhoneLoginDialog extends BaseDialogFragment {
    public static final String TAG = WelfareGuidePhoneLoginDialog.class.getSimpleName();

    @BindView(R.id.red_packet_img)
    public RatioImageView mRedPacketImg;
    @BindView(R.id.now_login_img)
    public ImageView mNowLoginImg;
    /**
     * startPulseAnimation creates this lazily and reuses it; it stays null until then.
     */
    public AnimatorSet animatorSet;

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_27dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.welfare_guide_login_dialog;
    }


    /**
     * Builds the scale set once and reuses it; each call restarts the same set. Each axis goes
     * 0.9, 1, 0.9 over 800 ms and repeats forever.
     */
    public final void startPulseAnimation() {
        if (null == animatorSet) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mNowLoginImg, "scaleY", 0.9f, 1f, 0.9f);
            scaleY.setDuration(800);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mNowLoginImg, "scaleX", 0.9f, 1f, 0.9f);
            scaleX.setDuration(800);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY);
        }

        animatorSet.start();
    }

    /**
     * Content width is the screen width minus the horizontal margin on each side, and each side
     * margin of the button is 46/321 of that width. Example: a 1080 px screen with an 81 px margin
     * gives 918 px of content and margins of (int)(918*46/321) = 131 px.
     */
    public final void updateButtonMargin() {
        float contentWidth = ScreenUtil.getScreenWidth(activity) - getHorizontalMargin() * 2;
        // The cast needs the button's parent to be a RelativeLayout; otherwise it throws, and
        // onViewCreated catches that.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNowLoginImg.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = (int) (contentWidth * 46 / 321);
        mNowLoginImg.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The set repeats forever, so it has to be ended here. end() moves the animators to their
        // final values.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.end();
        }
    }

    @OnClick(R.id.now_login_img)
    public void onShareClicked() {
        dismiss();
        // goto login
        NavigatorUtil.openHaveAccountLoginDefault(activity);
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Margins are set before the pulse starts, so the animation scales the button at its final
        // size. A failure such as the layout-params cast is only printed, and the dialog still
        // shows.
        try {
            updateButtonMargin();
            startPulseAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
