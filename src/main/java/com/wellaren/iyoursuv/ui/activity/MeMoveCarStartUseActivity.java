/*
 * Runs the activation form for one move-car code. The uuid comes in from the launching intent and
 * is shown on screen, and the presenter is asked for a province based on the device's IP. The user
 * enters a phone number, requests a verification code, may pick a province and a plate, then
 * submits. Clicks call the presenter (sendVerifyCode, bindPrivilegePark), and its results come
 * back through the MoveCarStartUseView callbacks. Those callbacks share hasProvince and codeTimer
 * with the click handlers, and the Dagger component must exist before createPresenter reads from
 * it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMoveCarStartUseComponent;
import com.wellaren.iyoursuv.dagger.MoveCarStartUseComponent;
import com.wellaren.iyoursuv.model.bean.MoveCarActivateBean;
import com.wellaren.iyoursuv.network.request.MoveCarActivateRequest;
import com.wellaren.iyoursuv.presenter.MoveCarStartUsePresenter;
import com.wellaren.iyoursuv.ui.customview.popupwindow.MoveCarProvinceKeyboardPopupManager;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MoveCarStartUseView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

/**
 * Binds a scanned, not yet bound move-car code to the user's phone (checked by a verification
 * code) and, optionally, a plate. It needs a non-empty uuid extra and closes itself otherwise.
 */
