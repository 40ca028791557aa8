/*
 * Shows a grid of car-type conditions in a RecyclerView, marking the one whose condId equals
 * selectedId. Each bind attaches a new click listener that hands that cell's bean to the outer
 * OnItemClickListener. setSelectedId and setCondNameAndSelect reset the labels at items 1, 2 and 4
 * to fixed names, then change the selection and redraw every cell.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class CarSaleVolumeRankCarCondAdapter extends RecyclerBaseAdapter<SaleVolumeCondRankBean,
		CarSaleVolumeRankCarCondAdapter.ViewHolder>{
	
	/**
	 * Holds a condId, not a position; the default of 0 selects whichever item has condId 0, if
	 * any.
	 */
	public int selectedId = 0;
	public OnItemClickListener listener;
	
	public interface OnItemClickListener {
		void onCondSelected(SaleVolumeCondRankBean bean);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_img)
		public ImageView itemImg;
		@BindView(R.id.selected_mark_img)
		public ImageView selectedMarkImg;
		@BindView(R.id.item_name_tv)
		public TextView itemNameTv;
		@BindView(R.id.item_layout)
		public LinearLayout itemLayout;
		
		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
	
	/**
	 * Captures the bean from bind time but reads the adapter's listener at click time, so a
	 * listener set later still receives clicks.
	 */
	public class OnLevelItemClickedListener implements View.OnClickListener {

		public SaleVolumeCondRankBean bean;
		
		public OnLevelItemClickedListener(@NonNull SaleVolumeCondRankBean bean) {
			this.bean = bean;
		}
		
		@Override
		public void onClick(View v) {
			if (null != listener) {
				listener.onCondSelected(bean);
			}
		}
	}

	@NonNull
	@Override
	public CarSaleVolumeRankCarCondAdapter.ViewHolder onCreateViewHolder(
			@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.car_cond_adapter, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull CarSaleVolumeRankCarCondAdapter.ViewHolder holder, int i) {
		SaleVolumeCondRankBean bean = getItem(i);
		// A null item leaves the recycled cell showing its previous contents.
		if (null == bean) {
			return;
		}
		holder.itemImg.setBackgroundResource(bean.getDrawableResId());
		holder.itemNameTv.setText(bean.getCondName());
		
		boolean selected = false;
		// Selection drives both the name's selected state and the visibility of the check mark.
		if (selectedId == bean.getCondId()) {
			selected = true;
		}
		holder.itemNameTv.setSelected(selected);
		holder.selectedMarkImg.setVisibility(selected ? View.VISIBLE : View.GONE);

		// A new listener is set on every bind so the click reports the bean now in this cell, not
		// one from an earlier use of the view.
		holder.itemLayout.setOnClickListener(
				new OnLevelItemClickedListener(bean));
	}

	/**
	 * The rename needs at least five items. With fewer, get throws, the error is printed, and any
	 * renames before the failing index stay in place. For example, with three items, items 1 and 2
	 * are renamed and then get(4) fails. The selection below is still applied in every case.
	 */
	public void setSelectedId(int levelId) {
		try {
			getItems().get(1).setCondName("SUV");
			getItems().get(2).setCondName("轿车");
			getItems().get(4).setCondName("其他");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		selectedId = levelId;
		notifyDataSetChanged();
	}
	
	public int getSelectedId() {
		return selectedId;
	}

	public void setCondNameAndSelect(int levelId, int position, String condName) {
		try {
			getItems().get(1).setCondName("SUV");
			getItems().get(2).setCondName("轿车");
			getItems().get(4).setCondName("其他");
			// Runs after the reset, so a position of 1, 2 or 4 replaces its fixed name; any
			// negative position skips the override.
			if (position >= 0) {
				getItems().get(position).setCondName(condName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		selectedId = levelId;
		notifyDataSetChanged();
	}
	
	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}
}
