/*
 * Binds the car dealer shop screen's views, from its selectors and shade to the list and sticky
 * header, onto the activity's fields, and sends five views' clicks to its handlers. Lookups run
 * under the given root view in declaration order, and a missing or wrongly typed id throws with
 * the quoted description. Three of the clickable views, the back button and the brand and order
 * selector layouts, all go to onResClicked. That handler must branch on the view it receives.
 * Unbind nulls the fourteen target fields, detaches the five listeners through the references kept
 * here, and rejects a second call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarDealerShopActivity_ViewBinding<T extends CarDealerShopActivity> implements Unbinder {
  protected T target;

  /**
   * Five references, one per listener; the back button and both selector layouts are held only
   * here, not on the target.
   */
  private View shadeViewRef;

  private View phoneQuesImgViewRef;

  private View titleBackBtnViewRef;

  private View brandSelLayoutViewRef;

  private View orderSelLayoutViewRef;

  public CarDealerShopActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.mTitleNameTv = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // This field takes the view with id selectors_layout, so its name and its id differ.
    target.mCondsSelectorsLayout = Utils.findRequiredViewAsType(view, R.id.selectors_layout, "field 'mCondsSelectorsLayout'", LinearLayout.class);
    // The shade view is both a field and a click target and is kept as a plain View with no cast.
    clickView = Utils.findRequiredView(view, R.id.shade_view, "field 'mShadeView' and method 'onShadeViewClick'");
    target.mShadeView = clickView;
    shadeViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadeViewClick();
      }
    });
    // Field names and ids differ here: mModelsTriImg takes brand_tri_img and mColorTriImg takes
    // order_tri_img, and below mBrandSelectorListview takes year_selector_listview. Go by the ids
    // when working out which view a field holds.
    target.mModelsTriImg = Utils.findRequiredViewAsType(view, R.id.brand_tri_img, "field 'mModelsTriImg'", ImageView.class);
    target.mColorTriImg = Utils.findRequiredViewAsType(view, R.id.order_tri_img, "field 'mColorTriImg'", ImageView.class);
    target.mBrandSeriesTv = Utils.findRequiredViewAsType(view, R.id.brand_tv, "field 'mBrandSeriesTv'", TextView.class);
    target.mOrderTv = Utils.findRequiredViewAsType(view, R.id.order_tv, "field 'mOrderTv'", TextView.class);
    target.mBrandSelectorListview = Utils.findRequiredViewAsType(view, R.id.year_selector_listview, "field 'mBrandSelectorListview'", ListView.class);
    target.mSelectorListview = Utils.findRequiredViewAsType(view, R.id.selector_listview, "field 'mSelectorListview'", ListView.class);
    // mHolderView is looked up with no type, so any view with id holder_view is accepted.
    target.mHolderView = Utils.findRequiredView(view, R.id.holder_view, "field 'mHolderView'");
    target.mListView = Utils.findRequiredViewAsType(view, R.id.listview, "field 'mListView'", ListView.class);
    // onPhoneQuesClicked receives the clicked view, which here is always the phone question image.
    clickView = Utils.findRequiredView(view, R.id.phone_ques_img, "field 'mPhoneQuesImg' and method 'onPhoneQuesClicked'");
    target.mPhoneQuesImg = Utils.castView(clickView, R.id.phone_ques_img, "field 'mPhoneQuesImg'", ImageView.class);
    phoneQuesImgViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneQuesClicked(p0);
      }
    });
    target.mStickyLayout = Utils.findRequiredViewAsType(view, R.id.sticky_layout, "field 'mStickyLayout'", LinearLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(view, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    // The back button, brand selector and order selector all route to onResClicked with the
    // clicked view, so that method must branch on which one it got.
    clickView = Utils.findRequiredView(view, R.id.title_back_btn, "method 'onResClicked'");
    titleBackBtnViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResClicked(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.brand_sel_layout, "method 'onResClicked'");
    brandSelLayoutViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResClicked(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.order_sel_layout, "method 'onResClicked'");
    orderSelLayoutViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, before any null view reference is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mCondsSelectorsLayout = null;
    target.mShadeView = null;
    target.mModelsTriImg = null;
    target.mColorTriImg = null;
    target.mBrandSeriesTv = null;
    target.mOrderTv = null;
    target.mBrandSelectorListview = null;
    target.mSelectorListview = null;
    target.mHolderView = null;
    target.mListView = null;
    target.mPhoneQuesImg = null;
    target.mStickyLayout = null;
    target.mListLayout = null;

    // The shade and phone question views also have target fields that were cleared above; the
    // other three views exist only in this binding, so detaching them here is the only cleanup
    // they get.
    shadeViewRef.setOnClickListener(null);
    shadeViewRef = null;
    phoneQuesImgViewRef.setOnClickListener(null);
    phoneQuesImgViewRef = null;
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;
    brandSelLayoutViewRef.setOnClickListener(null);
    brandSelLayoutViewRef = null;
    orderSelLayoutViewRef.setOnClickListener(null);
    orderSelLayoutViewRef = null;

    // Nulling target last is what makes the check above reject a repeat call.
    this.target = null;
  }
}
