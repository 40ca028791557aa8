package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;

/**
 * Binds the title, the three unread badges and the rows of replies, likes and assistant notices,
 * and the back button.
 */
public class MsgCenterActivity_ViewBinding implements Unbinder {
  public MsgCenterActivity target;

  public View replyLayoutView;

  public View favorLayoutView;

  public View assistantLayoutView;

  public View titleBackBtnView;

  @UiThread
  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mReplyUnreadTv = Utils.findRequiredViewAsType(source, R.id.reply_unread_tv, "field 'mReplyUnreadTv'", TextView.class);
    target.mFavorUnreadTv = Utils.findRequiredViewAsType(source, R.id.favor_unread_tv, "field 'mFavorUnreadTv'", TextView.class);
    target.mAssistantUnreadTv = Utils.findRequiredViewAsType(source, R.id.assistant_unread_tv, "field 'mAssistantUnreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'onReplyClicked'");
    replyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.favor_layout, "method 'onFavorClicked'");
    favorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.assistant_layout, "method 'onAssistantClicked'");
    assistantLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssistantClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    titleBackBtnView = view;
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
    MsgCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mReplyUnreadTv = null;
    target.mFavorUnreadTv = null;
    target.mAssistantUnreadTv = null;

    replyLayoutView.setOnClickListener(null);
    replyLayoutView = null;
    favorLayoutView.setOnClickListener(null);
    favorLayoutView = null;
    assistantLayoutView.setOnClickListener(null);
    assistantLayoutView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
