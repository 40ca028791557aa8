/*
 * Binds a tab item's parent layout, name text and selection marker onto a ViewHolder, and nulls
 * them on unbind. A second unbind throws because target is already cleared.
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

public class CarSeriesPKTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesPKTabAdapter.ViewHolder target;

  @UiThread
  public CarSeriesPKTabAdapter$ViewHolder_ViewBinding(CarSeriesPKTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The marker is looked up with findRequiredView as a plain View, so only its presence is
    // checked, not its type.
    target.selectedMark = Utils.findRequiredView(source, R.id.selected_mark, "field 'selectedMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.nameTv = null;
    target.selectedMark = null;
  }
}
