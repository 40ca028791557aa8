/*
 * Slides a view up from 300 px below its place while fading it in, with the fade lasting half
 * again as long as the slide.
 */
package com.wellaren.library.view.dialog.effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideBottom extends BaseEffects
{
  @Override
  public void buildAnimators(View view)
  {
    // With the default 400 ms the move takes 400 ms and the fade 600 ms; 3 * duration / 2 uses
    // integer maths, so 301 gives 451.
    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[] { 300, 0 });
    getAnimatorSet().playTogether(new Animator[] { translationAnimator.setDuration(this.duration), ObjectAnimator.ofFloat(view, "alpha", new float[] { 0.0F, 1.0F }).setDuration(3 *this.duration / 2L) });
  }
}
