/*
 * Lets the user edit the phone number and optional licence plate tied to the code passed in the
 * launching Intent, and unbind that code. createIntent packs the three extras. onStartupReady sets
 * the layout, wires the phone field listeners and then calls readIntentData, which fills the views
 * and asks the presenter for a province when no plate was passed. Clicks on the modify, unbind and
 * province views build requests or pick a province, and the presenter answers through the
 * MoveCarModifyView callbacks. The hasProvince flag is shared by the province picker, those
 * callbacks and onModifyClicked, and decides whether a plate is sent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMoveCarModifyComponent;
import com.wellaren.iyoursuv.dagger.MoveCarModifyComponent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.request.MoveCarActivateRequest;
import com.wellaren.iyoursuv.presenter.MoveCarModifyPresenter;
import com.wellaren.iyoursuv.ui.customview.popupwindow.MoveCarProvinceKeyboardPopupManager;
import com.wellaren.iyoursuv.ui.dialog.MoveCarDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MoveCarModifyView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

public class MeMoveCarModifyActivity extends ObroNoNoStateActivity<MoveCarModifyView, MoveCarModifyPresenter>
	implements MoveCarModifyView, MoveCarProvinceKeyboardPopupManager.OnShortProvinceClickLisener,
		IDvtActivity {

	/**
	 * createIntent and readIntentData share these extra keys; an Intent built with other keys has
	 * no uuid, so readIntentData finishes the screen.
	 */
	private static final String MOVE_CAR_MODIFY_UUID_KEY = "move_car_modify_uuid";
	private static final String MOVE_CAR_MODIFY_PHONE_KEY = "move_car_modify_phone";
	private static final String MOVE_CAR_MODIFY_CAR_NUM_KEY = "move_car_modify_car_num";
	public String uuid;
	public String phone;
	public String carNumber;

	/**
	 * True once the province view holds a chosen or loaded province rather than the placeholder;
	 * onModifyClicked sends a plate only when this is set.
	 */
	public boolean hasProvince;
	public MoveCarModifyComponent component;
	/**
	 * Created at the end of onStartupReady and used only by onModifySucceeded to delay finish;
	 * onDestroy drops pending callbacks so that finish cannot run after destruction.
	 */
	public Handler handler;

	@BindView(R.id.title_name)
	public TextView mTitleNameTv;
	@BindView(R.id.tv_park_code)
	public TextView mParkCodeTv;
	@BindView(R.id.et_phone)
	public EditText mPhoneEt;
	@BindView(R.id.img_phone_delete)
	public ImageView mPhoneDeleteImg;
	@BindView(R.id.tv_move_car_number_province)
	public TextView mMoveCarNumberProvinceTv;
	@BindView(R.id.et_move_car_number)
	public EditText mMoveCarNumberEt;
	@BindView(R.id.tv_modify)
	public TextView mModifyTv;
	public DvtActivityDelegate dvtDelegate;

	@Override
	public void onPreCreate() {
		// createPresenter reads this component, so injection has to happen before the presenter is
		// requested.
		component = DaggerMoveCarModifyComponent.builder()
			.applicationComponent(getApplicationComponent())
			.activityModule(getActivityModule()).build();
		component.inject(this);
	}

	@Override
	public void onStartupReady() {
		setContentView(R.layout.me_move_car_modify_activity);
		mTitleNameTv.setText("设置挪车码");

		// Listeners go on before readIntentData sets the phone text, so a prefilled phone already
		// enables the modify button and shows the delete icon through afterTextChanged.
		bindInputListeners();
		readIntentData();

		handler = new Handler();
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		super.onDestroy();
	}

	public final void hideSoftKeyboard() {
		View currentFocus = getCurrentFocus();
		// Does nothing when no view has focus, because the window token is taken from the focused
		// view.
		if (currentFocus != null) {
			((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(currentFocus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * A missing Intent or an empty uuid gives the same error toast and finishes the screen; phone
	 * and plate are optional.
	 */
	public final void readIntentData() {
		Intent intent = getIntent();
		if (intent == null) {
			showToast("数据异常");
			finish();
			return;
		}

		uuid = intent.getStringExtra(MOVE_CAR_MODIFY_UUID_KEY);
		phone = intent.getStringExtra(MOVE_CAR_MODIFY_PHONE_KEY);
		carNumber = intent.getStringExtra(MOVE_CAR_MODIFY_CAR_NUM_KEY);

		if (LocalTextUtil.isEmpty(uuid)) {
			showToast("数据异常");
			finish();
			return;
		}
		mParkCodeTv.setText(uuid);
		if (LocalTextUtil.isNotEmpty(phone)) {
			mPhoneEt.setText(phone);
			// Puts the cursor after the prefilled phone; any failure of setSelection is ignored.
			try {
				mPhoneEt.setSelection(phone.length());
			} catch (Exception e) {

			}
		}
		// With no plate, the presenter's loadProvinceByIp is asked instead. Otherwise the first
		// character goes to the province view and the rest to the number field, e.g. "X1234" gives
		// province "X" and number "1234", and a one-character plate leaves the number empty.
		if (LocalTextUtil.isEmpty(carNumber)) {
			getPresenter().loadProvinceByIp();
		} else {
			try {
				mMoveCarNumberProvinceTv.setText(carNumber.substring(0, 1));
				hasProvince = true;
				mMoveCarNumberEt.setText(carNumber.substring(1));
			} catch (Exception e) {

			}
		}
	}

	public final void bindInputListeners() {
		mPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				// The modify button is enabled only while the trimmed phone is non-empty, so
				// spaces alone keep it disabled; the format is checked only in onModifyClicked.
				if (s != null && s.toString().trim().length() > 0) {
					mModifyTv.setEnabled(true);
					mPhoneDeleteImg.setVisibility(View.VISIBLE);
				} else {
					mModifyTv.setEnabled(false);
					mPhoneDeleteImg.setVisibility(View.GONE);
				}
			}
		});

		mPhoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The delete icon shows only when the field is focused and non-blank; the text
				// watcher above can still show it whatever the focus.
				if (hasFocus && mPhoneEt.getText().toString().trim().length() > 0) {
					mPhoneDeleteImg.setVisibility(View.VISIBLE);
				} else {
					mPhoneDeleteImg.setVisibility(View.GONE);
				}

			}
		});
	}



	/**
	 * Any value may be null; readIntentData rejects only an empty uuid.
	 */
	public static Intent createIntent(Context context, String uuid, String phone, String carNum) {
		Intent intent = new Intent(context, MeMoveCarModifyActivity.class);
		intent.putExtra(MOVE_CAR_MODIFY_UUID_KEY, uuid);
		intent.putExtra(MOVE_CAR_MODIFY_PHONE_KEY, phone);
		intent.putExtra(MOVE_CAR_MODIFY_CAR_NUM_KEY, carNum);
		return intent;
	}

	@NonNull
	@Override
	public MoveCarModifyPresenter createPresenter() {
		return component.getMoveCarModifyPresenter();
	}

	@Override
	public void onModifySucceeded() {
		showToast("解绑成功");
		// Finishes 2000 ms after the toast through the handler, unlike onModifyStarted, which
		// finishes at once.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 2000);

	}

	@Override
	public void onModifyStarted() {
		showToast("保存成功");
		finish();
	}

	@Override
	public void onProvinceClick(String text) {
		hasProvince = true;
		mMoveCarNumberProvinceTv.setText(text);
	}

	@Override
	public void showModifyError(String msg) {
		// An empty message resets the province view to the placeholder and clears hasProvince; any
		// other message becomes the province and sets hasProvince.
		if (LocalTextUtil.isEmpty(msg)) {
			hasProvince = false;
			mMoveCarNumberProvinceTv.setText("省");
		} else {
			hasProvince = true;
			mMoveCarNumberProvinceTv.setText(msg);
		}
	}

	@OnClick(R.id.iv_hide_keyboard)
	public void onHideKeyboardClicked() {
		hideSoftKeyboard();
	}

	@OnClick(R.id.img_phone_delete)
	public void onPhoneDetele() {
		mPhoneEt.setText("");
		mPhoneDeleteImg.setVisibility(View.GONE);
	}

	@OnClick(R.id.fl_back)
	public void onBackClicked() {
		hideSoftKeyboard();
		finish();
	}
    /**
     * Used by the unbind dialog's confirm listener to read uuid.
     */
    public static String getUuid(MeMoveCarModifyActivity activity){ return activity.uuid;
    }
	@OnClick(R.id.rl_bind_delete)
	public void onUnbindDeleteClicked() {
		hideSoftKeyboard();
		MoveCarDialog dialog = new MoveCarDialog(this);
		dialog.setSubtitle("解绑后挪车码将无法使用\n您可以重新启用挪车码进行使用");
		dialog.setConfirmText("确定解绑");
		// The unbind request goes out only when the dialog's confirm button is clicked.
		dialog.setConfirmClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getPresenter().unbindMoveCar(MeMoveCarModifyActivity.getUuid(MeMoveCarModifyActivity.this));
			}
		});
		dialog.show();
	}

	@OnClick(R.id.tv_modify)
	public void onModifyClicked() {
		// The phone must pass RegexFormatUtil.isPhoneNumber. The plate stays null unless a
		// province is set and the number is non-blank, e.g. province "X" and number " 123 " give
		// "X123"; the request is sent with a null plate too.
		final String phone = this.mPhoneEt.getText().toString().trim();
		if (!RegexFormatUtil.isPhoneNumber(phone)) {
			showToast("手机号码格式不正确");
			return;
		}
		String carLicenseNum = null;
		if (hasProvince && this.mMoveCarNumberEt.getText().toString().trim().length() > 0) {
			carLicenseNum = this.mMoveCarNumberProvinceTv.getText().toString().trim() + this.mMoveCarNumberEt.getText().toString().trim();
		}

		hideSoftKeyboard();
		final MoveCarActivateRequest request = new MoveCarActivateRequest();
		request.setUuid(uuid);
		request.setPhone(phone);
		request.setCarLicenseNum(carLicenseNum);

		getPresenter().updateCodePhone(request);
	}

	@OnClick(R.id.tv_move_car_number_province)
	public void getShortProvinceClicked() {
		hideSoftKeyboard();
		// A new popup is built on each click; the chosen province comes back through
		// onProvinceClick.
		MoveCarProvinceKeyboardPopupManager manager = new MoveCarProvinceKeyboardPopupManager(this);
		manager.setListener(this);
		manager.show();
	}

	@Override
	public DvtActivityDelegate getDvtActivityDelegate() {
		// Created lazily so onCreate can use it before super.onCreate runs.
		if (dvtDelegate == null) {
			dvtDelegate = new DvtActivityDelegate(this);
		}
		return dvtDelegate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The delegate is set up before super.onCreate, while onResume and onPause call it after
		// the super call.
		getDvtActivityDelegate().initOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		getDvtActivityDelegate().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		getDvtActivityDelegate().onPause();
	}
}
