/*
 * Finds the picture, name, score, uninstall button and cost views of an installed-part row and
 * assigns them to RefitCarSelectorAdapter.HasInstallViewHolder; unbind clears them again. The
 * adapter later fills these views from the part's goods data and wires the uninstall button to its
 * listener.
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

public class RefitCarSelectorAdapter$HasInstallViewHolder_ViewBinding implements Unbinder {
  public RefitCarSelectorAdapter.HasInstallViewHolder target;

  @UiThread
  public RefitCarSelectorAdapter$HasInstallViewHolder_ViewBinding(
      RefitCarSelectorAdapter.HasInstallViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw while the holder is built,
    // so item_refit_car_selector_has_install must keep all five ids.
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.component_pic, "field 'mComponentPic'", ImageView.class);
    target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.component_name_tv, "field 'mComponentNameTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mUninstallBtn = Utils.findRequiredViewAsType(source, R.id.uninstall_btn, "field 'mUninstallBtn'", TextView.class);
    target.mCostTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'mCostTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefitCarSelectorAdapter.HasInstallViewHolder target = this.target;
    // Only the first unbind passes; target is nulled right after, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComponentPic = null;
    target.mComponentNameTv = null;
    target.mScoreTv = null;
    target.mUninstallBtn = null;
    target.mCostTv = null;
  }
}
