/*
 * Connects CarSeriesVideoFragment to its layout by storing its parent FrameLayout and its
 * LoadMoreRecyclerView in fields. unbind sets both to null and may be called only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CarSeriesVideoFragment_ViewBinding<T extends CarSeriesVideoFragment>
		implements Unbinder {
	protected T target;

	public CarSeriesVideoFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mParentLayout = Utils.findRequiredViewAsType(source,
				R.id.parent_layout, "field 'mParentLayout'",
				FrameLayout.class);
		// The lookup fails with IllegalStateException if the view under this id is not a
		// LoadMoreRecyclerView.
		target.mVideoRV = Utils.findRequiredViewAsType(source,
				R.id.id_stickynavlayout_innerscrollview, "field 'mVideoRV'",
				LoadMoreRecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mParentLayout = null;
		target.mVideoRV = null;

		this.target = null;
	}
}
