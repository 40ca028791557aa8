/*
 * Binds the portrait image and name text of a WXGroupInfoVFAdapter holder by id, and unbind clears
 * both fields and the target; it may be called only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WXGroupInfoVFAdapter$ViewHolder_ViewBinding<T extends WXGroupInfoVFAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WXGroupInfoVFAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.groupPortraitImg = Utils.findRequiredViewAsType(source, R.id.wx_group_portrait_img, "field 'groupPortraitImg'", ImageView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.wx_group_name_tv, "field 'groupNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupPortraitImg = null;
    target.groupNameTv = null;

    this.target = null;
  }
}
