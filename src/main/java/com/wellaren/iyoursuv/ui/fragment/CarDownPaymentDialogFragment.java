/*
 * Shows a bottom-anchored dialog that collects a phone number and one or two consultation
 * platforms for a car series, then submits a clue through the presenter. When the view is created,
 * it sets up the tappable agreement text, hides both platform rows and asks the presenter for the
 * user's phones and for which platforms can take a clue. The presenter answers through
 * showMyPhones and showCanSubmit, which prefill a masked number and reveal and preselect the rows
 * that are available. The real number stays in defaultPhone while the field shows a copy
 * containing '*'. Submitting with that mask still in the field sends defaultPhone instead.
 * createPresenter reads component, so it depends on initViews having built it first.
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
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarDownPaymentComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarDownPaymentComponent;
import com.wellaren.iyoursuv.network.result.ClueCanSubmitResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;
import com.wellaren.iyoursuv.presenter.CarDownPaymentPresenter;
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment;
import com.wellaren.iyoursuv.ui.view.CarDownPaymentView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import java.util.Map;

public class CarDownPaymentDialogFragment extends IYourMvpDialogFragment<CarDownPaymentView, CarDownPaymentPresenter>
        implements CarDownPaymentView {
    public static final String TAG = CarDownPaymentDialogFragment.class.getSimpleName();

    @BindView(R.id.agree_protocol)
    public TextView mAgreeProtocol;
    @BindView(R.id.phone_edit)
    public EditText mPhoneEdit;
    @BindView(R.id.tangeche_layout)
    public ViewGroup mTangecheLayout;
    @BindView(R.id.tangeche_selected_mark)
    public ImageView mTangecheSelectedMark;
    @BindView(R.id.tangeche_name)
    public TextView mTangecheName;
    @BindView(R.id.maodou_layout)
    public ViewGroup mMaodouLayout;
    @BindView(R.id.maodou_selected_mark)
    public ImageView mMaodouSelectedMark;
    @BindView(R.id.maodou2_name)
    public TextView mMaodou2Name;
    @BindView(R.id.free_ques_btn)
    public TextView mFreeQuesBtn;

    /**
     * Optional listener set by the caller; when it is null, onDestroy notifies no one.
     */
    public ICallBack callBack;
    /**
     * Set only through newInstance; it is handed to the presenter in onViewCreated and added to
     * the tracking data on submit.
     */
    public int seriesId;
    /**
     * Unmasked number picked in showMyPhones; it stays null when no phone came back, and it is
     * sent in place of any field text that contains '*'.
     */
    public String defaultPhone;

    public CarDownPaymentComponent component;

    public interface ICallBack {
        void onDestroyed();
    }

    public static CarDownPaymentDialogFragment newInstance(int seriesId) {
        CarDownPaymentDialogFragment fm = new CarDownPaymentDialogFragment();
        // The series id goes straight into a field rather than an arguments Bundle, so only this
        // factory sets it.
        fm.seriesId = seriesId;
        return fm;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Builds the Dagger component from the app component; createPresenter later pulls the
        // presenter out of it.
        component = DaggerCarDownPaymentComponent.builder()
                .setComponent(getAppComponent())
                .build();
    }

    @Override
    public void updateDialogWindow() {
        // Pins the dialog window to the bottom edge; any exception is printed and swallowed, so
        // super.updateDialogWindow still runs.
        try {
            if (getDialog().getWindow() == null) {
                return;
            }
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            window.setAttributes(windowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.updateDialogWindow();
    }

    private void setupAgreementText() {
        SpannableString spannableString = new SpannableString("使用咨询功能即代表您同意用户协议和隐私政策");
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both spans open pages with the fragment's activity, read through the static
                // helpers below.
                NavigatorUtil.openUserAgreement(getAgreementActivity(CarDownPaymentDialogFragment.this));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the linked words grey and underlined instead of the default link style; a
                // resource failure only prints the exception.
                super.updateDrawState(ds);
                try {
                    ds.setColor(getResources().getColor(R.color.color_grey700));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigatorUtil.openPrivacyPolicy(getPrivacyActivity(CarDownPaymentDialogFragment.this));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                try {
                    ds.setColor(getResources().getColor(R.color.color_grey700));
                    ds.setUnderlineText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // 12-16 为“用户协议”，17-21 为“隐私政策”
        spannableString.setSpan(span1, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mAgreeProtocol.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the spans, so onClick
        // would never fire; the span offsets are fixed indexes into the literal above and must
        // move if that text changes.
        mAgreeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public float getHorizontalMargin() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window animation is set before super builds the view, and a missing window is
        // skipped.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.AnimDialogFMStyle);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.car_down_payment_dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the caller the dialog is gone after the fragment itself is torn down.
        if (callBack != null) {
            callBack.onDestroyed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            setupAgreementText();
            // Both platform rows start hidden and appear only when showCanSubmit reports them as
            // available.
            mTangecheLayout.setVisibility(View.GONE);
            mMaodouLayout.setVisibility(View.GONE);
            mPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When the field gains focus while it shows the masked number, it is cleared
                    // so the user types a full number rather than editing the asterisks.
                    if (hasFocus) {
                        String text = mPhoneEdit.getText().toString().trim();
                        if (text.contains("*")) {
                            mPhoneEdit.setText("");
                        }
                    }
                }
            });
            // The series id is set before the two loads so the presenter requests use it; any
            // failure here is printed and the dialog stays open.
            getPresenter().setSeriesId(seriesId);
            getPresenter().loadMyPhones();
            getPresenter().loadClueCanSubmit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public CarDownPaymentPresenter createPresenter() {
        // Relies on component having been built in initViews.
        return component.getPresenter();
    }

    /**
     * This helper and getPrivacyActivity return the same activity field of the fragment.
     */
    public static FragmentActivity getAgreementActivity(CarDownPaymentDialogFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getPrivacyActivity(CarDownPaymentDialogFragment fragment) {
        return fragment.activity;
    }

    /* event methods */
    @OnClick(R.id.content_layout)
    public void onSwallowTouch() {
        // do nothing
    }

    @OnClick(R.id.dismiss_dialog)
    public void onDismissDialogClicked() {
        dismiss();
    }

    @OnClick(R.id.tangeche_layout)
    public void onTangecheClicked() {
        // Only the selected state of the mark is toggled; onFreeQuesClicked reads that state to
        // choose the platforms.
        mTangecheSelectedMark.setSelected(!mTangecheSelectedMark.isSelected());
    }

    @OnClick(R.id.maodou_layout)
    public void onMaodouClicked() {
        mMaodouSelectedMark.setSelected(!mMaodouSelectedMark.isSelected());
    }

    @OnClick(R.id.free_ques_btn)
    public void onFreeQuesClicked() {
        String phone = mPhoneEdit.getText().toString().trim();
        // A masked value means the prefilled number was left untouched, so the stored unmasked
        // defaultPhone is sent instead.
        if (phone.contains("*")) {
            phone = defaultPhone;
        }
        // Platform code: 1 for tangeche only, 2 for maodou only, 3 for both, 0 for none; for
        // example, both marks selected gives 3.
        int thirdPartyId = 0;
        if (mTangecheSelectedMark.isSelected() && mMaodouSelectedMark.isSelected()) {
            thirdPartyId = 3;
        } else if (mTangecheSelectedMark.isSelected()) {
            thirdPartyId = 1;
        } else if (mMaodouSelectedMark.isSelected()) {
            thirdPartyId = 2;
        }

        // The tracking data is attached before validation, so it reflects the current choice even
        // when the submit is rejected below.
        Map<String,String> kv = DataTrackerUtil.createLongMap("car_series_id", seriesId);
        kv.put("third_party_id", String.valueOf(thirdPartyId));
        DataViewTracker.INSTANCE.setViewData(mFreeQuesBtn, kv);

        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isValidPhone(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        // Zero means no platform is ticked; that case is blocked after the phone checks pass.
        if (thirdPartyId <= 0) {
            showToast("请您至少勾选一个咨询平台");
            return;
        }
        // Disabling the button stops repeat submits until showSubmitStatus turns it back on.
        mFreeQuesBtn.setEnabled(false);
        getPresenter().submitClue(phone, thirdPartyId);
    }

    /* view methods */
    @Override
    public void showMyPhones(MyPhonesResult result) {
        if (result == null) {
            return;
        }
        // The first non-empty source wins, in the order inquiry, binding, privilege; for example,
        // an empty inquiry with a binding number fills the field from binding, and if all three
        // are empty the field is left as it was.
        if (LocalTextUtil.isNotEmpty(result.getInquiry())) {
            defaultPhone = result.getInquiry();
            String newPhone = IYourSuvUtil.maskMiddleChars(result.getInquiry());
            mPhoneEdit.setText(newPhone);
        } else if (LocalTextUtil.isNotEmpty(result.getBinding())) {
            defaultPhone = result.getBinding();
            String newPhone = IYourSuvUtil.maskMiddleChars(result.getBinding());
            mPhoneEdit.setText(newPhone);
        } else if (LocalTextUtil.isNotEmpty(result.getPrivilege())) {
            defaultPhone = result.getPrivilege();
            String newPhone = IYourSuvUtil.maskMiddleChars(result.getPrivilege());
            mPhoneEdit.setText(newPhone);
        }
    }

    @Override
    public void showSubmitStatus(CommonStatusResult result) {
        // The button is re-enabled on every outcome; only a successful result closes the dialog,
        // and a null result counts as a failure.
        mFreeQuesBtn.setEnabled(true);
        if (result != null && result.isSuccessful()) {
            showToast("咨询成功，销售顾问会尽快联系您");
            dismiss();
        } else {
            showToast("咨询失败，请稍后重试");
        }
    }

    @Override
    public void showCanSubmit(ClueCanSubmitResult result) {
        if (result == null) {
            return;
        }
        // tangeche
        if (result.getTancheStatus() == 1) {
            mTangecheLayout.setVisibility(View.VISIBLE);
            mTangecheSelectedMark.setSelected(true);
        }
        // maodou
        if (result.getMaodouStatus() == 1) {
            mMaodouLayout.setVisibility(View.VISIBLE);
            mMaodouSelectedMark.setSelected(true);
        }
    }
}
