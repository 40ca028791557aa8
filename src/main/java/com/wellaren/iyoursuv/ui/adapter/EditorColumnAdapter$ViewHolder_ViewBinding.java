/*
 * Binds EditorColumnAdapter.ViewHolder to its layout. The constructor finds the icon ImageView and
 * the name TextView and assigns them to the holder, and unbind() nulls both fields and the target,
 * throwing IllegalStateException when called again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EditorColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditorColumnAdapter.ViewHolder target;

  @UiThread
  public EditorColumnAdapter$ViewHolder_ViewBinding(EditorColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds the wrong view type.
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImg = null;
    target.mNameTv = null;
  }
}
