/*
 * Binds MoveCarWechatNoticeDialog's three text views and routes taps on the bind and follow views
 * to onBindClicked and onFollowClicked. Those two views are kept so unbind can remove the
 * listeners. Each handler is wrapped in a DebouncingOnClickListener, which turns rapid repeated
 * taps into one call.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MoveCarWechatNoticeDialog_ViewBinding implements Unbinder {
  public MoveCarWechatNoticeDialog target;

  /**
   * Kept only so unbind can detach the bind click listener.
   */
  public View bindView;

  /**
   * Kept only so unbind can detach the follow click listener.
   */
  public View followView;

  @UiThread
  public MoveCarWechatNoticeDialog_ViewBinding(MoveCarWechatNoticeDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.move_car_wechat_notice_bind_tv, "field 'mWechatBindTv' and method 'onBindClicked'");
    target.mWechatBindTv = Utils.castView(view, R.id.move_car_wechat_notice_bind_tv, "field 'mWechatBindTv'", TextView.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClicked();
      }
    });
    target.mOfficialNameTv = Utils.findRequiredViewAsType(source, R.id.move_car_wechat_notice_official_name_tv, "field 'mOfficialNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.move_car_wechat_notice_follow_tv, "field 'mFollowTv' and method 'onFollowClicked'");
    target.mFollowTv = Utils.castView(view, R.id.move_car_wechat_notice_follow_tv, "field 'mFollowTv'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
  }

  /**
   * May run only once. A second call throws because the target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoveCarWechatNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWechatBindTv = null;
    target.mOfficialNameTv = null;
    target.mFollowTv = null;

    // Removing the listeners stops the views keeping the dialog reachable through the anonymous
    // handlers.
    bindView.setOnClickListener(null);
    bindView = null;
    followView.setOnClickListener(null);
    followView = null;
  }
}
