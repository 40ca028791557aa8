/*
 * Binds the empty-content tip and layout, the no-network layout, the load-more list and the
 * refresh layout of QAHotFragment, and wires a click on the no-network layout to onNoNetworkClick.
 * unbind clears the five view fields once and throws on any later call.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.library.view.listview.LoadMoreListView;

public class QAHotFragment_ViewBinding implements Unbinder {
  public QAHotFragment target;

  /**
   * The parameter is named fragment but is stored as target; the listener below captures the
   * parameter directly.
   */
  @UiThread
  public QAHotFragment_ViewBinding(final QAHotFragment fragment, View source) {
    this.target = fragment;

    View view;
    // Each findRequiredView throws IllegalStateException with the given description if the source
    // has no view with that id, and castView does the same for a wrong class.
    view = Utils.findRequiredView(source, 2131558524, "field 'noContentTip'");
    fragment.noContentTip = Utils.castView(view, 2131558524, "field 'noContentTip'", TextView.class);
    view = Utils.findRequiredView(source, 2131558523, "field 'noContent'");
    fragment.noContent = Utils.castView(view, 2131558523, "field 'noContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131558525, "field 'noNetwork' and method 'onNoNetworkClick'");
    fragment.noNetwork = Utils.castView(view, 2131558525, "field 'noNetwork'", LinearLayout.class);
    // Only the no-network layout gets a listener; a tap on it calls onNoNetworkClick, with rapid
    // repeats dropped by the debouncing base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onNoNetworkClick();
      }
    });
    view = Utils.findRequiredView(source, 2131558626, "field 'listView'");
    fragment.listView = Utils.castView(view, 2131558626, "field 'listView'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, 2131558720, "field 'refreshLayout'");
    fragment.refreshLayout = Utils.castView(view, 2131558720, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAHotFragment fragment = this.target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.noContentTip = null;
    fragment.noContent = null;
    fragment.noNetwork = null;
    fragment.listView = null;
    fragment.refreshLayout = null;
  }
}
