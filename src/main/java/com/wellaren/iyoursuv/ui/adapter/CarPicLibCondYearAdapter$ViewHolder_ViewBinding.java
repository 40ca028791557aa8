/*
 * Finds each required view of a year list row by id inside source and stores it in the matching
 * ViewHolder field, then nulls them all on unbind. Every lookup runs in the constructor, so a
 * missing id or a view of the wrong type fails at construction. The quoted field name in each call
 * only shows up in that error message. unbind clears target first, so only the first call
 * succeeds.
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

public class CarPicLibCondYearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarPicLibCondYearAdapter.ViewHolder target;

  @UiThread
  public CarPicLibCondYearAdapter$ViewHolder_ViewBinding(CarPicLibCondYearAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mSeledImg = Utils.findRequiredViewAsType(source, R.id.item_col_img, "field 'mSeledImg'", ImageView.class);
    // Looked up without a type, so any view type with this id is accepted and kept as a plain
    // View.
    target.mYearSeledView = Utils.findRequiredView(source, R.id.year_sel_side, "field 'mYearSeledView'");
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", LinearLayout.class);
    target.mColorsView = Utils.findRequiredViewAsType(source, R.id.colors_view, "field 'mColorsView'", MultipleColorsView.class);
    // Compared with the color row binding, this row layout must also contain a gap_line view.
    target.mGapLineView = Utils.findRequiredView(source, R.id.gap_line, "field 'mGapLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibCondYearAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemContentTv = null;
    target.mSeledImg = null;
    target.mYearSeledView = null;
    target.mClickedLayout = null;
    target.mColorsView = null;
    target.mGapLineView = null;
  }
}
