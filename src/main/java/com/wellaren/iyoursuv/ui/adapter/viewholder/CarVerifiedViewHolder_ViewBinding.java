/*
 * Fills and clears the view fields of a CarVerifiedViewHolder. The constructor looks up each view
 * by id in the row, and unbind sets them back to null. Generic T allows any subclass of the holder
 * to be bound.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarVerifiedViewHolder_ViewBinding<T extends CarVerifiedViewHolder> implements Unbinder {
	protected T target;

	public CarVerifiedViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
		// quoted field name only appears in that error message.
		target.mCarBrandImg = Utils.findRequiredViewAsType(source, R.id.car_brand_img, "field 'mCarBrandImg'", ImageView.class);
		target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
		target.mSetDefaultImg = Utils.findRequiredViewAsType(source, R.id.set_default_img, "field 'mSetDefaultImg'", ImageView.class);
		target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
		target.mDefaultMarkImg = Utils.findRequiredViewAsType(source, R.id.default_mark_img, "field 'mDefaultMarkImg'", ImageView.class);
		target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mCarBrandImg = null;
		target.mCarNameTv = null;
		target.mSetDefaultImg = null;
		target.mDeleteImg = null;
		target.mDefaultMarkImg = null;
		target.mClickedLayout = null;

		this.target = null;
	}
}
