/*
 * Receives WeChat SDK callbacks for login, sharing, mini-program launches and messages opened from
 * WeChat, and turns each into an app action or an EventBus post before the page closes. When the
 * main activity is not running, onCreate may save a message's extension JSON in common preferences
 * and finish early. Otherwise onStartupReady and onNewIntent both run processIntent, which hands
 * the current intent to the shared IWXAPI so the SDK calls back onReq or onResp. Login with the
 * app's own state goes through the injected WXPresenter, which reports back through
 * showLoginResult or showError; the other branches finish the page directly.
 */
package com.wellaren.iyoursuv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.AppManager;
import com.wellaren.iyoursuv.dagger.DaggerWXEntryComponent;
import com.wellaren.iyoursuv.dagger.WXEntryComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.WXPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.WXView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.AwardToast;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends ObroNoNoStateActivity<WXView, WXPresenter>
        implements IWXAPIEventHandler, WXView, IDvtActivity {

    public static final String TAG = WXEntryActivity.class.getSimpleName();

    /**
     * Created on the first processIntent and reused for every later intent, so repeated deliveries
     * share one API instance.
     */
    public IWXAPI wxApi;

    /**
     * Built once in initAwardToast with the share-success text; later calls keep the same toast.
     */
    public AwardToast awardToast;

    /**
     * Dagger component built in onPreCreate from the application and activity modules.
     */
    public WXEntryComponent component;
    public DvtActivityDelegate activityDelegate;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onPreCreate() {
        component = DaggerWXEntryComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void showError(String errStr) {
        // An empty message falls back to the generic WeChat-login-failed string; either way the
        // activity closes, ending the login attempt.
        if (LocalTextUtil.isEmpty(errStr)) {
            showToastRes(R.string.wx_login_failed);
        } else {
            showToast(errStr);
        }
        finish();
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_no_effect_anim, R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public void onStartupReady() {
        setStatusBarColor(8);
        processIntent();
    }

    /**
     * Shared by first startup and onNewIntent: it makes sure the toast and API exist, then
     * dispatches whatever intent getIntent currently returns.
     */
    public final void processIntent() {
        initAwardToast();
        initWxApi();
    }

    public final void initWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this,
                    "YOUR_WECHAT_APP_ID", true);
        }
        // The SDK parses the intent and calls back onReq or onResp on this handler.
        wxApi.handleIntent(getIntent(), this);
    }

    public final void initAwardToast() {
        if (awardToast == null) {
            awardToast = new AwardToast(this);
            awardToast.setDescText(R.string.share_ok);
        }
    }

    public final void handleAuthResp(final BaseResp baseResp) {
        // The cast assumes the response is a SendAuth.Resp; onResp checks this before calling.
        String code = ((SendAuth.Resp)baseResp).code;
        // The activity stays open here; the presenter answers through showLoginResult or
        // showError, and both of them finish it.
        getPresenter().loginWithWeChat(code);
    }

    @Override
    public void showLoginResult(@NonNull LoginResult loginResult) {
        // Closes the page and tells listeners to refresh user info, then opens the bind-phone
        // screen only when the result says no phone is bound.
        finish();
        ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo =
                new ObroNoEvent.NeedRefreshUserInfo();
        needRefreshUserInfo.setNeedRefresh(true);
        EventBus.getDefault().post(needRefreshUserInfo);
        if(!loginResult.isBindPhone()) {
            NavigatorUtil.openBindPhone(this);
        }
    }

    public final void finishAfterShare(int shareType) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        try {
            // Only when the main activity is not running is the message's extension JSON parsed.
            // If it has a redirect type above zero, the raw JSON is saved under wx_activity_json
            // and this page finishes; with redirect type 0 nothing is saved. Any exception, such
            // as missing extras or unparsable JSON, is swallowed and startup goes on as usual.
            if(!AppManager.getInstance().isMainActivityRunning()) {
                String params = new ShowMessageFromWX.Req(getIntent().getExtras()).message
                        .messageExt;
                AdBean adBean = JsonUtil.jsonToObject(params, AdBean.class);
                if (adBean != null && adBean.getRedirectType() > 0) {
                    getCommonPreference().putString(
                            "wx_activity_json", params);
                    finish();
                }
            }
        }catch(Exception e){
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent inside initWxApi return this new intent
        // rather than the one that first launched the activity.
        setIntent(intent);
        processIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if(baseReq instanceof ShowMessageFromWX.Req){
                    String params = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
                    Activity activity = AppManager.getInstance().getCurrentActivity();
                    // The JSON saved by onCreate is cleared whenever a show-message request
                    // arrives, whether or not an ad page is then opened.
                    getCommonPreference().remove("wx_activity_json");
                    // The main page is opened with the ad only if a current activity exists, is
                    // not finishing, and the extension text is non-empty; this page finishes in
                    // every case.
                    if ( activity != null && !activity.isFinishing() && LocalTextUtil.isNotEmpty(params)) {
                        NavigatorUtil.openMainWithAd(this, JsonUtil.jsonToObject(params, AdBean.class));
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        // Only errCode 0 does work inside the switch; 0 is the SDK's success code.
        switch (baseResp.errCode) {
            case 0:
                // 启动小程序返回的是 WXLaunchMiniProgram.Resp
                if (baseResp instanceof WXLaunchMiniProgram.Resp) {
                    // 小程序支付成功
                    if (baseResp.getType() == 19) {
                        ObroNoEvent.WXPayEvent wxPayEvent = new ObroNoEvent.WXPayEvent();
                        wxPayEvent.setErrCode(baseResp.errCode);
                        EventBus.getDefault().post(wxPayEvent);
                    }

                    // Breaks out of the switch so the login and share checks below are skipped.
                    finish();
                    break;
                }

                // LOGIN
                if (baseResp instanceof SendAuth.Resp) {
                    // The auth state picks the route: obrono_weixin_login logs in through the
                    // presenter, while any other state is forwarded with its code as a WXCodeEvent
                    // and the page closes.
                    String loginType = ((SendAuth.Resp) baseResp).state;
                    if ("obrono_weixin_login".equals(loginType)) {
                        handleAuthResp(baseResp);
                    } else {
                        String wxCode = ((SendAuth.Resp) baseResp).code;
                        ObroNoEvent.WXCodeEvent eventRnPayControl = new ObroNoEvent.WXCodeEvent();
                        eventRnPayControl.setCode(wxCode);
                        eventRnPayControl.setState(loginType);
                        EventBus.getDefault().post(eventRnPayControl);
                        finish();
                    }
                } else if(baseResp instanceof SendMessageToWX.Resp) {
                    // Checks run in order and the first match wins. sign_share and
                    // action_award_share must be prefixes, while the moments tag and refit_share
                    // may appear anywhere. For example, news_share#post_share#moments#7 fails both
                    // prefix tests and takes the moments branch; an unmatched transaction reaches
                    // the last branch.
                    if(baseResp.transaction.startsWith("sign_share")){
                        finishAfterShare(15);
                    }else if(baseResp.transaction.startsWith("action_award_share")){
                        finishAfterShare(16);
                    }else if(baseResp.transaction.contains("news_share#post_share#moments#")){
                        /**
                         * 分享到朋友圈
                         */
                        finishAfterShare(29);
                    }else if (baseResp.transaction.contains("refit_share")) {
                        //爱改分享成功
                        finish();
                        // Posted after finish, so listeners get the refit success event while this
                        // page is closing.
                        EventBus.getDefault().post(new ObroNoEvent.ShareRefitCarSuccessEvent());
                    } else{
                        finishAfterShare(4);
                    }
                }
                break;
            case -4:
            case -2:
            default:
                break;
        }
        // Every non-zero code, including -2 and -4, did nothing in the switch and is finished
        // here.
        if(baseResp.errCode != 0) {
            finish();
        }
    }

    @NonNull
    @Override
    public WXPresenter createPresenter() {
        // Reads the component built in onPreCreate, so that must run before the presenter is
        // requested; a null component here would throw.
        return component.getWXPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate, which calls this before super.onCreate, and later onPause
        // and onResume share one delegate.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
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
