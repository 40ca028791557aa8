/*
 * Butter Knife binding for the user icon screen. The constructor finds the icon image and the
 * loading spinner in the source view and stores them in the activity's fields, and unbind clears
 * both fields again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class UserIconDetailActivity_ViewBinding implements Unbinder {
  private UserIconDetailActivity target;

  public UserIconDetailActivity_ViewBinding(UserIconDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or holds a view of
    // another type, so both views must exist in the layout.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserIconDetailActivity target = this.target;
    // Binding can be cleared only once: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mLoading = null;
  }
}
