/*
 * Shows the award being claimed and collects a phone number and verification code for it, with a
 * countdown on the code button. The host AwardApplyView supplies the award data and receives the
 * results. It must be set with setApplyView before onViewCreated runs, because initViews reads it
 * straight away. Text watchers enable the get-code button and report to the host whether a code
 * has been entered. The host then calls isAgreed to validate the inputs and getApplyForm to
 * collect them. onCountdown and showNoticeDialog switch the display between the countdown label
 * and the button.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.presenter.AwardVirtualApplyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.AwardApplyView;
import com.wellaren.iyoursuv.ui.view.AwardVirtualApplyView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class AwardVirtualApplyFragment extends ObroNoFragment<AwardVirtualApplyView, AwardVirtualApplyPresenter> implements AwardVirtualApplyView {

    @BindView(R.id.award_title)
    public TextView awardTitle;
    @BindView(R.id.take_car_type)
    public TextView actionNameTv;
    @BindView(R.id.award_img)
    public ImageView awardImg;
    @BindView(R.id.award_brief_layout)
    public RelativeLayout awardBriefLayout;
    @BindView(R.id.phone_num_txt)
    public TextView phoneNumberTv;
    @BindView(R.id.phone_number_et)
    public EditText phoneNumberEt;
    @BindView(R.id.get_code_btn)
    public TextView getCodeBtn;

    @BindView(R.id.divider_phone_verify)
    public View dividerPhoneVerify;
    @BindView(R.id.code_tv)
    public TextView codeTv;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.phone_verify_layout)
    public RelativeLayout phoneVerifyLayout;

    @BindView(R.id.get_code_countdown_tv)
    public TextView getCodeCountdownTv;

    /**
     * Host contract that supplies the apply type and award data and receives the code-entered flag
     * and the phone text. It is never null-checked, so it must be set before the view is created.
     */
    public AwardApplyView applyView;

    public static AwardVirtualApplyFragment newInstance() {
        AwardVirtualApplyFragment fragment = new AwardVirtualApplyFragment();
        return fragment;
    }

    public void setApplyView(AwardApplyView applyView) {
        this.applyView = applyView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @NonNull
    @Override
    public AwardVirtualApplyPresenter createPresenter() {
        return new AwardVirtualApplyPresenter(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.award_virtual_apply_fragment;
    }


    /**
     * Fills the header from one of two sources chosen by applyType: award data for 1, refit info
     * for 2. Any other value leaves the title, action name and image as they are in the layout. It
     * then attaches the input listeners.
     */
    public final void initViews() {
        // apply type 1: award activity, 2: inviter activity
        if (applyView.getApplyType() == 1) {
            awardTitle.setText(applyView.getAward().getName());
            actionNameTv.setText(applyView.getRemark());
            // The image path gets the style suffix through PicPathUtil.appendStyle before Glide
            // loads it into awardImg. Branch 2 does the same with the refit image URL.
            GlideUtil.getInstance().loadImage(getActivity(), PicPathUtil.appendStyle(applyView.getAward().getImage(), "-4x3_200x150"), awardImg);
        } else if (applyView.getApplyType() == 2) {
            RefitAwardInfoResult mRefitAwardInfo = applyView.getRefitAwardInfo();

            awardTitle.setText(mRefitAwardInfo.getRewardName());
            actionNameTv.setText(mRefitAwardInfo.getActivityName());
            GlideUtil.getInstance().loadImage(getActivity(), PicPathUtil.appendStyle(mRefitAwardInfo.getImgUrl(), "-4x3_200x150"), awardImg);

        }


        phoneNumberEt.requestFocus();
        getCodeCountdownTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Any character, including a space, reports true to the host. isAgreed trims the code, so
        // a code of only spaces passes here but is rejected there.
        codeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                applyView.setAgreed(s.toString().length() > 0);
            }
        });

        // The get-code button is enabled as soon as one character is typed and disabled again when
        // the field is emptied. Only the length of the phone field is checked at this point.
        phoneNumberEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    getCodeBtn.setEnabled(true);
                } else {
                    getCodeBtn.setEnabled(false);
                }
            }
        });

    }

    /**
     * Builds a new form from the current field text on each call, without trimming, so surrounding
     * spaces reach the request unchanged.
     */
    @Override
    public AwardApplyFormBean getApplyForm() {
        AwardApplyFormBean formBean = new AwardApplyFormBean();
        formBean.setPhone(phoneNumberEt.getText().toString());
        formBean.setVertify(codeEt.getText().toString());

        return formBean;
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false.
     * For example, "1380013" has 7 characters, fails the first check, and the code is never looked
     * at. Only length is checked, so any 11 or more characters pass.
     */
    @Override
    public boolean isAgreed() {
        if (phoneNumberEt.getText().toString().length() < 11) {
            showToast("请填写完整电话号码");
            return false;
        }

        // Trimmed before measuring, so a code made only of whitespace counts as empty.
        if (codeEt.getText().toString().trim().length() == 0) {
            showToast("请填写验证码");
            return false;
        }

        return true;
    }

    /**
     * tick is in milliseconds and is divided with integer division, so 59400 gives 59 and the
     * label reads "59s". The button is hidden and made unclickable for the whole countdown.
     */
    @Override
    public void onCountdown(long tick) {
        getCodeBtn.setClickable(false);
        getCodeBtn.setVisibility(View.INVISIBLE);

        getCodeCountdownTv.setVisibility(View.VISIBLE);
        long second = tick / 1000;
        String showTime = second + "s";
        getCodeCountdownTv.setText(showTime);
    }

    /**
     * Undoes onCountdown: the label is removed with GONE, and the button becomes visible and
     * clickable again. The label text is reset to "60s" ready for the next run.
     */
    @Override
    public void showNoticeDialog() {
        getCodeCountdownTv.setVisibility(View.GONE);

        getCodeBtn.setClickable(true);
        getCodeBtn.setVisibility(View.VISIBLE);
        getCodeCountdownTv.setText("60s");
    }

    /**
     * Passes the raw phone text to the host's setCity. The click is wired through the ViewBinding
     * class, which wraps it in a debouncing listener.
     */
    @OnClick(R.id.get_code_btn)
    public void onGetCodeBtnClick() {
        applyView.setCity(phoneNumberEt.getText().toString());
    }
}
