/*
 * Sets and clears the seven view fields of a CarVerifyViewHolder. The constructor resolves each
 * field from its layout id inside source, and unbind nulls them all and then drops the target. A
 * bound instance supports exactly one unbind call.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarVerifyViewHolder_ViewBinding<T extends CarVerifyViewHolder> implements Unbinder {
	protected T target;

	public CarVerifyViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if its id is missing from the row layout or maps to a different view
		// class, so a layout change surfaces when the holder is created.
		target.mCarBrandImg = Utils.findRequiredViewAsType(source, R.id.car_brand_img, "field 'mCarBrandImg'", ImageView.class);
		target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
		target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
		target.mCarInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'mCarInfoLayout'", LinearLayout.class);
		target.mVerifyStateTv = Utils.findRequiredViewAsType(source, R.id.verify_state_tv, "field 'mVerifyStateTv'", TextView.class);
		target.mVerifyStateLayout = Utils.findRequiredViewAsType(source, R.id.verify_state_layout, "field 'mVerifyStateLayout'", FrameLayout.class);
		target.mDeleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'mDeleteLayout'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, because target is nulled at the end of the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mCarBrandImg = null;
		target.mCarNameTv = null;
		target.mDescTv = null;
		target.mCarInfoLayout = null;
		target.mVerifyStateTv = null;
		target.mVerifyStateLayout = null;
		target.mDeleteLayout = null;

		this.target = null;
	}
}
