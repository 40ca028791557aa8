/*
 * Lets the user edit their nickname and save it through a presenter built by a Dagger component.
 * initView fills the field from the current user info and keeps that value. On save, the trimmed
 * text is checked locally: an empty name only shows a toast, and an unchanged name closes the
 * screen without a request. Any other name goes to modifyUserNickname. The presenter reports back
 * through the MePersonNicknameModifyView callbacks, and on success the screen posts two EventBus
 * events so other screens can refresh, then closes.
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
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMePersonNicknameModifyComponent;
import com.wellaren.iyoursuv.dagger.MePersonNicknameModifyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.RemindRefreshEvent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.UserInfoModifyEvent;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.presenter.MePersonNicknameModifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MePersonNicknameModifyView;
import com.wellaren.iyoursuv.ui.viewstate.MePersonNicknameModifyViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

public class MePersonNicknameModifyActivity
        extends ObroNoActivity<MePersonNicknameModifyView, MePersonNicknameModifyPresenter>
        implements MePersonNicknameModifyView {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text)
    TextView mRightTextBtn;

    @BindView(R.id.modify_edit)
    EditText mModifyEdit;

    /**
     * Holds the nickname shown when the screen opened; modify compares the edited text against it
     * to decide whether a request is needed.
     */
    private String mLastSignRecord = "";
    private MePersonNicknameModifyComponent mMePersonNicknameModifyComponent;

    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, MePersonNicknameModifyActivity.class);
        return callingIntent;
    }

    @Override
    protected void injectDependencies() {
        mMePersonNicknameModifyComponent = DaggerMePersonNicknameModifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();

        // This must run before createPresenter, because createPresenter reads the component built
        // here.
        mMePersonNicknameModifyComponent.inject(this);
    }

    @Override
    public MePersonNicknameModifyPresenter createPresenter() {
        return mMePersonNicknameModifyComponent.mePersonNicknameModifyPresenter();
    }

    @Override
    public ViewState<MePersonNicknameModifyView> createViewState() {
        return new MePersonNicknameModifyViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_person_nickname_modify);
        // Keeps the presenter and view state across configuration changes, so a save that is
        // running is not lost on rotation.
        setRetainInstance(true);

        initView();
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.modify_nickname));
        mRightTextBtn.setText(R.string.save);
        mModifyEdit.setHint(getResources().getString(R.string.me_person_nickname_modify));
        // With no current user the field stays empty and shows only the hint.
        UserInfoBean userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();

        if (userInfoBean != null) {
            mLastSignRecord = userInfoBean.getNickname();
            if (LocalTextUtil.isNotEmpty(mLastSignRecord)) {
                int nicknameLength = mLastSignRecord.length();
                mModifyEdit.setText(mLastSignRecord);
                // Puts the cursor after the last character, for example at position 3 for a
                // three-letter name, so typing appends.
                mModifyEdit.setSelection(nicknameLength);
            }
        }

        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void userNicknameModifySuccess() {
        mObroNoToast.show(R.string.me_person_nick_name_modify_success);

        UserInfoModifyEvent userInfoModifyEvent = new UserInfoModifyEvent();
        // Tells subscribers that user info changed, with field type 0, so screens showing the
        // nickname can reload it.
        userInfoModifyEvent.setFieldType(0);
        EventBus.getDefault().post(userInfoModifyEvent);

        RemindRefreshEvent remindRefreshEvent = new RemindRefreshEvent();
        // A second event with refresh state 2 is posted before finish, so listeners receive both
        // while this screen is closing.
        remindRefreshEvent.setRefreshState(2);
        EventBus.getDefault().post(remindRefreshEvent);
        finish();
    }

    @Override
    public void userNicknameModifyFailed() {
        // Only a toast is shown; the field keeps the text so the user can retry or edit it.
        mObroNoToast.show(R.string.me_person_nick_name_modify_failed);
    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.network_error);
    }

    @Override
    public void showLoading() {
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void showNameLimit() {
        // Only shows the length-limit message; the typed text is left in place for the user to
        // shorten.
        mObroNoToast.show(R.string.nickname_limit);
    }

    @OnClick(R.id.left_back_layout)
    protected void goBack() {
        finish();
    }

    @OnClick(R.id.right_text)
    protected void modify() {
        // Trimming means input of only spaces counts as empty, and " Tom " is compared as "Tom".
        String name = mModifyEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(name)) {
            mObroNoToast.show(R.string.nickname_empty);
        } else {
            //修改过了，和我们上次拿到的不同了，才重新请求服务器
            if (name.equals(mLastSignRecord)) {
                // Saving an unchanged name just closes the screen, so no success toast or events
                // are produced.
                finish();
            } else {
                // The result arrives later through userNicknameModifySuccess,
                // userNicknameModifyFailed or netWorkError, and only the success path closes the
                // screen.
                presenter.modifyUserNickname(name);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // Reports the end of the page view that onPageStart in onResume opened.
        TCAgent.onPageEnd(getApplicationContext(),"Nickname_Modify_Page");
        ObroNoLog.debug("talkingdata","out:Nickname_Modify_Page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        TCAgent.onPageStart(getApplicationContext(),"Nickname_Modify_Page");
        ObroNoLog.debug("talkingdata","in:Nickname_Modify_Page");
    }

}
