/*
 * Binds CarRealTestActivity's title text and test list views from the given layout, and sends
 * back-button clicks to onTitleBackClicked. The constructor does all lookups and wiring, and
 * unbind undoes them.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRealTestActivity_ViewBinding<T extends CarRealTestActivity> implements Unbinder {
  protected T target;

  private View view2131299556;

  public CarRealTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mTestListview = Utils.findRequiredViewAsType(source, R.id.test_listview, "field 'mTestListview'", ListView.class);
    // The back-button view is kept in a field only so unbind can later remove its listener,
    // because the activity holds no reference to it.
    view2131299556 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    view2131299556.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mTestListview = null;

    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
