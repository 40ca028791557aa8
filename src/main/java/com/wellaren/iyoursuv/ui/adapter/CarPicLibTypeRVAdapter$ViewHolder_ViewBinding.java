/*
 * Binds a type-tab holder's clickable parent layout, name text and selection mark by id, and nulls
 * all three on unbind; unbinding twice throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibTypeRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarPicLibTypeRVAdapter.ViewHolder target;

  @UiThread
  public CarPicLibTypeRVAdapter$ViewHolder_ViewBinding(CarPicLibTypeRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The parent layout only has to be some ViewGroup, and it is the view the holder attaches its
    // click listener to.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.delegate_widget, "field 'mParentLayout'", ViewGroup.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.text_widget, "field 'mNameTv'", TextView.class);
    // The mark is looked up as a plain View with no type check, so any view class works for
    // mark_widget.
    target.mSelectedMark = Utils.findRequiredView(source, R.id.mark_widget, "field 'mSelectedMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibTypeRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mNameTv = null;
    target.mSelectedMark = null;
  }
}
