/*
 * Bottom-anchored dialog that collects a phone number and city for a free consultation request
 * about a car series, then opens AdviserDialogFragment once the presenter reports the submit.
 * initViews builds the Dagger component that createPresenter reads. onViewCreated registers for
 * EventBus, hands the request bean's page and series id to the presenter, and starts loading the
 * series card and the saved phones, which come back through showCarSeries and showMyPhones. A
 * saved phone is shown masked while mSavedPhone keeps the full number, and the submit handler
 * swaps that number back in. A city pick returns as a CitySwitchEvent, which updates the label and
 * the presenter's city id.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AdviserAddComponent;
import com.wellaren.iyoursuv.dagger.DaggerAdviserAddComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;
import com.wellaren.iyoursuv.presenter.AdviserAddPresenter;
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment;
import com.wellaren.iyoursuv.ui.view.AdviserAddView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdviserAddDialogFragment
        extends IYourMvpDialogFragment<AdviserAddView, AdviserAddPresenter>
        implements AdviserAddView {

    public static final String TAG = AdviserAddDialogFragment.class.getSimpleName();

    @BindView(R.id.agree_protocol)
    public TextView mAgreeProtocol;
    @BindView(R.id.phone_edit)
    public EditText mPhoneEdit;
    @BindView(R.id.city_tv)
    public TextView mCityTv;
    @BindView(R.id.car_layout)
    public ViewGroup mCarLayout;
    @BindView(R.id.car_img)
    public ImageView mCarImg;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.free_ques_btn)
    public ViewGroup mFreeQuesBtn;

    /**
     * Request data given to newInstance. It may be null, so each use checks it and then either
     * skips the presenter setup or falls back to 0 ids.
     */
    public IntentQuesPriceBean mQuesPriceBean;
    /**
     * Built in initViews and read by createPresenter, which depends on it already being set.
     */
    public AdviserAddComponent mComponent;
    /**
     * Full number behind the masked text shown in mPhoneEdit. Only showMyPhones sets it, and
     * onFreeQuesClicked uses it when the field still contains a "*".
     */
    public String mSavedPhone;

    /**
     * A null bean is allowed: the presenter then gets no page or series id, and the follow-up
     * dialog gets 0 for both ids.
     */
    public static AdviserAddDialogFragment newInstance(IntentQuesPriceBean quesPriceBean) {
        AdviserAddDialogFragment dialog = new AdviserAddDialogFragment();
        dialog.mQuesPriceBean = quesPriceBean;
        return dialog;
    }

    @Override
    public void initViews() {
        super.initViews();
        DaggerAdviserAddComponent.Builder builder = DaggerAdviserAddComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        mComponent = builder.build();
    }

    @NonNull
    @Override
    public AdviserAddPresenter createPresenter() {
        return mComponent.getPresenter();
    }

    @Override
    public float getHorizontalMargin() {
        // No horizontal margin, unlike the 50dp margin AdviserDialogFragment uses.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.adviser_add_dialog_fragment;
    }

    @Override
    public void updateDialogWindow() {
        try {
            // Returning here leaves the try block before super.updateDialogWindow, so the base
            // adjustment is skipped as well when there is no window.
            if (null == getDialog().getWindow()) {
                return;
            }
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Window.getAttributes returns the window's own attributes object, so params already
            // holds this bottom gravity when setAttributes applies it.
            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;

            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the gravity step, including when that step threw and only logged.
        super.updateDialogWindow();
    }

    @Override
    public void showSubmitStatus(CommonStatusResult statusResult) {
        // Re-enables the button that onFreeQuesClicked disabled to block double submits while the
        // request is out.
        mFreeQuesBtn.setEnabled(true);

        // This dialog is dismissed, and the follow-up dialog is then shown through the activity's
        // fragment manager rather than this fragment's.
        dismiss();
        AdviserDialogFragment dialog = AdviserDialogFragment.newInstance(
                mQuesPriceBean == null ? 0 : mQuesPriceBean.getCarSeriesId(),
                mQuesPriceBean == null ? 0 : mQuesPriceBean.getAdviserCodeId());
        dialog.show(activity.getSupportFragmentManager(),
                AdviserDialogFragment.TAG);
    }

    public final void initProtocolText() {
        // The span offsets below are char indices into this 21-char text with exclusive ends. 12
        // to 16 and 17 to 21 each cover four characters, so changing the wording means moving both
        // ranges.
        String text = "使用咨询功能即代表您同意用户协议和隐私政策";
        SpannableString string = new SpannableString(text);
        // Link over the user agreement part of the text
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                NavigatorUtil.openUserAgreement(AdviserAddDialogFragment.this.activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                try {
                    // Both spans draw underlined grey700 text in place of the default link colour.
                    // A failure here, such as getResources throwing while the fragment is
                    // detached, is only logged.
                    ds.setColor(getResources().getColor(
                            R.color.color_grey700));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Link over the privacy policy part of the text
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                NavigatorUtil.openPrivacyPolicy(AdviserAddDialogFragment.this.activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                try {
                    ds.setColor(getResources().getColor(
                            R.color.color_grey700));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mAgreeProtocol.setText(string);
        // LinkMovementMethod routes taps on the text to the ClickableSpan handlers; without it the
        // spans would only be drawn.
        mAgreeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Animations are set before super inflates the view. Both getDialog and its window can be
        // null, in which case this step is skipped.
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setWindowAnimations(R.style.AnimDialogFMStyle);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerSafely call in onViewCreated.
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick(R.id.close_btn)
    public void onDismissDialogClicked() {
        dismiss();
    }

    @Override
    public void showCarSeries(CarSeriesSimpleBean carSeries) {
        // The car row is hidden for a null series and for one flagged hideShow.
        if (null != carSeries && !carSeries.isHideShow()) {
            mCarLayout.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadSmallImage(getGlideRequests(), carSeries.getImage(), mCarImg);
            mCarNameTv.setText(carSeries.getSeries());
        } else {
            mCarLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CitySwitchEvent event) {
        // onSelectCityClicked opens the city selector with code 1, so events carrying any other
        // from value come from other screens and are ignored.
        if (null == event || event.getFrom() != 1) {
            return;
        }
        LocationCityBean currentCity = event.getCity();
        getPresenter().setCityId(currentCity.getId());
        mCityTv.setText(currentCity.getCityName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every step in this block shares one catch. An exception part way leaves the later steps
        // undone, such as setting the default city when a load call throws.
        try {
            EventBusUtil.registerSafely(this);
            initProtocolText();
            mPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Clear a masked number once the user starts editing
                    if (hasFocus && mPhoneEdit.getText().toString().trim()
                            .contains("*")) {
                        // Once cleared, the user's new entry is submitted as typed instead of
                        // being replaced by mSavedPhone.
                        mPhoneEdit.setText("");
                    }
                }
            });
            if (null != mQuesPriceBean) {
                // Set before the loads below so the presenter already has the series id when
                // loadSeriesInfo runs.
                getPresenter().setFromPage(mQuesPriceBean.getFromPage());
                getPresenter().setCarSeriesId(mQuesPriceBean.getCarSeriesId());
            }

            getPresenter().loadSeriesInfo();
            getPresenter().loadMyPhones();

            // The default city comes from LocationUtil; a later CitySwitchEvent overrides both the
            // label and the id.
            mCityTv.setText(LocationUtil.getCurrentCityOrDefault().getCityName());
            getPresenter().setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.city_tv)
    public void onSelectCityClicked(View view) {
        // 1 is the from code that onEventMainThread checks for.
        NavigatorUtil.openLocCitySelWithCode(activity, 1);
    }

    @OnClick(R.id.free_ques_btn)
    public void onFreeQuesClicked() {
        String phone = mPhoneEdit.getText().toString().trim();
        // A masked number stands for the saved one
        if (phone.contains("*")) {
            // If showMyPhones never set mSavedPhone, phone becomes null here and goes on to the
            // empty check below.
            phone = mSavedPhone;
        }
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        // Stays disabled until showSubmitStatus runs. The validation failures above return before
        // this line, so they leave the button enabled.
        mFreeQuesBtn.setEnabled(false);

        getPresenter().commitPhone(phone);
    }

    @OnClick(R.id.content_layout)
    public void onSwallowTouch() {
    }

    @Override
    public void showMyPhones(MyPhonesResult MyPhonesResult) {
        // The binding number is used before the inquiry number. When both are empty, the field and
        // mSavedPhone keep their earlier values.
        if (null != MyPhonesResult) {
            if (LocalTextUtil.isNotEmpty(MyPhonesResult.getBinding())) {
                mSavedPhone = MyPhonesResult.getBinding();
                String phone = IYourSuvUtil.maskMiddleChars(MyPhonesResult.getBinding());
                mPhoneEdit.setText(phone);
            } else if (LocalTextUtil.isNotEmpty(MyPhonesResult.getInquiry())) {
                mSavedPhone = MyPhonesResult.getInquiry();
                String phone = IYourSuvUtil.maskMiddleChars(MyPhonesResult.getInquiry());
                mPhoneEdit.setText(phone);
            }
        }
    }
}
