/*
 * Binds the picture grid of CarCondItemPicLibFragment into its field at construction and clears it
 * on unbind. A missing pic_gridview view, or one of the wrong type, throws at binding time.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds the picture grid of one tag, and nulls it on unbind.
 */
public class CarCondItemPicLibFragment_ViewBinding implements Unbinder {

  public CarCondItemPicLibFragment target;

  @UiThread
  public CarCondItemPicLibFragment_ViewBinding(CarCondItemPicLibFragment target, View source) {
    this.target = target;

    target.mPicGridview = Utils.findRequiredViewAsType(source, R.id.pic_gridview, "field 'mPicGridview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied locally so that this.target can be cleared first, which makes a second unbind throw.
    CarCondItemPicLibFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicGridview = null;
  }
}
