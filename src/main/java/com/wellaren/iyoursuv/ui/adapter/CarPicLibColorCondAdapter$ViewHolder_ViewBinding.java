/*
 * Looks up each required row view of a color list item by id inside source and stores it in the
 * matching ViewHolder field, then nulls them all on unbind. Lookups happen in the constructor, so
 * a layout that lacks any of these ids, or holds a view of the wrong type, fails at construction.
 * The quoted field name in each call only appears in that error message. unbind drops the holder
 * reference first, so only the first call succeeds.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.MultipleColorsView;

public class CarPicLibColorCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarPicLibColorCondAdapter.ViewHolder target;

  @UiThread
  public CarPicLibColorCondAdapter$ViewHolder_ViewBinding(CarPicLibColorCondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mSeledImg = Utils.findRequiredViewAsType(source, R.id.item_col_img, "field 'mSeledImg'", ImageView.class);
    // No type is given here, so any view type with this id is accepted and kept as a plain View.
    target.mYearSeledView = Utils.findRequiredView(source, R.id.year_sel_side, "field 'mYearSeledView'");
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", LinearLayout.class);
    target.mColorsView = Utils.findRequiredViewAsType(source, R.id.colors_view, "field 'mColorsView'", MultipleColorsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibColorCondAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means an exception thrown later in this method still
    // counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemContentTv = null;
    target.mSeledImg = null;
    target.mYearSeledView = null;
    target.mClickedLayout = null;
    target.mColorsView = null;
  }
}
