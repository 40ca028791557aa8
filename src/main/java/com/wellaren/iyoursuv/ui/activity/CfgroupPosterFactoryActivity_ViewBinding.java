/*
 * Connects CfgroupPosterFactoryActivity to the views of its inflated layout in the ButterKnife
 * way. The constructor finds each required view by id in the source view and assigns it to the
 * activity's matching public field. It also gives the click targets debouncing listeners that call
 * the activity's handler methods. The views that have listeners are kept in this object so unbind
 * can detach them. unbind works once: it clears the activity fields and the listeners, and a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.library.view.PortraitView;

public class CfgroupPosterFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  public CfgroupPosterFactoryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other view fields below serve
   * the same purpose for their own buttons.
   */
  public View posterContentView;

  public View backView;

  public View closeView;

  public View wechatFriendView;

  public View wechatMomentsView;

  public View genPosterView;

  @UiThread
  public CfgroupPosterFactoryActivity_ViewBinding(final CfgroupPosterFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type. The
    // quoted field name is included in that error.
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", PortraitView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mCarGroupName = Utils.findRequiredViewAsType(source, R.id.car_group_name, "field 'mCarGroupName'", TextView.class);
    target.mQImage = Utils.findRequiredViewAsType(source, R.id.q_image, "field 'mQImage'", ImageView.class);
    target.mShareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'mShareTitle'", TextView.class);
    target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'mLikeNum'", TextView.class);
    target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'mReplyNum'", TextView.class);
    target.mReplayLine = Utils.findRequiredView(source, R.id.replay_line, "field 'mReplayLine'");
    target.mShareContent = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'mShareContent'", TextView.class);
    target.mShareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'mShareImage'", ImageView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'mPlayIcon'", ImageView.class);
    target.mShareTheme = Utils.findRequiredViewAsType(source, R.id.share_theme, "field 'mShareTheme'", TextView.class);
    target.mShareThemeLayout = Utils.findRequiredViewAsType(source, R.id.share_theme_layout, "field 'mShareThemeLayout'", LinearLayout.class);
    target.mShareThemeIcon = Utils.findRequiredViewAsType(source, R.id.share_theme_icon, "field 'mShareThemeIcon'", ImageView.class);
    target.mQRCodeImg = Utils.findRequiredViewAsType(source, R.id.q_r_code_img, "field 'mQRCodeImg'", ImageView.class);
    target.mShareDesc = Utils.findRequiredViewAsType(source, R.id.share_desc, "field 'mShareDesc'", TextView.class);
    // poster_content is looked up once and then cast, because the same view is both the
    // mPosterContent field and the target for onContentClick.
    view = Utils.findRequiredView(source, R.id.poster_content, "field 'mPosterContent' and method 'onContentClick'");
    target.mPosterContent = Utils.castView(view, R.id.poster_content, "field 'mPosterContent'", RelativeLayout.class);
    posterContentView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick, so repeated taps do not run a handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContentClick();
      }
    });
    target.mCoverLayout = Utils.findRequiredViewAsType(source, R.id.cover_layout, "field 'mCoverLayout'", RoundAngleFrameLayout.class);
    // Back and close each get their own listener, and both route to the same onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_friend_view, "method 'onWechatFriendClicked'");
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_moments_view, "method 'onWechatMomentsClicked'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatMomentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_poster_view, "method 'onGenPosterClicked'");
    genPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenPosterClicked();
      }
    });
  }

  /**
   * Nulling target before anything else makes a second call fail at the null check instead of
   * running on fields that were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CfgroupPosterFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImage = null;
    target.mUserName = null;
    target.mCarGroupName = null;
    target.mQImage = null;
    target.mShareTitle = null;
    target.mLikeNum = null;
    target.mReplyNum = null;
    target.mReplayLine = null;
    target.mShareContent = null;
    target.mShareImage = null;
    target.mPlayIcon = null;
    target.mShareTheme = null;
    target.mShareThemeLayout = null;
    target.mShareThemeIcon = null;
    target.mQRCodeImg = null;
    target.mShareDesc = null;
    target.mPosterContent = null;
    target.mCoverLayout = null;

    // Detaching the listeners stops them holding the activity through target after the binding is
    // released.
    posterContentView.setOnClickListener(null);
    posterContentView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    genPosterView.setOnClickListener(null);
    genPosterView = null;
  }
}
