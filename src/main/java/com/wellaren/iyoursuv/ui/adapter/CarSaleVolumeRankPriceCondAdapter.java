/*
 * Price-range tag list that selects the tag whose minimum and maximum prices both equal the stored
 * pair. Choosing a tag copies its bounds and redraws every tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;

import java.util.List;

public class CarSaleVolumeRankPriceCondAdapter extends CarSaleVolumeRankCondAdapter {

	/**
	 * Both start at 0, so at first only a tag whose bounds are both 0 is selected.
	 */
	public int minPrice = 0, maxPrice = 0;
	
	public CarSaleVolumeRankPriceCondAdapter(List<SaleVolumeCondRankBean> items) {
		super(items);
	}

	@Override
	public void bindTag(ViewHolder holder, @NonNull SaleVolumeCondRankBean bean) {
		super.bindTag(holder, bean);

		boolean selected = false;
		// Both bounds must match. For example, a stored 10 to 20 does not select a tag covering 10
		// to 30.
		if (minPrice == bean.getMinPrice() && maxPrice == bean.getMaxPrice()) {
			selected = true;
		}
		holder.tagTv.setSelected(selected);
	}

	@Override
	public void onItemSelected(@NonNull SaleVolumeCondRankBean bean) {
		super.onItemSelected(bean);
		minPrice = bean.getMinPrice();
		maxPrice = bean.getMaxPrice();
		notifyDataSetChanged();
	}

}
