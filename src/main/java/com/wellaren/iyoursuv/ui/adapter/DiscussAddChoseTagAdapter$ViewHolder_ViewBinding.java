/*
 * Looks up the tag name text and the cancel icon of a chosen-tag row by id and stores them in a
 * DiscussAddChoseTagAdapter.ViewHolder; unbind clears both fields and then the target, and throws
 * if called again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussAddChoseTagAdapter$ViewHolder_ViewBinding<T extends DiscussAddChoseTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DiscussAddChoseTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout missing either id fails at bind time.
    target.mChoseTagNameTv = Utils.findRequiredViewAsType(source, R.id.chose_tag_name_tv, "field 'mChoseTagNameTv'", TextView.class);
    target.mChoseTagCancelBtn = Utils.findRequiredViewAsType(source, R.id.chose_tag_cancel_btn, "field 'mChoseTagCancelBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChoseTagNameTv = null;
    target.mChoseTagCancelBtn = null;

    this.target = null;
  }
}
