/*
 * Binds ChoseCarSeriesActivity's series list and two layouts to its fields, and routes clicks on
 * parent_layout, list_layout and return_tv to onBackBtnClick, onSwallowTouch and onReturnClick.
 * The binding keeps a reference to every clickable view so unbind can detach each listener,
 * including the one on return_tv, which has no field. unbind may be called only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

public class ChoseCarSeriesActivity_ViewBinding<T extends ChoseCarSeriesActivity> implements Unbinder {
  protected T target;

  private View view2131298561;

  private View view2131298055;

  private View view2131298993;

  public ChoseCarSeriesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCarSeriesLV = Utils.findRequiredViewAsType(source, R.id.car_series_listview, "field 'mCarSeriesLV'", PinnedSectionListView.class);
    // A click on parent_layout calls onBackBtnClick.
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'onBackBtnClick'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // mListLayout is typed only as ViewGroup, so any ViewGroup subclass under list_layout passes
    // the cast. Registering a listener makes it clickable, so taps on it reach onSwallowTouch
    // instead of the views beneath it.
    view = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout' and method 'onSwallowTouch'");
    target.mListLayout = Utils.castView(view, R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    // return_tv is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.return_tv, "method 'onReturnClick'");
    view2131298993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarSeriesLV = null;
    target.mParentLayout = null;
    target.mListLayout = null;

    // Three listeners are removed here, matching the three registered in the constructor; a
    // missing entry would leave a view holding the target after unbind.
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131298993.setOnClickListener(null);
    view2131298993 = null;

    this.target = null;
  }
}
