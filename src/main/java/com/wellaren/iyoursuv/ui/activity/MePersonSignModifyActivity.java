/*
 * Lets the user edit their personal signature, prefilled from the current user info held by
 * ObroNoContext, with a live tip showing how many of 60 characters remain. Pressing save compares
 * the field with the signature loaded at start: unchanged text just closes the screen, changed
 * text goes to the presenter's modifyUserSign. The presenter answers through the view callbacks at
 * the bottom, which toggle the loading dialog or show a toast. On success they also post a
 * user-info-modify event on the default EventBus and close. The Dagger component built in
 * injectDependencies is the only source of the presenter, so it must exist before createPresenter
 * runs.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMePersonSignModifyComponent;
import com.wellaren.iyoursuv.dagger.MePersonSignModifyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.presenter.MePersonSignModifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MePersonSignModifyView;
import com.wellaren.iyoursuv.ui.viewstate.MePersonSignModifyViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

public class MePersonSignModifyActivity extends
        ObroNoActivity<MePersonSignModifyView, MePersonSignModifyPresenter>
        implements MePersonSignModifyView {

    /**
     * Baseline for the unchanged check in modify. It stays "" when there is no user info or the
     * comment is null, so saving an empty field then just closes the screen.
     */
    private String mLastSignRecord = "";
    /**
     * Only feeds the remaining-count tip; for example, a 12-character signature shows 60 - 12 =
     * 48.
     */
    private static final int SING_INPUT_MAX = 60;

    private MePersonSignModifyComponent mMePersonSignModifyComponent;

    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.mModifyEdit)
    EditText mModifyEdit;
    @BindView(R.id.mSignInputTip)
    TextView mSignInputTip;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MePersonSignModifyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_person_sign_modify);
        setRetainInstance(true);

        // initView must come first: it attaches the text watcher and creates the toast and dialog.
        // Because the watcher is already attached, the setText in initData also fires
        // afterTextChanged, which computes the same tip again.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_logo)
    protected void goBack() {
        finish();
    }

    @OnClick(R.id.right_text_btn)
    protected void modify() {
        // Plain equals with no trimming, so "abc " counts as a change from "abc" and is sent to
        // the presenter.
        String userSign = mModifyEdit.getText().toString();

        if (mLastSignRecord.equals(userSign)) {
            finish();
        } else {
            presenter.modifyUserSign(userSign);
        }
    }

    private void initData() {
        // With no current user info the field stays empty and the tip keeps whatever the layout
        // defines.
        UserInfoBean userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();
        if (null != userInfoBean) {
            // 获取当前用户的专注口号
            String currSign = userInfoBean.getComment();
            // Stays 0 for a null or empty signature, so the tip starts at the full 60.
            int inputCurrLength = 0;
            if (null != currSign) {
                mLastSignRecord = currSign;
            }

            // Only prefills a non-empty signature; setSelection puts the cursor after the last
            // character.
            if (LocalTextUtil.isNotEmpty(currSign)) {
                inputCurrLength = currSign.length();
                mModifyEdit.setText(currSign);
                mModifyEdit.setSelection(inputCurrLength);
            }
            int inputLeft = SING_INPUT_MAX - inputCurrLength;
            // The format string takes the remaining count as its single argument and is rendered
            // as HTML, so it can style the number.
            String leftSignLength = getResources().getString(R.string.me_fragment_person_sign_left_length, inputLeft);
            mSignInputTip.setText(Html.fromHtml(leftSignLength));
        }
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.me_fragment_person_sign_title).toString());
        mRightTextBtn.setText(R.string.common_btn_save);
        String hintTxt = getResources().getString(R.string.me_fragment_person_sign_hint_input);
        mModifyEdit.setHint(hintTxt.toString());
        mModifyEdit.addTextChangedListener(mTextWatcher);

        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    /**
     * Recomputes the tip after every edit from the field's current text, counting String.length.
     * Typing 7 characters shows 60 - 7 = 53.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = mModifyEdit.getText().toString();
            if (LocalTextUtil.isNotEmpty(input)) {
                int inputCurrLength = input.length();
                int inputLeft = SING_INPUT_MAX - inputCurrLength;
                String leftSignLength = getResources().getString(R.string.me_fragment_person_sign_left_length, inputLeft);
                mSignInputTip.setText(Html.fromHtml(leftSignLength));
            } else {
                // An emptied field shows the full 60 again.
                if (LocalTextUtil.isEmpty(input)) {
                    String leftSignLength = getResources().getString(R.string.me_fragment_person_sign_left_length, SING_INPUT_MAX);
                    mSignInputTip.setText(Html.fromHtml(leftSignLength));
                }
            }
        }
    };

    @Override
    protected void injectDependencies() {
        // Built from the application component and this activity's module; inject then fills this
        // activity's injected fields.
        mMePersonSignModifyComponent = DaggerMePersonSignModifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mMePersonSignModifyComponent.inject(this);
    }

    @Override
    public MePersonSignModifyPresenter createPresenter() {
        // Dereferences the component from injectDependencies, so calling this before injection
        // would throw a NullPointerException.
        return mMePersonSignModifyComponent.mePersonSignModifyPresenter();
    }

    @Override
    public ViewState<MePersonSignModifyView> createViewState() {
        return new MePersonSignModifyViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // The page name must match the one in onResume so TCAgent pairs the start and end of the
        // visit.
        TCAgent.onPageEnd(this.getApplicationContext(), "My_Signature_Modify_Page");
        ObroNoLog.debug("talkingdata", "out:My_Signature_Modify_Page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        TCAgent.onPageStart(this.getApplicationContext(), "My_Signature_Modify_Page");
        ObroNoLog.debug("talkingdata", "in:My_Signature_Modify_Page");
    }

    @Override
    public void showLoading() {
        // The null checks let these callbacks run safely even if they arrive before initView has
        // created the dialog.
        if (null != mLoadingProDialog) {
            mLoadingProDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mLoadingProDialog) {
            mLoadingProDialog.dismiss();
        }
    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.common_tip_net_fail);
    }

    @Override
    public void userSignModifySuccess() {
        mObroNoToast.show(R.string.me_fragment_save_success);
        ObroNoEvent.UserInfoModifyEvent userInfoModifyEvent = new ObroNoEvent.UserInfoModifyEvent();
        // The type code 8 is passed as it stands. The event goes to the default EventBus so any
        // subscriber can refresh user info before this screen finishes.
        userInfoModifyEvent.setFieldType(8);
        EventBus.getDefault().post(userInfoModifyEvent);
        finish();
    }

    @Override
    public void userSignModifyFailed() {
        // Failure leaves the screen and the typed text in place so the user can press save again.
        mObroNoToast.show(R.string.me_fragment_save_fail);
    }
}
