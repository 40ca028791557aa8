/*
 * Connects CarNearbyStatePageActivity to its layout. The constructor looks up each required view
 * by id, assigns it to the activity's fields and attaches debouncing click listeners that all call
 * onViewClicked. The four clickable views are kept in fields so unbind can remove their listeners.
 * unbind clears the activity's view fields and those listeners, and it may run only once, because
 * a second call finds target already null and throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class CarNearbyStatePageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a repeated unbind.
   */
  public CarNearbyStatePageActivity target;

  /**
   * These clickable views are held only so unbind can detach their listeners.
   */
  public View dealerImgView;
  public View addressView;
  public View closeView;
  public View phoneButtonView;

  @UiThread
  public CarNearbyStatePageActivity_ViewBinding(final CarNearbyStatePageActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description identifies the field or method in the error raised when a required
    // view is absent from the layout.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // The dealer image is both a bound field and a click source. It is looked up once as a plain
    // View, then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.dealer_img, "field 'mDealerImg' and method 'onViewClicked'");
    target.mDealerImg = Utils.castView(view, R.id.dealer_img, "field 'mDealerImg'", ImageView.class);
    dealerImgView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDealerVerifyImg = Utils.findRequiredViewAsType(source, R.id.dealer_verify_img, "field 'mDealerVerifyImg'", ImageView.class);
    target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'mStoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'mAddressTv' and method 'onViewClicked'");
    target.mAddressTv = Utils.castView(view, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStateTitleTv = Utils.findRequiredViewAsType(source, R.id.state_title_tv, "field 'mStateTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mPicsGridView = Utils.findRequiredViewAsType(source, R.id.pics_gridView, "field 'mPicsGridView'", SquareGridView.class);
    target.mPicsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'mPicsLayout'", FrameLayout.class);
    // The close and phone views have no field in the activity; they are bound only for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_button_view, "method 'onViewClicked'");
    phoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNearbyStatePageActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mTitleNameTv = null;
    target.mDealerImg = null;
    target.mDealerVerifyImg = null;
    target.mStoreTv = null;
    target.mAddressTv = null;
    target.mStateTitleTv = null;
    target.mDescTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mPicsGridView = null;
    target.mPicsLayout = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    dealerImgView.setOnClickListener(null);
    dealerImgView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
  }
}
