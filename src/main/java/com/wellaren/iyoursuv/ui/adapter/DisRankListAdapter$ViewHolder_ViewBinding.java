/*
 * Binds the five views of a DisRankListAdapter row holder to its fields, and clears them on
 * unbind. Each view is found in the source view by resource id and cast to the field's type.
 * unbind nulls the stored holder and then every field; calling it again throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class DisRankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder under binding. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  public DisRankListAdapter.ViewHolder target;

  @UiThread
  public DisRankListAdapter$ViewHolder_ViewBinding(DisRankListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes this lookup fail, naming the quoted field.
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mDutyTv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'mDutyTv'", TextView.class);
    target.mDataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'mDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisRankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankTv = null;
    target.mPortraitView = null;
    target.mNicknameTv = null;
    target.mDutyTv = null;
    target.mDataTv = null;
  }
}
