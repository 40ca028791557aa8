/*
 * Assigns the PinnedSectionListView with id car_detail_list_lv under source to the fragment's
 * mListView, which setupList later configures; a missing or differently typed view makes the
 * lookup throw. unbind nulls that field and the stored target, and throws if it is called again
 * after that.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

public class CarModelConfigFragment_ViewBinding implements Unbinder {
  public CarModelConfigFragment target;

  @UiThread
  public CarModelConfigFragment_ViewBinding(CarModelConfigFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.car_detail_list_lv, "field 'mListView'", PinnedSectionListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
