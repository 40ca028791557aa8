/*
 * Month tag list for one displayed year, where each item's condId is taken as the month. A tag is
 * selected when the selected year equals the displayed year and its month matches. It is enabled
 * only when year*100+month falls inside the inclusive range set by setRange. Picking a tag stores
 * the displayed year and that month.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;

import java.util.List;

public class CarSaleVolumeRankTimeCondAdapter extends CarSaleVolumeRankCondAdapter {

	public int minRange = 0, maxRange = 0;
	/**
	 * The chosen year and month; they stay as they are when setYear shows another year, so the
	 * mark reappears on returning to that year.
	 */
	public int selectedYear = 0, selectedMonth = 0;
	public int year = 0;

	public FragmentActivity activity;
	
	public CarSaleVolumeRankTimeCondAdapter(List<SaleVolumeCondRankBean> items,
			FragmentActivity activity) {
		super(items);
		this.activity = activity;
	}

	@SuppressLint("ResourceType")
	@Override
	public void bindTag(ViewHolder holder, @NonNull SaleVolumeCondRankBean bean) {
		super.bindTag(holder, bean);

		boolean selected = false;
		if (selectedYear == year && selectedMonth == bean.getCondId()) {
			selected = true;
		}
		holder.tagTv.setSelected(selected);

		// For example, year 12 with condId 3 gives 1203, which is enabled only if minRange ≤ 1203
		// ≤ maxRange. With both bounds at 0, any year above 0 disables every tag.
		int yymm = year * 100 + bean.getCondId();
		if (yymm >= minRange && yymm <= maxRange) {
			holder.tagTv.setEnabled(true);
			// Any failure while loading the selector color is printed, and the tag keeps its
			// previous color.
			try {
				holder.tagTv.setTextColor(
						activity.getResources().getColorStateList(R.drawable.color_ffffff_g1_selector));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			holder.tagTv.setEnabled(false);
			holder.tagTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
		}
	}

	/**
	 * Does not redraw; the new range applies from the next bind.
	 */
	public void setRange(int min, int max) {
		minRange = min;
		maxRange = max;
	}

	public void setSelection(int year, int month) {
		selectedYear = year;
		selectedMonth = month;
		
		notifyDataSetChanged();
	}
	
	public void setYear(int year) {
		this.year = year;
		notifyDataSetChanged();
	}
	
	public int getSelectedYear() {
		return selectedYear;
	}

	@Override
	public void onItemSelected(@NonNull SaleVolumeCondRankBean bean) {
		super.onItemSelected(bean);
		// The displayed year becomes the selected one, so the mark follows the year being shown.
		selectedYear = year;
		selectedMonth = bean.getCondId();
		notifyDataSetChanged();
	}

}
