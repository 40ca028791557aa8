/*
 * Binds the poster screen's views to the fields and click handlers of NewsPosterFactoryActivity.
 * The constructor finds each view by id in the source, assigns the typed fields, and attaches
 * debounced listeners that forward clicks to the activity. Views that got a listener are kept here
 * so unbind can detach them. unbind clears everything once and throws if it is called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.library.view.PortraitView;

public class NewsPosterFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Receiver of fields and clicks; null after unbind, which is how a repeated unbind is detected.
   */
  public NewsPosterFactoryActivity target;

  /**
   * Each View field below keeps a view that got a listener; back, close and moments have no
   * activity field, so these are their only references.
   */
  public View shareContentView;

  public View wechatFriendView;

  public View genPosterView;

  public View backView;

  public View closeView;

  public View wechatMomentsView;

  /**
   * Runs on the UI thread; a missing id or a wrong view class throws, and the message names the
   * field or method from the description.
   */
  @UiThread
  public NewsPosterFactoryActivity_ViewBinding(final NewsPosterFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'mHeaderImg'", RatioImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    target.mQrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'mQrCodeImg'", ImageView.class);
    // share_content is both a field and the target of onSwallowClick, so it is found and cast
    // separately and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_content, "field 'mShareContent' and method 'onSwallowClick'");
    target.mShareContent = Utils.castView(view, R.id.share_content, "field 'mShareContent'", LinearLayout.class);
    shareContentView = view;
    // Debounced, so repeat taps that arrive before the listener re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwallowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_friend, "field 'mWechatFriend' and method 'onWechatFriendClicked'");
    target.mWechatFriend = Utils.castView(view, R.id.wechat_friend, "field 'mWechatFriend'", TextView.class);
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_poster, "field 'mGenPoster' and method 'onGenPosterClicked'");
    target.mGenPoster = Utils.castView(view, R.id.gen_poster, "field 'mGenPoster'", TextView.class);
    genPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenPosterClicked();
      }
    });
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mCommentCountTv = Utils.findRequiredViewAsType(source, R.id.comment_count_tv, "field 'mCommentCountTv'", TextView.class);

    // back_view and close_btn both route to onViewClicked and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // wechat_moments has a handler but no activity field.
    view = Utils.findRequiredView(source, R.id.wechat_moments, "method 'onWechatMomentsClicked'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatMomentsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets this.target be nulled before the activity's fields are cleared.
    NewsPosterFactoryActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references.
    target.mHeaderImg = null;
    target.mTitleTv = null;
    target.mBriefTv = null;
    target.mQrCodeImg = null;
    target.mShareContent = null;
    target.mWechatFriend = null;
    target.mGenPoster = null;
    target.mPortraitView = null;
    target.mNicknameTv = null;
    target.mCommentCountTv = null;

    // Detaches each stored listener, then drops the view reference.
    shareContentView.setOnClickListener(null);
    shareContentView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    genPosterView.setOnClickListener(null);
    genPosterView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
  }
}
