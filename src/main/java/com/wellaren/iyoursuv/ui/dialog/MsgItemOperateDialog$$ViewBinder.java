package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds the views and click handlers of MsgItemOperateDialog by id into its package-visible
 * fields.
 */
public class MsgItemOperateDialog$$ViewBinder<T extends MsgItemOperateDialog>
		implements ViewBinder<T> {

	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		// Views are required, so a layout without item1, item2 or divide_line_hor fails while
		// binding rather than later.
		view = (View) finder.findRequiredView(source, R.id.item1,
				"field 'mCopy' and method 'copy'");
		target.mCopy = (TextView) finder.castView(view, R.id.item1,
				"field 'mCopy'");
		// The debouncing listener drops rapid repeated taps, so copy or delete runs once per burst
		// of taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.copy();
			}
		});
		target.mDivideLine = (View) finder.findRequiredView(source,
				R.id.divide_line_hor, "field 'mDivideLine'");
		view = (View) finder.findRequiredView(source, R.id.item2,
				"field 'mDelete' and method 'delete'");
		target.mDelete = (TextView) finder.castView(view, R.id.item2,
				"field 'mDelete'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.delete();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields releases the views once the dialog is unbound.
		target.mCopy = null;
		target.mDivideLine = null;
		target.mDelete = null;
	}
}
