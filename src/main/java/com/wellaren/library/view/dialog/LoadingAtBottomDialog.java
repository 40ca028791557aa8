/*
 * Shows a loading dialog that fills the screen below the status bar, spins an indicator while
 * visible and slides its content panel up. create() builds it with the loading_dialog style, and
 * the constructor inflates the layout and keeps the panel and the rotating view. show() starts the
 * endless rotation, the show listener then reveals and animates the panel, and dismiss() ends the
 * rotation.
 */
package com.wellaren.library.view.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.library.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.BaseEffects;
import com.wellaren.library.view.dialog.effects.EffectsType;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.lang.ref.WeakReference;

public class LoadingAtBottomDialog extends Dialog implements DialogInterface {

	/**
	 * Used to size the window in onCreate and for the finishing check in show().
	 */
	public Activity activity;
	public ViewGroup contentLayout;
	public View rotateView;
	public ObjectAnimator rotateAnimator;

	public LoadingAtBottomDialog(Activity context, int theme) {
		super(context, theme);
		this.activity = context;
		initView(activity);
	}

	public final void initView(@NonNull Activity activity) {
		View view = View.inflate(activity, R.layout.loading_at_bottom_dialog,
				null);

		ViewGroup parentLayout = (ViewGroup) view.findViewById(R.id.content_layout);

		contentLayout = parentLayout;
		rotateView = view.findViewById(R.id.rotate_view);
		TextView tipTv = (TextView) view.findViewById(R.id.tip_tv);

		setContentView(view);
		setOnShowListener(new DialogOnShowListener(this));

	}

	/**
	 * Holds the dialog only weakly and does nothing if it has already been collected.
	 */
	public static class DialogOnShowListener implements DialogInterface.OnShowListener {
		public WeakReference<LoadingAtBottomDialog> dialogRef;

		public DialogOnShowListener(LoadingAtBottomDialog dialog) {
			dialogRef = new WeakReference<>(dialog);
		}

		@Override
		public void onShow(DialogInterface dialog) {
			if (dialogRef == null) {
				return;
			}
			LoadingAtBottomDialog loadingAtBottomDialog = dialogRef.get();
			if (loadingAtBottomDialog == null) {
				return;
			}
			LoadingAtBottomDialog.runShowContent(loadingAtBottomDialog);
		}
	}

	/**
	 * Static bridge the show listener uses to reach showContent.
	 */
	public static void runShowContent(LoadingAtBottomDialog dialog) {
		dialog.showContent();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception here, such as from a null window, is only logged, and the window keeps the
		// theme's size.
		try {
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			int heightDisplay = ScreenUtil.getScreenHeight(activity);
			//height
			int height = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
					ScreenUtil.getScreenWidth(activity)   : heightDisplay;
			// In landscape the screen width stands in for the height, then the status bar is
			// subtracted; e.g. a 1920 px height with a 72 px status bar gives a 1848 px window.
			layoutParams.height = height - StatusBarUtil.getStatusBarHeight((Context) activity);
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			getWindow().setAttributes(layoutParams);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void show() {
		super.show();
		// The rotation starts only while the host activity is not finishing.
		if (activity != null && !activity.isFinishing()) {
			startRotation(); // 开启动画
		}
	}

	//启动rotataion动画
	public final void startRotation() {
		// Built once and reused, so each show restarts the same animator: one full turn every 600
		// ms, linear, repeating until ended.
		if (rotateAnimator == null) {
			rotateAnimator =  ObjectAnimator.ofFloat(rotateView, "rotation", 0, 360);
			rotateAnimator.setDuration(600);
			rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
			rotateAnimator.setInterpolator(new LinearInterpolator());
		}
		rotateAnimator.start();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// end() is called only when the animator exists and is running, which stops its
		// repetition.
		if (rotateAnimator != null && rotateAnimator.isRunning()) {
			rotateAnimator.end();
		}
	}

	public final void showContent() {
		if (contentLayout == null) {
			return;
		}
		// The panel is made visible before the 300 ms slide plays on it; if the panel was never
		// set up, nothing happens.
		contentLayout.setVisibility(View.VISIBLE);
		BaseEffects effects = EffectsType.SlideBottom.getEffects();
		effects.setDuration2(300);
		effects.play(contentLayout);
	}

	public static LoadingAtBottomDialog create(Activity context) {
		return new LoadingAtBottomDialog(context,  R.style.loading_dialog);
	}


}
