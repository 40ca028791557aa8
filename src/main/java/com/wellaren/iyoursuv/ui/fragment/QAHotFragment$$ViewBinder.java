package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the annotated fields of QAHotFragment to views by id and clears them again on unbind.
 */
public class QAHotFragment$$ViewBinder<T extends QAHotFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T fragment, Object source) {
    View view;
    // findRequiredView fails when an id is not in the inflated layout, so each bound id must exist
    // there.
    view = finder.findRequiredView(source, 2131558524, "field 'noContentTip'");
    fragment.noContentTip = finder.castView(view, 2131558524, "field 'noContentTip'");
    view = finder.findRequiredView(source, 2131558523, "field 'noContent'");
    fragment.noContent = finder.castView(view, 2131558523, "field 'noContent'");
    view = finder.findRequiredView(source, 2131558525, "field 'noNetwork' and method 'onNoNetworkClick'");
    fragment.noNetwork = finder.castView(view, 2131558525, "field 'noNetwork'");
    // The debouncing listener drops rapid repeat taps, so the retry view cannot trigger a burst of
    // refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onNoNetworkClick();
      }
    });
    view = finder.findRequiredView(source, 2131558626, "field 'listView'");
    fragment.listView = finder.castView(view, 2131558626, "field 'listView'");
    view = finder.findRequiredView(source, 2131558720, "field 'refreshLayout'");
    fragment.refreshLayout = finder.castView(view, 2131558720, "field 'refreshLayout'");
  }

  /**
   * Nulls the view fields so a retained fragment holds no views of a destroyed layout; code
   * running after unbind must not touch them.
   */
  @Override
  public void unbind(T fragment) {
    fragment.noContentTip = null;
    fragment.noContent = null;
    fragment.noNetwork = null;
    fragment.listView = null;
    fragment.refreshLayout = null;
  }
}
