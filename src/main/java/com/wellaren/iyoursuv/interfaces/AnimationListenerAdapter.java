package com.wellaren.iyoursuv.interfaces;

import android.view.animation.Animation;

/**
 * No-op animation callbacks, so subclasses override only what they need.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

  /**
   * The class has no abstract method; it is abstract only so it must be subclassed.
   */
  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {

  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
