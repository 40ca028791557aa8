/*
 * Binds the views of a topic-choosing fragment's layout into its fields and sends taps on the
 * refresh text to its doRefreshClick handler. unbind reverses every assignment and detaches the
 * click listener. It may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class TopicChooseFragment_ViewBinding implements Unbinder {
  public TopicChooseFragment target;

  /**
   * Kept here so unbind can detach the click listener after the target's own field has been
   * cleared.
   */
  public View refreshTvView;

  @UiThread
  public TopicChooseFragment_ViewBinding(final TopicChooseFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerview, "field 'mLoadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
    // Looked up once and reused for both the field cast and the click listener; the required
    // lookup fails if the id is absent from the inflated layout.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'mRefreshTv' and method 'doRefreshClick'");
    target.mRefreshTv = Utils.castView(view, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
    refreshTvView = view;
    // The debouncing listener ignores a repeat tap that arrives straight after the first, so
    // doRefreshClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doRefreshClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicChooseFragment target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadMoreRecyclerView = null;
    target.mEmptyLayout = null;
    target.mRefreshTv = null;

    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
  }
}
