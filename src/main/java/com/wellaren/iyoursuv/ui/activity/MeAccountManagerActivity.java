/*
 * Shows the account's password, phone and WeChat binding status and starts changes to them.
 * onStartupReady registers for EventBus, hides the password section and asks the presenter for the
 * status, which returns through showBindingStatus and is stored in accBindingStatus; the phone and
 * WeChat bars do nothing until that value is set. A WeChat rebind runs from the change dialog
 * through WeChatUtil, a WXCodeEvent with mode "modify_bound_wx", modifyWeChatBinding and
 * showBindResult, which either reports the outcome or opens AccBindStatusDialog, whose callbacks
 * confirm the binding or open account merging. Successful bindings reload the status.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeAccountManagerComponent;
import com.wellaren.iyoursuv.dagger.MeAccountManagerComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.AccBindingStatusResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;
import com.wellaren.iyoursuv.presenter.MeAccountManagerPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.AccBindStatusDialog;
import com.wellaren.iyoursuv.ui.dialog.WarmingTipsDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeAccountManagerView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeAccountManagerActivity extends ObroNoNoStateActivity<MeAccountManagerView, MeAccountManagerPresenter>
    implements MeAccountManagerView, AccBindStatusDialog.ICallBack, IDvtActivity {

  @BindView(R.id.pwd_bar)
  public EmbeddedTitleBar mPwdBar;
  @BindView(R.id.phone_bar)
  public EmbeddedTitleBar mPhoneBar;
  @BindView(R.id.wechat_bar)
  public EmbeddedTitleBar mWechatBar;
  @BindView(R.id.pwd_title_tv)
  public TextView mPwdTitleTv;
  @BindView(R.id.title_name_tv)
  public TextView mTitleNameTv;

  public MeAccountManagerComponent component;
  /**
   * Null until the first status load succeeds, and null again after a null result; the bar click
   * handlers use this to ignore taps before data is available.
   */
  public AccBindingStatusResult accBindingStatus;
  /**
   * Holds the code from the last WXCodeEvent in modify mode, reused when the rebinding is
   * confirmed or account merging is opened.
   */
  public String wxOpenId;
  /**
   * Set by a UserInfoModifyEvent of type 1 or 2; while true, each onResume reloads the binding
   * status.
   */
  public boolean needRefresh;

  public DvtActivityDelegate activityDelegate;

  public static Intent newIntent(Context context) {
    Intent intent = new Intent(context, MeAccountManagerActivity.class);
    return intent;
  }

  @Override
  public void onPreCreate() {
    component = DaggerMeAccountManagerComponent.builder()
        .applicationComponent(
            getApplicationComponent()).activityModule(getActivityModule()).build();
    component.inject(this);
  }

  /**
   * The phone is passed through to the modify-bound-phone screen when the user accepts; declining
   * does nothing here.
   */
  public final void showChangePhoneDialog(final String phone) {
    WarmingTipsDialog dialog = WarmingTipsDialog.newInstance();
    dialog.setTitle("手机号更换").setDesc("是否要修改手机号？")
        .setCallBack(new WarmingTipsDialog.ICallBack() {
          @Override
          public boolean onClaim() {
            NavigatorUtil.openModifyBoundPhone(MeAccountManagerActivity.this, phone);
            return false;
          }

          @Override
          public boolean onAbandon() {
            return false;
          }
        });
    dialog.show(getSupportFragmentManager(), WarmingTipsDialog.TAG);
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.me_account_manager_activity);
    initTitleAndState();
    loadAccountStatus();
  }

  public final void initTitleAndState(){
    // Registered here and unregistered in onDestroy, so WXCodeEvent and UserInfoModifyEvent reach
    // this screen only between those two points.
    EventBusUtil.registerSafely(this);
    stateView = StateView.inject(this, true);
    mTitleNameTv.setText(R.string.account_manage);
    // The password section starts hidden and is shown by showBindingStatus only when the account
    // has a password.
    mPwdTitleTv.setVisibility(View.GONE);
    mPwdBar.setVisibility(View.GONE);
  }

  public final void showChangeWechatDialog() {
    WarmingTipsDialog dialog = WarmingTipsDialog.newInstance();
    dialog.setTitle("微信账号更换").setDesc("确定当前账号要更换绑定微信吗？")
        .setCancelText("暂不更换").setClaimText("确定更换")
        .setCallBack(new WarmingTipsDialog.ICallBack() {
          @Override
          public boolean onClaim() {
            // Accepting hands off to WeChatUtil; this screen continues only when it receives a
            // WXCodeEvent in modify_bound_wx mode.
            WeChatUtil.requestWeChatRebind(MeAccountManagerActivity.this);
            return false;
          }

          @Override
          public boolean onAbandon() {
            return false;
          }
        });
    dialog.show(getSupportFragmentManager(), WarmingTipsDialog.TAG);
  }

  public final void loadAccountStatus() {
    getPresenter().loadBindingStatus();
  }

  @Override
  public void onChangeConfirmed(BindResult result) {
    // Uses the stored code rather than anything in result, so it depends on the WXCodeEvent that
    // started this rebind.
    getPresenter().confirmWeChatBinding(wxOpenId);
  }

  @Override
  public void onDetailRequested(BindResult result) {
    NavigatorUtil.openAccountMerge(this, wxOpenId);
    finish();
  }

  @OnClick(R.id.pwd_bar)
  public void modifyPassword() {
    NavigatorUtil.openPersonPasswordModify(this);
  }

  @OnClick(R.id.phone_bar)
  public void modifyPhone() {
    if (accBindingStatus == null) {
      return;
    }
    // With a bound phone the user is asked before changing it; otherwise the bind-phone screen
    // opens directly.
    if (accBindingStatus.hasBoundPhone()) {
      showChangePhoneDialog(accBindingStatus.getPhoneNumber());
    } else {
      NavigatorUtil.openBindPhone(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusUtil.unregisterSafely(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ObroNoEvent.WXCodeEvent event) {
    if (event == null) {
      return;
    }
    String mode = event.getMode();
    // Events with any other mode are ignored, so codes meant for other WeChat flows don't trigger
    // a rebind here.
    if ("modify_bound_wx".equals(mode)) {
      wxOpenId = event.getCode();
      getPresenter().modifyWeChatBinding(event.getCode());
    }
  }

  @OnClick(R.id.logout_btn)
  public void onLogoutClicked() {
    NavigatorUtil.openAccLogout(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first load happens in onStartupReady; later resumes reload only after a relevant
    // user-info change.
    if (needRefresh) {
      loadAccountStatus();
    }
    getDvtActivityDelegate().onResume();
  }

  @Override
  public boolean isSwipeBackEnabled() {
    return false;
  }

  @OnClick(R.id.title_back_btn)
  public void onTitleBackClicked() {
    finish();
  }

  @OnClick(R.id.wechat_bar)
  public void wechatBarClicked() {
    if (accBindingStatus == null) {
      return;
    }
    if (accBindingStatus.hasBoundWx()) {
      showChangeWechatDialog();
    } else {
      NavigatorUtil.openBindWeChat(MeAccountManagerActivity.this);
    }
  }

  @Override
  public void showBindingStatus(AccBindingStatusResult accBindingStatus) {
    this.accBindingStatus = accBindingStatus;
    // The content is shown first; a null result then switches it to the error state.
    showStateLoading();
    // The null result was already stored above, so the phone and WeChat bars stop reacting to taps
    // until a later load succeeds.
    if (accBindingStatus == null) {
      showStateError();
      return;
    }

    if (accBindingStatus.hasPassword()) {
      mPwdTitleTv.setVisibility(View.VISIBLE);
      mPwdBar.setVisibility(View.VISIBLE);
    } else {
      mPwdTitleTv.setVisibility(View.GONE);
      mPwdBar.setVisibility(View.GONE);
    }

    // Example: a bound phone selects the icon and shows the number as the bar's extra text; an
    // unbound one shows the to_band_phone prompt instead.
    mPhoneBar.setIconImgSelected(accBindingStatus.hasBoundPhone());
    if (accBindingStatus.hasBoundPhone()) {
      mPhoneBar.setMoreText(accBindingStatus.getPhoneNumber());
    } else {
      mPhoneBar.setMoreText(getResources().getString(R.string.to_band_phone));
    }

    mWechatBar.setIconImgSelected(accBindingStatus.hasBoundWx());
    mWechatBar.setMoreText(getResources().getString(
        accBindingStatus.hasBoundWx() ? R.string.have_bound : R.string.not_bound));
  }

  @NonNull
  @Override
  public MeAccountManagerPresenter createPresenter() {
    return component.getMeAccountManagerPresenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ObroNoEvent.UserInfoModifyEvent event){
    if(event == null) {
      return;
    }

    // Other event types leave the flag unchanged.
    if(event.getType() == 1 ||
        event.getType() == 2){
      needRefresh = true;
    }
  }

  @Override
  public void showBindResult(BindResult result) {
    if (result == null) {
      showToastRes(R.string.bind_failed);
      return;
    }

    // Status 5 only reports failure, using the server message when present; status 1 reports
    // success and reloads; any other status falls through to the dialog below.
    if (result.getStatus() == 5) {
      if (LocalTextUtil.isNotEmpty(result.getMsg())) {
        showToast(result.getMsg());
      } else {
        showToastRes(R.string.bind_failed);
      }
      return;
    }

    if (result.getStatus() == 1) {
      if (LocalTextUtil.isNotEmpty(result.getMsg())) {
        showToast(result.getMsg());
      } else {
        showToastRes(R.string.bind_success);
      }
      loadAccountStatus();
      return;
    }

    // This activity is the dialog's callback, receiving onChangeConfirmed or onDetailRequested.
    AccBindStatusDialog dialog = AccBindStatusDialog.newInstance(result);
    dialog.setCallBack(this);
    dialog.show(getSupportFragmentManager(), AccBindStatusDialog.simpleTag);
  }

  @Override
  public void showWxBindResult(ConfirmBindWXResult result) {
    // The loading dialog is hidden before any branch, so it also closes on null and failed
    // results.
    hideLoadingDialog();
    if (result == null) {
      showToastRes(R.string.bind_failed);
      return;
    }
    // Status 2 is treated as failure; every other status shows the message or bind_success and
    // reloads the status.
    if (result.getStatus() == 2) {
      if (LocalTextUtil.isNotEmpty(result.getMsg())) {
        showToast(result.getMsg());
      } else {
        showToastRes(R.string.bind_failed);
      }
      return;
    }
    if (LocalTextUtil.isNotEmpty(result.getMsg())) {
      showToast(result.getMsg());
    } else {
      showToastRes(R.string.bind_success);
    }
    loadAccountStatus();
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    if (activityDelegate == null) {
      activityDelegate = new DvtActivityDelegate(this);
    }
    return activityDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();
    getDvtActivityDelegate().onPause();
  }
}
