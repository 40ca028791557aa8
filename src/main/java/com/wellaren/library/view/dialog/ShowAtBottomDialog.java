/*
 * Shows a full-screen dialog whose inner panel slides up from the bottom, and a tap on the
 * surrounding area dismisses it. createDialog applies the dialog_untran style. initView wires the
 * outer and inner layouts and the show animation, onCreate stretches the window over the whole
 * screen, and addView fills the inner panel.
 */
package com.wellaren.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.wellaren.library.R;
import com.wellaren.library.view.dialog.effects.BaseEffects;
import com.wellaren.library.view.dialog.effects.EffectsType;

public class ShowAtBottomDialog extends Dialog implements DialogInterface {
	public ViewGroup contentLayout;

	public ShowAtBottomDialog(Activity context, int theme) {
		super(context, theme);
		initView(context);
	}

	public static ViewGroup getContentLayout(ShowAtBottomDialog dialog) {
		return dialog.contentLayout;
	}

	public static ShowAtBottomDialog createDialog(Activity context) {
		return new ShowAtBottomDialog(context, R.style.dialog_untran);
	}

	public final void initView(Context context) {
		View view = View.inflate(context, R.layout.show_at_bottom_dialog, null);
		FrameLayout parentLayout = (FrameLayout) view.findViewById(R.id.parent_layout);
		FrameLayout contentLayout = (FrameLayout) view.findViewById(R.id.content_layout);
		this.contentLayout = contentLayout;
		// A tap on the outer layout outside the panel dismisses the dialog.
		parentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowAtBottomDialog.this.dismiss();
			}
		});
		// The empty listener makes the panel consume its own taps, so taps inside it do not reach
		// the outer layout and do not dismiss.
		contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		setContentView(view);
		// A 300 ms slide-up plays on the inner panel each time the dialog is shown, while the
		// outer layout stays still.
		setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				BaseEffects effects = EffectsType.SlideBottom.getEffects();
				effects.setDuration2(300);
				effects.play(ShowAtBottomDialog.getContentLayout(ShowAtBottomDialog.this));
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			if (getWindow() == null) {
				return;
			}
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

			// Both dimensions match the parent, so the outer layout covers the window and can
			// catch the dismissing taps.
			layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

			getWindow().setAttributes(layoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ShowAtBottomDialog addView(View view) {
		contentLayout.addView(view);
		return this;
	}
}
