/*
 * Runs the award claim screen. It reads the claim parameters from the launch Intent, picks one of
 * two form fragments by applyType, and hands the filled form to the presenter when confirm is
 * pressed. applyType 1 hosts AwardNatureApplyFragment, kept in natureApplyView. applyType 2 hosts
 * AwardVirtualApplyFragment, kept in virtualApplyView, and the other view stays null. fromFlag
 * then chooses the presenter call: submitAward for 1, applyAwardDetails for 2. The presenter
 * answers through the AwardApplyView callbacks, and the component built in onPreCreate must exist
 * before createPresenter reads the presenter from it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AwardApplyComponent;
import com.wellaren.iyoursuv.dagger.DaggerAwardApplyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.GetAwardSuccessEvent;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.presenter.AwardApplyPresenter;
import com.wellaren.iyoursuv.ui.fragment.AwardNatureApplyFragment;
import com.wellaren.iyoursuv.ui.fragment.AwardVirtualApplyFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.AwardApplyView;
import com.wellaren.iyoursuv.ui.view.AwardNatureApplyView;
import com.wellaren.iyoursuv.ui.view.AwardVirtualApplyView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.InputMethodHelper;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import org.greenrobot.eventbus.EventBus;

public class AwardApplyActivity extends
        ObroNoNoStateActivity<AwardApplyView, AwardApplyPresenter>
        implements AwardApplyView, IDvtActivity {

    /**
     * Claim record id passed to submitAward when fromFlag is 1; it is 0 when the Intent lacks the
     * extra.
     */
    public int recordId;
    /**
     * Chooses the hosted form: 1 adds the nature fragment and 2 the virtual fragment. A missing
     * extra reads as 1, and any other value adds no fragment at all.
     */
    public int applyType;
    /**
     * Chooses the submit path in onConfirmBtnClick: 1 calls submitAward and 2 calls
     * applyAwardDetails. Any other value, including the default 0, sends nothing.
     */
    public int fromFlag;
    public int activityId;
    public ActionAwardsBean award;
    public String eventName;
    public RefitAwardInfoResult refitAwardInfo;
    /**
     * Set in onPreCreate and read again by createPresenter, so it must be built before the
     * presenter is first requested.
     */
    public AwardApplyComponent component;
    /**
     * Only one of the two form views is assigned, in onStartupReady, according to applyType.
     * onCountdown and showNoticeDialog call virtualApplyView without a null check.
     */
    public AwardNatureApplyView natureApplyView;
    public AwardVirtualApplyView virtualApplyView;
    @BindView(R.id.title_name_tv)
    public TextView mTitleName;
    @BindView(R.id.confirm_btn)
    public RoundBtn mConfirmBtn;
    @BindView(R.id.agree_tips_tv)
    public TextView mAgreeTipTv;
    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;
    @BindView(R.id.container_layout)
    public ViewGroup mContainerLayout;
    /**
     * Created on first use by getDvtActivityDelegate and then reused for the create, pause and
     * resume forwards below.
     */
    public DvtActivityDelegate
            dvtDelegate;

    /**
     * The extra keys written here must match those read in onStartupReady. refitAwardInfo travels
     * under "refitAward", and both objects are read back with getSerializableExtra and a cast.
     */
    public static Intent createIntent(Context context, int applyType, int fromFlag, int recordId,
            ActionAwardsBean award, String eventName,
            int activityId, RefitAwardInfoResult refitAwardInfo) {
        Intent intent = new Intent(context, AwardApplyActivity.class);
        intent.putExtra("applyType", applyType);
        intent.putExtra("recordId", recordId);
        intent.putExtra("fromFlag", fromFlag);
        intent.putExtra("award", award);
        intent.putExtra("eventName", eventName);
        intent.putExtra("activityId", activityId);
        intent.putExtra("refitAward", refitAwardInfo);
        return intent;
    }

    @Override
    public void setName(String name) {
        showLongToast(name);
    }

    @Override
    public void setPhone(String phone) {
        // A null phone shows no toast.
        if (phone != null) {
            showToast(phone);
        }
    }

    @Override
    public void onPreCreate() {
        component = DaggerAwardApplyComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Injection runs here, before onStartupReady and before the presenter is created from the
        // same component.
        component.inject(this);
    }

    @Override
    public int getApplyType() {
        return fromFlag;
    }

    @Override
    public void setAgreed(boolean isAgreed) {
        if (isAgreed) {
            mConfirmBtn.setEnabled(true);
        } else {
            mConfirmBtn.setEnabled(false);
        }
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because the bound fields such as mTitleName are used right after
        // it in this method.
        setContentView(R.layout.award_apply_activity);
        if (getIntent() != null) {
            recordId = getIntent().getIntExtra("recordId", 0);
            fromFlag = getIntent().getIntExtra("fromFlag", 0);
            activityId = getIntent().getIntExtra("activityId", 0);
            award = (ActionAwardsBean) getIntent().getSerializableExtra("award");
            eventName = getIntent().getStringExtra("eventName");
            // applyType falls back to 1, so a missing extra shows the nature form. The other int
            // extras fall back to 0, which matches neither fromFlag branch on confirm.
            applyType = getIntent().getIntExtra("applyType", 1);
            refitAwardInfo = (RefitAwardInfoResult) getIntent().getSerializableExtra("refitAward");
        }
        mTitleName.setText("领取奖品");
        String tips = getResources().getString(R.string.award_agree_info_protected_tips);
        mAgreeTipTv.setText((Html.fromHtml(tips)));
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (applyType) {
            case 1:
                AwardNatureApplyFragment fragment = AwardNatureApplyFragment.newInstance();
                // The fragment receives this activity as its callback view and is also kept as the
                // form source read on confirm. Both steps must happen before commit, so the
                // fragment has its view when it starts.
                fragment.setApplyView(this);
                natureApplyView = fragment;
                transaction.replace(R.id.container_layout, fragment);
                transaction.commit();
                break;
            case 2:
                AwardVirtualApplyFragment awardVirtualApplyFragment =
                        AwardVirtualApplyFragment.newInstance();
                awardVirtualApplyFragment.setApplyView(this);
                virtualApplyView = awardVirtualApplyFragment;
                transaction.replace(R.id.container_layout, awardVirtualApplyFragment);
                transaction.commit();
                break;
        }

        // Keep the focused input above the soft keyboard and pad the container by its height
        InputMethodHelper.observe(this, new InputMethodHelper.OnInputMethodListener() {

            @Override
            public void onInputMethodChanged(Rect size, boolean isSoftInputOpened) {
                View focusView = getCurrentFocus();
                if (isSoftInputOpened && focusView != null) {
                    int[] location = new int[2];
                    focusView.getLocationInWindow(location);
                    // Measures how far the focused view's bottom reaches past size.top. Example: a
                    // view at window y 1100 with height 100 against size.top 1000 gives 200, so
                    // the scroll view moves up 200 px. A zero or negative result leaves the scroll
                    // alone.
                    int distance = location[1] + focusView.getHeight() - size.top;
                    if (distance > 0) {
                        mScrollView.scrollBy(0, distance);
                    }
                }
                // Padding is rewritten only when the height differs, so repeated callbacks with
                // the same size do not relayout the container.
                if (mContainerLayout.getPaddingBottom() != size.height()) {
                    mContainerLayout.setPadding(0, 0, 0, size.height());
                }
            }
        });
    }

    /**
     * Builds the message from award, which must be non-null here. Type 1 inserts just the name;
     * any other type puts the amount before the name, between the two resource strings.
     */
    public final void showAwardSuccessDialog() {
        String content;
        if (award.getType() == 1) {
            content = getResources().getString(R.string.get_award_success_start)
                    + award.getName() + getResources().getString(R.string.get_award_success_end);
        } else {
            content = getResources().getString(R.string.get_award_success_start)
                    + award.getAmount() + award.getName()
                    + getResources().getString(R.string.get_award_success_end);
        }

        NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("领取成功");
        dialog.setMessageText(content);
        dialog.setCancelVisibility(View.GONE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkTextRes(R.string.get_award_success_confirm);
        // OK both dismisses the dialog and finishes the activity, so a successful claim always
        // leaves this screen.
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public String getRemark() {
        return eventName;
    }

    @Override
    public ActionAwardsBean getAward() {
        return award;
    }

    @Override
    public void onCountdown(long countdown) {
        // Forwards to the virtual form, which is assigned only when applyType is 2.
        virtualApplyView.onCountdown(countdown);
    }

    @Override
    public RefitAwardInfoResult getRefitAwardInfo() {
        return refitAwardInfo;
    }

    @Override
    public void showSubmitLoading() {
        // The success event is posted to the default EventBus before the dialog appears, so
        // subscribers are told while this screen is still open.
        EventBus.getDefault().post(new GetAwardSuccessEvent());
        showAwardSuccessDialog();
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClick() {
        // Nothing is sent unless the hosted form exists and reports agreement. For fromFlag 1 the
        // nature path adds getAddressDetail, while the virtual path passes null in its place. For
        // fromFlag 2 both paths unpack the form into separate fields for applyAwardDetails.
        if (applyType == 1) {
            if (null != natureApplyView && natureApplyView.isAgreed()) {
                AwardApplyFormBean form = natureApplyView.getApplyForm();
                if (fromFlag == 1) {
                    getPresenter().submitAward(recordId, award.getId(), form,
                            natureApplyView.getAddressDetail());
                } else if (fromFlag == 2) {
                    getPresenter().applyAwardDetails(activityId, form.getPhone(),
                            form.getReceiver(), form.getProvince(), form.getCity(),
                            form.getCounty(), form.getAddress());
                }
            }

        } else {
            if (null != virtualApplyView && virtualApplyView.isAgreed()) {
                AwardApplyFormBean form = virtualApplyView.getApplyForm();
                if (fromFlag == 1) {
                    getPresenter().submitAward(recordId, award.getId(), form, null);
                } else if (fromFlag == 2) {
                    getPresenter().applyAwardDetails(activityId, form.getPhone(),
                            form.getReceiver(), form.getProvince(), form.getCity(),
                            form.getCounty(), form.getAddress());
                }
            }
        }
    }

    @OnClick(R.id.agree_tips_tv)
    public void onTipsBtnClick() {
        NavigatorUtil.openPrivacyPolicy(this);
    }

    @Override
    public void showNoticeDialog() {
        virtualApplyView.showNoticeDialog();
    }

    @Override
    public void setCity(String city) {
        // Passes the value on to the presenter's requestVerifyCode.
        getPresenter().requestVerifyCode(city);
    }

    @Override
    @NonNull
    public AwardApplyPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void setAddress(String address) {
        // The toast is shown before finish, and the screen then closes.
        showToast(address);
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == dvtDelegate) {
            dvtDelegate = new
                    DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before super.onCreate runs, so it is set up ahead
        // of the base class's create steps, including onPreCreate and onStartupReady.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The delegate is notified after the framework's own pause and resume have run.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
