/*
 * Lets the user ask for a lower price on one car model. The model arrives as JSON in the intent,
 * and the name and phone fields are pre-filled from the info the presenter loads. The user can
 * request a verification code and then submit the form. Startup runs initViews and then initData,
 * which sets inquiry type 10 on the presenter's shared request object before loading.
 * validateAndSubmit copies the form into the presenter's info and request objects and attaches
 * tracking data to the submit button. commitQuesPrice then sends the selected model id, and the
 * result arrives in showStatus, which opens the result page.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarFloorPriceComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFloorPriceComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.CityChangeModel;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarQuesPricePresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.PriceUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarCutPriceActivity extends ObroNoNoStateActivity<CarQuesPriceView, CarQuesPricePresenter>
    implements CarQuesPriceView, CityChangeModel.OnCityChangeListener, IDvtActivity {

  @BindView(R.id.mTitleName)
  public TextView mTitleNameTv;

  @BindView(R.id.carImg)
  public ImageView carImg;
  @BindView(R.id.carNameTv)
  public TextView carNameTv;
  @BindView(R.id.carDescTv)
  public TextView carDescTv;
  @BindView(R.id.guidePriceTv)
  public TextView guidePriceTv;

  @BindView(R.id.nameEdit)
  public EditText nameEdit;
  @BindView(R.id.nameTv)
  public TextView nameTv;
  @BindView(R.id.phoneEdit)
  public EditText phoneEdit;
  @BindView(R.id.phoneTv)
  public TextView phoneTv;
  @BindView(R.id.verifyCodeEdit)
  public EditText verifyCodeEdit;
  @BindView(R.id.getVerifyCodeTv)
  public TextView getVerifyCodeTv;
  @BindView(R.id.preCostEdit)
  public EditText preCostEdit;
  @BindView(R.id.preCostTv)
  public TextView preCostTv;
  @BindView(R.id.areaTv)
  public TextView areaTv;
  @BindView(R.id.mAgreeTipTv)
  public TextView mAgreeTipTv;
  @BindView(R.id.mQPriceNowTv)
  public TextView mQPriceNowTv;

  public CarFloorPriceComponent component;
  public CityChangeModel cityChangeModel;
  /**
   * Holds the single model id set by showCarModel2; it stays empty when the intent has no usable
   * car model, and that empty list is what commitQuesPrice receives.
   */
  public List<Integer> selectedCarIds = new ArrayList<>();
  /**
   * Stays null unless the "stats_args" extra parses; validateAndSubmit adds page_type only when it
   * is set.
   */
  public StatArgsBean statsArgs = null; // 数据埋点参数

  public DvtActivityDelegate dvtDelegate;


  @Override
  public void onPreCreate() {
    component = DaggerCarFloorPriceComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.car_cut_price_activity);
    initViews();
    initData();
  }

  /** init net data*/
  public final void initData() {
    // The inquiry type is set on the same request object that validateAndSubmit later fills, so it
    // travels with the submission.
    getPresenter().getQuesPriceRequest().setInquiryType(10);
    getPresenter().loadQuesPriceInfo();

    CarModelBean carModel = null;
    if (getIntent() != null) {
      carModel = JsonUtil.jsonToObject(getIntent().getStringExtra("data_json"), CarModelBean.class);
      statsArgs = JsonUtil.jsonToObject(getIntent().getStringExtra("stats_args"), StatArgsBean.class);
    }

    // Without a model, the car header, guide price and expected price are left as the layout gives
    // them.
    if (carModel == null) {
      return;
    }

    showCarModel2(carModel);
  }

  public final void initViews() {
    mTitleNameTv.setText(R.string.cut_price);
    // Registering this activity as listener routes city choices from the city picker to
    // selectedCityChanged.
    cityChangeModel = new CityChangeModel(this);
    cityChangeModel.setOnCityChangeListener(this);
    // Shows the current or default city at once, before any city-change callback arrives.
    showLocationCity(LocationUtil.getCurrentCityOrDefault());
    preCostTv.setText(R.string.expected_price);

    String agreeInfo = getResources().getString(R.string.agree_info_protected_tips);
    mAgreeTipTv.setText(Html.fromHtml(agreeInfo));
    mQPriceNowTv.setText(R.string.begin_cut_price);
    carNameTv.setCompoundDrawables(null, null, null, null);
  }


  @Override
  public void showPriceQuesInfo(CarPriceQuesInfoResult result) {
    // A null result leaves the fields as they are; otherwise the loaded name and phone overwrite
    // the two edit fields.
    if (result == null) {
      return;
    }

    nameEdit.setText(result.getName());
    phoneEdit.setText(result.getPhone());
  }

  @Override
  public void showLocationCity(LocationCityBean selectedCityBean) {
    if (selectedCityBean == null) {
      return;
    }

    if (areaTv != null) {
      areaTv.setText(selectedCityBean.getCityName());
      areaTv.setSelected(true);
    }
  }

  /**
   * timeDire is divided by 1000 with integer division, so 59999 shows as "59s"; the button stays
   * disabled while these ticks arrive.
   */
  @Override
  public void onQuestionDeleted(long timeDire) {
    getVerifyCodeTv.setEnabled(false);
    getVerifyCodeTv.setText(timeDire / 1000 + "s");
  }

  /**
   * Only city-switch events whose view id is 0 are accepted; any other id is refused here.
   */
  @Override
  public boolean canReceiveEventBus(@NonNull ObroNoEvent.CitySwitchEvent citySwitchEvent) {
    return citySwitchEvent.getViewId() == 0;
  }

  /**
   * The car model for this screen reaches showCarModel2 directly from initData; this callback does
   * nothing.
   */
  @Override
  public void showCarModel(CarModelBean carModel) {
  }

  public void showCarModel2(@NonNull CarModelBean carModel) {
    // Records the series on the presenter, which showStatus reads back to open the result page.
    getPresenter().setSeriesId(carModel.getCarSeriesId());

    selectedCarIds.clear();
    selectedCarIds.add(carModel.getId());

    // Asks for the 4x3 200x150 sized variant of the model image.
    GlideUtil.getInstance().loadSmallImage(getGlideRequests(), PicPathUtil.getSizedPath(carModel.getImage(), "-4x3_200x150"), carImg);
    carNameTv.setText(carModel.getCarSeriesName());
    carDescTv.setText(CarUtil.removeSubstring(carModel.getName(), carModel.getCarSeriesName())); // 去除公共的车系名称

    String priceDesc;
    // A price of "12.5" becomes "12.5万", one already ending in 万 is kept as it is, and the result
    // is put into the HTML guide-price template; an empty price shows 暂无 instead.
    if (!LocalTextUtil.isEmpty(carModel.getPrice())) {
      if (carModel.getPrice().endsWith("万")) {
        priceDesc = carModel.getPrice();
      } else {
        priceDesc = carModel.getPrice() + "万";
      }
      priceDesc = getResources().getString(R.string.guide_price_html_four, priceDesc);
    } else {
      priceDesc = "暂无";
    }
    guidePriceTv.setText(Html.fromHtml(priceDesc));

    try {
      // A positive reference price wins; otherwise the guide price with its 万 unit stripped is
      // used. Any exception here is only printed, and the rest of the header stays filled.
      if (carModel.getReferencePrice() > 0) {
        preCostEdit.setText(String.valueOf(carModel.getReferencePrice()));
      } else {
        preCostEdit.setText(PriceUtil.stripWanUnit(carModel.getPrice()));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showNearbyDealers(CarDealerNearbyResult dealersResult, int pageNum) {
  }

  /**
   * Handles the reply to requestVerifyCode: success gives a long toast, a failure with a message
   * shows that message, and a null reply or a failure without a message shows nothing.
   */
  @Override
  public void showSubmitResult(CommonResult submitResult) {
    if (submitResult != null && submitResult.isSuccessful()) {
      showLongToastRes(R.string.verify_code_has_sent);
    } else if (submitResult != null && LocalTextUtil.isNotEmpty(submitResult.getMsg())) {
      showToast(submitResult.getMsg());
    }
  }

  @OnClick({R.id.mQPriceNowTv}) /* 立即砍价 button */
  public void msgQuesPrice() {
    if (!validateAndSubmit()) {
      return;
    }
    // Submit stays disabled until showStatus re-enables it, so repeated taps cannot send a second
    // submission while the first has no reply.
    mQPriceNowTv.setEnabled(false);
    getPresenter().commitQuesPrice(selectedCarIds, null);
  }

  @OnClick({R.id.getVerifyCodeTv})
  public void getVerifyCode() {
    // Uses the same phone checks as validateAndSubmit. The button is disabled before the request
    // and becomes usable again through showEmptyView.
    String phone = phoneEdit.getText().toString().trim();
    /* 验证手机号码是否为空，或者是符合规则 */
    if (LocalTextUtil.isEmpty(phone)) {
      showToastRes(R.string.phone_no_empty);
      return;
    } else if (!RegexFormatUtil.isPhoneNumber(phone)) {
      showToastRes(R.string.phone_format_error);
      return;
    }
    /* 发送验证码 */
    getVerifyCodeTv.setEnabled(false);
    getPresenter().requestVerifyCode(phone);
  }

  @OnClick({R.id.mTitleBack})
  public void onTitleBackClick() {
    finish();
  }


  @OnClick({R.id.mAgreeTipTv})
  public void onAgreeTipClick() {
    NavigatorUtil.openPrivacyPolicy(CarCutPriceActivity.this);
  }

  @OnClick({R.id.areaTv})
  public void onIntentAreaClicked() {
    NavigatorUtil.openLocCitySel(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // cityChangeModel is released and nulled, and the presenter's countdown is cancelled along
    // with the activity.
    if (cityChangeModel != null) {
      cityChangeModel.onDestroy();
      cityChangeModel = null;
    }
    getPresenter().cancelCountDown();
  }

  @Override
  public void showEmptyView() {
    // Turns the verification button back into its usable "get" state after the countdown.
    getVerifyCodeTv.setText(R.string.get);
    getVerifyCodeTv.setEnabled(true);
  }

  @Override
  public void selectedCityChanged(@NonNull LocationCityBean selectedCity) {
    showLocationCity(selectedCity);
  }

  @Override
  @NonNull
  public CarQuesPricePresenter createPresenter() {
    return component.getPresenter();
  }

  @Override
  public void showStatus(CommonStatusResult result) {
    // Submit is re-enabled first in every case, including a null result, which only shows a toast
    // and stays on this page.
    mQPriceNowTv.setEnabled(true);

    if (result == null) {
      showToast("砍价失败，请稍后重试");
      return;
    }
    //构造自定跳转对象
    IntentExtraBean intentExtraBean = new IntentExtraBean();
    intentExtraBean.setDesc("砍价成功");
    //询价成功才传参该值
    if (result.isSuccessful()) {
      intentExtraBean.setQuesPriceInfoRequest(getPresenter().getQuesPriceRequest());
    }
    NavigatorUtil.openCarQuesPriceResult(CarCutPriceActivity.this, getPresenter().getSeriesId(), intentExtraBean);
  }

  /**
   * Checks name, phone presence, phone format, verification code and expected price in that order,
   * and stops at the first failure with a toast and false. Nothing is written to the presenter
   * until every check passes, so a failed attempt leaves its info and request unchanged. The
   * budget is parsed from the trimmed expected-price text.
   */
  public final boolean validateAndSubmit() {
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
    getPresenter().getQuesPriceRequest().setBudget(NumberUtil.parseNumber(preCost));

    // 埋点
    Map<String, String> tracingMap = DataTrackerUtil.createMap("client_name", name);
    tracingMap.put("phone", phone);
    tracingMap.put("e_price", preCost); // 期望价格
    tracingMap.put("city", LocationUtil.getCurrentCityOrDefault().getCityName());
    // "chan" carries the app's channel code.
    tracingMap.put("chan", String.valueOf(Machine.getUmengChannelCode(this)));
    if (statsArgs != null) {
      tracingMap.put("page_type", String.valueOf(statsArgs.getPageType()));
    }
    DataViewTracker.INSTANCE.setViewData(mQPriceNowTv, tracingMap);

    return true;
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Created lazily so onCreate can use it before super.onCreate; onPause and onResume share the
    // same instance.
    if (dvtDelegate == null) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
  }

  @Override
  public void onCreate(Bundle bundle) {
    getDvtActivityDelegate().initOnCreate(bundle);
    super.onCreate(bundle);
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
