package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgTagFigureShareActivity_ViewBinding implements Unbinder {
  public MsgTagFigureShareActivity target;

  public View userTagFigureView;

  public View cancelButtonView;

  public View shareButtonView;

  @UiThread
  public MsgTagFigureShareActivity_ViewBinding(MsgTagFigureShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgTagFigureShareActivity_ViewBinding(final MsgTagFigureShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_tag_figure, "field 'mUserTagFigure' and method 'cancelShare'");
    target.mUserTagFigure = Utils.castView(view, R.id.user_tag_figure, "field 'mUserTagFigure'", ImageView.class);
    userTagFigureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelShare();
      }
    });
    target.mEvaContentText = Utils.findRequiredViewAsType(source, R.id.eva_content, "field 'mEvaContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelShare'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'share'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTagFigureShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserTagFigure = null;
    target.mEvaContentText = null;

    userTagFigureView.setOnClickListener(null);
    userTagFigureView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
