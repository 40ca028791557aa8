/*
 * Wires the seven views of a workshop car row into a WorkShopCarViewHolder and releases them. The
 * constructor finds each view by id in the row and assigns it, typed views by their class and the
 * divider as a plain View. unbind may run once: it clears the holder reference and nulls every
 * field so the row's views are no longer held.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;

public class WorkShopCarAdapter$WorkShopCarViewHolder_ViewBinding implements Unbinder {
  public WorkShopCarAdapter.WorkShopCarViewHolder target;

  @UiThread
  public WorkShopCarAdapter$WorkShopCarViewHolder_ViewBinding(
      WorkShopCarAdapter.WorkShopCarViewHolder target, View source) {
    this.target = target;

    target.mCarAssembleView = Utils.findRequiredViewAsType(source, R.id.car_assemble_View, "field 'mCarAssembleView'", CarAssembleView.class);
    target.mSelectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'mSelectIcon'", ImageView.class);
    target.mShowCarLayout = Utils.findRequiredViewAsType(source, R.id.show_car_layout, "field 'mShowCarLayout'", RelativeLayout.class);
    target.mAddCarBtn = Utils.findRequiredViewAsType(source, R.id.add_car_btn, "field 'mAddCarBtn'", ImageView.class);
    // The field mNotifyDotIcon is bound to the id notify_doc_icon, so both names must stay in step
    // with the layout and the holder annotation.
    target.mNotifyDotIcon = Utils.findRequiredViewAsType(source, R.id.notify_doc_icon, "field 'mNotifyDotIcon'", ImageView.class);
    target.mAddCarLayout = Utils.findRequiredViewAsType(source, R.id.add_car_layout, "field 'mAddCarLayout'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopCarAdapter.WorkShopCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mCarAssembleView = null;
    target.mSelectIcon = null;
    target.mShowCarLayout = null;
    target.mAddCarBtn = null;
    target.mNotifyDotIcon = null;
    target.mAddCarLayout = null;
    target.divider = null;
  }
}
