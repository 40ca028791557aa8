/*
 * Collects a winner's name, an 11-character phone number and an intended car series for one prize,
 * then passes them with the current city to the presenter for submission. onStartupReady sets the
 * layout, reads the prize id from the intent and wires the views. restoreSavedInfo then fills the
 * fields from the presenter's local cache and asks for the prize details, which come back through
 * renderBonusInfo. The car series arrives as an EventBus event, and both that event and the text
 * watchers call updateConfirmBtnBg so the confirm button's look follows completeness. A successful
 * save shows a toast and a join-group dialog.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLotteryEditInfoComponent;
import com.wellaren.iyoursuv.dagger.LotteryEditInfoComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.LotteryEditInfoBean;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;
import com.wellaren.iyoursuv.presenter.LotteryEditInfoPresenter;
import com.wellaren.iyoursuv.ui.dialog.JoinGroupStepDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryEditInfoView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class LotteryEditInfoActivity extends ObroNoNoStateActivity<LotteryEditInfoView, LotteryEditInfoPresenter>
        implements LotteryEditInfoView, IDvtActivity {

    /**
     * Request code handed to the series picker; the chosen series shown on this page is read from
     * the event in onEventMainThread.
     */
    private static final int CAR_SELECT_CODE = 4;
    /**
     * Intent extra keys written by newIntent and read in onStartupReady, so both must use the same
     * constants.
     */
    private static final String BONUS_ID = "bonus_id";
    private static final String PAY_TYPE = "pay_type";

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public RelativeLayout mTitleLayout;

    @BindView(R.id.confirm_btn)
    public RoundBtn mConfirmBtn;
    @BindView(R.id.name_et)
    public EditText mNameEt;
    @BindView(R.id.pic)
    public ImageView mPic;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.need_pay_amount_tv)
    public TextView mNeedPayAmountTv;
    @BindView(R.id.phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.car_select_btn)
    public TextView mCarSelectBtn;
    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;
    @BindView(R.id.confirm_btn_layout)
    public LinearLayout mConfirmBtnLayout;

    /**
     * Built in injectDependencies; createPresenter reads its presenter, so injection has to run
     * before the presenter is created.
     */
    public LotteryEditInfoComponent component;
    public int bonusId; //参与的奖项id
    /**
     * 0 means no series chosen. It is set by the series event or by the cached bean, and
     * validateInput and isInputComplete treat 0 or an empty carModel as missing.
     */
    public int seriesId = 0;
    public String carModel = "";

    /**
     * Created lazily by getDvtActivityDelegate so onCreate can use it before super.onCreate.
     */
    public DvtActivityDelegate activityDelegate;

    public static Intent newIntent(Context from, int bonusId, int payType) {
        Intent intent = new Intent(from, LotteryEditInfoActivity.class);
        intent.putExtra(BONUS_ID, bonusId);
        intent.putExtra(PAY_TYPE, payType);
        return intent;
    }

    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.lottery_edit_info_activity);
        // Falls back to -1 when the extra is absent, and that value is passed unchanged to
        // loadBonusInfo and submitEvidence.
        bonusId = getIntent().getIntExtra(BONUS_ID, -1);
        getIntent().getIntExtra(PAY_TYPE, 0);
        // Views must be wired and the event subscription registered before restoreSavedInfo writes
        // into the fields.
        setupViews();
        restoreSavedInfo();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClick() {
        // validateInput toasts the first missing field and returns false, so nothing is sent until
        // all three checks pass. The city name and id are read from LocationUtil at the moment of
        // the tap.
        if (validateInput()) {
            getPresenter().submitEvidence(
                    mNameEt.getText().toString().trim(),
                    mPhoneEt.getText().toString().trim(),
                    seriesId,
                    carModel,
                    bonusId,
                    LocationUtil.getCurrentCity().getCityName(),
                    LocationUtil.getCurrentCity().getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in setupViews.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event) {
        if (event != null && event.getCarSeries() != null) {
            seriesId = event.getCarSeries().getId();
            carModel = event.getCarSeries().getSeries();
            mCarSelectBtn.setText(carModel);
            updateConfirmBtnBg();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard opened from the phone field whenever the page is paused.
        KeyBoardUtil.hideSoftInput(mPhoneEt, this);
        getDvtActivityDelegate().onPause();
    }

    @OnClick(R.id.car_select_btn)
    public void onSelectCar() {
        NavigatorUtil.goSelectCarSeries(this, CAR_SELECT_CODE);
    }

    @Override
    public void showInfoError(CharSequence msg) {
        showToast(msg);
    }

    @Override
    public void showInfoSaved() {
        showToast("提交成功");
        // The dialog appears only after the presenter reports a successful save.
        showJoinGroupDialog();
    }

    @NonNull
    @Override
    public LotteryEditInfoPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void injectDependencies() {
        DaggerLotteryEditInfoComponent.Builder builder = DaggerLotteryEditInfoComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void renderBonusInfo(BonusInfoResult result) {
        GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(), result.getBannerUrl(), mPic, 6, 0, 0);
        mTitleTv.setText(result.getTitle());
        // The amount is stored in hundredths. For example, 1990 / 100f gives 19.9, which is shown
        // as "19.9". A value of 0 shows the free label instead.
        float price = result.getNeedPayAmount() / 100f;
        if (price == 0f) {
            mNeedPayAmountTv.setText("免费");
        } else {
            mNeedPayAmountTv.setText(String.valueOf(price));
        }
    }

    /**
     * Only switches between two background drawables. The button stays clickable, so validateInput
     * still guards submission.
     */
    public final void updateConfirmBtnBg(){
        if (isInputComplete()) {
            mConfirmBtn.setBackgroundResource(R.drawable.solid_color_c1_corners_44dp_shape);
        } else {
            mConfirmBtn.setBackgroundResource(R.drawable.solid_color_c1d_corners_44dp_shape);
        }
    }

    /**
     * Checks the name, then the phone, then the car, and toasts only the first failure. The phone
     * must be exactly 11 characters long: 10 fails and 12 fails, and its content is not checked.
     */
    public final boolean validateInput(){
        if (mNameEt.getText().toString().length() == 0) {
            showToast("请填写姓名");
        } else
        if (mPhoneEt.getText().toString().length() != 11) {
            showToast("请填写手机号");
        } else
        if (seriesId == 0 || LocalTextUtil.isEmpty(carModel)) {
            showToast("请选择意向车型");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Applies the same three rules as validateInput but without toasts, so the two must be changed
     * together.
     */
    public final boolean isInputComplete() {
        return mNameEt.getText().toString().length() != 0
                && mPhoneEt.getText().toString().length() == 11
                && seriesId != 0
                && !LocalTextUtil.isEmpty(carModel);
    }

    public final void restoreSavedInfo() {
        // A null bean leaves the fields as they are, and the prize details are requested either
        // way.
        LotteryEditInfoBean bean = getPresenter().getLocalCache();
        if (null != bean) {
            mNameEt.setText(bean.getUsername());
            mPhoneEt.setText(bean.getPhone());
            // The series id and name come from the cache together so the car check in
            // isInputComplete can pass without reopening the picker.
            mCarSelectBtn.setText(bean.getWillCarModel());
            seriesId = bean.getWillCarSeriesId();
            carModel = bean.getWillCarModel();
            updateConfirmBtnBg();
        }
        getPresenter().loadBonusInfo(bonusId);
    }

    public final void setupViews() {
        // Paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this);
        mTitleName.setVisibility(View.VISIBLE);
        mTitleName.setText("领取奖品");
        mTitleName.setTextColor(getResources().getColor(R.color.color_g7));
        mTitleLayout.setBackgroundColor(getResources().getColor(R.color.color_c1));

        // Only the name and phone get watchers, because the car choice refreshes the button
        // through the event handler.
        mNameEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateConfirmBtnBg();
            }
        });
        mPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateConfirmBtnBg();
            }
        });
    }

    public final void showJoinGroupDialog() {
        JoinGroupStepDialog dialog = new JoinGroupStepDialog(this);
        dialog.show();
    }


    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == activityDelegate) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs the base class's startup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }


}
