/*
 * Binds MeSettingMessageRemindActivity's title, status label, switch container and three Switch
 * views. Clicks on the notification row go to goToOpenReceiveMsg and clicks on the back view go to
 * onTitleBackClicked. The two clickable views are kept in this object because the activity has no
 * fields for them. unbind clears the target's fields and then uses these references to remove the
 * listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeSettingMessageRemindActivity_ViewBinding implements Unbinder {
  public MeSettingMessageRemindActivity target;

  public View commentNaviLayoutView;

  public View titleBackView;

  @UiThread
  public MeSettingMessageRemindActivity_ViewBinding(final MeSettingMessageRemindActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'mSwitchLayout'", LinearLayout.class);
    target.mMsgStateTv = Utils.findRequiredViewAsType(source, R.id.msg_state_tv, "field 'mMsgStateTv'", TextView.class);
    target.mPostReplySwitch = Utils.findRequiredViewAsType(source, R.id.post_reply_sw, "field 'mPostReplySwitch'", Switch.class);
    target.mCommentReplySwitch = Utils.findRequiredViewAsType(source, R.id.comment_reply_sw, "field 'mCommentReplySwitch'", Switch.class);
    target.mFavorMsgSwitch = Utils.findRequiredViewAsType(source, R.id.fav_msg_sw, "field 'mFavorMsgSwitch'", Switch.class);
    // The description names only the method, since this view fills no field; it appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.comment_navi_layout, "method 'goToOpenReceiveMsg'");
    commentNaviLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid repeated
    // taps are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToOpenReceiveMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onTitleBackClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSettingMessageRemindActivity target = this.target;
    // Unbinding is allowed once; target is nulled before the rest, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSwitchLayout = null;
    target.mMsgStateTv = null;
    target.mPostReplySwitch = null;
    target.mCommentReplySwitch = null;
    target.mFavorMsgSwitch = null;

    commentNaviLayoutView.setOnClickListener(null);
    commentNaviLayoutView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
