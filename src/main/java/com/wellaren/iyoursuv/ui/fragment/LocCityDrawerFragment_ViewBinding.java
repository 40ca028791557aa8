/*
 * Binds the city list of LocCityDrawerFragment and sends clicks on parent_layout and list_layout
 * to the fragment's fold handler and its empty handler. unbind, which is allowed only once, nulls
 * the field and removes both listeners.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LocCityDrawerFragment_ViewBinding implements Unbinder {
  public LocCityDrawerFragment target;

  /**
   * Kept so that unbind can clear the parent layout's listener.
   */
  public View view2131299436;

  /**
   * Kept for the list layout's listener in the same way.
   */
  public View view2131298583;

  @UiThread
  public LocCityDrawerFragment_ViewBinding(final LocCityDrawerFragment target, View source) {
    this.target = target;

    View view;
    target.mCityListView = Utils.findRequiredViewAsType(source, R.id.city_list_view, "field 'mCityListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onDrawerFoldClicked'");
    view2131299436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerFoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_layout, "method 'onListLayoutClicked'");
    view2131298583 = view;
    // Setting a click listener makes list_layout clickable, so taps on it are consumed there and
    // never reach parent_layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocCityDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityListView = null;

    // Clearing the listeners stops the old views from calling into the fragment after unbind.
    view2131299436.setOnClickListener(null);
    view2131299436 = null;
    view2131298583.setOnClickListener(null);
    view2131298583 = null;
  }
}
