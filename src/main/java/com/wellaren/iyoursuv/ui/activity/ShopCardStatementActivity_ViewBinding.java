/*
 * Binds the activity's view fields from a layout root, wires the back and confirm buttons to
 * goBack, and undoes all of this in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. It keeps the two clickable views so their listeners can be removed
 * later.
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

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class ShopCardStatementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public ShopCardStatementActivity target;

  public View titleBackBtnView;

  public View confirmBtnView;

  @UiThread
  public ShopCardStatementActivity_ViewBinding(final ShopCardStatementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and this message names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // The debouncing listener drops rapid repeat taps before they reach goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.confirm_Btn, "field 'mConfirmBtn' and method 'goBack'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_Btn, "field 'mConfirmBtn'", RoundBtn.class);
    confirmBtnView = view;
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
    ShopCardStatementActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mWebView = null;
    target.mConfirmBtn = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // captured target.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
