/*
 * Shows the series of one car brand in a drawer, with related-brand chips and series-type filter
 * chips in a header above a pinned-section list. A brand choice comes from updateCarBrand or from
 * a related-brand chip. If that brand is already current, the list is refiltered in place;
 * otherwise the presenter loads the brand and answers through showSeriesList. mCurBrandId and the
 * type adapter's selected id decide between these paths. initView, called from onActivityCreated,
 * must run before any update, because every path reads the header holder it creates.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSeriesSelComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesSelComponent;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarTypeCondBean;
import com.wellaren.iyoursuv.network.result.CarSeriesListResult;
import com.wellaren.iyoursuv.presenter.CarSeriesSelPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesRefBrandAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesSelListAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarTypeCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarSeriesSelView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.view.TipsView;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

/** 车系选择器 */
public class CarSeriesSelFragment extends
		ObroNoFragment<CarSeriesSelView, CarSeriesSelPresenter> implements
		CarSeriesSelView {

	private static final String TAG = CarSeriesSelFragment.class.getSimpleName();

	private CarSeriesSelComponent mCarSeriesSelComponent;
	private CallBack mCallBack;

	@BindView(R.id.title_name)
	TextView mTitleNameTv;
	@BindView(R.id.title_back_btn)
	ImageView mTitleBackImg;

	@BindView(R.id.car_series_lv)
	PinnedSectionListView mCarSeriesLV;
	@BindView(R.id.empty_view)
	TipsView mListEmptyView;

	@BindView(R.id.list_layout)
	ViewGroup mListLayout;
	@BindView(R.id.parent_layout)
	ViewGroup mParentLayout;

	private ListHeaderVH mListHeaderVH;
	private CarSeriesSelListAdapter mSeriesAdapter;
	/**
	 * Brand whose series were last requested. As an int field it starts at 0, so a request for
	 * brand 0 before any load counts as already current.
	 */
	private int mCurBrandId;

	public String getFGTag() {
		return TAG;
	}

	@Override
	protected void injectDependencies() {
		mCarSeriesSelComponent = DaggerCarSeriesSelComponent.builder()
				.applicationComponent(getAppComponent()).build();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.car_series_sel_fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		getPresenter().setHasHaltSale(1);
	}

	private void initView() {
		stateView = StateView.inject(mListLayout);
		// Retry repeats the last request with the current brand and the selected type, both read
		// at click time rather than captured now.
		stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
			@Override
			public void onRetryClick() {
				super.onRetryClick();
				forceUpdateCarBrand(
						mCurBrandId,
						mListHeaderVH.mCarTypeCondAdapter.getSelectedId());
			}
		});

		mTitleBackImg.setImageResource(R.mipmap.icon_top_back_grey900);
		int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
		// Only the top padding changes. It is set to the status bar height so the content starts
		// below the bar, and the other sides keep their layout values.
		mParentLayout.setPadding(mParentLayout.getPaddingLeft(),
				statusBarHeight,
				mParentLayout.getPaddingRight(),
				mParentLayout.getPaddingBottom());

		// Inflating with the list as parent but not attached gives the header list-sized layout
		// params; addHeaderView then makes it list position 0.
		View listHeaderView = LayoutInflater.from(activity).inflate(
				R.layout.car_series_sel_header_layout, mCarSeriesLV, false);
		mCarSeriesLV.addHeaderView(listHeaderView);
		mListHeaderVH = new ListHeaderVH(listHeaderView);
		mListHeaderVH.mRefBrandRV.setLayoutManager(
				new LinearLayoutManager(activity,
						LinearLayoutManager.HORIZONTAL, false));
		mListHeaderVH.mRefBrandAdapter = new CarSeriesRefBrandAdapter();
		mListHeaderVH.mRefBrandAdapter.setGlideRequests(getGlideRequests());
		mListHeaderVH.mRefBrandRV.setAdapter(mListHeaderVH.mRefBrandAdapter);
		mListHeaderVH.mRefBrandAdapter
				.setCallBack(new CarSeriesRefBrandAdapter.ICallBack() {
					@Override
					public void onBrandClicked(CarBrandBean param) {
						// A related-brand tap always passes type 0, so the filter resets to 0
						// whether the brand is new or current.
						if (param != null) {
							updateCarBrand(param.getBrandId(), 0,
									param.getName());
						}
					}
				});

		mSeriesAdapter = new CarSeriesSelListAdapter(activity);
		mSeriesAdapter.setGlideRequests(getGlideRequests());
		mCarSeriesLV.setAdapter(mSeriesAdapter);
		mCarSeriesLV.setShadowVisible(false);
	}

	/**
	 * Example: with brand 12 loaded and type 2 selected, (12, 3) selects 3 and refilters with no
	 * request, (12, 2) changes only the title, and (7, 3) selects 3 and requests brand 7.
	 */
	public void updateCarBrand(int brandId, int seriesTypeId, String brandName) {
		mTitleNameTv.setText(brandName);
		if (mCurBrandId == brandId) {
			if(seriesTypeId != mListHeaderVH.mCarTypeCondAdapter.getSelectedId()){
				mListHeaderVH.mCarTypeCondAdapter.setSelectedId(seriesTypeId);
				filterSeriesList(seriesTypeId);
			}
			return;
		}
		forceUpdateCarBrand(brandId, seriesTypeId);
	}

	/** 强制更新车系列表 */
	private void forceUpdateCarBrand(int brandId, int seriesTypeId) {
		// The filter is set before the request so showSeriesList applies the new type to the
		// incoming list.
		mListHeaderVH.mCarTypeCondAdapter.setSelectedId(seriesTypeId);
		// Updated before the reply arrives, so a second call for the same brand during loading
		// counts as current and sends no new request.
		mCurBrandId = brandId;
		getPresenter().loadCarSeries(brandId);
	}

	public void setCallBack(CallBack callBack) {
		mCallBack = callBack;
	}

	public void showNecessaryLoading(int brandId) {
		if (mCurBrandId == brandId) {
			// do nothing.
			return;
		}
		showStateContent();
	}

	@Override
	public void showSeriesList(CarSeriesListResult result) {
		showStateLoading();
		// A null result or an empty series list takes the else branch, which clears the list and
		// shows the empty tip; the related-brand chips keep their previous content.
		if (null != result
				&& !IYourSuvUtil.isListBlank(result.getList())) {
			updateRefBrandView(result.getBrandAssociations());
			mSeriesAdapter.replaceList(mListHeaderVH.mCarTypeCondAdapter
					.getSelectedId(), result.getList());
			updateListEmptyView();
			mCarSeriesLV.setSelection(0);

			// Rebuilt for each result. Keys 1 to 4 each map to whether the adapter's matching
			// category list is empty, so no flag from the previous brand survives.
			// notifyDataSetChanged then redraws the chips.
			mListHeaderVH.mCarTypeCondAdapter.getCheckedStates().clear();
			mListHeaderVH.mCarTypeCondAdapter.getCheckedStates().put(
					1,
					mSeriesAdapter.isSUVListEmpty());
			mListHeaderVH.mCarTypeCondAdapter.getCheckedStates().put(
					2,
					mSeriesAdapter.isSaloonListEmpty());
			mListHeaderVH.mCarTypeCondAdapter.getCheckedStates().put(
					3,
					mSeriesAdapter.isNewEnergyListEmpty());
			mListHeaderVH.mCarTypeCondAdapter.getCheckedStates().put(
					4,
					mSeriesAdapter.is3DListEmpty());
			mListHeaderVH.mCarTypeCondAdapter.notifyDataSetChanged();
		} else {
			mSeriesAdapter.clearList();
			updateListEmptyView();
		}
	}

	private void filterSeriesList(int seriesTypeId) {
		// Refilters the data the adapter already holds, so no request is made.
		mSeriesAdapter.replaceList(seriesTypeId);
		updateListEmptyView();
	}

	private void updateListEmptyView() {
		// Shown whenever the adapter has no rows after filtering, for example when the selected
		// type has no series for this brand.
		mListEmptyView.setVisibility(mSeriesAdapter.isEmpty() ? View.VISIBLE :
				View.GONE);
	}

	private void updateRefBrandView(List<CarBrandBean> refBrandList){
		if(IYourSuvUtil.isListBlank(refBrandList)){
			mListHeaderVH.mRefBrandTitleTv.setVisibility(View.GONE);
			mListHeaderVH.mRefBrandRV.setVisibility(View.GONE);
		}else{
			mListHeaderVH.mRefBrandTitleTv.setVisibility(View.VISIBLE);
			mListHeaderVH.mRefBrandRV.setVisibility(View.VISIBLE);
		}
		mListHeaderVH.mRefBrandAdapter.replaceItems(refBrandList);
	}

	@Override
	public CarSeriesSelPresenter createPresenter() {
		// Relies on injectDependencies having built the component first.
		return mCarSeriesSelComponent.getCarSeriesSelPresenter();
	}

	@OnClick(R.id.title_back_btn)
	public void onDrawerFoldClicked() {
		if (null != mCallBack) {
			mCallBack.onCloseDrawer();
		}
	}

	/**
	 * Setting a click listener makes the layout clickable, so taps on its empty area stop here
	 * instead of reaching views beneath it.
	 */
	@OnClick(R.id.list_layout)
	public void onSwallowTouch() {
		// swallow touch event.
	}

	public interface CallBack {
		void onCloseDrawer();
	}

	/**
	 * Inner class that reads the fragment's activity and getGlideRequests, so it can be built only
	 * while the fragment is attached.
	 */
	class ListHeaderVH {
        @BindView(R.id.ref_brand_title_rv)
        TextView mRefBrandTitleTv;
		@BindView(R.id.ref_brand_rv)
		RecyclerView mRefBrandRV;
		@BindView(R.id.series_conds_rv)
		RecyclerView mSeriesCondsRV;

		CarTypeCondAdapter mCarTypeCondAdapter;
		CarSeriesRefBrandAdapter mRefBrandAdapter;

		ListHeaderVH(View view) {
			ButterKnife.bind(this, view);

			int colorPadding = activity.getResources().getDimensionPixelSize(
					R.dimen.dimen_9dp);
			mSeriesCondsRV.addItemDecoration(new RecyclerViewItemDecoration.Builder(
					activity).thickness(colorPadding).color(
					activity, R.color.transparent).create());

			mSeriesCondsRV.setLayoutManager(new LinearLayoutManager(
					activity, LinearLayoutManager.HORIZONTAL, false));
			mCarTypeCondAdapter = new CarTypeCondAdapter();
			mCarTypeCondAdapter.setGlideRequests(getGlideRequests());
			mSeriesCondsRV.setAdapter(mCarTypeCondAdapter);

			mSeriesCondsRV.addOnItemTouchListener(new OnRVItemClickListener(
					mSeriesCondsRV) {
				@Override
				public void onItemClick(RecyclerView.ViewHolder vh) {
					onBrandCondItemClicked(vh);
				}
			});
		}

		private void onBrandCondItemClicked(RecyclerView.ViewHolder vh) {
			// A null holder or an unknown position is ignored. Tapping the chip that is already
			// selected also does nothing, so the list is refiltered only on a real change.
			if (vh == null) {
				return;
			}
			int position = vh.getAdapterPosition();
			CarTypeCondBean bean = mCarTypeCondAdapter.getItem(position);
			if (bean == null) {
				return;
			}
			if (bean.getId() == mCarTypeCondAdapter.getSelectedId()) {
				return;
			}
			mCarTypeCondAdapter.setSelectedId(bean.getId());
			filterSeriesList(bean.getId());
		}
	}
}
