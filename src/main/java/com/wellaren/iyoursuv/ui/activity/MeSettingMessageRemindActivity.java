/*
 * Shows whether system notifications are on for the app and, for a logged-in user, three message
 * switches backed by a PrivateSettingBean. onPreCreate builds and injects the Dagger component
 * that createPresenter later reads. onStartupReady sets the layout and asks the presenter to load
 * settings, which arrive through showPrivateSetting and fill the switches. The loaded bean is kept
 * in settingBean. When the activity is destroyed, saveSettings copies the switch states into that
 * bean and sends it to the presenter.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMeSettingMessageRemindComponent;
import com.wellaren.iyoursuv.dagger.MeSettingMessageRemindComponent;
import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;
import com.wellaren.iyoursuv.presenter.MeSettingMessageRemindPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeSettingMessageRemindView;
import com.wellaren.toolslib.utils.CommonUtil;

public class MeSettingMessageRemindActivity extends ObroNoNoStateActivity<MeSettingMessageRemindView, MeSettingMessageRemindPresenter>
        implements MeSettingMessageRemindView, IDvtActivity{

  @BindView(R.id.switch_layout)
  public LinearLayout mSwitchLayout;
  @BindView(R.id.msg_state_tv)
  public TextView mMsgStateTv;
  @BindView(R.id.post_reply_sw)
  public Switch mPostReplySwitch;
  @BindView(R.id.comment_reply_sw)
  public Switch mCommentReplySwitch;
  @BindView(R.id.fav_msg_sw)
  public Switch mFavorMsgSwitch;
  @BindView(R.id.title_name)
  public TextView mTitleName;

  public DvtActivityDelegate dvtDelegate;

  public MeSettingMessageRemindComponent component;
  public PrivateSettingBean settingBean;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, MeSettingMessageRemindActivity.class);
    return intent;
  }

  @Override
  public void onPreCreate() {
    component = DaggerMeSettingMessageRemindComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build();
    component.inject(this);
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.me_setting_message_remind_activity);
    initViewData();
  }

  public final void initViewData() {
    mTitleName.setText(R.string.new_msg_notification);
    boolean isMsgOpened = CommonUtil.areNotificationsEnabled(this);
    mMsgStateTv.setText(isMsgOpened ? R.string.have_opened : R.string.have_closed);
    // Logged-out users never load a bean, so settingBean stays null and saveSettings sends
    // nothing.
    if (ObroNoContext.getInstance().isLoggedIn()) {
      mSwitchLayout.setVisibility(View.VISIBLE);
      getPresenter().loadPrivateSetting();
    } else {
      mSwitchLayout.setVisibility(View.GONE);
    }
  }

  public final void saveSettings() {
    // Null means no settings were loaded, either because the user is logged out or the result was
    // null, so there is nothing to update.
    if (null == settingBean) {
      return;
    }
    // A checked switch maps to 1 and an unchecked one to 0, the inverse of bindSettings.
    settingBean.setPostReply(mPostReplySwitch.isChecked() ? 1 : 0);
    settingBean.setNewsReply(mCommentReplySwitch.isChecked() ? 1 : 0);
    settingBean.setLikeSwitch(mFavorMsgSwitch.isChecked() ? 1 : 0);
    getPresenter().updatePrivateSetting(settingBean);
  }

  public final void bindSettings(@NonNull PrivateSettingBean settingBean) {
    // Only the value 1 checks a switch; for example, a getPostReply() of 0 or 2 leaves the post
    // reply switch off.
    mPostReplySwitch.setChecked(settingBean.getPostReply() == 1);
    mCommentReplySwitch.setChecked(settingBean.getNewsReply() == 1);
    mFavorMsgSwitch.setChecked(settingBean.getLikeSwitch() == 1);
  }

  @OnClick(R.id.comment_navi_layout)
  public void goToOpenReceiveMsg() {
    CommonUtil.openNotificationSettings(this);
  }

  @Override
  public void onDestroy() {
    // Settings are sent on the way out, before the base onDestroy runs.
    saveSettings();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is routed to the same handler as the title back view and consumed by returning true.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onTitleBackClicked();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The notification state is read again here because the user may have changed it in the system
    // settings opened by goToOpenReceiveMsg. A failure is only printed, and the label keeps its
    // old text.
    try {
      boolean isMsgOpened = CommonUtil.areNotificationsEnabled(this);
      mMsgStateTv.setText(isMsgOpened ? R.string.have_opened : R.string.have_closed);
    } catch (Exception e) {
      e.printStackTrace();
    }
    getDvtActivityDelegate().onResume();
  }

  @OnClick(R.id.title_back)
  public void onTitleBackClicked() {
    finish();
  }

  @Override
  public void showPrivateSetting(PrivateSettingBean settingBean) {
    this.settingBean = settingBean;
    // A null result hides the switches rather than leaving their previous values on screen.
    if (null == this.settingBean) {
      mSwitchLayout.setVisibility(View.GONE);
      return;
    }
    bindSettings(this.settingBean);
    mSwitchLayout.setVisibility(View.VISIBLE);
  }

  @NonNull
  @Override
  public MeSettingMessageRemindPresenter createPresenter() {
    return component.getMeSettingMessageRemindPresenter();
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Created lazily so onCreate can reach it before super.onCreate runs.
    if (null == dvtDelegate) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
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
