/*
 * Wires a MeSettingActivity to its settings layout: five views are stored in activity fields, and
 * twelve views each get a click listener that calls one activity method, such as goQuit or
 * goAbout. Four of the clickable views are also fields on the activity; the other eight are looked
 * up only to attach their handler. Every clickable view is kept in a private field of this binder
 * so unbind can detach its listener. All lookups happen in the constructor, and unbind undoes them
 * once; a second call throws because target is nulled at its end.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.RoundBtn;

public class MeSettingActivity_ViewBinding<T extends MeSettingActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these View fields holds one clickable view from the constructor and is used only by
   * unbind to clear its listener.
   */
  private View quitAccountBtnView;

  private View versionUpdateBarView;

  private View privateSettingBarView;

  private View accountManagerBarView;

  private View titleBackBtnView;

  private View msgNotificationBarView;

  private View helpBarView;

  private View softwareReviewBarView;

  private View aboutUsBarView;

  private View questionFeedbackBarView;

  private View agreeTipTvView;

  private View userProtocolView;

  public MeSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A plain lookup with a type check; the title text gets no click handler.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // findRequiredView throws if the id is absent, and castView then checks that the found view is
    // a RoundBtn. The same view instance receives the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.quit_account_btn, "field 'mQuitAccountBtn' and method 'goQuit'");
    target.mQuitAccountBtn = Utils.castView(view, R.id.quit_account_btn, "field 'mQuitAccountBtn'", RoundBtn.class);
    quitAccountBtnView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the main thread re-enables it, so a fast double tap calls goQuit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goQuit();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update_bar, "field 'mVersionUpdateBar' and method 'goVersionUpdate'");
    target.mVersionUpdateBar = Utils.castView(view, R.id.version_update_bar, "field 'mVersionUpdateBar'", EmbeddedTitleBar.class);
    versionUpdateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVersionUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_setting_bar, "field 'mPrivateSettingBar' and method 'goPrivateSettting'");
    target.mPrivateSettingBar = Utils.castView(view, R.id.private_setting_bar, "field 'mPrivateSettingBar'", EmbeddedTitleBar.class);
    privateSettingBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPrivateSettting();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_manager_bar, "field 'mAccountManagerBar' and method 'goAccountManage'");
    target.mAccountManagerBar = Utils.castView(view, R.id.account_manager_bar, "field 'mAccountManagerBar'", EmbeddedTitleBar.class);
    accountManagerBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAccountManage();
      }
    });
    // From here on the views have no activity field, and the description string names only the
    // method. The binder's own field is the one reference kept to each view besides the layout.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_notification_bar, "method 'goMsgNotification'");
    msgNotificationBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMsgNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_bar, "method 'goHelp'");
    helpBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.software_review_bar, "method 'goSoftwareReview'");
    softwareReviewBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSoftwareReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_bar, "method 'goAbout'");
    aboutUsBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_feedback_bar, "method 'feedbackQuestionClicked'");
    questionFeedbackBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackQuestionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tip_tv, "method 'onAgreeTipClick'");
    agreeTipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeTipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol, "method 'checkUserProtocol'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUserProtocol();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here rather than with a null pointer on the listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the five field bindings are cleared on the activity; the other clickable views were
    // never stored there.
    target.mTitleName = null;
    target.mQuitAccountBtn = null;
    target.mVersionUpdateBar = null;
    target.mPrivateSettingBar = null;
    target.mAccountManagerBar = null;

    // Each listener is removed before the binder's reference is dropped. The order among the
    // twelve views does not matter because none depends on another.
    quitAccountBtnView.setOnClickListener(null);
    quitAccountBtnView = null;
    versionUpdateBarView.setOnClickListener(null);
    versionUpdateBarView = null;
    privateSettingBarView.setOnClickListener(null);
    privateSettingBarView = null;
    accountManagerBarView.setOnClickListener(null);
    accountManagerBarView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    msgNotificationBarView.setOnClickListener(null);
    msgNotificationBarView = null;
    helpBarView.setOnClickListener(null);
    helpBarView = null;
    softwareReviewBarView.setOnClickListener(null);
    softwareReviewBarView = null;
    aboutUsBarView.setOnClickListener(null);
    aboutUsBarView = null;
    questionFeedbackBarView.setOnClickListener(null);
    questionFeedbackBarView = null;
    agreeTipTvView.setOnClickListener(null);
    agreeTipTvView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;

    // Nulling target last marks the binder as spent for the check at the top.
    this.target = null;
  }
}
