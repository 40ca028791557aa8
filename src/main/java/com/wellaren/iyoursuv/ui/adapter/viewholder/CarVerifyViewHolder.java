/*
 * Holds the views of one row showing a car with brand image, name, description, verification state
 * and delete control. The fields are filled by ButterKnife in the constructor, so callers can use
 * them straight after creating the holder.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class CarVerifyViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.car_brand_img)
	public ImageView mCarBrandImg;
	@BindView(R.id.car_name_tv)
	public TextView mCarNameTv;
	@BindView(R.id.desc_tv)
	public TextView mDescTv;
	@BindView(R.id.car_info_layout)
	public LinearLayout mCarInfoLayout;
	@BindView(R.id.verify_state_tv)
	public TextView mVerifyStateTv;
	@BindView(R.id.verify_state_layout)
	public FrameLayout mVerifyStateLayout;
	@BindView(R.id.delete_layout)
	public FrameLayout mDeleteLayout;

	public CarVerifyViewHolder(View itemView) {
		super(itemView);
		// Binding happens here, so the fields stay null until the superclass constructor has
		// stored itemView.
		ButterKnife.bind(this, itemView);
	}

}
