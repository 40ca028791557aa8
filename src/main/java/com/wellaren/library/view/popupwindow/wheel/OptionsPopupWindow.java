/*
 * Shows a one-column wheel picker in a full-width popup that closes on an outside touch. The
 * constructor inflates the layout, tags both buttons and builds a WheelOptions sized by screen
 * height. setItems then fills the first wheel, and setCurrentItems can preselect a row. Pressing
 * either button justifies the wheels. Submit reports all three wheel indices to the listener, if
 * one is set, and then dismisses; cancel only dismisses.
 */
package com.wellaren.library.view.popupwindow.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.wellaren.library.R;
import com.wellaren.library.view.popupwindow.wheel.lib.ScreenInfo;
import com.wellaren.library.view.popupwindow.wheel.lib.WheelOptions;

import java.util.ArrayList;

public class OptionsPopupWindow extends PopupWindow implements View.OnClickListener {
	public WheelOptions wheelOptions;
	public View btnSubmit, btnCancel;
	public View rootView;
	public OnOptionsSelectListener listener;

	public OptionsPopupWindow(Context context) {
		super(context);

		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOutsideTouchable(true);
		this.setAnimationStyle(R.style.timepopwindow_anim_style);
		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		rootView = mLayoutInflater.inflate(R.layout.pw_options, null);
		// -----确定和取消按钮
		btnSubmit = rootView.findViewById(R.id.btnSubmit);
		btnSubmit.setTag("submit");
		btnCancel = rootView.findViewById(R.id.btnCancel);
		btnCancel.setTag("cancel");
		btnSubmit.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// ----轮子定义
		View optionspicker = rootView.findViewById(R.id.optionspicker);
		// The context is cast to Activity to read screen metrics, so only an Activity may be
		// passed in.
		ScreenInfo screenInfo = new ScreenInfo((Activity)context);
		wheelOptions = new WheelOptions(optionspicker);
		wheelOptions.screenHeight = screenInfo.getScreenHeight();

		this.setContentView(rootView);
	}


	public void setItems(ArrayList<String> options1Items) {
		// Only the first wheel gets data. The null lists make WheelOptions hide the other two
		// wheels, and passing false for linkage attaches no change listeners.
		wheelOptions.setPicker(options1Items, null, null, false);
	}

	@Override
	public void onClick(View v) {
		wheelOptions.justifyWheels();
		// The tags set in the constructor tell the buttons apart, and any tag other than "cancel"
		// counts as submit.
		String tag = (String) v.getTag();
		if (tag.equals("cancel")) {
			dismiss();
			return;
		} else {
			if (listener != null) {
				int[] optionsCurrentItems = wheelOptions.getCurrentItems();
				listener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
			}
			dismiss();
			return;
		}
	}

	public void setCurrentItems(int options1) {
		wheelOptions.setCurrentItems(options1, 0,0);
	}

	public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
		this.listener = listener;
	}

	public interface OnOptionsSelectListener {
		void onOptionsSelect(int options1, int option2, int option3);
	}
}
