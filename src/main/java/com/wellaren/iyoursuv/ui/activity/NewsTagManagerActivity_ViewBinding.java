/*
 * Connects the views from the NewsTagManagerActivity layout to its fields and routes back-button
 * clicks to goBack. Each lookup is required, so a missing view ID fails during binding. unbind
 * clears the same fields and listener, and a second call throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsTagManagerActivity_ViewBinding implements Unbinder {
  public NewsTagManagerActivity target;

  public View backView;

  @UiThread
  public NewsTagManagerActivity_ViewBinding(final NewsTagManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so goBack is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTagManagerActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRecyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the finished activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
