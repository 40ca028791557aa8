/*
 * Connects a CarSeriesNewsFragment to its layout by storing three views, found by id, in the
 * fragment's fields, and clears those fields in unbind; no click handlers are attached here.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CarSeriesNewsFragment_ViewBinding<T extends CarSeriesNewsFragment>
		implements Unbinder {
	protected T target;

	public CarSeriesNewsFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mListLayout = Utils.findRequiredViewAsType(source,
				R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
		target.mNewsTagRV = Utils.findRequiredViewAsType(source,
				R.id.news_tag_rv, "field 'mNewsTagRV'", RecyclerView.class);
		target.mNewsRV = Utils.findRequiredViewAsType(source,
				R.id.id_stickynavlayout_innerscrollview, "field 'mNewsRV'",
				LoadMoreRecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind fails here because the first one set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mListLayout = null;
		target.mNewsTagRV = null;
		target.mNewsRV = null;

		// Dropping the reference lets the fragment be collected even if this binding object lives
		// on.
		this.target = null;
	}
}
