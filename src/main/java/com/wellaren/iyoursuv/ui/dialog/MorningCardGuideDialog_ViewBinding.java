/*
 * Fills MorningCardGuideDialog's four view fields from the inflated layout and nulls them on
 * unbind. findRequiredViewAsType fails with an exception naming the field when a view is missing
 * or is not the expected type. The field order matches the dialog's BindView declarations.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MorningCardGuideDialog_ViewBinding implements Unbinder {
  public MorningCardGuideDialog target;

  @UiThread
  public MorningCardGuideDialog_ViewBinding(MorningCardGuideDialog target, View source) {
    this.target = target;

    target.mJoinBtn = Utils.findRequiredViewAsType(source, R.id.join_award_btn, "field 'mJoinBtn'", TextView.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    target.mCostTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'mCostTv'", TextView.class);
    target.mTimeRangeTv = Utils.findRequiredViewAsType(source, R.id.time_range_tv, "field 'mTimeRangeTv'", TextView.class);
  }

  /**
   * May run only once. The target reference is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MorningCardGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJoinBtn = null;
    target.mCloseBtn = null;
    target.mCostTv = null;
    target.mTimeRangeTv = null;
  }
}
