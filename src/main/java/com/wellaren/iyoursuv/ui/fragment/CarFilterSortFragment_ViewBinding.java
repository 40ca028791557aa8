/*
 * Fills the fragment's mSortLV with the ListView whose id is sort_lv under source, throwing if
 * that view is absent or is not a ListView. unbind sets the field back to null and forgets the
 * fragment, so it can run only once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterSortFragment_ViewBinding implements Unbinder {
  public CarFilterSortFragment target;

  @UiThread
  public CarFilterSortFragment_ViewBinding(CarFilterSortFragment target, View source) {
    this.target = target;

    target.mSortLV = Utils.findRequiredViewAsType(source, R.id.sort_lv, "field 'mSortLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilterSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortLV = null;
  }
}
