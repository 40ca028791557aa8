/*
 * Connects an EnergyBubbleView to the views of its inflated layout: the constructor finds the
 * icon, amount text, countdown text, tip text and inner container by id in source and assigns them
 * to the target's fields, and unbind nulls them. A missing id or a view of another type makes
 * findRequiredViewAsType fail with an error naming the field.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.countdown.StrategyCountDownTextView;

public class EnergyBubbleView_ViewBinding implements Unbinder {
  public EnergyBubbleView target;

  @UiThread
  public EnergyBubbleView_ViewBinding(EnergyBubbleView target, View source) {
    this.target = target;

    target.mBubbleIcon = Utils.findRequiredViewAsType(source, R.id.bubble_icon, "field 'mBubbleIcon'", ImageView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_time_tv, "field 'mCountDownTimeTv'", StrategyCountDownTextView.class);
    target.mStealCountTips = Utils.findRequiredViewAsType(source, R.id.steal_count_tips, "field 'mStealCountTips'", TextView.class);
    target.mBubbleLayout = Utils.findRequiredViewAsType(source, R.id.bubble_layout, "field 'mBubbleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyBubbleView target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBubbleIcon = null;
    target.mCountTv = null;
    target.mCountDownTimeTv = null;
    target.mStealCountTips = null;
    target.mBubbleLayout = null;
  }
}
