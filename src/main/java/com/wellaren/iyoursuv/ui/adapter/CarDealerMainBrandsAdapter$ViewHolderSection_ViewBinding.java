/*
 * Binds and unbinds the title bar view of a CarDealerMainBrandsAdapter.ViewHolderSection: the
 * constructor looks up R.id.title_bar in the source view and stores it on the target, and unbind
 * clears that field and the target reference.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class CarDealerMainBrandsAdapter$ViewHolderSection_ViewBinding implements Unbinder {
  public CarDealerMainBrandsAdapter.ViewHolderSection target;

  @UiThread
  public CarDealerMainBrandsAdapter$ViewHolderSection_ViewBinding(
          CarDealerMainBrandsAdapter.ViewHolderSection target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", EmbeddedTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDealerMainBrandsAdapter.ViewHolderSection target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
