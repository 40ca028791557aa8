/*
 * ButterKnife binding for CarSeriesPKNewsFragment. The constructor finds the two required views in
 * the inflated layout and assigns them to the fragment's fields; unbind clears them. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarSeriesPKNewsFragment_ViewBinding implements Unbinder {
  public CarSeriesPKNewsFragment target;

  @UiThread
  public CarSeriesPKNewsFragment_ViewBinding(CarSeriesPKNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mNewsLV = Utils.findRequiredViewAsType(source, R.id.news_ls, "field 'mNewsLV'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mNewsLV = null;
  }
}
