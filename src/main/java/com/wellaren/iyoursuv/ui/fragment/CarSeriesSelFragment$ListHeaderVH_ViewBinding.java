/*
 * Fills the three view fields of a CarSeriesSelFragment.ListHeaderVH from the header view it is
 * given, and sets them to null in unbind. The holder's constructor asks for this binding before
 * anything else, so the fields are set before the holder configures its lists.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesSelFragment$ListHeaderVH_ViewBinding<T extends CarSeriesSelFragment.ListHeaderVH>
		implements Unbinder {
	protected T target;

	public CarSeriesSelFragment$ListHeaderVH_ViewBinding(T target, View source) {
		this.target = target;

		// Lookups run against the header view passed in, not the fragment root, so these ids must
		// exist in the header layout.
		target.mRefBrandTitleTv = Utils.findRequiredViewAsType(source,
				R.id.ref_brand_title_rv, "field 'mRefBrandTitleTv'",
				TextView.class);
		target.mRefBrandRV = Utils.findRequiredViewAsType(source,
				R.id.ref_brand_rv, "field 'mRefBrandRV'", RecyclerView.class);
		target.mSeriesCondsRV = Utils.findRequiredViewAsType(source,
				R.id.series_conds_rv, "field 'mSeriesCondsRV'",
				RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mRefBrandTitleTv = null;
		target.mRefBrandRV = null;
		target.mSeriesCondsRV = null;

		this.target = null;
	}
}
