/*
 * Binds ChoseCarActivity's brand list, letter index and two layouts to its fields, and routes
 * clicks on the layouts to onBackBtnClick and onListLayoutClicked. Each id must exist under source
 * with a compatible type, otherwise construction throws before the activity can run with empty
 * fields. unbind clears the four fields, detaches both listeners through the binding's own view
 * references and forgets the target, so it works only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.listview.LetterIndexView;

public class ChoseCarActivity_ViewBinding<T extends ChoseCarActivity> implements Unbinder {
  protected T target;

  private View view2131298561;

  private View view2131298055;

  public ChoseCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCarBrandLV = Utils.findRequiredViewAsType(source, R.id.car_brand_listview, "field 'mCarBrandLV'", PinnedSectionListView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexView'", LetterIndexView.class);
    // One lookup of parent_layout both fills mParentLayout and registers the listener that calls
    // onBackBtnClick.
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'onBackBtnClick'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // Setting a listener makes list_layout clickable, so a tap on it goes to onListLayoutClicked
    // and is not passed on to the views beneath it.
    view = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout' and method 'onListLayoutClicked'");
    target.mListLayout = Utils.castView(view, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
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
    // Without a target there is nothing to clear, so a repeated unbind throws instead of
    // dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarBrandLV = null;
    target.mLetterIndexView = null;
    target.mParentLayout = null;
    target.mListLayout = null;

    // The listeners are cleared through the binding's own references because they keep working
    // even after the activity's fields are nulled.
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;

    this.target = null;
  }
}
