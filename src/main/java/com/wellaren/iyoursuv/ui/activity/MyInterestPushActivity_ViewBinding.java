/*
 * Binds the MyInterestPushActivity title views and list to the activity's fields and routes the
 * back button's clicks to onBackBtnClick. The back button is kept here so unbind can remove its
 * listener after clearing the activity's fields. unbind throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MyInterestPushActivity_ViewBinding implements Unbinder {
  public MyInterestPushActivity target;

  public View viewTitleBack;

  @UiThread
  public MyInterestPushActivity_ViewBinding(final MyInterestPushActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, binding stops with an error built from this
    // description.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onBackBtnClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterestPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackBtn = null;
    target.titleName = null;
    target.titleLayout = null;
    target.listView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
