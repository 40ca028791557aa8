/*
 * Connects a LotteryLuckyGridAdapter.LotteryLuckyGridViewHolder to its grid cell. The constructor
 * finds the avatar image, the "more" label and the user name text in the source view, failing if
 * any is absent or of another type. unbind nulls the three fields and the target.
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

public class LotteryLuckyGridAdapter$LotteryLuckyGridViewHolder_ViewBinding implements Unbinder {
  public LotteryLuckyGridAdapter.LotteryLuckyGridViewHolder target;

  @UiThread
  public LotteryLuckyGridAdapter$LotteryLuckyGridViewHolder_ViewBinding(LotteryLuckyGridAdapter.LotteryLuckyGridViewHolder target,
      View source) {
    this.target = target;

    target.mAwardTwoIcon = Utils.findRequiredViewAsType(source, R.id.award_two_icon, "field 'mAwardTwoIcon'", ImageView.class);
    target.mAwardMore = Utils.findRequiredViewAsType(source, R.id.award_more, "field 'mAwardMore'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryLuckyGridAdapter.LotteryLuckyGridViewHolder target = this.target;
    // Only the first unbind succeeds; the target is nulled, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAwardTwoIcon = null;
    target.mAwardMore = null;
    target.mUserName = null;
  }
}
