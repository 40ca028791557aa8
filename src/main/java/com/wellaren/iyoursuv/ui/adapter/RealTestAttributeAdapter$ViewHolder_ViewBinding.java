/*
 * Binds the icon, name and value views of a RealTestAttributeAdapter row holder by id, and unbind
 * sets them back to null once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RealTestAttributeAdapter$ViewHolder_ViewBinding<T extends RealTestAttributeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RealTestAttributeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'mValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconImg = null;
    target.mNameTv = null;
    target.mValueTv = null;

    this.target = null;
  }
}
