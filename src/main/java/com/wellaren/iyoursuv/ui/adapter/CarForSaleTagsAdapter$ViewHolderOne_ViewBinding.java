/*
 * Assigns the tag grid row's SquareGridView, found by tag_gridview, to a ViewHolderOne so its
 * constructor can attach the grid adapter; unbind releases the reference.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class CarForSaleTagsAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  public CarForSaleTagsAdapter.ViewHolderOne target;

  @UiThread
  public CarForSaleTagsAdapter$ViewHolderOne_ViewBinding(CarForSaleTagsAdapter.ViewHolderOne target,
      View source) {
    this.target = target;

    target.mTagGridview = Utils.findRequiredViewAsType(source, R.id.tag_gridview, "field 'mTagGridview'", SquareGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarForSaleTagsAdapter.ViewHolderOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before its field, so a repeated unbind throws IllegalStateException at the
    // check above.
    this.target = null;

    target.mTagGridview = null;
  }
}
