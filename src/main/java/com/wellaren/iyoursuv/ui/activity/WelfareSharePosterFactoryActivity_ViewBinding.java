/*
 * Connects the poster activity's views to its click handlers. The constructor looks up each view
 * by id in source and puts the share image into the activity's mShareImg field. It keeps each view
 * in a field and gives it a debouncing click listener that calls the matching activity method.
 * Both close ids call onViewClicked. unbind undoes all of this and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WelfareSharePosterFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  public WelfareSharePosterFactoryActivity target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  public View swallowView;

  public View closeView;

  public View closeButtonView;

  public View wechatFriendView;

  public View wechatMomentsView;

  public View genPosterView;

  @UiThread
  public WelfareSharePosterFactoryActivity_ViewBinding(final WelfareSharePosterFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with this description in its message, if the id is not in source, so
    // all six ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'onSwallowClick'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    swallowView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap on share or
    // save triggers only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwallowClick();
      }
    });
    // Both this id and close_button call the same onViewClicked, so either one finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onViewClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_friend, "method 'onWechatFriendClicked'");
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_moments, "method 'onWechatMomentsClicked'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatMomentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_poster, "method 'onGenPosterClicked'");
    genPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenPosterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareSharePosterFactoryActivity target = this.target;
    // A second call to unbind ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareImg = null;

    // Each anonymous listener holds the activity, so removing the listeners cuts the views'
    // references to it.
    swallowView.setOnClickListener(null);
    swallowView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    genPosterView.setOnClickListener(null);
    genPosterView = null;
  }
}
