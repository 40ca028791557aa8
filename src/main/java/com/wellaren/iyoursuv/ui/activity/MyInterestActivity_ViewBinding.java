/*
 * Binds the MyInterestActivity layout's views to the activity's fields and its two click handlers,
 * and releases them in unbind. Each view is found by id in the source view. The back button and
 * the push history row get click listeners that call onBackBtnClick and onPushHistoryClick, and
 * those two views are kept here so unbind can remove the listeners. unbind nulls every field it
 * set and can run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.library.view.listview.LoadMoreListView;

public class MyInterestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public MyInterestActivity target;

  public View viewTitleBack;

  public View viewPushHistory;

  @UiThread
  public MyInterestActivity_ViewBinding(final MyInterestActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view stops binding with an error that names the field and method given in
    // this description.
    view = Utils.findRequiredView(source, com.wellaren.iyoursuv.R.id.title_back_btn, "field 'titleBackBtn' and method 'onBackBtnClick'");
    target.titleBackBtn = Utils.castView(view, com.wellaren.iyoursuv.R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.title_name, "field 'titleName'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.injectLayout = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.inject_layout, "field 'injectLayout'", FrameLayout.class);
    // The icon id comes from the R class imported at the top, not from the app's R used for the
    // other ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = Utils.findRequiredView(source, com.wellaren.iyoursuv.R.id.push_history_btn, "field 'pushHistoryBtn' and method 'onPushHistoryClick'");
    target.pushHistoryBtn = Utils.castView(view, com.wellaren.iyoursuv.R.id.push_history_btn, "field 'pushHistoryBtn'", RelativeLayout.class);
    viewPushHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushHistoryClick();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.listView, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterestActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackBtn = null;
    target.titleName = null;
    target.titleLayout = null;
    target.injectLayout = null;
    target.icon = null;
    target.pushHistoryBtn = null;
    target.listView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPushHistory.setOnClickListener(null);
    viewPushHistory = null;
  }
}
