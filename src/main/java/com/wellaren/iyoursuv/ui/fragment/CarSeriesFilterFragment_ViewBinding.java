/*
 * Finds the fragment's title, list and letter index views by id and assigns them to its fields,
 * and routes back-button clicks to onBackBtnClicked through a debouncing listener. unbind reverses
 * all of this and may run only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LetterIndexView;

public class CarSeriesFilterFragment_ViewBinding<T extends CarSeriesFilterFragment> implements Unbinder {
  protected T target;

  private View titleBackBtnView;

  public CarSeriesFilterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws at bind time, naming the field in the
    // message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCarSeriesListview = Utils.findRequiredViewAsType(source, R.id.car_series_listview, "field 'mCarSeriesListview'", ListView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexView'", LetterIndexView.class);
    View view;
    // The view is kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onBackBtnClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mCarSeriesListview = null;
    target.mLetterIndexView = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
