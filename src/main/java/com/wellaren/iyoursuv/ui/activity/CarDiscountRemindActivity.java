/*
 * Screen where a user subscribes to a price reminder for a car series. It shows the chosen car,
 * collects name, phone, budget and an SMS verification code, and submits them through
 * CarQuesPricePresenter. On startup, onStartupReady reads the series id from the intent, sets up
 * the views, sets the request's inquiry type and asks the presenter to load the car model and
 * saved contact info. The presenter answers through the CarQuesPriceView methods: showCarModel
 * fills the car card and creates a model-selection fragment, the countdown callbacks drive the
 * verify-code button, and showStatus opens a result screen and finishes. selectedIds holds the
 * chosen model ids and is sent with the submission.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarFloorPriceComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFloorPriceComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter;
import com.wellaren.iyoursuv.model.CityChangeModel;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CarQuesPriceModelSelFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.PriceUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class CarDiscountRemindActivity extends ObroNoNoStateActivity<CarQuesPriceView, CarQuesPricePresenter>
        implements CarQuesPriceView, CityChangeModel.OnCityChangeListener, CarQuesPriceModelSelFragment.ICallback, IDvtActivity {
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.q_price_now_tv)
    public TextView mQPriceNowTv;
    @BindView(R.id.agree_tip_tv)
    public TextView mAgreeTipTv;
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.fm_container)
    public FrameLayout mFmContainer;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.pre_cost_edit)
    public EditText preCostEdit;
    @BindView(R.id.verify_code_edit)
    public EditText verifyCodeEdit;
    @BindView(R.id.get_verify_code_tv)
    public TextView getVerifyCodeTv;
    @BindView(R.id.area_tv)
    public TextView areaTv;
    @BindView(R.id.car_img)
    public ImageView carImg;
    @BindView(R.id.car_name_tv)
    public TextView carNameTv;
    @BindView(R.id.car_desc_tv)
    public TextView carDescTv;
    @BindView(R.id.guide_price_tv)
    public TextView guidePriceTv;

    /**
     * Forwards city changes to selectedCityChanged. It is created in initViews, then released and
     * nulled in onDestroy.
     */
    public CityChangeModel cityModel;
    /**
     * Created at most once, on the first showCarModel. It stays null before that, which is why
     * onDataReady and the drawer listener check it.
     */
    public CarQuesPriceModelSelFragment modelSelFragment;

    public DvtActivityDelegate activityDelegate;
    public CarFloorPriceComponent component;
    /**
     * Model ids kept free of duplicates by addSelectedId. getSelectedModelIds returns this same
     * list object, and it is the list passed to commitQuesPrice.
     */
    public List<Integer> selectedIds = new ArrayList<>();

    @Override
    public void onPreCreate() {
        // createPresenter reads component, so component has to be built before the presenter is
        // first requested.
        component = DaggerCarFloorPriceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void showTip(String carDescText) {
        carDescTv.setText(carDescText);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_discount_remind_activity);

        // The series id goes to the presenter before the loads below start, and before
        // showCarModel reads it back to create the fragment.
        loadCarSeriesId();
        initViews();
        showStateContent();
        getPresenter().getQuesPriceRequest().setInquiryType(8);
        getPresenter().loadCarModel();
        getPresenter().loadQuesPriceInfo();

        String adKey = "global_car_series_car_model_inquiry";
        loadAds(adKey);
    }

    /**
     * Checks fields in a fixed order: name, phone (empty, then format), verification code, then
     * budget. It toasts only the first failure and returns false without storing anything. For
     * example, an empty name together with a malformed phone reports only the name. Only when
     * every check passes are name and phone written to the presenter's info object, and code and
     * budget to its request.
     */
    public final boolean validateAndSaveInput() {
        String name = nameEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(name)) {
            showToastRes(R.string.name_can_not_empty);
            return false;
        }
        String phone = phoneEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return false;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return false;
        }
        String verifyCode = verifyCodeEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty);
            return false;
        }
        String preCost = preCostEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(preCost)) {
            showToastRes(R.string.pre_cost_can_not_empty);
            return false;
        }
        getPresenter().getQuesPriceInfo().setName(name);
        getPresenter().getQuesPriceInfo().setPhone(phone);
        getPresenter().getQuesPriceRequest().setVerifyCode(verifyCode);
        // The budget text has only been checked as non-empty; NumberUtil.parse turns it into the
        // request's budget value.
        getPresenter().getQuesPriceRequest().setBudget(NumberUtil.parse(preCost));
        return true;
    }

    public final void initViews() {
        cityModel = new CityChangeModel(this);
        cityModel.setOnCityChangeListener(this);
        stateView = StateView.inject(this, true);

        mTitleNameTv.setText(R.string.discount_remind);
        String tip1 = getResources().getString(R.string.agree_info_protected_tips);
        mAgreeTipTv.setText(Html.fromHtml(tip1));
        mQPriceNowTv.setText(R.string.subscribe_remind);
        showLocationCity(LocationUtil.getCurrentCityOrDefault());
        // Locked closed at the end edge, so the user cannot swipe it open; only onCarInfoClicked
        // opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        // While the drawer is open, it is unlocked so it can be swiped shut, and swipe-back is
        // disabled so that gesture does not leave the screen. On close, both are reversed. Opening
        // also refreshes the fragment's list, if the fragment exists.
        mDrawerLayout.setDrawerListener(new DrawerListenerAdapter() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
                setSwipeBackEnabled(true);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
                setSwipeBackEnabled(false);
                if (modelSelFragment != null) {
                    modelSelFragment.notifyAdapterChanged();
                }
            }
        });
    }

    /**
     * With no intent, the presenter's series id is left untouched. A missing extra yields 0.
     */
    public final void loadCarSeriesId() {
        if (getIntent() == null) {
            return;
        }
        int seriesId = getIntent().getIntExtra("car_series_id", 0);
        getPresenter().setSeriesId(seriesId);
    }

    @Override
    public void setMaskVisible(boolean isOther) {
        // isOther is ignored; every call closes the end drawer.
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public boolean canReceiveEventBus(@NonNull ObroNoEvent.CitySwitchEvent event) {
        // Only city-switch events whose type is 0 are accepted by this screen.
        return event.getType() == 0;
    }

    public final void showCarModel3(CarModelBean bean) {
        if (bean == null) {
            return;
        }
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.appendSizeSuffix(bean.getImage(), "-4x3_200x150"), carImg);
        carNameTv.setText(bean.getCarSeriesName());
        carDescTv.setText(bean.getName());

        String priceText = getResources().getString(R.string.guide_price_html_four, PriceUtil.appendWanUnit(bean.getPrice()));
        guidePriceTv.setText(Html.fromHtml(priceText));
        // The budget is prefilled with the reference price when it is positive; otherwise the
        // guide price is used with its wan unit stripped. Any exception is printed and leaves the
        // field as it was.
        try {
            if (bean.getReferencePrice() > 0) {
                preCostEdit.setText(String.valueOf(bean.getReferencePrice()));
            } else {
                preCostEdit.setText(PriceUtil.stripWanUnit(bean.getPrice()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSubmitResult(CommonResult result) {
        // Handles the verification-code send result. Success shows a toast. A failure with a
        // message shows that message. A null result, or a failure without a message, shows
        // nothing.
        if (result != null && result.isSuccessful()) {
            showLongToastRes(R.string.verify_code_has_sent);
        } else if (result != null && LocalTextUtil.isNotEmpty(result.getMsg())) {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onDataReady() {
        // Copies the displayed car name into the fragment's title. Before the fragment exists this
        // does nothing.
        if (modelSelFragment == null) {
            return;
        }
        modelSelFragment.setTitleName(carNameTv.getText().toString().trim());
    }

    @Override
    public List<Integer> getSelectedModelIds() {
        return selectedIds;
    }

    @OnClick(R.id.get_verify_code_tv)
    public void getVerifyCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        // The button is disabled before the request so it cannot be tapped again. showEmptyView
        // enables it once more.
        getVerifyCodeTv.setEnabled(false);
        getPresenter().requestVerifyCode(phone);
    }

    @OnClick(R.id.q_price_now_tv)
    public void msgQuesPrice() {
        if (!validateAndSaveInput()) {
            return;
        }
        // Disabled until showStatus re-enables it, which prevents duplicate submissions.
        mQPriceNowTv.setEnabled(false);
        getPresenter().commitQuesPrice(selectedIds, null);
    }

    @OnClick(R.id.agree_tip_tv)
    public void onAgreeTipClick() {
        NavigatorUtil.openPrivacyPolicy(this);
    }

    @OnClick(R.id.vehicle_details_view)
    public void onCarInfoClicked() {
        // openDrawer works from code even though the drawer is locked closed to gestures.
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's countdown so it stops updating the button after the screen is
        // gone.
        getPresenter().cancelCountDown();
        if (cityModel != null) {
            cityModel.onDestroy();
            cityModel = null;
        }
    }

    @OnClick(R.id.area_view)
    public void onIntentAreaClicked() {
        NavigatorUtil.openLocCitySel(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes a visible end drawer instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && mDrawerLayout.isDrawerVisible(Gravity.END)) {
            if (mDrawerLayout != null) {
                mDrawerLayout.closeDrawer(Gravity.END);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.title_back_view)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.fm_container)
    public void onSwallowClick() {

    }

    @Override
    public void showNetworkErrorToast() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void showEmptyView() {
        // Restores the verify-code button's label and enabled state after the countdown.
        getVerifyCodeTv.setText(R.string.get);
        getVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void selectedCityChanged(@NonNull LocationCityBean changedCity) {
        showLocationCity(changedCity);
    }

    @Override
    public void onQuestionDeleted(long millisUntilFinished) {
        getVerifyCodeTv.setEnabled(false);
        // Whole seconds, by integer division: 59500 ms shows "59s".
        String tvText = millisUntilFinished / 1000 + "s";
        getVerifyCodeTv.setText(tvText);
    }

    @NonNull
    @Override
    public CarQuesPricePresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void showCarModel(CarModelBean carModelBean) {
        showStateLoading();
        if (carModelBean != null) {
            // The loaded model's id joins the selection before the card is filled.
            addSelectedId(carModelBean.getId());
        }
        showCarModel3(carModelBean);

        if (modelSelFragment == null) {
            // The fragment receives the series id and this activity as its callback. It is added
            // only once, however many times showCarModel runs.
            modelSelFragment = CarQuesPriceModelSelFragment.newInstance(getPresenter().getSeriesId());
            modelSelFragment.setCallback(this);
            CommonFragmentManager fragmentManager = new CommonFragmentManager(this);
            fragmentManager.addFragment(modelSelFragment, modelSelFragment.getTagName());
        }
    }

    public void addSelectedId(Integer id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }

    @Override
    public void showLocationCity(LocationCityBean locationCityBean) {
        if (locationCityBean == null) {
            return;
        }
        // areaTv is checked for null before use, even though initViews also reaches this method.
        if (areaTv != null) {
            areaTv.setText(locationCityBean.getCityName());
            areaTv.setSelected(true);
        }
    }

    @Override
    public void showPriceQuesInfo(CarPriceQuesInfoResult result) {
        if (result == null) {
            return;
        }
        nameEdit.setText(result.getName());
        phoneEdit.setText(result.getPhone());
    }

    @Override
    public void showStatus(CommonStatusResult result) {
        // The button is re-enabled first, so every outcome leaves it usable. A null result shows a
        // fixed failure toast and keeps the screen open.
        mQPriceNowTv.setEnabled(true);
        if (result == null) {
            showToast("设置提醒失败，请稍后重试");
            return;
        }

        IntentExtraBean extra = new IntentExtraBean();
        extra.setDesc("设置提醒成功");
        // Any non-null result opens the result screen and finishes this one. The request is
        // attached only when the result is successful.
        if (result.isSuccessful()) {
            extra.setQuesPriceInfoRequest(getPresenter().getQuesPriceRequest());
        }
        NavigatorUtil.openCarQuesPriceResult(this, getPresenter().getSeriesId(), extra);
        finish();
    }

    @Override
    public void showNearbyDealers(CarDealerNearbyResult result, int groupId) {
        // Do nothing
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, because onCreate needs the delegate before super.onCreate runs.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, which starts the rest of the
        // activity's setup.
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
