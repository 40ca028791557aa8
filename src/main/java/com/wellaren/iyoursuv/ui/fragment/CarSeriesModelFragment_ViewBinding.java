/*
 * Connects a CarSeriesModelFragment to its inflated layout. The constructor looks up four views by
 * id, stores them in the fragment's fields and sends clicks on the year selector to
 * onYearSelectClicked; unbind undoes all of this. The constructor must run before unbind, and
 * unbind may be called only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.TipsView;

public class CarSeriesModelFragment_ViewBinding<T extends CarSeriesModelFragment>
		implements Unbinder {
	protected T target;

	/**
	 * Kept apart from the fragment field so unbind can detach the click listener, whose closure
	 * holds the fragment.
	 */
	private View yearSelectView;

	public CarSeriesModelFragment_ViewBinding(final T target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
		// or the view has another type.
		target.mModelRV = Utils.findRequiredViewAsType(source, R.id.model_rv,
				"field 'mModelRV'", LoadMoreRecyclerView.class);
		target.mModelTagRV = Utils.findRequiredViewAsType(source,
				R.id.model_tag_rv, "field 'mModelTagRV'", RecyclerView.class);
		View view = Utils.findRequiredView(source, R.id.year_select_tv,
				"field 'mYearSelectTv' and method 'onYearSelectClicked'");
		target.mYearSelectTv = Utils.castView(view, R.id.year_select_tv,
				"field 'mYearSelectTv'", TextView.class);
		yearSelectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onYearSelectClicked();
			}
		});
		target.mEmptyView = Utils.findRequiredViewAsType(source,
				R.id.empty_view, "field 'mEmptyView'", TipsView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mModelRV = null;
		target.mModelTagRV = null;
		target.mYearSelectTv = null;
		target.mEmptyView = null;

		yearSelectView.setOnClickListener(null);
		yearSelectView = null;

		this.target = null;
	}
}
