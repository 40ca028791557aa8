/*
 * Binds the list container, the load-more dealer list, the ordering bar and its two ordering text
 * views of a CarModelRefDealerFragment layout. Clicks on both ordering views are routed to one
 * fragment method that receives the clicked view, so the fragment must tell price ordering from
 * distance ordering by that view. unbind reverses every field assignment, detaches both listeners
 * and may run only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarModelRefDealerFragment_ViewBinding<T extends CarModelRefDealerFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the listener of the price ordering view.
   */
  private View view2131298768;

  /**
   * Held for the same reason for the distance ordering view.
   */
  private View view2131297202;

  public CarModelRefDealerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.dealer_lv, "field 'mListView'", LoadMoreListView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'mOrderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_order_tv, "field 'mPriceOrderTv' and method 'onViewClicked'");
    target.mPriceOrderTv = Utils.castView(view, R.id.price_order_tv, "field 'mPriceOrderTv'", TextView.class);
    view2131298768 = view;
    // p0 is the clicked view, which lets one onViewClicked serve both ordering buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_order_tv, "field 'mDistanceOrderTv' and method 'onViewClicked'");
    target.mDistanceOrderTv = Utils.castView(view, R.id.distance_order_tv, "field 'mDistanceOrderTv'", TextView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListLayout = null;
    target.mListView = null;
    target.mOrderLayout = null;
    target.mPriceOrderTv = null;
    target.mDistanceOrderTv = null;

    // Listeners are cleared before the view fields are dropped, so the views stop referencing the
    // fragment.
    view2131298768.setOnClickListener(null);
    view2131298768 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;

    this.target = null;
  }
}