public class MeMoveCarStartUseActivity extends ObroNoNoStateActivity<MoveCarStartUseView, MoveCarStartUsePresenter>
        implements MoveCarStartUseView, MoveCarProvinceKeyboardPopupManager.OnShortProvinceClickLisener,
        IDvtActivity {

    /**
     * Extra key that newIntent writes and onStartupReady reads, so both sides must use this same
     * constant.
     */
    private static final String MOVE_CAR_START_USE_UUID_KEY = "move_car_start_use_uuid";

    /**
     * Set once in onStartupReady from the intent and sent unchanged as the request's uuid.
     */
    public String uuid;
    /**
     * True only while the province label holds a real province, from the picker or the IP lookup;
     * onStartUseClicked sends a plate only when it is true.
     */
    public boolean hasProvince;
    public MoveCarStartUseComponent component;
    /**
     * Non-null from the moment a countdown is created until it is cancelled; onActivateStarted and
     * onDestroy cancel it and clear it.
     */
    public CountDownTimer codeTimer;
    /**
     * Created lazily by getDvtActivityDelegate, because onCreate needs it before super.onCreate
     * has run.
     */
    public DvtActivityDelegate dvtDelegate;

    public TextView mTitleNameTv;
    public TextView mParkCodeTv;
    public EditText mPhoneEt;
    public EditText mCodeEt;
    public TextView mSendCodeTv;
    public TextView mMoveCarNumberProvinceTv;
    public EditText mMoveCarNumberEt;
    public TextView mStartUseTv;

    /**
     * trackNo becomes the uuid extra; a null or empty value makes the activity show a toast and
     * close at startup.
     */
    public static Intent newIntent(Context context, String trackNo) {
        Intent intent = new Intent(context, MeMoveCarStartUseActivity.class);
        intent.putExtra(MOVE_CAR_START_USE_UUID_KEY, trackNo);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // Built before createPresenter, which reads the presenter from the component.
        component = DaggerMoveCarStartUseComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public MoveCarStartUsePresenter createPresenter() {
        return component.getMoveCarStartUsePresenter();
    }

    @Override
    protected void onStartupReady() {
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.me_move_car_start_use_activity);
        mTitleNameTv = findViewById(R.id.title_name);
        mParkCodeTv = findViewById(R.id.tv_park_code);
        mPhoneEt = findViewById(R.id.et_phone);
        mCodeEt = findViewById(R.id.et_code);
        mSendCodeTv = findViewById(R.id.tv_send_code);
        mMoveCarNumberProvinceTv = findViewById(R.id.tv_move_car_number_province);
        mMoveCarNumberEt = findViewById(R.id.et_move_car_number);
        mStartUseTv = findViewById(R.id.tv_start_use);
        mTitleNameTv.setText("启用挪车码");

        // Back hides the soft keyboard before finishing.
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                finish();
            }
        });
        mSendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendCodeClicked();
            }
        });
        mMoveCarNumberProvinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first so it does not sit over the province keyboard.
                hideSoftKeyboard();
                MoveCarProvinceKeyboardPopupManager manager =
                        new MoveCarProvinceKeyboardPopupManager(MeMoveCarStartUseActivity.this);
                manager.setListener(MeMoveCarStartUseActivity.this);
                manager.show();
            }
        });
        mStartUseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartUseClicked();
            }
        });

        // The uuid is checked after the listeners are attached. On null or empty input the method
        // returns early, so loadProvinceByIp is never called for a bad code.
        uuid = getIntent().getStringExtra(MOVE_CAR_START_USE_UUID_KEY);
        if (LocalTextUtil.isEmpty(uuid)) {
            showToast("数据异常");
            finish();
            return;
        }
        mParkCodeTv.setText(uuid);
        // The plate's province is guessed from the IP; the answer comes back through
        // showActivateError.
        getPresenter().loadProvinceByIp();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    public final void hideSoftKeyboard() {
        // A window token comes only from a focused view, so with nothing focused the keyboard is
        // left alone.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void onSendCodeClicked() {
        // The input is trimmed, so a number typed with spaces around it still passes the phone
        // check.
        String phone = mPhoneEt.getText().toString().trim();
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToast("手机号码格式不正确");
            return;
        }
        // Disabled until the send fails (onActivateStarted) or the countdown ends.
        mSendCodeTv.setEnabled(false);
        getPresenter().sendVerifyCode(phone);
    }

    /**
     * Checks the phone first, then a non-empty code, and shows a toast and returns on the first
     * failure without sending anything. For example, province label P and plate field " AB123 "
     * with hasProvince true give carLicenseNum "PAB123".
     */
    public final void onStartUseClicked() {
        String phone = mPhoneEt.getText().toString().trim();
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToast("手机号码格式不正确");
            return;
        }
        String code = mCodeEt.getText().toString().trim();
        if (code.length() == 0) {
            showToast("请输入验证码");
            return;
        }
        // Stays null when no province is set or the plate is blank, so the request then carries no
        // plate.
        String carLicenseNum = null;
        // The plate is sent only when a province was chosen and the plate field is not blank.
        if (hasProvince && mMoveCarNumberEt.getText().toString().trim().length() > 0) {
            carLicenseNum = mMoveCarNumberProvinceTv.getText().toString().trim()
                    + mMoveCarNumberEt.getText().toString().trim();
        }
        hideSoftKeyboard();
        MoveCarActivateRequest request = new MoveCarActivateRequest();
        request.setUuid(uuid);
        request.setPhone(phone);
        request.setCode(code);
        request.setCarLicenseNum(carLicenseNum);
        // The keyboard is hidden first so it does not cover the result toast or the next screen.
        getPresenter().bindPrivilegePark(request);
    }

    @Override
    public void onProvinceClick(String text) {
        // A picked province replaces the IP guess and enables sending the plate.
        hasProvince = true;
        mMoveCarNumberProvinceTv.setText(text);
    }

    /**
     * The send failed: the send button is usable again.
     */
    @Override
    public void onActivateStarted() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        mSendCodeTv.setEnabled(true);
        mSendCodeTv.setText("获取验证码");
    }

    /**
     * The code was sent: the send button counts down 60 seconds before it can be used again.
     */
    @Override
    public void onActivateFinished() {
        // Counts down 60000 ms in 1000 ms ticks. The label shows whole seconds through integer
        // division, so 42300 ms left shows "42s".
        codeTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSendCodeTv.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled and its text is restored, the same state
                // onActivateStarted sets.
                mSendCodeTv.setEnabled(true);
                mSendCodeTv.setText("获取验证码");
            }
        };
        codeTimer.start();
    }

    /**
     * Receives the province found by IP; an empty one leaves the placeholder "省" and clears
     * hasProvince so no plate is sent.
     */
    @Override
    public void showActivateError(String msg) {
        if (LocalTextUtil.isEmpty(msg)) {
            hasProvince = false;
            mMoveCarNumberProvinceTv.setText("省");
        } else {
            hasProvince = true;
            mMoveCarNumberProvinceTv.setText(msg);
        }
    }

    @Override
    public void showActivateResult(MoveCarActivateBean activateBean) {
        // On success it opens the move-car screen and finishes, so Back does not return to the
        // filled-in form.
        showToast("启用成功");
        NavigatorUtil.openMeMoveCar(this);
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delegate hears onResume after the base activity has resumed and onPause after it has
        // paused.
        getDvtActivityDelegate().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
