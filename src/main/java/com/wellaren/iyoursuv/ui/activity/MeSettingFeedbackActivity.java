/*
 * Collects an email address and feedback text, validates them locally, and passes both strings to
 * the presenter's feedback call. Validation stops at the first failing check and shows one toast
 * for it. The presenter reports back through the view callbacks: they show or hide the loading
 * dialog and show toasts. Success closes the screen, while failure and network errors leave the
 * input in place. As on the other screen, createPresenter depends on the Dagger component built in
 * injectDependencies.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeSettingFeedbackComponent;
import com.wellaren.iyoursuv.dagger.MeSettingFeedbackComponent;
import com.wellaren.iyoursuv.presenter.MeSettingFeedbackPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MeSettingFeedbackView;
import com.wellaren.iyoursuv.ui.viewstate.MeSettingFeedbackViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

public class MeSettingFeedbackActivity extends
        ObroNoActivity<MeSettingFeedbackView, MeSettingFeedbackPresenter>
        implements MeSettingFeedbackView {
    private MeSettingFeedbackComponent mMeSettingFeedbackComponent;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.mEmailEdit)
    EditText mEmailEdit;
    @BindView(R.id.mContentEdit)
    EditText mContentEdit;

    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MeSettingFeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_setting_feedback);
        setRetainInstance(true);

        initView();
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
    protected void send() {
        String inputEmail = mEmailEdit.getText().toString();
        String inputContent = mContentEdit.getText().toString();
        // Nothing reaches the presenter unless every check passes; with both fields empty, only
        // the empty-email toast appears.
        if (contentCheck(inputEmail, inputContent)) {
            presenter.feedback(inputEmail, inputContent);
        }
    }

    /**
     * Checks run in a fixed order: email present, email format per RegexFormatUtil, then content
     * present. The first failure returns false, so a malformed email hides any problem with the
     * content.
     */
    private boolean contentCheck(String email, String content) {
        if (LocalTextUtil.isEmpty(email)) {
            mObroNoToast.show(R.string.me_fragment_feedback_emial_notnull);
            return false;
        }
        if (!RegexFormatUtil.isEmail(email)) {
            mObroNoToast.show(R.string.me_fragment_feedback_emial_illegal);
            return false;
        }
        if (LocalTextUtil.isEmpty(content)) {
            mObroNoToast.show(R.string.me_fragment_feedback_content_notnull);
            return false;
        }
        return true;
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.me_fragment_feedback_title).toString());
        // The send button reuses the common save label.
        mRightTextBtn.setText(R.string.common_btn_save);

        // The callbacks below use these objects without null checks, so they rely on initView
        // having run in onCreate.
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    @Override
    protected void injectDependencies() {
        // Same wiring as the signature screen: the application component and activity module, then
        // injection into this activity.
        mMeSettingFeedbackComponent = DaggerMeSettingFeedbackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mMeSettingFeedbackComponent.inject(this);
    }

    @Override
    public MeSettingFeedbackPresenter createPresenter() {
        // Needs the component from injectDependencies to be built already.
        return mMeSettingFeedbackComponent.meSettingFeedbackPresenter();
    }

    @Override
    public ViewState<MeSettingFeedbackView> createViewState() {
        return new MeSettingFeedbackViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // The page name must match the one passed to onPageStart in onResume.
        TCAgent.onPageEnd(this.getApplicationContext(), "Feedback_Page");
        ObroNoLog.debug("talkingdata", "out:Feedback_Page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        TCAgent.onPageStart(this.getApplicationContext(), "Feedback_Page");
        ObroNoLog.debug("talkingdata", "in:Feedback_Page");
    }

    @Override
    public void showLoading() {
        // Unlike the signature screen there is no null guard, so this assumes initView has already
        // created the dialog.
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.common_tip_net_fail);
    }

    @Override
    public void feedBackSuccess() {
        mObroNoToast.show(R.string.me_fragment_feedback_success_tip);
        // Finishing only on success means a failed or offline send keeps the typed email and
        // content for a retry.
        finish();
    }

    @Override
    public void feedBackFailed() {
        mObroNoToast.show(R.string.me_fragment_feedback_failed_tip);
    }
}
