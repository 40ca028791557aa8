/*
 * Wires CarFilterPriceFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches debounced click handlers to the price tag, the
 * result row and the root view. unbind reverses this once, clearing the fragment's fields and the
 * handlers, and throws if it runs a second time. The three View fields keep the clickable views so
 * unbind can still detach their listeners after the fragment's references are cleared.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar;

public class CarFilterPriceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which marks the binding as cleared.
   */
  public CarFilterPriceFragment target;

  public View priceTagView;

  public View filterResultLayoutView;

  public View rootView;

  @UiThread
  public CarFilterPriceFragment_ViewBinding(final CarFilterPriceFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is not in the inflated layout, so
    // a mismatch shows up at bind time.
    target.mPriceRV = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'mPriceRV'", RecyclerView.class);
    View view;
    // The price tag is both the mPriceTagTv field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.price_tag_tv, "field 'mPriceTagTv' and method 'onCustomPriceClicked'");
    target.mPriceTagTv = Utils.castView(view, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
    priceTagView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on one another, so a double
    // tap does not toggle the custom range twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomPriceClicked();
      }
    });
    target.mPriceSeekBar = Utils.findRequiredViewAsType(source, R.id.price_seek_bar, "field 'mPriceSeekBar'", RangeSeekBar.class);
    target.mSearchingImg = Utils.findRequiredViewAsType(source, R.id.searching_img, "field 'mSearchingImg'", ImageView.class);
    target.mSearchingTv = Utils.findRequiredViewAsType(source, R.id.searching_tv, "field 'mSearchingTv'", TextView.class);
    target.mFilterResultTv = Utils.findRequiredViewAsType(source, R.id.filter_result_tv, "field 'mFilterResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_result_layout, "field 'mFilterResultLayout' and method 'goFilterResult'");
    target.mFilterResultLayout = Utils.castView(view, R.id.filter_result_layout, "field 'mFilterResultLayout'", LinearLayout.class);
    filterResultLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFilterResult();
      }
    });
    // The root view is found only for its click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onSwallowTouch'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilterPriceFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceRV = null;
    target.mPriceTagTv = null;
    target.mPriceSeekBar = null;
    target.mSearchingImg = null;
    target.mSearchingTv = null;
    target.mFilterResultTv = null;
    target.mFilterResultLayout = null;

    // Detaching the listeners stops the views from reaching the fragment through their click
    // handlers.
    priceTagView.setOnClickListener(null);
    priceTagView = null;
    filterResultLayoutView.setOnClickListener(null);
    filterResultLayoutView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
