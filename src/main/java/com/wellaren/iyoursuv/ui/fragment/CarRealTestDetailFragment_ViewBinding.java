/*
 * Fills the parent frame and the web view fields of a CarRealTestDetailFragment from the inflated
 * view, and clears both again on unbind; no listeners are attached, so unbinding only drops
 * references and may run only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;

public class CarRealTestDetailFragment_ViewBinding<T extends CarRealTestDetailFragment> implements Unbinder {
  protected T target;

  public CarRealTestDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParentLayout = null;
    target.mWebView = null;

    this.target = null;
  }
}
