/*
 * Binds ChoseCarModelActivity's car name, car layout, empty-state view, model list and parent
 * layout to its fields. It wires four clickable views to carLayoutClick, goBack, onReturnClick and
 * onListLayoutClicked. Two of the clickable views, return_tv and list_layout, have no field on the
 * activity, so the binding's own view references are the only way unbind can reach them. unbind
 * clears five fields and four listeners and then forgets the target; calling it twice throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.TipsView;

public class ChoseCarModelActivity_ViewBinding<T extends ChoseCarModelActivity> implements Unbinder {
  protected T target;

  private View view2131296687;

  private View view2131298561;

  private View view2131298993;

  private View view2131298055;

  public ChoseCarModelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCarName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'mCarName'", TextView.class);
    // car_layout is both a field and a click source, so a failed lookup names both in its
    // exception.
    view = Utils.findRequiredView(source, R.id.car_layout, "field 'mCarLayout' and method 'carLayoutClick'");
    target.mCarLayout = Utils.castView(view, R.id.car_layout, "field 'mCarLayout'", LinearLayout.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carLayoutClick();
      }
    });
    // mEmptyView must be a TipsView; a view of another type under empty_view makes the cast throw.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TipsView.class);
    target.mCarModelLV = Utils.findRequiredViewAsType(source, R.id.car_model_listview, "field 'mCarModelLV'", PinnedSectionListView.class);
    // Here a click on parent_layout calls goBack.
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'goBack'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Only the listener is needed for return_tv, so nothing is stored on the target for it.
    view = Utils.findRequiredView(source, R.id.return_tv, "method 'onReturnClick'");
    view2131298993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClick();
      }
    });
    // list_layout is made clickable only so it can call onListLayoutClicked; the activity keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.list_layout, "method 'onListLayoutClicked'");
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarName = null;
    target.mCarLayout = null;
    target.mEmptyView = null;
    target.mCarModelLV = null;
    target.mParentLayout = null;

    // unbind clears four listeners but only five fields, because return_tv and list_layout were
    // bound for clicks alone.
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
    view2131298993.setOnClickListener(null);
    view2131298993 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;

    this.target = null;
  }
}
