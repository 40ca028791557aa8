/*
 * Binds the four views of an editor row (parent layout, portrait, nickname, subscribe icon) to an
 * EditorInfoAdapter.ViewHolder, and can clear them again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class EditorInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditorInfoAdapter.ViewHolder target;

  /**
   * Each required lookup throws if its id is missing from source or has the wrong view type, so
   * layout mismatches surface when the holder is created.
   */
  @UiThread
  public EditorInfoAdapter$ViewHolder_ViewBinding(EditorInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNameTv'", TextView.class);
    target.mSubscribeImg = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'mSubscribeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a repeated unbind() throw "Bindings already cleared."
    EditorInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mPortraitView = null;
    target.mNameTv = null;
    target.mSubscribeImg = null;
  }
}
