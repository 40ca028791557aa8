/*
 * Resolves the five view fields of a CarShowPagerItemView from a root view and clears them in
 * unbind. After the first unbind call target is null, and any later call throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarShowPagerItemView_ViewBinding implements Unbinder {
  public CarShowPagerItemView target;

  @UiThread
  public CarShowPagerItemView_ViewBinding(CarShowPagerItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or belongs to a view of another class,
    // and the quoted text identifies the field in the error.
    target.mCarGradeIv = Utils.findRequiredViewAsType(source, R.id.car_grade_iv, "field 'mCarGradeIv'", ImageView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mCarScoreTv = Utils.findRequiredViewAsType(source, R.id.car_score_tv, "field 'mCarScoreTv'", TextView.class);
    target.mCarScoreLayout = Utils.findRequiredViewAsType(source, R.id.car_score_layout, "field 'mCarScoreLayout'", LinearLayout.class);
    target.mCarBriefLayout = Utils.findRequiredViewAsType(source, R.id.car_brief_layout, "field 'mCarBriefLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShowPagerItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so from this point the binding no longer holds
    // the view.
    this.target = null;

    target.mCarGradeIv = null;
    target.mCarNameTv = null;
    target.mCarScoreTv = null;
    target.mCarScoreLayout = null;
    target.mCarBriefLayout = null;
  }
}
