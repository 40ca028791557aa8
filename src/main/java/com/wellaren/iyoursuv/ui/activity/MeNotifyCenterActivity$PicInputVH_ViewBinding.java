/*
 * Copies the single grid view of the picture panel into a PicInputVH and clears it on unbind. The
 * lookup throws if the id is absent under the root or the view is not a SquareGridView, and a
 * second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class MeNotifyCenterActivity$PicInputVH_ViewBinding implements Unbinder {
  public MeNotifyCenterActivity.PicInputVH target;

  @UiThread
  public MeNotifyCenterActivity$PicInputVH_ViewBinding(MeNotifyCenterActivity.PicInputVH target,
      View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", SquareGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeNotifyCenterActivity.PicInputVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
