/*
 * Shows a dialog pinned to the bottom of the screen whose content panel slides up each time it
 * appears. The constructor inflates the layout and keeps its FrameLayout as contentLayout.
 * onCreate then makes the window full width, content height and bottom aligned, and callers fill
 * the panel through the chained addView.
 */
package com.wellaren.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.wellaren.library.R;
import com.wellaren.library.view.dialog.effects.BaseEffects;
import com.wellaren.library.view.dialog.effects.EffectsType;

public class BottomTranslucentDialog extends Dialog implements DialogInterface {

	public ViewGroup contentLayout;


	public BottomTranslucentDialog(Activity context) {
		this(context, R.style.dialog_tran);
	}

	public BottomTranslucentDialog(Activity context, int theme) {
		super(context, theme);
		initView(context);
	}

	public void initView(Context context) {
		View view = View.inflate(context, R.layout.bottom_tanslucent_dialog, null);
		FrameLayout parentLayout = (FrameLayout) view.findViewById(R.id.content_layout);
		contentLayout = parentLayout;
		// An empty listener still makes the panel clickable, so the panel consumes taps on it.
		parentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		setContentView(view);
		// The listener runs on every show, so the 300 ms slide-up replays whenever the dialog
		// reappears.
		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				BaseEffects effects = EffectsType.SlideBottom.getEffects();
				effects.setDuration2(300);
				effects.play(contentLayout);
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

			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.gravity = Gravity.BOTTOM;
			// Plain assignment replaces any flags set by the theme; FLAG_NOT_TOUCH_MODAL lets
			// touches outside the window reach the windows behind it.
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

			getWindow().setAttributes(layoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Returns this so calls chain, e.g. dialog.addView(a).addView(b).
	 */
	public BottomTranslucentDialog addView(View view) {
		contentLayout.addView(view);
		return this;
	}
}
