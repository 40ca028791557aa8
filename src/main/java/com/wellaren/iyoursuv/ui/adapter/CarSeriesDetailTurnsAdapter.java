/*
 * Splits a list of turns items into pager pages of at most five, each page holding a GridView
 * backed by a CarSeriesDetailTurnsGridAdapter over its slice. repleaceList rebuilds every page
 * view and returns the page count. getItemPosition then makes the pager discard views that are no
 * longer in the list. Tapping a grid cell posts a TurnsEvent carrying that item's turn type on the
 * default EventBus.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailTurnsBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesDetailTurnsAdapter extends PagerAdapter{

	private List<View> mViewList = new ArrayList<View>();
	private Context mContext;
	
	public CarSeriesDetailTurnsAdapter(Context context) {
		mContext = context;
	}

	public int repleaceList(List<CarSeriesDetailTurnsBean> turnsList) {
		initViewList(turnsList);
		notifyDataSetChanged();
		return mViewList.size();
	}

	private void initViewList(List<CarSeriesDetailTurnsBean> turnsList) {
		// A new list is created on every call, so any page left over from an earlier list is
		// reported as gone by getItemPosition.
		mViewList = new ArrayList<View>();
		if (IYourSuvUtil.isListBlank(turnsList)) {
			return;
		}

		final int dataSize = turnsList.size();
		final int pageSize = 5;
		double pageNumD = dataSize / (double)pageSize;
		// Rounds up so a partial last page is kept. For example, 7 items give ceil(1.4) = 2 pages.
		int pageNum = (int) Math.ceil(pageNumD);


		for (int i = 0; i < pageNum; ++ i) {
			View turnsView = LayoutInflater.from(mContext).inflate(
					R.layout.car_series_detail_turns_adapter, null);
			mViewList.add(turnsView);

			GridView turnsGrid = ButterKnife.findById(turnsView,
					R.id.turns_gridview);
			// The column count depends on the total item count, not the page's item count, so with
			// 7 items the second page's 2 items still sit in a 5-column grid.
			int numColumns = dataSize > pageSize ? pageSize : dataSize;
			turnsGrid.setNumColumns(numColumns);
			// Lists of one or two items use grid type 1; longer lists use type 2.
			int type = dataSize <= 2 ? 1 : 2;
			CarSeriesDetailTurnsGridAdapter gridAdapter = new CarSeriesDetailTurnsGridAdapter(
					mContext, type);

			int startIndex = i * pageSize;
			// It is clamped to the data size; in the 7-item example the pages cover items 0–4 and
			// 5–6.
			int endIndex = (i + 1) * pageSize;
			if (endIndex > dataSize) {
				endIndex = dataSize;
			}

			gridAdapter.replaceList(turnsList.subList(startIndex, endIndex));
			turnsGrid.setAdapter(gridAdapter);
			turnsGrid.setOnItemClickListener(mGridItemClickListener);
		}
	}
	
	private AdapterView.OnItemClickListener mGridItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The grid's own adapter is used, so the position is relative to that page's slice.
			CarSeriesDetailTurnsGridAdapter gridAdapter = (CarSeriesDetailTurnsGridAdapter) parent.getAdapter();
			if (gridAdapter == null) {
				return;
			}
			CarSeriesDetailTurnsBean turnsBean = (CarSeriesDetailTurnsBean) gridAdapter.getItem(position);
			if (turnsBean == null) {
				return;
			}

			ObroNoEvent.TurnsEvent event = new ObroNoEvent.TurnsEvent();
			event.setTurnType(turnsBean.getTurnType());
			EventBus.getDefault().post(event);
		}
		
	};

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		int index = mViewList.indexOf(object);
		// Views missing from the current list return POSITION_NONE, which makes the pager remove
		// them after a replacement.
		return index >= 0 ? index : POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View item = mViewList.get(position);
		container.addView(item);
		return item;
	}

	@Override
	public int getCount() {
		return mViewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
