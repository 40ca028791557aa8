/*
 * Binds AwardsRecordBean records to rows showing the action description, the time and the award
 * amount prefixed with "+". The adapter owns its backing list, created empty in the constructor.
 * updateList replaces that list's contents and addList appends to it; both ignore a null argument
 * and refresh the view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AwardsRecordBean;

import java.util.ArrayList;
import java.util.List;

public class MeCoinDetailAdapter extends BaseAdapter{
	private Context mContext;
	private List<AwardsRecordBean> mMeCoinGetRecordBeanList;

	public MeCoinDetailAdapter(Context context) {
		this.mContext = context;
		this.mMeCoinGetRecordBeanList = new ArrayList<AwardsRecordBean>();
	}

	@Override
	public int getCount() {
		return mMeCoinGetRecordBeanList == null ? 0 : mMeCoinGetRecordBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return mMeCoinGetRecordBeanList == null ? null : mMeCoinGetRecordBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_me_coin_detail_list, null);
			// ButterKnife binds the three TextViews once per inflated row, and recycled rows reuse
			// the tagged holder.
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		AwardsRecordBean meCoinGetRecordBean = mMeCoinGetRecordBeanList.get(position);
		if (meCoinGetRecordBean != null) {
			viewHolder.mCoinGetApproach.setText(meCoinGetRecordBean.getActionDesc());
			viewHolder.mCoinGetDate.setText(meCoinGetRecordBean.getGetTime());
			// Plain string concatenation, so an award of 5 is shown as +5.
			viewHolder.mAddCoin.setText("+" + meCoinGetRecordBean.getAwards());
		}
		
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.me_coin_get_approach)
		TextView mCoinGetApproach;
		@BindView(R.id.me_coin_get_date)
		TextView mCoinGetDate;
		@BindView(R.id.me_coin_add)
		TextView mAddCoin;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public void updateList(List<AwardsRecordBean> list) {
		if (null == list) {
			return;
		}
		mMeCoinGetRecordBeanList.clear();
		mMeCoinGetRecordBeanList.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Appends without clearing, so records already present are not merged and show up again as
	 * extra rows.
	 */
	public void addList(List<AwardsRecordBean> list) {
		if (null == list) {
			return;
		}
		mMeCoinGetRecordBeanList.addAll(list);
		notifyDataSetChanged();
	}
}
