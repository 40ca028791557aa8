/*
 * Binds the three views QATabFragment takes from its layout (the list container, the refresh
 * layout and the load-more list), looking each one up by id under the source view. unbind nulls
 * all three, and a second unbind throws because the first one clears target.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class QATabFragment_ViewBinding implements Unbinder {
  public QATabFragment target;

  @UiThread
  public QATabFragment_ViewBinding(QATabFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type, so qa_tab_fragment
    // has to supply all three.
    target.mQaListLayout = Utils.findRequiredViewAsType(source, R.id.qa_list_layout, "field 'mQaListLayout'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mQaRv = Utils.findRequiredViewAsType(source, R.id.qa_rv, "field 'mQaRv'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQaListLayout = null;
    target.mRefreshLayout = null;
    target.mQaRv = null;
  }
}
