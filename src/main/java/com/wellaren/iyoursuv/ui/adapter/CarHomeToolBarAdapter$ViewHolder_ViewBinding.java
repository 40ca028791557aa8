/*
 * Connects a CarHomeToolBarAdapter.ViewHolder to its toolbar entry. The constructor finds the
 * tappable parent layout, the icon and the name label by id and stores them in the holder. unbind
 * nulls all three fields and the holder, and throws if the bindings are already cleared.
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

public class CarHomeToolBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarHomeToolBarAdapter.ViewHolder target;

  @UiThread
  public CarHomeToolBarAdapter$ViewHolder_ViewBinding(CarHomeToolBarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, because parentLayout is declared
    // only as View.
    target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarHomeToolBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.iconImg = null;
    target.nameTv = null;
  }
}
