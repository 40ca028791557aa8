/*
 * Wraps a NiftyDialogBuilder as a loading indicator whose tip cycles from "加载中." to "加载中..." while
 * it is shown. initDialog builds a dialog that has only a custom view, with no title, message or
 * buttons. show() starts the dots animation and shows the dialog, and dismiss(), a cancel and
 * release() each stop the animation. After release() the builder is null, so show() and dismiss()
 * no longer reach a dialog.
 */
package com.wellaren.library.view.dialog;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.wellaren.library.R;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class LoadingProDialog {

	public Context context;

	public NiftyDialogBuilder dialogBuilder;

	public TextView tipText;

	public ValueAnimator dotsAnimator; // 动态显示...

	public LoadingProDialog(Context context) {
		this.context = context;
		initDialog();
	}

	public static TextView getTipText(LoadingProDialog dialog) {
		return dialog.tipText;
	}

	public final void initDialog() {
		@SuppressLint("InflateParams")
		View customView = View.inflate(context, R.layout.loading_progress_dialog, null);
		tipText = (TextView) customView.findViewById(R.id.tip_tv);

		dialogBuilder = NiftyDialogBuilder.create(context, R.style.loading_dialog);
		dialogBuilder.hideOptionalPanels();
		dialogBuilder.setTransparentBackground();
		// A null title and message hide the top and content panels, leaving only the custom view,
		// and outside taps do not cancel.
		dialogBuilder.setTouchOutsideCancelable(false)
				.setTitleText(null).setMessageText(null).setCustomView(customView);
		// A back-key cancel does not go through this wrapper's dismiss(), so the animation is
		// stopped here too.
		dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				stopDotsAnimation();
			}
		});
	}

	public void show() {
		if (AppUtil.isContextAlive(context)) {
			startDotsAnimation();
			if (dialogBuilder != null) {
				dialogBuilder.show();
			}
		}
	}

	public final void startDotsAnimation() {
		if (dotsAnimator == null) {
			// Animates the integers 0 to 3 over 1500 ms, repeating; 0 gives one dot, 1 gives two,
			// and both 2 and 3 give three.
			dotsAnimator = ValueAnimator.ofInt(0, 3);
			dotsAnimator.setDuration(1500);
			dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
			dotsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					int dotCount = (int) animation.getAnimatedValue();
					if (tipText != null) {
						String text;
						if (dotCount == 0) {
							text = ".";
						} else if (dotCount == 1) {
							text = "..";
						} else {
							text = "...";
						}
						tipText.setText("加载中" + text);
					}
				}
			});
		}
		dotsAnimator.start();
	}

	public void dismiss() {
		if (dialogBuilder != null) {
			dialogBuilder.dismiss();
		}
		stopDotsAnimation();
	}

	public final void stopDotsAnimation() {
		if (dotsAnimator != null && dotsAnimator.isRunning()) {
			dotsAnimator.end();
		}
	}

	/**
	 * Shows the dialog with a fixed tip from resources and does not start the dots animation.
	 */
	public void showWithTip(int resId) {
		tipText.setText(resId);
		if (AppUtil.isContextAlive(context)) {
			if (dialogBuilder != null) {
				dialogBuilder.show();
			}
		}
	}

	public void release() {
		if (dialogBuilder != null) {
			dialogBuilder.dismiss();
		}
		stopDotsAnimation();
		context = null;
		dialogBuilder = null;
	}
}
