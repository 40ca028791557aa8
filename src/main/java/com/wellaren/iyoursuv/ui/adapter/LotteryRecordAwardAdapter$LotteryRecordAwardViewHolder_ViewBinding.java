/*
 * Populates the four view fields of an award row from its layout and nulls them on unbind. The
 * three text views go through findRequiredViewAsType, which throws on a missing id or a wrong
 * type. The divider comes from findRequiredView as a plain View without a type check.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LotteryRecordAwardAdapter$LotteryRecordAwardViewHolder_ViewBinding implements Unbinder {
  public LotteryRecordAwardAdapter.LotteryRecordAwardViewHolder target;

  @UiThread
  public LotteryRecordAwardAdapter$LotteryRecordAwardViewHolder_ViewBinding(LotteryRecordAwardAdapter.LotteryRecordAwardViewHolder target,
      View source) {
    this.target = target;

    target.mAwardNumTv = Utils.findRequiredViewAsType(source, R.id.award_num_tv, "field 'mAwardNumTv'", TextView.class);
    target.mAwardNameTv = Utils.findRequiredViewAsType(source, R.id.award_name_tv, "field 'mAwardNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordAwardAdapter.LotteryRecordAwardViewHolder target = this.target;
    // Because unbind nulls target, calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAwardNumTv = null;
    target.mAwardNameTv = null;
    target.mStateTv = null;
    target.mDivider = null;
  }
}
