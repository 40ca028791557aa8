/*
 * Butter Knife view binding for CarPicLibCondFragment: the constructor finds the four required
 * views in source, stores them in the fragment's fields, and routes clicks on the shade view to
 * onShadeViewClick through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the click listener, and it throws if called a second time.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibCondFragment_ViewBinding implements Unbinder {
  public CarPicLibCondFragment target;

  /**
   * Kept so unbind can remove the click listener from the shade view.
   */
  public View shadeView;

  @UiThread
  public CarPicLibCondFragment_ViewBinding(final CarPicLibCondFragment target, View source) {
    this.target = target;

    View view;
    target.mCondsSelectorsLayout = Utils.findRequiredViewAsType(source, R.id.conds_selectors_layout, "field 'mCondsSelectorsLayout'", LinearLayout.class);
    target.mYearLV = Utils.findRequiredViewAsType(source, R.id.year_lv, "field 'mYearLV'", ListView.class);
    target.mSelectorLV = Utils.findRequiredViewAsType(source, R.id.selector_lv, "field 'mSelectorLV'", ListView.class);
    target.mHolderView = Utils.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
    view = Utils.findRequiredView(source, R.id.shade_view, "method 'onShadeViewClick'");
    shadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShadeViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibCondFragment target = this.target;
    // target is nulled just below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCondsSelectorsLayout = null;
    target.mYearLV = null;
    target.mSelectorLV = null;
    target.mHolderView = null;

    shadeView.setOnClickListener(null);
    shadeView = null;
  }
}
