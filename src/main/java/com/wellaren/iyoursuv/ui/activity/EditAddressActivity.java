/*
 * Screen for adding or editing a shipping address: the launch intent's mode picks add (1) or edit,
 * and in mode 2 the form is prefilled from the serialized AddressItemBean extra. Tapping the
 * region field loads the region list through the presenter once, caches it, and opens a four-level
 * picker whose choice is kept in the selected* fields. Saving validates the form, builds an
 * AddAddressRequest from those picks with fallback to the loaded address, and hands it to the
 * presenter. The presenter answers through the EditAddressView callbacks, which toast, in some
 * cases post an EditAddressEvent or DeleteAddressEvent, and finish the activity.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditAddressComponent;
import com.wellaren.iyoursuv.dagger.EditAddressComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DeleteAddressEvent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.EditAddressEvent;
import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.request.AddAddressRequest;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.presenter.EditAddressPresenter;
import com.wellaren.iyoursuv.ui.customview.address.AddressReconfigureSelector;
import com.wellaren.iyoursuv.ui.customview.address.SelectAddressReconfigureDialog;
import com.wellaren.iyoursuv.ui.customview.address.SelectedReconfigureListener;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.EditAddressView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends ObroNoNoStateActivity<EditAddressView, EditAddressPresenter>
		implements EditAddressView, IDvtActivity {

	/**
	 * Builds the launch intent; addressBean is read back only when mode is 2, so in add mode it
	 * may be null.
	 */
	public static Intent newIntent(Context context, int mode, AddressItemBean addressBean) {
		Intent intent = new Intent(context, EditAddressActivity.class);
		intent.putExtra("mode", mode);
		intent.putExtra("originAddressBean", addressBean);
		return intent;
	}

	@BindView(R.id.id_title_back_btn)
	ImageView mTitleBackBtn;
	@BindView(R.id.id_title_name)
	TextView  mTitleName;
	@BindView(R.id.id_right_text_btn)
	TextView  mRightTextBtn;
	@BindView(R.id.id_right_second_img)
	ImageView mRightSecondImg;

	@BindView(R.id.id_receiver_et)
	EditText mReceiverEt;
	@BindView(R.id.id_phone_et)
	EditText mPhoneEt;
	@BindView(R.id.id_area_tv)
	TextView mAreaTv;
	@BindView(R.id.id_address_code_et)
	EditText mAddressCodeEt;
	@BindView(R.id.id_address_et)
	EditText mAddressEt;
	@BindView(R.id.id_default_address_switch)
	Switch mDefaultAddressSwitch;
	@BindView(R.id.id_default_address_switch_layout)
	LinearLayout mDefaultAddressSwitchLayout;
	@BindView(R.id.id_edit_address_layout)
	ScrollView mEditAddressLayout;
	@BindView(R.id.id_address_supply_prompt_layout)
	ViewGroup mAddressSupplyPromptLayout;

	private EditAddressComponent component;
	private DvtActivityDelegate dvtActivityDelegate;

	/**
	 * Region tree from the presenter; null until the first load, after which taps on the region
	 * field reuse it instead of reloading.
	 */
	private List<AddressBean> addressList;

	/**
	 * Levels chosen in the region dialog; each stays null until a pick is made, and
	 * buildAddRequest then falls back to originAddress.
	 */
	private AddressBean selectedProvince;
	private AddressBean selectedCity;
	private AddressBean selectedArea;
	private AddressBean selectedStreet;

	/**
	 * 1 means add; any other value takes the edit save path and shows the delete button.
	 */
	private int mode = 0;
	/**
	 * Set only in mode 2; the edit save, delete and edit-success paths all read its id.
	 */
	private AddressItemBean originAddress;
	private String uid;

	@Override
	public void onSaveSuccess() {
		hideLoadingDialog();
		showToast("获取地址数据失败，请稍后重试");
	}

	/**
	 * Builds the Dagger component and injects this activity; createPresenter reads component, so
	 * it needs this to have run first.
	 */
	@Override
	public void onPreCreate() {
		component = DaggerEditAddressComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		component.inject(this);
	}
	
	@Override
	public void onStartupReady() {
		setContentView(R.layout.edit_address_activity);

		// Mode defaults to 0 when the extra is absent, which behaves as edit without a loaded
		// address.
		mode = getIntent().getIntExtra("mode", 0);
		initTitleAndMode(); // 初始化标题和模式
	}

	/**
	 * Add-mode check, stopping at the first failure with a toast: name at least 2 characters after
	 * trimming, phone at least 11 characters untrimmed, a province picked in the dialog, and a
	 * non-blank detail address.
	 */
	private boolean validateForm() {
		if (mReceiverEt.getText().toString().trim().length() < 2) {
			showToast("收货人姓名最少两个字符");
			return false;
		}

		if (mPhoneEt.getText().toString().length() < 11) {
			showToast("请填写完整电话号码");
			return false;
		}

		if (selectedProvince == null) {
			showToast("请选择地址");
			return false;
		}

		if (mAddressEt.getText().toString().trim().equals("")) {
			showToast("请填写详细地址");
			return false;
		}

		return true;
	}

	/**
	 * Edit-mode variant: instead of requiring a dialog pick, it rejects the form while the
	 * supplement prompt is visible, which fillFormFromOrigin shows when the loaded address has no
	 * positive province id and a dialog pick hides.
	 */
	private boolean validateSupplementForm() {
		if (mReceiverEt.getText().toString().trim().length() < 2) {
			showToast("收货人姓名最少两个字符");
			return false;
		}

		if (mPhoneEt.getText().toString().length() < 11) {
			showToast("请填写完整电话号码");
			return false;
		}

		if (mAddressSupplyPromptLayout.getVisibility() == View.VISIBLE) {
			showToast("请补充联系地址的县/区/街道信息");
			return false;
		}

		if (mAddressEt.getText().toString().trim().equals("")) {
			showToast("请填写详细地址");
			return false;
		}

		return true;
	}

	/**
	 * Copies originAddress into the form; the region text joins province, city, area and street,
	 * leaving out an empty area or street, e.g. province A, city B, no area and street D gives
	 * ABD.
	 */
	private void fillFormFromOrigin() {
		mReceiverEt.setText(originAddress.getUname());
		// Puts the cursor after the prefilled name.
		mReceiverEt.setSelection(mReceiverEt.getText().toString().length());
		mPhoneEt.setText(originAddress.getUmobile());
		String area = "";
		String street = "";
		if (LocalTextUtil.isNotEmpty(originAddress.getArea())) {
			area = originAddress.getArea();
		}
		if (LocalTextUtil.isNotEmpty(originAddress.getStreet())) {
			street = originAddress.getStreet();
		}
		mAreaTv.setText(originAddress.getProvince() + originAddress.getCity() + area + street);

		// A non-positive province id means the stored address lacks region ids, so the prompt asks
		// for a new pick and validateSupplementForm blocks saving until one is made.
		if (originAddress.getJdProvinceId() <= 0) {
			mAddressSupplyPromptLayout.setVisibility(View.VISIBLE);
		}

		mAddressCodeEt.setText(originAddress.getPostcode());
		mAddressEt.setText(originAddress.getAddress());
		mDefaultAddressSwitch.setChecked(originAddress.getIsDefault() == 1);
	}

	private void initTitleAndMode() {
		// uid is read here and sent with every request that buildAddRequest produces.
		uid = ObroNoContext.getInstance().getUid();
		mTitleName.setText("编辑收货地址");
		if (mode == 1) {
			mRightTextBtn.setVisibility(View.GONE);
		} else {
			mRightTextBtn.setVisibility(View.VISIBLE);
			mRightTextBtn.setText("删除");
		}

		if (mode == 2) {
			originAddress = (AddressItemBean) getIntent().getSerializableExtra("originAddressBean");

			fillFormFromOrigin();
		}
	}


	/**
	 * Hides the loading dialog from onAreaTvClick, caches list and opens the picker; an empty list
	 * is still cached and ends without a dialog, so later taps reuse it and show nothing.
	 */
	@Override
	public void showAddresses(List<AddressBean> list) {
		hideLoadingDialog();
		addressList = list;
		if (IYourSuvUtil.isListEmpty(list)) {
			return;
		}
		// 4 is the picker depth: province, city, area and street.
		final AddressReconfigureSelector addressReconfigureSelector = new AddressReconfigureSelector(this, 4, addressList);
		 final SelectAddressReconfigureDialog dialog = SelectAddressReconfigureDialog.Companion.newInstance(this, addressReconfigureSelector);
		addressReconfigureSelector.setSelectedListener(new SelectedReconfigureListener() {
			@Override
			public void onAddressSelected(ArrayList<ISelectAble> arrayList, AddressBean aprovince, AddressBean acity, AddressBean aarea) {
				selectedProvince = aprovince;
				selectedCity = acity;
				selectedArea = aarea;
				// Index 3 is the street level, matching the depth of 4 given to the selector; a
				// pick that stops at area clears an earlier selectedStreet.
				if (arrayList.get(3) != null) {
					selectedStreet = new AddressBean(arrayList.get(3).getId(), arrayList.get(3).getName());
				} else {
					selectedStreet = null;
				}

				// Joins the names of the non-null levels, e.g. A, B, C and no street gives ABC; a
				// fresh pick also hides the supplement prompt so edit mode may save.
				StringBuilder areaSb = new StringBuilder();
				for (int i = 0; i < arrayList.size(); i++) {
					if (arrayList.get(i) != null) {
						areaSb.append(arrayList.get(i).getName());
					}
				}

				mAreaTv.setText(areaSb.toString());
				mAddressSupplyPromptLayout.setVisibility(View.GONE);
				dialog.dismiss();
			}
		});
		addressReconfigureSelector.setDialog(dialog);
		dialog.show(getSupportFragmentManager(), SelectAddressReconfigureDialog.Companion.getDialogTag());
	}

	/**
	 * id is -1 for add and originAddress's id for edit; name, phone, detail and postcode are sent
	 * as typed, and the default switch maps to 1 or 0.
	 */
	private AddAddressRequest buildAddRequest(int id) {
		AddAddressRequest request = new AddAddressRequest();
		request.setId(id);
		request.setUid(uid);
		request.setUname(mReceiverEt.getText().toString());
		request.setUmobile(mPhoneEt.getText().toString());

		// Each level takes the dialog pick first, then the value loaded from originAddress, else
		// null and id 0; in add mode originAddress is null, so an unpicked level is sent as
		// null/0. The street falls back only when no region was picked, so a pick that stops at
		// area sends no street.
		String province = null;
		if (selectedProvince != null) {
			province = selectedProvince.getName();
		} else if (originAddress != null) {
			province = originAddress.getProvince();
		}

		int jdProvinceId = 0;
		if (selectedProvince != null) {
			jdProvinceId = selectedProvince.getId();
		} else if (originAddress != null) {
			jdProvinceId = originAddress.getJdProvinceId();
		}
		request.setProvince(province);
		request.setJdProvinceId(jdProvinceId);

		String city = null;
		if (selectedCity != null) {
			city = selectedCity.getName();
		} else if (originAddress != null) {
			city = originAddress.getCity();
		}

		int jdCityId = 0;
		if (selectedCity != null) {
			jdCityId = selectedCity.getId();
		} else if (originAddress != null) {
			jdCityId = originAddress.getJdCityId();
		}
		request.setCity(city);
		request.setJdCityId(jdCityId);

		String area = null;
		if (selectedArea != null) {
			area = selectedArea.getName();
		} else if (originAddress != null) {
			area = originAddress.getArea();
		}

		int jdAreaId = 0;
		if (selectedArea != null) {
			jdAreaId = selectedArea.getId();
		} else if (originAddress != null) {
			jdAreaId = originAddress.getJdAreaId();
		}
		request.setArea(area);
		request.setJdAreaId(jdAreaId);

		String street = null;
		if (selectedStreet != null) {
			street = selectedStreet.getName();
		} else if (originAddress != null && selectedProvince == null) {
			street = originAddress.getStreet();
		}

		int jdStreetId = 0;
		if (selectedStreet != null) {
			jdStreetId = selectedStreet.getId();
		} else if (originAddress != null && selectedProvince == null) {
			jdStreetId = originAddress.getJdStreetId();
		}
		request.setStreet(street);
		request.setJdStreetId(jdStreetId);

		request.setAddress(mAddressEt.getText().toString());
		request.setPostCode(mAddressCodeEt.getText().toString());
		request.setIsDefault(mDefaultAddressSwitch.isChecked() ? 1 : 0);
		return request;
	}

	/**
	 * Posts an EditAddressEvent carrying originAddress's id, so this relies on originAddress being
	 * set, then closes the screen.
	 */
	@Override
	public void onSetDefaultSuccess(EmptyResult result) {
		showLongToast("编辑成功");
		EditAddressEvent event = new EditAddressEvent();
		event.setId(originAddress.getId());
		EventBus.getDefault().post(event);
		finish();
	}

	@OnClick(R.id.id_area_tv)
	public void onAreaTvClick() {
		// The first tap loads the list through the presenter, which answers via showAddresses;
		// later taps reopen the cached list.
		if (addressList == null) {
			showLoadingDialog();
			getPresenter().loadProvinces();
		} else {
			showAddresses(addressList);
		}
	}

	@OnClick(R.id.id_title_back_btn)
	public void onBackBtnClick() {
		finish();
	}

	@OnClick(R.id.id_right_text_btn)
	public void onDeleteClick() {
		// Asks for confirmation; only OK deletes, calling the presenter with originAddress's id,
		// and the result returns through onDeleteAddress.
		final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
		dialog.hideOptionalPanels();
		dialog.setTitleText("确认删除");
		dialog.setMessageText("确认删除吗？");
		dialog.setCancelVisibility(View.VISIBLE);
		dialog.setOkVisibility(View.VISIBLE);
		dialog.setCancelClickListener(null);
		dialog.setOkClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				getPresenter().deleteAddress(originAddress.getId());
			}
		});

		dialog.show();

	}

	@OnClick(R.id.id_address_save_btn)
	public void onRightTextBtnClick() {
		if (mode == 1) { // 添加模式
			if (validateForm()) {
				AddAddressRequest request = buildAddRequest(-1);
				getPresenter().addAddress(request); // 添加地址
			}
		} else {
			// 编辑接口添加将老地址id传入
			if (validateSupplementForm()) {
				// originAddress is loaded only in mode 2, so this path depends on the screen
				// having been opened with that mode.
				AddAddressRequest request = buildAddRequest(originAddress.getId());
				getPresenter().editAddress(request); // 编辑地址
			}
		}
	}

	@Override
	public void onAddAddressSuccess(EmptyResult result) {
		showLongToast("添加成功");
		finish();
	}

	@NonNull
	@Override
	public EditAddressPresenter createPresenter() {
		return component.getPresenter();
	}

	/**
	 * Broadcasts the deleted id through EventBus before toasting and closing.
	 */
	@Override
	public void onDeleteAddress(EmptyResult result, int id) {
		DeleteAddressEvent event = new DeleteAddressEvent();
		event.setId(id);
		EventBus.getDefault().post(event);
		showToast("删除成功");
		finish();

	}

	/**
	 * Created lazily so onCreate can reach it before super.onCreate, and later lifecycle calls
	 * reuse the same instance.
	 */
	@Override
	public DvtActivityDelegate getDvtActivityDelegate() {
		if (dvtActivityDelegate == null) {
			dvtActivityDelegate = new DvtActivityDelegate(this);
		}
		return dvtActivityDelegate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The delegate is initialised before the base class's onCreate runs.
		getDvtActivityDelegate().initOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		getDvtActivityDelegate().onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		getDvtActivityDelegate().onResume();
	}
}
