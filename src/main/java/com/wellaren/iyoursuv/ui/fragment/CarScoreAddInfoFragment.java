/*
 * Collects a car's purchase details into the one CarModelScoreBean held in scoreBean: city,
 * purchase time, two prices, and either fuel consumption or mileage. Four sources write into that
 * bean: text watchers on the four inputs, the picker results passed in through onCitySelected and
 * applyBuyTime, and bindScoreBean, which fills the form from the JSON given to newInstance. After
 * each write, refreshSubmitEnabled checks every rule again and passes the result to
 * updateSelectedState. A car-type event switches the form between fuel and new-energy mode and
 * clears the inputs. The watchers must be attached before bindScoreBean runs, because prices, fuel
 * and mileage reach the bean only through them.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreAddComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarScoreAddInfoPresenter;
import com.wellaren.iyoursuv.ui.view.CarScoreAddInfoView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarScoreAddInfoFragment
        extends CarScoreAddBaseFragment<CarScoreAddInfoView, CarScoreAddInfoPresenter>
        implements CarScoreAddInfoView{
    /**
     * Bundle key under which newInstance stores the score JSON that onActivityCreated reads back.
     */
    private static final String CAR_SCORE_DETAIL_JSON = "car_score_detail_json";
    @BindView(R.id.price_et)
    public EditText mPriceEdit;
    @BindView(R.id.total_price_et)
    public EditText mTotalPriceEdit;
    @BindView(R.id.fuel_et)
    public EditText mFuelEdit;
    @BindView(R.id.electric_et)
    public EditText mElectricEdit;

    @BindView(R.id.price_unit_tv)
    public TextView mPriceUnitTv;
    @BindView(R.id.total_price_unit_tv)
    public TextView mTotalPriceUnitTv;
    @BindView(R.id.fuel_unit_tv)
    public TextView mFuelUnitTv;
    @BindView(R.id.buy_city_tv)
    public TextView mBuyCityTv;
    @BindView(R.id.buy_time_tv)
    public TextView mBuyTimeTv;
    @BindView(R.id.fuel_or_electric_tv)
    public TextView mFuelOrElectricTv;

    @BindView(R.id.scroll_panel_layout)
    public LinearLayout mScrollPanelLayout;
    @BindView(R.id.price_layout)
    public LinearLayout mPriceLayout;
    @BindView(R.id.total_price_layout)
    public LinearLayout mTotalPriceLayout;
    @BindView(R.id.fuel_layout)
    public LinearLayout mFuleLayout;

    /**
     * Set in initViews and read again by createPresenter, so it must be assigned before the
     * presenter is created.
     */
    public CarScoreAddComponent carScoreAddComponent;
    /**
     * The bean the form edits and refreshSubmitEnabled checks; callers get this same instance from
     * getScoreBean.
     */
    public CarModelScoreBean scoreBean = new CarModelScoreBean();
    /**
     * Receives 1 from a tap on the city row and 2 from a tap on the time row; while it is null
     * those taps do nothing.
     */
    public Ret1C1pListener<Integer> pickerListener;
    /**
     * In new-energy mode, true makes refreshSubmitEnabled require fuel consumption instead of
     * mileage. bindScoreBean sets it when a bound bean has mileage <= 0, and typing a mileage or
     * switching to new energy clears it.
     */
    public boolean mileageEmpty;//是否需要燃油
    //是否新能源车
    public boolean isNewEnergy;

    /**
     * A null or empty JSON string leaves the form blank, because onActivityCreated binds only a
     * non-empty string.
     */
    public static CarScoreAddInfoFragment newInstance(String modelJson) {
        Bundle args = new Bundle();
        args.putString(CAR_SCORE_DETAIL_JSON, modelJson);
        CarScoreAddInfoFragment fragment = new CarScoreAddInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.car_score_add_info_fragment;
    }

    @Override
    public void initViews() {
        // Fills this fragment's dependencies from the component the host provides; the same
        // component later supplies the presenter.
        carScoreAddComponent = getComponent(CarScoreAddComponent.class);
        carScoreAddComponent.injectCarScoreAddInfoFragment(this);
    }

    /**
     * Returns the live bean rather than a copy, so the caller sees every later edit.
     */
    public CarModelScoreBean getScoreBean(){
        return scoreBean;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before bindScoreBean, because the setText calls there fire the watchers, and
        // those watchers are the only path by which prices, fuel and mileage enter scoreBean.
        setupListeners();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String scoreJson = bundle.getString(CAR_SCORE_DETAIL_JSON);
            if (LocalTextUtil.isNotEmpty(scoreJson)) {
                // This local bean shadows the field and serves only as a source to copy from. If
                // parsing yields null, bindScoreBean returns without changing anything.
                CarModelScoreBean scoreBean = JsonUtil.jsonToObject(scoreJson,
                        CarModelScoreBean.class);
                bindScoreBean(scoreBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in setupListeners.
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarScoreChoseCarTypeEvent event){
        // Clearing each input fires its watcher, which parses "" as 0. Both prices and fuel
        // consumption drop to 0, and the fuel watcher also resets mileage to 0. The electric input
        // is not cleared here.
        mBuyTimeTv.setText("");
        mBuyTimeTv.setHint(R.string.ysf_leave_msg_menu_item_none);
        mBuyCityTv.setText("");
        mBuyCityTv.setHint(R.string.ysf_leave_msg_menu_item_none);
        mPriceEdit.setText("");
        mPriceEdit.setHint(R.string.please_input_price);
        mTotalPriceEdit.setText("");
        mTotalPriceEdit.setHint(R.string.please_input_price);
        mFuelEdit.setText("");
        mFuelEdit.setHint(R.string.please_input_oil);
        // In the new-energy branch, clearing mileageEmpty makes validation require mileage > 0.
        // The fuel branch leaves mileageEmpty unchanged.
        if(event.isNewEnergy()){
            isNewEnergy = true;
            mFuelOrElectricTv.setText(R.string.recharge_mileage);
            mFuelEdit.setVisibility(View.GONE);
            mElectricEdit.setVisibility(View.VISIBLE);
            mFuelUnitTv.setText("KM");
            mileageEmpty = false;
        }else{
            mFuelOrElectricTv.setText(R.string.total_oil_consumption);
            isNewEnergy = false;
            mFuelEdit.setVisibility(View.VISIBLE);
            mElectricEdit.setVisibility(View.GONE);

        }
    }


    @OnClick(R.id.select_city_layout)
    public void onSelectCityClicked(View view) {
        if (pickerListener != null) {
            pickerListener.callBack(1);
        }
    }

    public void bindScoreBean(CarModelScoreBean scoreBean) {
        if (scoreBean == null) {
            return;
        }
        // City id and purchase time are copied straight into the field's bean, while the text
        // inputs below reach it only through their watchers.
        this.scoreBean.setCityId(scoreBean.getCityId());
        mBuyCityTv.setText(scoreBean.getCity());
        mBuyCityTv.setTextColor(getResources().getColor(R.color.color_g1));

        String buyTime = scoreBean.getBuytime();
        this.scoreBean.setBuytime(buyTime);
        mBuyTimeTv.setText(TimeUtil.getDatePart(buyTime));
        mBuyTimeTv.setTextColor(getResources().getColor(R.color.color_g1));

        // For example, 150000.0 is shown as "150000.0", and the price watcher stores 150000.0
        // after rounding.
        double carPrice = scoreBean.getCarPrice();
        mPriceEdit.setText(String.valueOf(carPrice));

        double totalPrice = scoreBean.getTotalPrice();
        mTotalPriceEdit.setText(String.valueOf(totalPrice));

        // 0 means a fuel car, and any other value means new energy.
        isNewEnergy = scoreBean.getIsNewSource() != 0;
        if(scoreBean.getIsNewSource()==0){
            mFuelOrElectricTv.setText(R.string.total_oil_consumption);
            mFuelEdit.setVisibility(View.VISIBLE);
            mElectricEdit.setVisibility(View.GONE);
            double fuel = scoreBean.getFuelConsumption();
            mFuelEdit.setText(String.valueOf(fuel));
        }else {
            mFuelOrElectricTv.setText(R.string.recharge_mileage);
            mFuelEdit.setVisibility(View.GONE);
            mElectricEdit.setVisibility(View.VISIBLE);
            // A mileage of 0 sets mileageEmpty and leaves the input empty, so validation then
            // checks fuel consumption in place of mileage.
            mileageEmpty = scoreBean.getMileage() <= 0;
            if (!mileageEmpty) {
                int mileage = scoreBean.getMileage();
                // Its watcher sets mileage and resets fuel consumption to 0.
                mElectricEdit.setText(String.valueOf(mileage));
            }
            mFuelUnitTv.setText("KM");
        }
        // The watchers already ran this check after each setText; this last call also covers the
        // directly copied city and time.
        refreshSubmitEnabled();
    }

    public void applyBuyTime(String buyTime) {
        // The full value is stored, but only its date part is shown.
        scoreBean.setBuytime(buyTime);
        mBuyTimeTv.setText(TimeUtil.getDatePart(buyTime));
        mBuyTimeTv.setTextColor(getResources().getColor(R.color.color_g1));
        refreshSubmitEnabled();
    }

    @OnClick(R.id.select_time_layout)
    public void onSelectTimeClicked() {
        if (pickerListener != null) {
            pickerListener.callBack(2);
        }
    }

    public final void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    public final void setupListeners() {
        registerEventBus();
        mPriceEdit.addTextChangedListener(new CustomTextWatcher(1, mPriceEdit));
        mTotalPriceEdit.addTextChangedListener(new CustomTextWatcher(2, mTotalPriceEdit));
        mFuelEdit.addTextChangedListener(new CustomTextWatcher(3, mFuelEdit));
        mElectricEdit.addTextChangedListener(new CustomTextWatcher(4, mElectricEdit));
        // The keyboard listener scrolls the panel so that the focused input stays above the
        // keyboard.
        KeyBoardUtil.observeSoftKeyboard(activity, keyboardListener);
    }


    public void unregisterEventBus() {
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Submit is enabled only when every rule passes. For example, with a time, city id 3 and both
     * prices set in fuel mode, a fuel consumption of 0 still disables it.
     */
    public void refreshSubmitEnabled() {
        boolean isSubmitEnabled = true;
        if (LocalTextUtil.isEmpty(scoreBean.getBuytime())) {
            isSubmitEnabled = false;
        }
        if (scoreBean.getCityId() <= 0) {
            isSubmitEnabled = false;
        }
        if (scoreBean.getCarPrice() <= 0) {
            isSubmitEnabled = false;
        }
        if (scoreBean.getTotalPrice() <= 0) {
            isSubmitEnabled = false;
        }
        // In new-energy mode, exactly one of mileage or fuel consumption is required, as chosen by
        // mileageEmpty; in fuel mode, fuel consumption is always required.
        if(isNewEnergy) {
            if (mileageEmpty) {
                if (scoreBean.getFuelConsumption() <= 0) {
                    isSubmitEnabled = false;
                }
            } else {
                if (scoreBean.getMileage() <= 0) {
                    isSubmitEnabled = false;
                }
            }
        }else{
            if (scoreBean.getFuelConsumption() <= 0) {
                isSubmitEnabled = false;
            }
        }

        if (isSubmitEnabled) {
            updateSelectedState(true);
        } else {
            updateSelectedState(false);
        }
    }

    public void onCitySelected(LocationCityBean cityBean) {
        scoreBean.setCityId(cityBean.getId());
        // A null city name is shown as empty text, but the city id is still stored.
        String city = cityBean.getCityName() == null ? "" : cityBean.getCityName();
        mBuyCityTv.setText(city);
        mBuyCityTv.setTextColor(getResources().getColor(R.color.color_g1));
        refreshSubmitEnabled();
    }

    public void setPickerListener(Ret1C1pListener<Integer> pickerListener) {
        this.pickerListener = pickerListener;
    }


    public KeyBoardUtil.OnSoftKeyboardChangeListener keyboardListener =
            new KeyBoardUtil.OnSoftKeyboardChangeListener() {
                @Override
                public void onSoftKeyboardChange(int keyboardHeight, boolean isVisible) {
                    if (!isVisible) {
                        // When the keyboard is hidden, the panel returns to its unscrolled
                        // position.
                        mScrollPanelLayout.scrollTo(0, 0);
                        return;
                    }
                    // The gap is the distance from the focused row's bottom to the panel's bottom;
                    // the fuel and electric inputs share the fuel row.
                    int bottomHieght = 0;
                    if (mPriceEdit.hasFocus()) {
                        bottomHieght = mScrollPanelLayout.getBottom() - mPriceLayout.getBottom();
                    }else if(mTotalPriceEdit.hasFocus()){
                        bottomHieght = mScrollPanelLayout.getBottom() - mTotalPriceLayout.getBottom();
                    }else if(mFuelEdit.hasFocus()){
                        bottomHieght = mScrollPanelLayout.getBottom() - mFuleLayout.getBottom();
                    } else if(mElectricEdit.hasFocus()){
                        bottomHieght = mScrollPanelLayout.getBottom() - mFuleLayout.getBottom();
                    }
                    // For example, a keyboard of 800 and a gap of 300 scroll the panel to 500. A
                    // gap <= 0 or >= the keyboard height leaves the scroll as it is.
                    if (bottomHieght > 0 && bottomHieght < keyboardHeight) {
                        mScrollPanelLayout.scrollTo(mScrollPanelLayout.getScrollX(),
                                keyboardHeight - bottomHieght);
                    }
                }
            };

    @NonNull
    @Override
    public CarScoreAddInfoPresenter createPresenter() {
        // Relies on carScoreAddComponent having been set in initViews.
        return carScoreAddComponent.getCarScoreAddInfoPresenter();
    }

    /**
     * Parses each edit into the bean field chosen by inputType, then checks submit state again.
     */
    public class CustomTextWatcher extends TextWatcherAdapter {

        public int inputType;//1 指导价格 2 落地价格 3 燃油 4 补能

        public CustomTextWatcher(int type, EditText editText) {
            this.inputType = type;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or empty text becomes "", which parseNumber turns into 0.
            String value = s == null ? "" : LocalTextUtil.isNotEmpty(s.toString()) ? s
                    .toString() : "";
            double amount = parseNumber(value);
            if (inputType == 1) {
                scoreBean.setCarPrice(roundToTwoDecimals(amount));
            } else if (inputType == 2) {
                scoreBean.setTotalPrice(roundToTwoDecimals(amount));
            } else if(inputType == 3) {
                // Fuel consumption and mileage exclude each other: setting one resets the other to
                // 0.
                scoreBean.setFuelConsumption(roundToTwoDecimals(amount));
                scoreBean.setMileage(0);
            }else if(inputType == 4){
                // Empty mileage text keeps the previous mileage. Non-empty text is parsed as an
                // integer and replaces the stored fuel consumption.
                if(!LocalTextUtil.isEmpty(value.trim())) {
                    scoreBean.setMileage(Integer.valueOf(value));
                    //标记里程不为 0KM
                    mileageEmpty = false;
                    scoreBean.setFuelConsumption(0.0);
                }
            }
            refreshSubmitEnabled();
        }
    }


    /**
     * Returns 0 for empty text and for text that cannot be parsed, such as "12a".
     */
    public final double parseNumber(String numberStr) {
        if (LocalTextUtil.isEmpty(numberStr)) {
            return 0;
        }
        double amount;
        try {
            amount = Double.parseDouble(numberStr);
        } catch (Exception e) {
            amount = 0;
        }
        return amount;
    }

    public final double roundToTwoDecimals(double doubleVal) {
        // For example, 0.5 formats as ".50" and parses back to 0.5, and 12.3456 formats as "12.35"
        // and parses to 12.35.
        DecimalFormat df = new DecimalFormat("#.00");
        return Double.valueOf(df.format(doubleVal));
    }
}
