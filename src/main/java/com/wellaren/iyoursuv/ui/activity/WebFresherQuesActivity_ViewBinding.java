/*
 * Finds the title text and web container views by id under the given root and assigns them to a
 * WebFresherQuesActivity. It also routes debounced clicks on the back area to titleBackClicked.
 * unbind clears those fields and detaches the listener, and it throws if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WebFresherQuesActivity_ViewBinding implements Unbinder {
  public WebFresherQuesActivity target;

  public View backView;

  @UiThread
  public WebFresherQuesActivity_ViewBinding(final WebFresherQuesActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    // Only the click method is bound here, so the view is kept in backView solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.left_back_icon_parent_view, "method 'titleBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFresherQuesActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mWebContainer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
