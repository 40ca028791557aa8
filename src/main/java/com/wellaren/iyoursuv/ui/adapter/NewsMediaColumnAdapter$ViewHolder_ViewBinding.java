/*
 * Looks up the media row's four views in the item layout and stores them on the holder, checking
 * the portrait, name and subscribe views against their expected classes; unbind nulls all four and
 * releases the holder.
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
import com.wellaren.library.view.PortraitView;

public class NewsMediaColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsMediaColumnAdapter.ViewHolder target;

  @UiThread
  public NewsMediaColumnAdapter$ViewHolder_ViewBinding(NewsMediaColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // parentLayout is looked up as a plain View, so any view under parent_layout is accepted,
    // while the other three throw if the view found has another class.
    target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
    target.portraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'portraitImg'", PortraitView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.subscribeImg = Utils.findRequiredViewAsType(source, R.id.subscribe_img, "field 'subscribeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMediaColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.portraitImg = null;
    target.nameTv = null;
    target.subscribeImg = null;
  }
}
