/*
 * Condition tag list that keeps one selection by condId. It extends CarSaleVolumeRankCondAdapter:
 * bindTag marks the tag whose condId matches, and onItemSelected records the chosen id and
 * redraws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;

import java.util.List;

public class CarSaleVolumeRankCommonCondAdapter extends CarSaleVolumeRankCondAdapter {

	/**
	 * condId of the selected tag; it starts at 0.
	 */
	public int condId = 0;
	
	public CarSaleVolumeRankCommonCondAdapter(List<SaleVolumeCondRankBean> items) {
		super(items);
	}

	@Override
	public void bindTag(ViewHolder holder, @NonNull SaleVolumeCondRankBean bean) {
		// The base binding runs first, then the selected state is set on top of it.
		super.bindTag(holder, bean);

		boolean selected = false;
		if (condId == bean.getCondId()) {
			selected = true;
		}
		holder.tagTv.setSelected(selected);
	}

	/**
	 * Does not redraw, so the new selection shows only after the next refresh.
	 */
	public void setCondId(int condId) {
		this.condId = condId;
	}
	
	/**
	 * Returns the first item whose condId matches, or null when none does.
	 */
	public SaleVolumeCondRankBean getSelectedBean() {
		for (SaleVolumeCondRankBean condRankBean : getItems()) {
			if (condRankBean.getCondId() == condId) {
				return condRankBean;
			}
		}
		return null;
	}
	
	@Override
	public void onItemSelected(@NonNull SaleVolumeCondRankBean bean) {
		// The base handling runs before the selection changes, so it does not see the new condId.
		super.onItemSelected(bean);
		condId = bean.getCondId();
		notifyDataSetChanged();
	}
	
}
