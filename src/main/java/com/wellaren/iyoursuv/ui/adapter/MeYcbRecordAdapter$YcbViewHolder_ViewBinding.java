/*
 * Binds the five text views of a record row onto a MeYcbRecordAdapter.YcbViewHolder and clears
 * them in unbind. The ids match the rank row's plus expire_time_tv, so the layout used must
 * contain that view, or construction fails with the quoted field name. unbind works once; a second
 * call throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeYcbRecordAdapter$YcbViewHolder_ViewBinding implements Unbinder {
  public MeYcbRecordAdapter.YcbViewHolder target;

  @UiThread
  public MeYcbRecordAdapter$YcbViewHolder_ViewBinding(MeYcbRecordAdapter.YcbViewHolder target,
      View source) {
    this.target = target;

    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'mRewardTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnitTv'", TextView.class);
    target.mGetTimeTv = Utils.findRequiredViewAsType(source, R.id.get_time_tv, "field 'mGetTimeTv'", TextView.class);
    target.mExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.expire_time_tv, "field 'mExpireTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeYcbRecordAdapter.YcbViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesTv = null;
    target.mRewardTv = null;
    target.mUnitTv = null;
    target.mGetTimeTv = null;
    target.mExpireTimeTv = null;
  }
}
