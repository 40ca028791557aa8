/*
 * Connects DisRankListActivity to its layout. The constructor finds the title layout, title name
 * and list view by id and stores them in the activity's fields. It also routes clicks on the back
 * view to onTitleBackClicked through a debouncing listener that ignores rapid repeat taps. unbind
 * reverses all of this, clearing the fields and the listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisRankListActivity_ViewBinding implements Unbinder {
  public DisRankListActivity target;

  public View titleBackView;

  @UiThread
  public DisRankListActivity_ViewBinding(final DisRankListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // The back view has no field in the activity, so it is kept here in titleBackView for unbind
    // to clear.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onTitleBackClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisRankListActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTitleName = null;
    target.mListView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
