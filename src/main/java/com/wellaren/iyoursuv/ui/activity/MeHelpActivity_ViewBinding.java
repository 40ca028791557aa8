/*
 * Binds the help screen's title, WebView and join button by id and wires the join and back buttons
 * to onJoinNowClicked and goBack through debouncing listeners. unbind clears the three fields and
 * both listeners and throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class MeHelpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  public MeHelpActivity target;

  public View joinNowBtnView;

  public View backBtnView;

  @UiThread
  public MeHelpActivity_ViewBinding(final MeHelpActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // One lookup serves both the mJoinNowBtn field and its click handler.
    view = Utils.findRequiredView(source, R.id.join_now_btn, "field 'mJoinNowBtn' and method 'onJoinNowClicked'");
    target.mJoinNowBtn = Utils.castView(view, R.id.join_now_btn, "field 'mJoinNowBtn'", RoundBtn.class);
    joinNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeHelpActivity target = this.target;
    // A second call throws instead of dereferencing the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mWebView = null;
    target.mJoinNowBtn = null;

    joinNowBtnView.setOnClickListener(null);
    joinNowBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
