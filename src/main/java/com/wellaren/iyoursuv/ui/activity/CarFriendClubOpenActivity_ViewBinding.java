/*
 * Binds a CarFriendClubOpenActivity's title TextView and WebView fields and routes back-button
 * clicks to goBack(). unbind() clears those fields, detaches that listener and rejects a repeat
 * call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFriendClubOpenActivity_ViewBinding<T extends CarFriendClubOpenActivity> implements Unbinder {
  protected T target;

  private View titleBackBtnViewRef;

  public CarFriendClubOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    View view;
    // The back button is only given a listener, so its view is kept in titleBackBtnViewRef for
    // unbind() to detach.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mWebView = null;

    // Detaching drops the listener that captured target, so the view no longer holds the activity.
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;

    this.target = null;
  }
}
