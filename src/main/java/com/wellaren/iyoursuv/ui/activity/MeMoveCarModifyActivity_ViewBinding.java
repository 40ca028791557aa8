/*
 * Connects the activity's views and click handlers to a source view and later releases them. The
 * constructor finds each required view, stores it in the activity's field, and for clickable views
 * keeps the view and sets a DebouncingOnClickListener that calls the matching activity method.
 * unbind nulls the activity's view fields, detaches every listener and clears the kept views; it
 * works once, and a second call throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeMoveCarModifyActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which marks the bindings as released.
	 */
	public MeMoveCarModifyActivity target;

	/**
	 * Views that carry click listeners, kept so unbind can detach them; three of them also fill
	 * activity fields.
	 */
	public View phoneDeleteView;
	public View provinceView;
	public View modifyView;
	public View unbindDeleteView;
	public View hideKeyboardView;
	public View backView;

	@UiThread
	public MeMoveCarModifyActivity_ViewBinding(final MeMoveCarModifyActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing or the view has another type, and
		// the description string names the field in that error.
		target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
		target.mParkCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_park_code, "field 'mParkCodeTv'", TextView.class);
		target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
		// This view is both a field and a click target, so it is found once, cast for the field,
		// and kept for the listener.
		view = Utils.findRequiredView(source, R.id.img_phone_delete, "field 'mPhoneDeleteImg' and method 'onPhoneDetele'");
		target.mPhoneDeleteImg = Utils.castView(view, R.id.img_phone_delete, "field 'mPhoneDeleteImg'", ImageView.class);
		phoneDeleteView = view;
		// The debouncing listener drops a click that follows another too quickly, so a double tap
		// calls onPhoneDetele once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onPhoneDetele();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_move_car_number_province, "field 'mMoveCarNumberProvinceTv' and method 'getShortProvinceClicked'");
		target.mMoveCarNumberProvinceTv = Utils.castView(view, R.id.tv_move_car_number_province, "field 'mMoveCarNumberProvinceTv'", TextView.class);
		provinceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.getShortProvinceClicked();
			}
		});
		target.mMoveCarNumberEt = Utils.findRequiredViewAsType(source, R.id.et_move_car_number, "field 'mMoveCarNumberEt'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mModifyTv' and method 'onModifyClicked'");
		target.mModifyTv = Utils.castView(view, R.id.tv_modify, "field 'mModifyTv'", TextView.class);
		modifyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onModifyClicked();
			}
		});
		// A click-only view: no activity field is set, and the view is kept only so unbind can
		// clear its listener.
		view = Utils.findRequiredView(source, R.id.rl_bind_delete, "method 'onUnbindDeleteClicked'");
		unbindDeleteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onUnbindDeleteClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_hide_keyboard, "method 'onHideKeyboardClicked'");
		hideKeyboardView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onHideKeyboardClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.fl_back, "method 'onBackClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MeMoveCarModifyActivity target = this.target;
		// Stops a second unbind from running on fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, any view access from the activity hits null instead of a released view.
		target.mTitleNameTv = null;
		target.mParkCodeTv = null;
		target.mPhoneEt = null;
		target.mPhoneDeleteImg = null;
		target.mMoveCarNumberProvinceTv = null;
		target.mMoveCarNumberEt = null;
		target.mModifyTv = null;

		// Each listener holds the target, so detaching them drops the views' references back to
		// the activity.
		phoneDeleteView.setOnClickListener(null);
		phoneDeleteView = null;
		provinceView.setOnClickListener(null);
		provinceView = null;
		modifyView.setOnClickListener(null);
		modifyView = null;
		unbindDeleteView.setOnClickListener(null);
		unbindDeleteView = null;
		hideKeyboardView.setOnClickListener(null);
		hideKeyboardView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
