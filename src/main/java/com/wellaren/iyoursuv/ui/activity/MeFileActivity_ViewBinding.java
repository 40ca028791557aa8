/*
 * Binds MeFileActivity's title, list, no-network and no-content views by id. The no-network layout
 * itself is clickable and calls reloadData(), and the back layout calls goBack(). unbind nulls the
 * four fields and the target, and throws on a second call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeFileActivity_ViewBinding implements Unbinder {
  public MeFileActivity target;

  @UiThread
  public MeFileActivity_ViewBinding(final MeFileActivity target, View source) {
    this.target = target;

    View view;
    // One local carries each lookup into its cast, keeping find and cast as separate steps.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = Utils.castView(view, R.id.listview, "field 'mListView'", LoadMoreListView.class);
    // The whole no-network layout is the click target, so a tap anywhere on it retries the load.
    view = Utils.findRequiredView(source, R.id.nonetwork, "field 'mNoNetwork' and method 'reloadData'");
    target.mNoNetwork = Utils.castView(view, R.id.nonetwork, "field 'mNoNetwork'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    view = Utils.findRequiredView(source, R.id.nocontent, "field 'mNoContent'");
    target.mNoContent = Utils.castView(view, R.id.nocontent, "field 'mNoContent'", LinearLayout.class);
    // Only a listener is attached here. The back layout has no field, which is why unbind skips
    // it.
    view = Utils.findRequiredView(source, R.id.left_back_layout, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target marks this binding spent, so a second unbind throws.
    this.target = null;

    target.mTitleName = null;
    target.mListView = null;
    target.mNoNetwork = null;
    target.mNoContent = null;
  }
}
