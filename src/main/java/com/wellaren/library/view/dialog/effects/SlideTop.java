/*
 * Mirrors SlideBottom: slides the view down from 300 px above its place while fading it in over
 * 1.5 times the slide duration.
 */
package com.wellaren.library.view.dialog.effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideTop extends BaseEffects
{
  @Override
  public void buildAnimators(View view)
  {
    // With a duration of 300 the slide takes 300 ms and the fade 450 ms.
    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[] { -300.0F, 0.0F });
    getAnimatorSet().playTogether(new Animator[] { translationAnimator.setDuration(this.duration), ObjectAnimator.ofFloat(view, "alpha", new float[] { 0.0F, 1.0F }).setDuration((3 *this.duration / 2)) });
  }
}
