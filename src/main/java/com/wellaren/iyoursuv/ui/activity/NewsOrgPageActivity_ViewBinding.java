/*
 * Binds NewsOrgPageActivity's web view field and its go-back click, from either an explicit root
 * view or the activity window's decor view, and undoes both in unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsOrgPageActivity_ViewBinding implements Unbinder {
  public NewsOrgPageActivity target;

  public View goBackView;

  @UiThread
  public NewsOrgPageActivity_ViewBinding(NewsOrgPageActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsOrgPageActivity_ViewBinding(final NewsOrgPageActivity target, View source) {
    this.target = target;

    View view;
    target.mNewsContent = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'mNewsContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.go_back_button, "method 'goBack'");
    // Kept so unbind can remove the listener, which holds the activity.
    goBackView = view;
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
    NewsOrgPageActivity target = this.target;
    // Throws on a second call, because the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsContent = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
