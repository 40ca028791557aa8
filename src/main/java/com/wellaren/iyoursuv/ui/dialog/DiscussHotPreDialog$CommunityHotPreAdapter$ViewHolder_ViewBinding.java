/*
 * Binds a hot-preference list row to its view holder: the constructor finds the avatar image, name
 * text and follow button by id in the row view and stores them on the holder, and unbind clears
 * those fields and drops the holder reference.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussHotPreDialog$CommunityHotPreAdapter$ViewHolder_ViewBinding<T extends DiscussHotPreDialog.CommunityHotPreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DiscussHotPreDialog$CommunityHotPreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPerImg = Utils.findRequiredViewAsType(source, R.id.per_img, "field 'mPerImg'", ImageView.class);
    target.mPerNameTv = Utils.findRequiredViewAsType(source, R.id.per_name_tv, "field 'mPerNameTv'", TextView.class);
    target.mAttationBtn = Utils.findRequiredViewAsType(source, R.id.attation_btn, "field 'mAttationBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPerImg = null;
    target.mPerNameTv = null;
    target.mAttationBtn = null;

    this.target = null;
  }
}
