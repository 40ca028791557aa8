/*
 * Holds the views of one row showing a car entry with brand image, name, set-default, delete and
 * default-mark controls. Each field is filled by ButterKnife when the holder is built.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class CarVerifiedViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.car_brand_img)
	public ImageView mCarBrandImg;
	@BindView(R.id.car_name_tv)
	public TextView mCarNameTv;
	@BindView(R.id.set_default_img)
	public ImageView mSetDefaultImg;
	@BindView(R.id.delete_img)
	public ImageView mDeleteImg;
	@BindView(R.id.default_mark_img)
	public ImageView mDefaultMarkImg;
	@BindView(R.id.clicked_layout)
	public FrameLayout mClickedLayout;

	/**
	 * ButterKnife.bind creates the matching _ViewBinding, which sets the fields, so they are
	 * usable as soon as construction returns.
	 */
	public CarVerifiedViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

}
