/*
 * Attaches the grade row holder's icon and its two limit text views to an inflated row, and
 * detaches them again. target marks whether the binding is still live, so only one unbind is
 * allowed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarGradeAdapter$CarGradeItemViewHolder_ViewBinding implements Unbinder {
  public CarGradeAdapter.CarGradeItemViewHolder target;

  /**
   * Each lookup throws with the field description if the id is missing or the view has another
   * class.
   */
  @UiThread
  public CarGradeAdapter$CarGradeItemViewHolder_ViewBinding(CarGradeAdapter.CarGradeItemViewHolder target,
      View source) {
    this.target = target;

    target.mCarGradeIcon = Utils.findRequiredViewAsType(source, R.id.car_grade_icon, "field 'mCarGradeIcon'", ImageView.class);
    target.mLowerLimitTv = Utils.findRequiredViewAsType(source, R.id.lower_limit_tv, "field 'mLowerLimitTv'", TextView.class);
    target.mUpperLimitTv = Utils.findRequiredViewAsType(source, R.id.upper_limit_tv, "field 'mUpperLimitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarGradeAdapter.CarGradeItemViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the holder no longer refers to the row views.
    target.mCarGradeIcon = null;
    target.mLowerLimitTv = null;
    target.mUpperLimitTv = null;
  }
}
