/*
 * Screen where the user reviews and edits the name, phone, city and purchase-time choice of a car
 * price inquiry, then submits it. Intent extras carry a city string and car and dealer id lists
 * into the presenter, which loads the stored inquiry data and hands it back through
 * resultGetQuesPriceInfo to fill the form. Text watchers, city selection events and the time
 * buttons each push edits into the presenter, so validation on submit reads the presenter's copy
 * rather than the widgets. Submit results and a countdown come back through view callbacks that
 * toast and lock or unlock the commit button. The activity registers on the default EventBus
 * during view setup and unregisters in onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarPriceQuesInfoEditComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarPriceQuesInfoEditComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.presenter.CarPriceQuesInfoEditPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarPriceQuesInfoEditView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.utils.value.StringUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息修改
 */
@NBSInstrumented
public class CarPriceQuesInfoEditActivity extends
        ObroNoNoStateActivity<CarPriceQuesInfoEditView, CarPriceQuesInfoEditPresenter> implements CarPriceQuesInfoEditView, TraceFieldInterface {
    /**
     * Intent extra keys written by getCallingIntent and read back in initData; both sides must use
     * these constants.
     */
    public static final String LOCATION_CITY_BEAN = "location_city_bean";
    public static final String QUES_CAR_ID_LIST = "ques_car_id_list";
    public static final String QUES_DEALER_ID_LIST = "ques_dealer_id_list";

    /**
     * Selects which presenter setter a CustomTextWatcher forwards to; any other value makes the
     * watcher do nothing.
     */
    private static final int NAME_EDIT = 1;   //姓名修改
    private static final int PHONE_EDIT = 2;   //电話修改


    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.agree_tip_tv)
    TextView mAgreeTipTv;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.commit_info_btn)
    RoundBtn mCommitInfoBtn;
    @BindView(R.id.time_select_layout)
    LinearLayout mTimeSelectLayout;
    @BindView(R.id.time_one_tv)
    TextView mTimeOneTv;
    @BindView(R.id.time_two_tv)
    TextView mTimeTwoTv;
    @BindView(R.id.time_three_tv)
    TextView mTimeThreeTv;

    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.city_tv)
    TextView mCityTv;


    /**
     * Loading overlay attached in initView; the null checks in showStateLoading and
     * hideStateLoading cover calls made before that.
     */
    private StateView mStateView;
    private CommonToast mObroNoToast;

    private CarPriceQuesInfoEditComponent mCarPriceQuesInfoEditComponent;
    
    /**
     * Selected purchase-time option, 1 to 3, matching the tags on the three time views; 0 until
     * initView selects option 1, and checkInputDataStrong rejects any value not above 0.
     */
    private int mBuyTimeType;

    /**
     * Builds the launch intent. Both lists are cast to ArrayList for putIntegerArrayListExtra, so
     * callers must pass ArrayList instances or null; any other List implementation throws
     * ClassCastException here.
     */
    public static Intent getCallingIntent(Context context, String locationCityBeanStr, List<Integer> carIdList, List<Integer> dealerIdList) {
        Intent intent = new Intent(context, CarPriceQuesInfoEditActivity.class);
        intent.putExtra(LOCATION_CITY_BEAN, locationCityBeanStr);
        intent.putIntegerArrayListExtra(QUES_CAR_ID_LIST, (ArrayList<Integer>) carIdList);
        intent.putIntegerArrayListExtra(QUES_DEALER_ID_LIST, (ArrayList<Integer>) dealerIdList);
        return intent;
    }

    @Override
    public CarPriceQuesInfoEditPresenter createPresenter() {
        // Dereferences the component built in injectDependencies, so that method must have run
        // before this one.
        return mCarPriceQuesInfoEditComponent.carPriceQuesInfoEditPresenter();
    }

    @Override
    protected void injectDependencies() {
        // Builds the screen's component from the application component and activity module
        // supplied by the base class, then injects this activity.
        mCarPriceQuesInfoEditComponent = DaggerCarPriceQuesInfoEditComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCarPriceQuesInfoEditComponent.inject(this);
    }

    protected String getStatisticPage() {
        return "inquiry_data";
    }

    @Override
    protected void setUpViewAndData() {
        // The layout is set before initView because initView works on the view fields, and
        // initView runs before initData so the watchers and default time choice exist when loaded
        // data is written into the form.
        setContentView(R.layout.car_price_ques_info_edit_activity);
        initView();
        initData();
    }

    private void initView() {
        initEventBus();
        mTitleNameTv.setText(R.string.edit_info);
        mObroNoToast = new CommonToast(this);
        mStateView = StateView.inject(this, true);
        String tip = getResources().getString(R.string.agree_info_protected_tips);
        mAgreeTipTv.setText(Html.fromHtml(tip));
        // These tags are the purchase-time codes clickButTimeTv compares against; they must be set
        // before the onTimeClick call below, or no view would match and all would be drawn
        // unselected.
        mTimeOneTv.setTag(1);
        mTimeTwoTv.setTag(2);
        mTimeThreeTv.setTag(3);

        // Every edit reaches the presenter, including the setText calls made in
        // resultGetQuesPriceInfo.
        mNameEdit.addTextChangedListener(new CustomTextWatcher(NAME_EDIT));
        mPhoneEdit.addTextChangedListener(new CustomTextWatcher(PHONE_EDIT));
        // Preselects option 1: mBuyTimeType is still 0, so this click changes it to 1 and
        // highlights the first view.
        onTimeClick(mTimeOneTv);
    }

    private class CustomTextWatcher implements TextWatcher {
        private int mEditType;

        public CustomTextWatcher(int editType) {
            mEditType = editType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or empty input is passed on as an empty string, so the presenter never receives
            // null from here.
            String text = "";
            if (s != null &&  LocalTextUtil.isNotEmpty(s.toString())) {
                text = s.toString();
            }
            if (mEditType == NAME_EDIT) {
                presenter.updateQuesInfoName(text);
            } else if (mEditType == PHONE_EDIT) {
                presenter.updateQuesInfoPhone(text);
            }
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String locationCityStr = intent.getStringExtra(LOCATION_CITY_BEAN);
            presenter.setLocationCity(locationCityStr);

            ArrayList<Integer> carIdList = intent.getIntegerArrayListExtra(QUES_CAR_ID_LIST);
            presenter.setCarIdList(carIdList);

            ArrayList<Integer> dealerIdList = intent.getIntegerArrayListExtra(QUES_DEALER_ID_LIST);
            presenter.setDealerIdList(dealerIdList);
        }
        // Extras are read only when an intent exists, but the inquiry data is requested in either
        // case.
        presenter.getQuesPriceInfo();
    }

    @Override
    public void resultGetQuesPriceInfo(CarPriceQuesInfoResult quesInfoResult) {
        hideStateLoading();
        // The result is stored in the presenter first, even when null, and before setText so the
        // watchers that setText fires forward the loaded name and phone after it is stored.
        presenter.setQuesInfoResult(quesInfoResult);
        if (quesInfoResult == null) {
            return;
        }
        mNameEdit.setText(quesInfoResult.getName());
        String phone = quesInfoResult.getPhone();
        mPhoneEdit.setText(phone);

        // An empty phone shows the prompt to bind a number; otherwise the prompt to enter new
        // contact details.
        if (LocalTextUtil.isEmpty(phone)) {
            mTipTv.setText("检测到您尚未绑定常用手机号");
        } else {
            mTipTv.setText("若要修改询价的个人信息，请填写新的联系方式");
        }

        int priceCityId = quesInfoResult.getCityId();
        String priceCityName = quesInfoResult.getCityName();
        // City id and name are wrapped in a new bean and sent through updateBuyCarCity, the same
        // path city selection events take, so the presenter and the label stay in step.
        LocationCityBean locationCityBean = new LocationCityBean();
        locationCityBean.setId(priceCityId);
        locationCityBean.setCityName(priceCityName);
        updateBuyCarCity(locationCityBean);

        // Codes 1 to 3 select the matching view; any other value keeps the current selection,
        // which is option 1 from initView. For example, buyTime 3 moves both the highlight and
        // mBuyTimeType to 3.
        int buyTime = quesInfoResult.getBuyTimeType();
        if (buyTime == 1) {
            onTimeClick(mTimeOneTv);
        } else if (buyTime == 2) {
            onTimeClick(mTimeTwoTv);
        } else if (buyTime == 3) {
            onTimeClick(mTimeThreeTv);
        }
    }



    @OnClick(R.id.select_city_layout)
    public void onSelectCityClicked(View view) {
        // Opens city selection with notify type 1; the chosen city comes back as a
        // LocationCitySelectedEvent, and onEventMainThread acts only on notify type 1.
        getNavigator().goLocCitySelActivity(this, 1);
    }

    /**
     * Updates the presenter and the label together; the orange color marks the city as set.
     * cityBean must be non-null because its name is read.
     */
    public void updateBuyCarCity(LocationCityBean cityBean) {
        presenter.updateLocationCity(cityBean);
        String cityName = cityBean.getCityName();
        mCityTv.setText(cityName);
        mCityTv.setTextColor(getResources().getColor(R.color.color_ff6300));
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }


    /**
     * EventBus calls this on the main thread for each posted LocationCitySelectedEvent; events
     * with any other notify type are ignored.
     */
    public void onEventMainThread(ObroNoEvent.LocationCitySelectedEvent event) {
        if (event == null) {
            return;
        }
        if (event.getNotifyType() == 1) {
            updateBuyCarCity(event.getLocationCityBean());
        }
    }

    protected void onDestroyEventBus() {
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.commit_info_btn)
    public void onCommitInfoClick() {
        // Validation reads the presenter's stored values; the buy time is pushed only after it
        // passes, and then the inquiry is sent.
        if (!checkInputDataStrong()) {
            return;
        }
        presenter.updateQuesInfoBuyTime(mBuyTimeType);
        presenter.msgQuesPrice();
    }

    @Override
    public void resultMsgQuesPrice(boolean isSuccess) {
        // On failure with no network only the network message is shown; with a network the failure
        // toast is shown and the presenter's countdown is stopped.
        if (isSuccess) {
            mObroNoToast.show("您已询价成功，请等待答复");
        } else {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                mObroNoToast.showShortRes(R.string.network_error);
            } else {
                mObroNoToast.show("咨询失败，请稍后重试");
                presenter.stopCountDownTimer();
            }
        }
    }

    @Override
    public void timeCountDown(long millisUntilFinished) {
        // Called for each countdown step: the button stays disabled with its icon hidden and shows
        // whole seconds left. Integer division truncates, so 59999 ms shows 59.
        mCommitInfoBtn.setEnabled(false);
        mCommitInfoBtn.setIconImgVisibility(View.GONE);
        String time = StringUtil.toTrimmedString(millisUntilFinished / 1000);
        String text = getResources().getString(R.string.can_ques_after_time, time);
        mCommitInfoBtn.setBtnText(text);
    }

    @Override
    public void timeCountDownEnd() {
        // Restores the enabled button with its icon and commit label.
        mCommitInfoBtn.setEnabled(true);
        mCommitInfoBtn.setIconImgVisibility(View.VISIBLE);
        mCommitInfoBtn.setBtnText(getResources().getString(R.string.commit_info));
    }

    @OnClick({R.id.time_one_tv, R.id.time_two_tv, R.id.time_three_tv})
    public void onTimeClick(View view) {
        // Each branch acts only when the choice changes, so repeated clicks on the selected option
        // skip the redraw.
        switch (view.getId()) {
            case R.id.time_one_tv:
                if (mBuyTimeType != 1) {
                    mBuyTimeType = 1;
                    clickButTimeTv(mBuyTimeType);
                }
                break;
            case R.id.time_two_tv:
                if (mBuyTimeType != 2) {
                    mBuyTimeType = 2;
                    clickButTimeTv(mBuyTimeType);
                }
                break;
            case R.id.time_three_tv:
                if (mBuyTimeType != 3) {
                    mBuyTimeType = 3;
                    clickButTimeTv(mBuyTimeType);
                }
                break;
        }
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.agree_tip_tv)
    public void onAgreeTipClick() {
        getNavigator()
                .goWebDetailActivity(this, ShareUtil.getUserPrivacyUrl(), "用户个人信息保护声明");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyEventBus();
    }

    /**
     * Checks, in order, name, phone presence, phone format, a city id above 0 and a chosen time;
     * the first failure shows its toast and returns false. It reads the result that
     * resultGetQuesPriceInfo stored in the presenter.
     */
    private boolean checkInputDataStrong() {
        CarPriceQuesInfoResult result = presenter.getQuesInfoResult();
        //姓名不能为空
        if (LocalTextUtil.isEmpty(result.getName())) {
            mObroNoToast.showShortRes(R.string.name_can_not_empty);
            return false;
        }
        //电话不能为空
        String phone = result.getPhone();
        if (LocalTextUtil.isEmpty(phone)) {
            mObroNoToast.showShortRes(R.string.phone_no_empty);
            return false;
        }
        //电话号码格式校验
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            mObroNoToast.showShortRes(R.string.phone_format_error);
            return false;
        }
        if (presenter.getLocationCityBean().getId() <= 0) {
            mObroNoToast.showShortRes(R.string.please_sel_buy_city);
            return false;
        }

        if (mBuyTimeType <= 0) {
            mObroNoToast.showShortRes(R.string.please_sel_buy_time);
            return false;
        }
        return true;
    }

    /**
     * Highlights the child whose tag equals type and resets every other child. Each child of
     * mTimeSelectLayout is cast to TextView, so the layout must hold only TextViews; a child
     * without a tag is drawn unselected.
     */
    private void clickButTimeTv(int type) {
        int size = mTimeSelectLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView)mTimeSelectLayout.getChildAt(i);
            Integer timeType = (Integer) textView.getTag();
            if (timeType != null && timeType == type) {
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.color_ffffff));
                textView.setBackgroundResource(R.drawable.solid_color_c1_corners_42dp_shape);
            } else {
                textView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.color_g1));
                textView.setBackgroundResource(R.drawable.solid_color_g5_corners_42dp_shape);
            }
        }
    }

    @Override
    public void showStateLoading() {
        if (mStateView != null) {
            mStateView.showLoading();
        }
    }

    public void hideStateLoading() {
        if (mStateView != null) {
            mStateView.showContent();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports the event to the tracing agent under the class's simple
        // name, then calls super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
