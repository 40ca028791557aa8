/*
 * Binds the brand image, brand name, model list and slide layout of MeCarSelModelsFragment and
 * clears them again on unbind; no click listeners are set, so unbind has only fields to release.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeCarSelModelsFragment_ViewBinding implements Unbinder {
  public MeCarSelModelsFragment target;

  @UiThread
  public MeCarSelModelsFragment_ViewBinding(final MeCarSelModelsFragment target, View source) {
    this.target = target;

        // findRequiredView throws an IllegalStateException naming the field if the id is absent,
        // and castView does the same if the view is not of the given class; the outer cast only
        // restates the type castView has already checked.
        target.mCarBrandImg = (ImageView) Utils.castView((View) Utils.findRequiredView(source, R.id.car_brand_img, "field 'mCarBrandImg'"), R.id.car_brand_img, "field 'mCarBrandImg'", ImageView.class);
        target.mCarBrandNameTv = (TextView) Utils.castView((View) Utils.findRequiredView(source, R.id.car_brand_name_tv, "field 'mCarBrandNameTv'"), R.id.car_brand_name_tv, "field 'mCarBrandNameTv'", TextView.class);
        target.mCarModelListView = (ListView) Utils.castView((View) Utils.findRequiredView(source, R.id.car_model_list_view, "field 'mCarModelListView'"), R.id.car_model_list_view, "field 'mCarModelListView'", ListView.class);
        target.mSlideLayout = (LinearLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.slide_layout, "field 'mSlideLayout'"), R.id.slide_layout, "field 'mSlideLayout'", LinearLayout.class);
    
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied before the field is nulled so the fragment's fields can still be cleared,
    // and a second call fails because it finds null.
    MeCarSelModelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.mCarBrandImg = null;
        target.mCarBrandNameTv = null;
        target.mCarModelListView = null;
        target.mSlideLayout = null;
    
  }
}
