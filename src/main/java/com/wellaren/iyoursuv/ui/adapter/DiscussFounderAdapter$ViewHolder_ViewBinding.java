/*
 * Finds the avatar image and user name views of a discussion founder row by id and stores them in
 * a DiscussFounderAdapter.ViewHolder; unbind nulls them and the target, and a second unbind
 * throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussFounderAdapter$ViewHolder_ViewBinding<T extends DiscussFounderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DiscussFounderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails when the row is bound.
    target.mHeadPortrait = Utils.findRequiredViewAsType(source, R.id.head_protrait, "field 'mHeadPortrait'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadPortrait = null;
    target.mUserName = null;

    this.target = null;
  }
}
