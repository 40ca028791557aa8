/*
 * Binds the recruitment activity's title text and web container by id. The required lookups fail
 * instead of leaving a field null. The back button gets a debouncing listener that calls goBack.
 * unbind clears both fields, detaches that listener and drops the target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PostManRecruitActivity_ViewBinding<T extends PostManRecruitActivity>
        implements Unbinder {
  protected T target;

  private View titleBackBtnView;

  public PostManRecruitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleNameTv =
        Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'",
            TextView.class);
    target.mWebContainer =
        Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'",
            FrameLayout.class);
    // The back button has no field of its own, so this reference is what unbind uses to remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mWebContainer = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
