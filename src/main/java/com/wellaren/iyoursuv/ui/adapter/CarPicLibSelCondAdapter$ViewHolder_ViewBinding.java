/*
 * Binds the six views of a model-selection row holder from its inflated layout and releases them
 * on unbind. Construction must happen on the UI thread with a view that contains every listed id.
 * unbind() may be called only once per binding.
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
import com.wellaren.library.view.MultipleColorsView;

public class CarPicLibSelCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarPicLibSelCondAdapter.ViewHolder target;

  @UiThread
  public CarPicLibSelCondAdapter$ViewHolder_ViewBinding(CarPicLibSelCondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing, and typed lookups also throw if the view has
    // another class. The layout must therefore contain all six ids.
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mSeledImg = Utils.findRequiredViewAsType(source, R.id.seled_img, "field 'mSeledImg'", ImageView.class);
    // The year marker and gap line are looked up untyped, so any View subclass is accepted for
    // these two ids.
    target.mYearSeledView = Utils.findRequiredView(source, R.id.year_seled_view, "field 'mYearSeledView'");
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", ViewGroup.class);
    target.mColorsView = Utils.findRequiredViewAsType(source, R.id.colors_view, "field 'mColorsView'", MultipleColorsView.class);
    target.mGapLineView = Utils.findRequiredView(source, R.id.gap_line_view, "field 'mGapLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibSelCondAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind() throws rather than
    // succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.mItemContentTv = null;
    target.mSeledImg = null;
    target.mYearSeledView = null;
    target.mClickedLayout = null;
    target.mColorsView = null;
    target.mGapLineView = null;
  }
}
