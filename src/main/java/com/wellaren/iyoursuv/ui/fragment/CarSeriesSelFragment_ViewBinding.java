/*
 * Connects CarSeriesSelFragment to its layout: six views are stored in its fields, and clicks on
 * the back button and on the list layout go to onDrawerFoldClicked and onSwallowTouch. unbind sets
 * the fields to null, detaches both listeners and may be called only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.TipsView;

public class CarSeriesSelFragment_ViewBinding<T extends CarSeriesSelFragment>
		implements Unbinder {
	protected T target;

	/**
	 * Both clickable views are held here so unbind can remove their listeners, each of which
	 * captures the fragment.
	 */
	private View backBtnView;
	private View listLayoutView;

	public CarSeriesSelFragment_ViewBinding(final T target, View source) {
		this.target = target;

		target.mTitleNameTv = Utils.findRequiredViewAsType(source,
				R.id.title_name, "field 'mTitleNameTv'", TextView.class);
		// findRequiredView followed by castView is used where one view serves both a field and a
		// click method, so the raw View can take the listener.
		View view = Utils.findRequiredView(source, R.id.title_back_btn,
				"field 'mTitleBackImg' and method 'onDrawerFoldClicked'");
		target.mTitleBackImg = Utils.castView(view, R.id.title_back_btn,
				"field 'mTitleBackImg'", ImageView.class);
		backBtnView = view;
		// DebouncingOnClickListener drops a click that arrives too soon after the previous
		// accepted one.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDrawerFoldClicked();
			}
		});
		target.mCarSeriesLV = Utils.findRequiredViewAsType(source,
				R.id.car_series_lv, "field 'mCarSeriesLV'",
				PinnedSectionListView.class);
		target.mListEmptyView = Utils.findRequiredViewAsType(source,
				R.id.empty_view, "field 'mListEmptyView'", TipsView.class);
		// The local view variable is reused for the second clickable view.
		view = Utils.findRequiredView(source, R.id.list_layout,
				"field 'mListLayout' and method 'onSwallowTouch'");
		target.mListLayout = Utils.castView(view, R.id.list_layout,
				"field 'mListLayout'", ViewGroup.class);
		listLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSwallowTouch();
			}
		});
		target.mParentLayout = Utils.findRequiredViewAsType(source,
				R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mTitleNameTv = null;
		target.mTitleBackImg = null;
		target.mCarSeriesLV = null;
		target.mListEmptyView = null;
		target.mListLayout = null;
		target.mParentLayout = null;

		backBtnView.setOnClickListener(null);
		backBtnView = null;
		listLayoutView.setOnClickListener(null);
		listLayoutView = null;

		this.target = null;
	}
}
