/*
 * Binds the poster activity's views to its fields by resource id and attaches click listeners that
 * forward to its handler methods; unbind releases both. The constructor must run after the
 * activity's layout is set, since every lookup is required and fails if the id is missing from
 * source. Each clickable view is kept in a field here so unbind can remove its listener later.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class NewsCommentPosterFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  public NewsCommentPosterFactoryActivity target;

  public View shareContentView;

  public View backView;

  public View closeView;

  public View wechatFriendView;

  public View wechatMomentsView;

  public View genPosterView;

  @UiThread
  public NewsCommentPosterFactoryActivity_ViewBinding(final NewsCommentPosterFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method so a missing view produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.swallow, "field 'mShareContent' and method 'onSwallowClick'");
    // The same poster root serves as both the mShareContent field and the onSwallowClick target.
    target.mShareContent = Utils.castView(view, R.id.swallow, "field 'mShareContent'", LinearLayout.class);
    shareContentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a button runs its
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClick();
      }
    });
    // Each lookup also casts to the field's type, failing if the layout declares a different view
    // class.
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mExtraTv = Utils.findRequiredViewAsType(source, R.id.extra_tv, "field 'mExtraTv'", TextView.class);
    target.mQuoteTv = Utils.findRequiredViewAsType(source, R.id.quote_tv, "field 'mQuoteTv'", TextView.class);
    target.mQuoteRv = Utils.findRequiredViewAsType(source, R.id.quote_rv, "field 'mQuoteRv'", RecyclerView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
    target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mCommentRv'", RecyclerView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
    target.mQrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'mQrCodeImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mGuideTv = Utils.findRequiredViewAsType(source, R.id.guide_tv, "field 'mGuideTv'", TextView.class);
    // Close and back are separate views that both call onViewClicked, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_friend, "method 'onWechatFriendClicked'");
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_moments, "method 'onWechatMomentsClicked'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatMomentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_poster, "method 'onGenPosterClicked'");
    genPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenPosterClicked();
      }
    });
  }

  /**
   * Calling unbind twice throws IllegalStateException because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsCommentPosterFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so its views are no longer referenced through it.
    target.mShareContent = null;
    target.mPortraitImg = null;
    target.mNicknameTv = null;
    target.mExtraTv = null;
    target.mQuoteTv = null;
    target.mQuoteRv = null;
    target.mCommentTv = null;
    target.mCommentRv = null;
    target.mFavorTv = null;
    target.mReplyTv = null;
    target.mQrCodeImg = null;
    target.mTitleTv = null;
    target.mGuideTv = null;

    // Listeners are removed from the views before the references are dropped, so the views no
    // longer hold callbacks into the activity.
    shareContentView.setOnClickListener(null);
    shareContentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    genPosterView.setOnClickListener(null);
    genPosterView = null;
  }
}
