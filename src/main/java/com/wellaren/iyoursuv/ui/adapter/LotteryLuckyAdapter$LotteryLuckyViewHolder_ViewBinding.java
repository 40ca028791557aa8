/*
 * Connects a LotteryLuckyAdapter.LotteryLuckyViewHolder to its row by finding the picture, name
 * and award info views in the source view. Each lookup fails if the id is absent or the view has
 * another type. unbind clears the three fields and the target, and a second call throws
 * IllegalStateException.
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

public class LotteryLuckyAdapter$LotteryLuckyViewHolder_ViewBinding implements Unbinder {
  public LotteryLuckyAdapter.LotteryLuckyViewHolder target;

  @UiThread
  public LotteryLuckyAdapter$LotteryLuckyViewHolder_ViewBinding(LotteryLuckyAdapter.LotteryLuckyViewHolder target, View source) {
    this.target = target;

    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mPicIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mAwardInfoTv = Utils.findRequiredViewAsType(source, R.id.award_info_tv, "field 'mAwardInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryLuckyAdapter.LotteryLuckyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIv = null;
    target.mNameTv = null;
    target.mAwardInfoTv = null;
  }
}
