/*
 * Wires the nearby car dealer screen: it puts the title, location, dealer list and brand views
 * into the activity's fields and hooks four clickable views to its handlers. Each lookup is made
 * under the given root view and throws with the quoted description if the id is missing or has the
 * wrong type. The binding keeps its own reference to every clickable view, because the brand
 * selector layout and back button have no target field. Unbind clears the fields, then the
 * listeners, and can run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarDealerNearbyActivity_ViewBinding<T extends CarDealerNearbyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; four such references match the four listeners set
   * in the constructor.
   */
  private View locationViewRef;

  private View brandResetImgViewRef;

  private View toBrandSelLayoutViewRef;

  private View titleBackBtnViewRef;

  public CarDealerNearbyActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.mTitleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.location_tv, "field 'mLocationTv' and method 'onLocationClicked'");
    target.mLocationTv = Utils.castView(clickView, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    locationViewRef = clickView;
    // onLocationClicked takes no argument, while the other three handlers receive the clicked
    // view.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    // LoadMoreListView is the library module's class; the view at dealer_listview must be that
    // class or a subclass, or the cast throws.
    target.mDealerListView = Utils.findRequiredViewAsType(view, R.id.dealer_listview, "field 'mDealerListView'", LoadMoreListView.class);
    target.mListLayout = Utils.findRequiredViewAsType(view, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mBrandTv = Utils.findRequiredViewAsType(view, R.id.brand_tv, "field 'mBrandTv'", TextView.class);
    // The brand reset image is both a field and a click target, so it is found once, cast, and the
    // same object gets the listener.
    clickView = Utils.findRequiredView(view, R.id.brand_reset_img, "field 'mBrandResetImg' and method 'onToBrandResetClicked'");
    target.mBrandResetImg = Utils.castView(clickView, R.id.brand_reset_img, "field 'mBrandResetImg'", ImageView.class);
    brandResetImgViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToBrandResetClicked(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.to_brand_sel_layout, "method 'onToBrandSelClicked'");
    toBrandSelLayoutViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToBrandSelClicked(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.title_back_btn, "method 'onTitleBackClick'");
    titleBackBtnViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, before it touches the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mLocationTv = null;
    target.mDealerListView = null;
    target.mListLayout = null;
    target.mBrandTv = null;
    target.mBrandResetImg = null;

    // Each anonymous listener holds the target activity, so it is removed before the reference to
    // its view is dropped.
    locationViewRef.setOnClickListener(null);
    locationViewRef = null;
    brandResetImgViewRef.setOnClickListener(null);
    brandResetImgViewRef = null;
    toBrandSelLayoutViewRef.setOnClickListener(null);
    toBrandSelLayoutViewRef = null;
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;

    this.target = null;
  }
}
