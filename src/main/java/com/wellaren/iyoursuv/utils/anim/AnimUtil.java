/*
 * Builds an alpha animator that pulses a view between 0.2 and fully transparent three times over
 * three seconds, then hides it; the caller must start the returned animator.
 */
package com.wellaren.iyoursuv.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtil {

    /**
     * 透明度闪烁三次后隐藏view
     */
    public static ObjectAnimator flashThenHide(final View target) {
        // Six keyframes give five intervals, so each fade step lasts 3000 / 5 = 600 ms, ending at
        // alpha 0.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(target, "alpha",
                0.2f, 0f, 0.2f, 0f, 0.2f,0f);
        alphaAnim.setDuration(3000);
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (target != null) {
                    target.setVisibility(View.GONE);
                }
            }
        });
        alphaAnim.setTarget(target);
        return alphaAnim;
    }
}
