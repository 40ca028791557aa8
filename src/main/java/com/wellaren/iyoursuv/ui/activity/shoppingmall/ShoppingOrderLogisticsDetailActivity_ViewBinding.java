/*
 * Binds the title, refresh layout and recycler view of ShoppingOrderLogisticsDetailActivity to its
 * fields and wires back_tv to onBackClicked through a debouncing listener. Lookups fail at bind
 * time with the quoted description if an id is missing or has the wrong type. The back view is
 * kept in backView so unbind can remove its listener.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

public class ShoppingOrderLogisticsDetailActivity_ViewBinding implements Unbinder {
  public ShoppingOrderLogisticsDetailActivity target;

  public View backView;

  @UiThread
  public ShoppingOrderLogisticsDetailActivity_ViewBinding(
      final ShoppingOrderLogisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name,
        "field 'mTitleName'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
        "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
        "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Throws on a second call because target is nulled on the first. It also removes back_tv's
   * listener, which captures the activity, before dropping the reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderLogisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
