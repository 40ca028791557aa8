/*
 * Shows a single-choice list of car cost conditions: tapping a row selects it, clears every other
 * row and reports the choice, with the adapter type, to a listener. replaceList swaps the data and
 * the type. getView colours each row by its selection and, for the custom transfer-cost row, shows
 * a price field. A watcher on that field keeps mCustomTransCost and the bean's custom cost in step
 * with the typed text. Selection state is stored on the beans, so it survives row reuse.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarCostCondBean;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CarComputeMacCondsSelAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * The adapter's own list; replaceList copies elements into it instead of keeping the caller's
	 * list.
	 */
	private List<CarCostCondBean> mCarCostCondBeanList = new ArrayList<>();
	private Ret1C2pListener<Integer, CarCostCondBean> mItemClickedListener;

	/**
	 * Set by replaceList; getView uses it to find the custom-cost row, and clicks pass it back to
	 * the listener.
	 */
	private int mAdapterType = 1;

	/**
	 * Last custom cost typed, or 0 for an empty field; shared by every CustomTextWatcher and
	 * returned by getCustomTransCost.
	 */
	private int mCustomTransCost;

	public CarComputeMacCondsSelAdapter(Context context) {
		mContext = context;
	}

	/**
	 * A null list leaves the adapter empty; the redraw afterwards makes the new type and data
	 * visible.
	 */
	public void replaceList(int adapter_type, List<CarCostCondBean> carCostCondBeans) {
		mAdapterType = adapter_type;
		mCarCostCondBeanList.clear();
		if (carCostCondBeans != null) {
			mCarCostCondBeanList.addAll(carCostCondBeans);
		}
		notifyDataSetChanged();
	}

	public int getCustomTransCost() {
		return mCustomTransCost;
	}

	@Override
	public int getCount() {
		return mCarCostCondBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCarCostCondBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// A row is inflated only when there is no view to reuse; later binds take the
			// ViewHolder from the view's tag.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.car_compute_mac_conds_sel_adapter, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		CarCostCondBean item = mCarCostCondBeanList.get(position);
		if (item != null) {
			// A new listener is made on each bind, so a click acts on the bean now at this
			// position and not on one a reused row showed before.
			OnClicksListener listener = new OnClicksListener(item);
			boolean isSeled = item.isSeled();
			// Selected rows use color_c1 and unselected rows use color_g1; CustomTextWatcher uses
			// the same pair.
			int defaultColor = mContext.getResources().getColor(R.color.color_g1);
			int selectColor = mContext.getResources().getColor(R.color.color_c1);
			viewHolder.mItemContentTv.setTextColor(isSeled? selectColor : defaultColor);
			viewHolder.mItemContentTv.setText(item.getContent());
			// type 1 with volume -2 is the custom transfer cost entry
			if (mAdapterType == 1 && item.getVolumn() == -2.0) {
				viewHolder.mUnitTv.setTextColor(isSeled? selectColor : defaultColor);
				viewHolder.mPriceEdit.setTextColor(isSeled? selectColor : defaultColor);

				viewHolder.mUnitTv.setVisibility(View.VISIBLE);
				viewHolder.mPriceEdit.setVisibility(View.VISIBLE);
				viewHolder.mConfirmTv.setVisibility(View.VISIBLE);
				viewHolder.mSeledMarkImg.setVisibility(View.GONE);

				viewHolder.mPriceEdit.addTextChangedListener(new CustomTextWatcher(item, viewHolder.mPriceEdit, viewHolder.mUnitTv, viewHolder.mConfirmTv));
				// Setting the text fires the watcher added just above, which reapplies colours and
				// the confirm state; a stored 0 shows as an empty field.
				viewHolder.mPriceEdit.setText(mCustomTransCost != 0? String.valueOf(mCustomTransCost) : "");
				viewHolder.mConfirmTv.setOnClickListener(listener);
				// Removes any row listener a reused row may carry, so on the custom row only the
				// confirm button selects it.
				viewHolder.mClickedLayout.setOnClickListener(null);
			} else {
				// Ordinary rows hide the input controls that a reused custom row may have left
				// visible.
				viewHolder.mUnitTv.setVisibility(View.GONE);
				viewHolder.mPriceEdit.setVisibility(View.GONE);
				viewHolder.mConfirmTv.setVisibility(View.GONE);
				viewHolder.mSeledMarkImg.setVisibility(isSeled ? View.VISIBLE : View.GONE);
				viewHolder.mClickedLayout.setOnClickListener(listener);
			}
		}

		return convertView;
	}

	public void setItemClickedListener(Ret1C2pListener<Integer, CarCostCondBean> listener) {
		this.mItemClickedListener = listener;
	}

	class ViewHolder {
		@BindView(R.id.clicked_layout)
		LinearLayout mClickedLayout;
		@BindView(R.id.item_content_tv)
		TextView mItemContentTv;
		@BindView(R.id.seled_mark_img)
		ImageView mSeledMarkImg;
		@BindView(R.id.unit_tv)
		TextView mUnitTv;
		@BindView(R.id.price_edit)
		EditText mPriceEdit;
		@BindView(R.id.confirm_tv)
		TextView mConfirmTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * A click on a row that is already selected does nothing; otherwise selection moves to this
	 * bean, the list redraws, and the listener, if one is set, gets the adapter type and the bean.
	 */
	private class OnClicksListener implements View.OnClickListener{

		private CarCostCondBean mCarCostCondBean;

		public OnClicksListener(CarCostCondBean carCostCondBean) {
			this.mCarCostCondBean = carCostCondBean;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			boolean isSeled = mCarCostCondBean.isSeled();
			if (isSeled) {
				NBSEventTraceEngine.onClickEventExit();
				return;
			}
			// Every bean is cleared before this one is marked, so after a click exactly one bean
			// is selected.
			for (CarCostCondBean carCostCondBean : mCarCostCondBeanList) {
				carCostCondBean.setSeled(false);
			}
			mCarCostCondBean.setSeled(true);
			notifyDataSetChanged();
			if (mItemClickedListener != null) {
				mItemClickedListener.callBack(mAdapterType, mCarCostCondBean);
			}
			NBSEventTraceEngine.onClickEventExit();
		}
	}

	/**
	 * A watcher is created each time the custom row is bound; it ties the typed text to that row's
	 * bean and views.
	 */
	private class CustomTextWatcher implements TextWatcher {

		private CarCostCondBean mCarCostCondBean;
		private EditText mPriceEdit;
		private TextView mUnitTv;
		private TextView mConfirmTv;

		public CustomTextWatcher(CarCostCondBean carCostCondBean, EditText priceEdit, TextView unitTv, TextView confirmTv) {
			this.mCarCostCondBean = carCostCondBean;
			this.mPriceEdit = priceEdit;
			this.mUnitTv = unitTv;
			this.mConfirmTv = confirmTv;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		/**
		 * Recolours the custom row by its selection state. Enables confirm only when
		 * LocalTextUtil.isNotEmpty accepts the text, then stores the parsed cost, or 0 otherwise, in both
		 * the adapter and the bean.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			if (mCarCostCondBean != null) {
				String customTransCost = "";
				if (s != null && LocalTextUtil.isNotEmpty(s.toString())) {
					customTransCost = s.toString();
				}

				boolean isSeled = mCarCostCondBean.isSeled();
				if (isSeled) {
					int color = mContext.getResources().getColor(R.color.color_c1);
					mUnitTv.setTextColor(color);
					mPriceEdit.setTextColor(color);
				} else {
					int color = mContext.getResources().getColor(R.color.color_g1);
					mUnitTv.setTextColor(color);
					mPriceEdit.setTextColor(color);
				}

				mConfirmTv.setEnabled(LocalTextUtil.isNotEmpty(customTransCost));
				// For example, typing 250 stores 250 in both the adapter and the bean, and
				// clearing the field stores 0 and disables confirm.
				mCustomTransCost = LocalTextUtil.isNotEmpty(customTransCost) ? Integer.valueOf(customTransCost) : 0;
				mCarCostCondBean.setCustomTransCost(mCustomTransCost);
			}
		}
	}

}
