/*
 * Runs the screen where a user asks dealers for a car's lowest price. It reads series, dealer and
 * model ids from the launching intent, builds two list headers (contact form and sort-order grid)
 * above a paged dealer list, and hosts a model-selection fragment in an end-side drawer. User
 * actions are checked here and then handed to the presenter, which calls back through the view
 * methods to fill the headers, page in dealers, run the verify-code countdown and report the
 * submission. selectedModelIds is passed to the presenter on every dealer reload.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarFloorPriceComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFloorPriceComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter;
import com.wellaren.iyoursuv.model.CityChangeModel;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarQuesPriceAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarQuesPriceOrderAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CarQuesPriceModelSelFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class CarQuesPriceActivity extends ObroNoNoStateActivity<CarQuesPriceView, CarQuesPricePresenter>
	implements CarQuesPriceView, LoadMoreListView.OnLoadMoreListener, CityChangeModel.OnCityChangeListener,
	CarQuesPriceModelSelFragment.ICallback, IDvtActivity {
	@BindView(R.id.q_price_now_tv)
	TextView mQPriceNowTv;

	@BindView(R.id.agree_tip_tv)
	TextView mAgreeTipTv;

	@BindView(R.id.title_name_tv)
	TextView mTitleNameTv;
	
	@BindView(R.id.drawer_layout)
	DrawerLayout mDrawerLayout;

	@BindView(R.id.fm_container)
	FrameLayout mFmContainer;

	@BindView(R.id.dealer_lv)
	LoadMoreListView mDealerLV;

	/**
	 * Both holders are created in initHeaders, and every presenter callback that writes to them
	 * assumes it has already run.
	 */
	private HeaderInfoVH headerInfo;
	private HeaderCondsVH headerConds;

	private CarQuesPriceModelSelFragment modelSelFragment;
	/**
	 * Filled from the intent. The same list object goes to the presenter on every reload and is
	 * returned by getSelectedModelIds.
	 */
	private List<Integer> selectedModelIds = new ArrayList<>();

	private CarQuesPriceAdapter dealerAdapter;
    private CarFloorPriceComponent floorPriceComponent;

	private CityChangeModel cityChangeModel;
	private DvtActivityDelegate dvtActivityDelegate;

	@Override
	public void onPreCreate() {
		// createPresenter takes the presenter from this component, so the component has to be
		// built before the presenter is requested.
		floorPriceComponent =  DaggerCarFloorPriceComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
	}

	@Override
	public void showTip(String carDesc) {
		headerInfo.carDescTv.setText(carDesc);
	}

	@Override
	public void onLoadMore2() {
		getPresenter().loadNextDealerPage();
	}

	@Override
	protected void onStartupReady() {
		// Order matters: readIntentExtras stores the series and dealer ids on the presenter before
		// initHeaders reads the dealer id and initModelSelection reads the series id.
		setContentView(R.layout.car_ques_price_activity);
		readIntentExtras();
		initViewData();
		initModelSelection();
		loadAds("global_car_series_car_model_inquiry");
	}

	@OnClick(R.id.q_price_now_tv)
	public void msgQuesPrice(){
		if (!validateInquiryForm()) {
			return;
		}

		// When the dealer list is still empty, both checks below are skipped and the inquiry is
		// sent with an empty dealer list, whether or not a model is selected.
		List<Integer> dealerIds = new ArrayList<>();
		if (!dealerAdapter.isEmpty()) {
			dealerIds = dealerAdapter.getSelectedIds();
			// 选中经销商列表为空或没有选车款列表直接过滤掉
			if (IYourSuvUtil.isListEmpty(dealerIds)) {
				showToast("请选择询价的经销商");
				return;
			}
			if (selectedModelIds.isEmpty()) {
				showToast("请选择询价的车型");
				return;
			}
		}
		// Disabled so repeated taps do not submit again; showStatus enables it once the result
		// arrives.
		mQPriceNowTv.setEnabled(false);
		getPresenter().commitQuesPrice(selectedModelIds, dealerIds);
	}

	/**
	 * Checks run in this order: name, phone present, phone format, code. The first failure shows
	 * its toast and returns false. The presenter's info and request objects are written only after
	 * all checks pass.
	 */
	private boolean validateInquiryForm() {
		String name = headerInfo.nameEdit.getText().toString().trim();
		if (LocalTextUtil.isEmpty(name)) {
			showToastRes(R.string.name_can_not_empty);
			return false;
		}
		String phone = headerInfo.phoneEdit.getText().toString().trim();
		if (LocalTextUtil.isEmpty(phone)) {
			showToastRes(R.string.phone_no_empty);
			return false;
		}
		if (!RegexFormatUtil.isMobileNumber(phone)) {
			showToastRes(R.string.phone_format_error);
			return false;
		}
		String verifyCode = headerInfo.verifyCodeEdit.getText().toString().trim();
		if (LocalTextUtil.isEmpty(verifyCode)) {
			showToastRes(R.string.verify_code_no_empty);
			return false;
		}
		getPresenter().getQuesPriceInfo().setName(name);
		getPresenter().getQuesPriceInfo().setPhone(phone);
		getPresenter().getQuesPriceRequest().setVerifyCode(verifyCode);
		return true;
	}

	private void initModelSelection() {
		// The fragment is added and the info load started with the loading state showing. Later
		// steps, such as onDataReady, arrive through callbacks.
		showStateLoading();
		modelSelFragment = CarQuesPriceModelSelFragment.newInstance(getPresenter().getSeriesId());
		modelSelFragment.setCallback(this);
		new CommonFragmentManager(this).addFragment(modelSelFragment, modelSelFragment.getTagName());
		getPresenter().getQuesPriceRequest().setInquiryType(9);
		getPresenter().loadQuesPriceInfo();
	}

	// 初始化头布局
	private void initHeaders() {
		// 询价信息
		View view = LayoutInflater.from(this).inflate(R.layout.car_ques_price_header, mDealerLV, false);
		// The form header goes in first, so it sits above the sort-order grid in the list.
		mDealerLV.addHeaderView(view);
		headerInfo = new HeaderInfoVH(view);

		// 筛选
		View condsView = LayoutInflater.from(this).inflate(R.layout.car_location_header_conds, mDealerLV, false);
		mDealerLV.addHeaderView(condsView);
		headerConds = new HeaderCondsVH(condsView, this);

		// 车款信息
		headerInfo.carInfoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onCarInfoClicked();
			}
		});
		// 验证码按钮
		headerInfo.getVerifyCodeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getVerifyCode();
			}
		});

		// 如果是从经销商商直接进入, 则不允许点击修改
		if (getPresenter().getDealerId() != null) {
			headerInfo.areaTv.setCompoundDrawablePadding(0);
			headerInfo.areaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		} else {
			headerInfo.areaSelectLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onIntentAreaClicked();
				}
			});
		}

		// Tapping a sort option goes through selectDealer, which updates the highlight and reloads
		// the dealers.
		headerConds.orderAdapter.setItemClickListener(new CarQuesPriceOrderAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull CarRefDealerRequest item) {
				selectDealer(item);
			}
		});
	}

	private void getVerifyCode() {
		String phone = headerInfo.phoneEdit.getText().toString().trim();
		if (LocalTextUtil.isEmpty(phone)) {
			showToastRes(R.string.phone_no_empty);
			return;
		}

		if (!RegexFormatUtil.isMobileNumber(phone)) {
			showToastRes(R.string.phone_format_error);
			return;
		}
		// Stays disabled until showEmptyView enables it again; meanwhile onQuestionDeleted keeps
		// it disabled while it shows the remaining seconds.
		headerInfo.getVerifyCodeTv.setEnabled(false);

		getPresenter().requestVerifyCode(phone);
	}

	private void selectDealer(@NonNull CarRefDealerRequest carRefDealerRequest) {
		// Checked before anything changes, so a tap while offline leaves both the highlighted
		// order and the presenter's order as they were.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			showNetworkErrorToast();
			return;
		}

		// The highlighted option and the presenter's order are set to the same value before the
		// reload, so the list and the grid agree.
		headerConds.orderAdapter.setSelectedOrder(carRefDealerRequest.getOrder());

		getPresenter().setOrder(carRefDealerRequest.getOrder());

		getPresenter().locateAndLoadDealers(this, selectedModelIds);
	}

	@Override
	public void setMaskVisible(boolean selected) {
		// The drawer closes in either case. Dealers reload only when selected is true, using the
		// current selectedModelIds.
		mDrawerLayout.closeDrawer(Gravity.END);
		if (selected) {
			((CarQuesPricePresenter)getPresenter()).locateAndLoadDealers(this, selectedModelIds);
		}
	}

	private void initViewData() {
		cityChangeModel = new CityChangeModel(this);
		cityChangeModel.setOnCityChangeListener(this);
		stateView = StateView.inject(this, true);

		// 标题
		mTitleNameTv.setText(R.string.question_floor_price);

		String agreeTextHtml = getResources().getString(R.string.agree_info_protected_tips);
		mAgreeTipTv.setText(Html.fromHtml(agreeTextHtml));

		mDealerLV.setOnLoadMoreListener(this);

		// Headers are built before the adapter is set and before any presenter callback can write
		// to headerInfo or headerConds.
		initHeaders();

		dealerAdapter = new CarQuesPriceAdapter(this);
		mDealerLV.setAdapter(dealerAdapter);

		// 抽屉锁起来
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
		// 抽屉监听
		mDrawerLayout.setDrawerListener(new DrawerListenerAdapter() {
			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				// On close the drawer is locked shut again and swipe-back comes back on. While it
				// is open, it is unlocked and swipe-back is off.
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
				setSwipeBackEnabled(true);
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
				setSwipeBackEnabled(false);
				// The fragment's list is refreshed every time the drawer opens.
				if (modelSelFragment != null) {
					modelSelFragment.notifyAdapterChanged();
				}
			}
		});
	}

	private void readIntentExtras() {
		if (getIntent() == null) {
			return;
		}
		// A missing extra reads as 0. Only a positive dealer id is passed to the presenter, so 0
		// leaves the screen in its all-dealers mode.
		int carSeriesId = getIntent().getIntExtra("car_series_id", 0);
		int dealerId = getIntent().getIntExtra("dealer_id", 0);

		getPresenter().setSeriesId(carSeriesId);

		// 针对经销商商进入询问底价
		if (dealerId > 0) {
			getPresenter().setDealerId(dealerId);
		}

		String strList = getIntent().getStringExtra("model_id_list");
		if (LocalTextUtil.isEmpty(strList)) {
			return;
		}
		// Ids are separated by commas. A token that does not parse stops the loop, and the ids
		// read before it are kept: "12,x,34" gives [12].
		try {
			String[] array = strList.split(",");
			for (String strId : array) {
				int id = Integer.valueOf(strId);
				selectedModelIds.add(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean canReceiveEventBus(@NonNull ObroNoEvent.CitySwitchEvent onEvent) {
		// Only city-switch events whose version is 0 are accepted by this screen.
		return onEvent.getVersion() == 0;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// When the screen is destroyed, the presenter's countdown is cancelled and the city model
		// is released and set to null.
		getPresenter().cancelCountDown();
		if (cityChangeModel != null) {
			cityChangeModel.onDestroy();
			cityChangeModel = null;
		}
	}

	@OnClick(R.id.back_iv)
	void onTitleBackClick() {
		finish();
	}

	@OnClick(R.id.fm_container)
	void onSwallowClick() {
		// 拦截点击事件
	}

	@OnClick(R.id.agree_tip_tv)
	void onAgreeTipClick() {
		NavigatorUtil.openPrivacyPolicy(this);
	}

	private void onCarInfoClicked() {
		mDealerLV.setSelection(0);
		mDrawerLayout.openDrawer(Gravity.END);
	}

	private void onIntentAreaClicked() {
		NavigatorUtil.openLocCitySel(this);
	}

	@Override
	public void showNetworkErrorToast() {
		showToastRes(R.string.network_error);
	}

	@Override
	public void showEmptyView() {
		// Puts the verify-code button back to its idle label and makes it tappable again.
		headerInfo.getVerifyCodeTv.setText(R.string.get);
		headerInfo.getVerifyCodeTv.setEnabled(true);
	}

	@Override
	public void selectedCityChanged(@NonNull LocationCityBean selected) {
		showLocationCity(selected);
		// 这个city已经是最新的, 直接刷新经销商
		((CarQuesPricePresenter) getPresenter()).locateAndLoadDealers(this, selectedModelIds);
	}

	@Override
	@NonNull
	public CarQuesPricePresenter createPresenter() {
		// Needs floorPriceComponent, which onPreCreate builds; if it has not been built yet, this
		// call fails.
		return floorPriceComponent.getPresenter();
	}

	@Override
	public void onQuestionDeleted(long millisUntilFinished) {
		headerInfo.getVerifyCodeTv.setEnabled(false);
		// Shows whole seconds, with the fraction dropped: 59500 ms becomes "59s".
		headerInfo.getVerifyCodeTv.setText(millisUntilFinished / 1000 + "s");
	}

	/**
	 * The keys match readIntentExtras. carModelIdList holds comma-separated ids, and a dealerId of
	 * 0 means the inquiry is not tied to one dealer.
	 */
	public static Intent buildIntent(Context context,
									 String carModelIdList, int carSeriesId, int dealerId) {
		Intent intent = new Intent(context, CarQuesPriceActivity.class);
		intent.putExtra("model_id_list", carModelIdList);
		intent.putExtra("car_series_id", carSeriesId);
		intent.putExtra("dealer_id", dealerId);
		return intent;
	}

	@Override
	public void onDataReady() {
		((CarQuesPricePresenter)getPresenter()).locateAndLoadDealers(this, selectedModelIds);

		// Dealers are reloaded first. The car header is filled only when the fragment exists and
		// has a non-null first selected model.
		if (modelSelFragment == null) {
			return;
		}
		SparseArray<CarModelBean> array = modelSelFragment.getSelectedModels();
		if (array.size() <= 0) {
			return;
		} else {
			// SparseArray keeps its keys in ascending order, so this is the selected model with
			// the smallest key.
			CarModelBean carModelBean = array.valueAt(0);
			if (carModelBean == null) {
				return;
			}
			// The picture shown is the model image path with the size suffix appended.
			GlideUtil.getInstance().loadSmallImage(getGlideRequests(), PicPathUtil.appendSuffix(carModelBean.getImage(), "-4x3_200x150"),
					headerInfo.carImg);
			headerInfo.carNameTv.setText(carModelBean.getCarSeriesName());
			// The guide price is put into an HTML string resource and rendered as styled text.
			String formatStr = getResources().getString(R.string.guide_price_html_four, carModelBean.getPrice());
			headerInfo.guidePriceTv.setText(Html.fromHtml(formatStr));

			modelSelFragment.setTitleName(carModelBean.getCarSeriesName());
		}
	}

	@Override
	public List<Integer> getSelectedModelIds() {
		return selectedModelIds;
	}

	@Override
	public void showNearbyDealers(CarDealerNearbyResult result, int page) {
		showStateLoading();
		mDealerLV.onLoadMoreComplete();

		List<CarDealerBean> dealerList = null;
		if (result != null) {
			dealerList = result.getList();
		}

		// Page 1 replaces the list and later pages are appended. Further loading stays on only
		// while the latest page returned dealers.
		boolean isFirstPage = page == 1;
		if (isFirstPage) {
			dealerAdapter.setItems(dealerList);
		} else {
			dealerAdapter.addItems(dealerList);
		}
		mDealerLV.setCanLoadMore(IYourSuvUtil.isListNotEmpty(dealerList));

		Integer dealerId = getPresenter().getDealerId();
		// Dealer mode: the sort grid is hidden, paging is off and rows cannot be selected, so the
		// list stays at the dealers that were returned.
		if (dealerId != null) {
			headerConds.condsRV.setVisibility(View.GONE);
			// 针对经销商询价的文案
			headerInfo.tipTv.setText("将向下方经销商询底价");
			// 经销商从车商进入的询底价则直接获取经销商且不让点击, 不用加载更多
			mDealerLV.setCanLoadMore(false);
			dealerAdapter.setSelectable(false);
		} else {
			// When the first page has no dealers, the grid stays hidden and the tip points to
			// dealers in nearby cities; otherwise it asks the user to pick dealers.
			boolean isFirstAndEmpty = isFirstPage && (result == null || IYourSuvUtil.isListEmpty(result.getList()));
			headerConds.condsRV.setVisibility(isFirstAndEmpty ? View.GONE : View.VISIBLE);
			// 拼接文案
			SpannableStringBuilder ssb = TextUtil.buildColoredText("提示", getResources().getColor(R.color.color_c1));
			if (isFirstAndEmpty) {
				ssb.append("本地暂时没有经销商，点击“获取底价”可向附近城市经销商询问。");
			} else {
				ssb.append("选择您想要询价的经销商");
			}
			headerInfo.tipTv.setText(ssb);
		}
	}

	@Override
	public void showLocationCity(LocationCityBean locCity) {
		if (locCity == null) {
			return;
		}
		// 赋值头布局城市
		if (headerInfo.areaTv != null) {
			headerInfo.areaTv.setText(locCity.getCityName());
			headerInfo.areaTv.setSelected(true);
		}
	}

	@Override
	public void showCarModel(CarModelBean carModel) {
		
	}

	@Override
	public void showPriceQuesInfo(CarPriceQuesInfoResult carPriceResult) {
		if (carPriceResult == null) {
			return;
		}
		// Fills the form from the saved info. A null result leaves whatever the user has typed.
		headerInfo.nameEdit.setText(carPriceResult.getName());
		headerInfo.phoneEdit.setText(carPriceResult.getPhone());
	}

	@Override
	public void showSubmitResult(CommonResult commonResult) {
		// Result of sending the verify code: a toast on success, otherwise the server's message if
		// it is not empty. A null result shows nothing.
		if (commonResult != null && commonResult.isSuccessful()) {
			showLongToastRes(R.string.verify_code_has_sent);
		} else if (commonResult != null && LocalTextUtil.isNotEmpty(commonResult.getMsg())) {
			showToast(commonResult.getMsg());
		}
	}

	@Override
	public void showStatus(CommonStatusResult commonStatusResult) {
		// Enabled first so the user can try again after a null result, which keeps the user on
		// this screen.
		mQPriceNowTv.setEnabled(true);
		if (commonStatusResult == null) {
			showToast("咨询失败，请稍后重试");
			return;
		}
		IntentExtraBean intentExtra = new IntentExtraBean();
		intentExtra.setDesc("询价成功");

		// The request goes to the result page only on success. The description is set in both
		// cases, and this screen closes in both cases.
		if (commonStatusResult.isSuccessful()) {
			intentExtra.setQuesPriceInfoRequest(getPresenter().getQuesPriceRequest());
		}
		NavigatorUtil.openCarQuesPriceResult(this, getPresenter().getSeriesId(), intentExtra);
		finish();
    }

	@Override
	public DvtActivityDelegate getDvtActivityDelegate() {
		// Created on first use, because onCreate needs it before super.onCreate runs.
		if (dvtActivityDelegate == null) {
			dvtActivityDelegate = new DvtActivityDelegate(this);
		}
		return dvtActivityDelegate;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open drawer instead of leaving the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&&  event.getAction() == KeyEvent.ACTION_DOWN
				&&  mDrawerLayout.isDrawerVisible(Gravity.END)) {
			if (mDrawerLayout != null) {
				mDrawerLayout.closeDrawer(Gravity.END);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The delegate is set up before super.onCreate, so it is ready before the base class does
		// its own setup.
		getDvtActivityDelegate().initOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		getDvtActivityDelegate().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getDvtActivityDelegate().onResume();
	}

	/**
	 * Holder for the contact-form header. Its fields are bound from the inflated header view.
	 */
	static class HeaderInfoVH {
		@BindView(R.id.car_img)
		ImageView carImg;

		@BindView(R.id.car_name_tv)
		TextView carNameTv;

		@BindView(R.id.car_desc_tv)
		TextView carDescTv;

		@BindView(R.id.guide_price_tv)
		TextView guidePriceTv;

		@BindView(R.id.car_info_layout)
		ViewGroup carInfoLayout;

		@BindView(R.id.area_select_layout)
		ViewGroup areaSelectLayout;

		@BindView(R.id.area_tv)
		TextView areaTv;

		@BindView(R.id.tip_tv)
		TextView tipTv;

		@BindView(R.id.name_edit)
		EditText nameEdit;

		@BindView(R.id.phone_edit)
		EditText phoneEdit;

		@BindView(R.id.verify_code_edit)
		EditText verifyCodeEdit;

		@BindView(R.id.get_verify_code_tv)
		TextView getVerifyCodeTv;

		public HeaderInfoVH(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}

	static class HeaderCondsVH {
		@BindView(R.id.conds_rv)
		RecyclerView condsRV;

		/**
		 * Created in initRecycler; initHeaders attaches its item click listener.
		 */
		CarQuesPriceOrderAdapter orderAdapter;

		public HeaderCondsVH(View itemView, @NonNull FragmentActivity activity) {
			ButterKnife.bind(this, itemView);
			initRecycler(activity);
		}

		private void initRecycler(@NonNull FragmentActivity activity) {
			condsRV.setPadding(0, 0, 0, 0);
			// A grid of two columns. It stays hidden until showNearbyDealers shows it.
			condsRV.setLayoutManager(new GridLayoutManager(activity, 2));
			orderAdapter = new CarQuesPriceOrderAdapter();
			condsRV.setAdapter(orderAdapter);
			condsRV.setVisibility(View.GONE);
		}
	}
}
