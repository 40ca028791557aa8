/*
 * Looks up the name text view in a province header row and stores it in mPrefixTv. unbind nulls
 * that field and the holder reference. The header layout must contain the view, because the lookup
 * is a required one.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LocationProvinceAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  public LocationProvinceAdapter.ViewHolderOne target;

  @UiThread
  public LocationProvinceAdapter$ViewHolderOne_ViewBinding(LocationProvinceAdapter.ViewHolderOne target,
      View source) {
    this.target = target;

    target.mPrefixTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mPrefixTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationProvinceAdapter.ViewHolderOne target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrefixTv = null;
  }
}
