/*
 * Connects the title text, web container and back button of a FresherQuesActivity layout. Clicks
 * on the back button are debounced and sent to titleBackClicked. unbind clears the fields and the
 * listener exactly once, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class FresherQuesActivity_ViewBinding<T extends FresherQuesActivity> implements Unbinder {
  protected T target;

  private View titleBackBtnView;

  public FresherQuesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    View view;
    // The back button has no activity field, so titleBackBtnView is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'titleBackClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mWebContainer = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
