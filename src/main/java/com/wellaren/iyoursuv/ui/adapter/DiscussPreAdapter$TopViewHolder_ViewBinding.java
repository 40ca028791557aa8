/*
 * Binds the header-row holder's two TextViews from its inflated view by id and clears them again
 * on unbind. Each lookup throws when the id is missing or the view has another type. Because
 * unbind nulls target, a second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussPreAdapter$TopViewHolder_ViewBinding<T extends DiscussPreAdapter.TopViewHolder> implements Unbinder {
  protected T target;

  public DiscussPreAdapter$TopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.discussType = Utils.findRequiredViewAsType(source, R.id.discuss_type, "field 'discussType'", TextView.class);
    target.discussTitle = Utils.findRequiredViewAsType(source, R.id.discuss_title, "field 'discussTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.discussType = null;
    target.discussTitle = null;

    this.target = null;
  }
}
