/*
 * Login screen offering WeChat, QQ, existing-account and registration entry points. WeChat login
 * only checks that the WeChat app is installed and then hands off to the WeChat entry screen. QQ
 * login is delegated to the presenter, which reports back through showLoading, hideLoading,
 * qqLoginSuccess and qqLoginFailed. Each press that leaves the screen finishes this activity, and
 * the QQ button stays disabled from the press until a failure callback re-enables it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLoginComponent;
import com.wellaren.iyoursuv.dagger.LoginComponent;
import com.wellaren.iyoursuv.presenter.LoginPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.LoginView;
import com.wellaren.iyoursuv.ui.viewstate.LoginViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

public class LoginActivity extends ObroNoActivity<LoginView, LoginPresenter>
		implements LoginView {

	private static final String TAG = LoginActivity.class.getSimpleName() ;
	
	@BindView(R.id.wx_login) LinearLayout mWxLogin;
	@BindView(R.id.qq_login) LinearLayout mQQLogin;
	@BindView(R.id.have_account_login) TextView mHaveAccountLogin;  //已有账号登录
	@BindView(R.id.no_account_register) TextView mNoAccountRegister;//没有账号注册
	private LoadingProDialog mLoadingProDialog;
	private ObroNoToast mObroNoToast;
	/**
	 * Assigned in injectDependencies and read by createPresenter, so injection must happen before
	 * the presenter is created.
	 */
	private LoginComponent mLoginComponent;
	
	public static  Intent getCallingIntent( Context context) {

		Intent intent = new Intent(context,LoginActivity.class);
		return intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		setRetainInstance(true);
		initView();
	}
	
	@Override
	public LoginPresenter createPresenter() {
		return mLoginComponent.loginPresenter();
	}

	@Override
    protected void injectDependencies() {
        mLoginComponent = DaggerLoginComponent
            .builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build();
        mLoginComponent.inject(this);
    }

	@Override
	public void onNewViewStateInstance() {

	}

	@Override
	public ViewState<LoginView> createViewState() {
		return new LoginViewState();
	}
	
	private void initView() {
		mObroNoToast = new ObroNoToast(this);
		mLoadingProDialog = new LoadingProDialog(this);
	}


	/**
	 * Disabling makes the view both unclickable and selected, so its selected state marks the
	 * locked button; enabling reverses both.
	 */
	private void enableQQLogin(boolean enable) {
		if (enable) {
			mQQLogin.setClickable(true);
			mQQLogin.setSelected(false);
		} else {
			mQQLogin.setClickable(false);
			mQQLogin.setSelected(true);
		}
	}
	
	private void enableWXLogin(boolean enable) {
		if (enable) {
			mWxLogin.setClickable(true);
			mWxLogin.setSelected(false);
		} else {
			mWxLogin.setClickable(false);
			mWxLogin.setSelected(true);
		}
	}
	
	@OnClick(R.id.wx_login)
    protected void wxLogin() {
		// The WeChat API object is created on each click only to test whether the app is
		// installed; login continues in the screen opened by goWXEntry.
		IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        boolean isInstalled = wxApi.isWXAppInstalled();
        if (isInstalled) {
        	// Locks the button before navigating, so another tap cannot start a second handoff
        	// while the activity finishes.
        	enableWXLogin(false);
			getNavigator().goWXEntry(this);
			finish();
        } else {
        	mObroNoToast.show(R.string.not_install_wx);
        }
        
    }

    @OnClick(R.id.qq_login)
    protected void qqLogin() {
    	// Stays disabled until qqLoginFailed re-enables it; on success the activity finishes
    	// instead.
    	enableQQLogin(false);
	    presenter.qqLogin(this);

		// Records a TalkingData QQ_Login event and writes the same event to the debug log.
		TCAgent.onEvent(getApplicationContext(), "QQ_Login");
		ObroNoLog.debug("talkingdata","page:Login_Page +++ event:QQ_Login");
    }

	@OnClick(R.id.have_account_login)
	protected void goHaveAccount() {
		getNavigator().goHaveAccount(this);
		finish();
	}

	@OnClick(R.id.no_account_register)
	protected void goPhoneVerify() {
		getNavigator().goPhoneVerify(this);
		finish();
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
	public void qqLoginSuccess() {
		getNavigator().goMain(this, 2, -1);
		finish();
	}

	@Override
	public void qqLoginFailed(int errMsg) {
		// The button is re-enabled for every code, but only -1, 0 and 3 show a message; any other
		// code shows nothing.
		enableQQLogin(true);
		switch (errMsg) {
		case -1:
			mObroNoToast.show(R.string.get_user_info_failed);
			break;
		case 0:
			//其他错误
			mObroNoToast.show(R.string.unknown_error);
			break;
		case 3:
			//授权登录失败
			mObroNoToast.show(R.string.qq_auth_failed);
			break;
		}
	}


}
