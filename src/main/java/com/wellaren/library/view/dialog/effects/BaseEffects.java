/*
 * Base for dialog entrance animations: play() centres the pivot, lets the subclass add its
 * animators to the set and starts the set.
 */
package com.wellaren.library.view.dialog.effects;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseEffects {
	/**
	 * Milliseconds; subclasses read it while building their animators, so setDuration2 must come
	 * before play().
	 */
	public long duration = 400;
	public AnimatorSet animatorSet = new AnimatorSet();

	public void centerPivot(View view) {
		view.setPivotX(view.getMeasuredWidth() / 2.0F);
		view.setPivotY(view.getMeasuredHeight() / 2.0F);
	}

	public abstract void buildAnimators(View view);

	public void play(View view) {
		centerPivot(view);
		buildAnimators(view);
		this.animatorSet.start();
	}

	public AnimatorSet getAnimatorSet() {
		return this.animatorSet;
	}

	public void setDuration2(long duration) {
		this.duration = duration;
	}
}
