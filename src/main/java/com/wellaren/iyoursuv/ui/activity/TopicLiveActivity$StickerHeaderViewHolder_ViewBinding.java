/*
 * Binds the tab, flag, order and empty-tip views of TopicLiveActivity.StickerHeaderViewHolder from
 * the sticky sort layout, and clears them again in unbind. The holder's ButterKnife.bind call
 * finds this class by name, and unbind may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicLiveActivity$StickerHeaderViewHolder_ViewBinding implements Unbinder {
  public TopicLiveActivity.StickerHeaderViewHolder target;

  @UiThread
  public TopicLiveActivity$StickerHeaderViewHolder_ViewBinding(TopicLiveActivity.StickerHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mAllBtn = Utils.findRequiredViewAsType(source, R.id.all_btn, "field 'mAllBtn'", TextView.class);
    target.mGoodBtn = Utils.findRequiredViewAsType(source, R.id.good_btn, "field 'mGoodBtn'", TextView.class);
    target.mGoodBtnLayout = Utils.findRequiredViewAsType(source, R.id.good_btn_layout, "field 'mGoodBtnLayout'", LinearLayout.class);
    target.mHotBtn = Utils.findRequiredViewAsType(source, R.id.hot_btn, "field 'mHotBtn'", TextView.class);
    // The three flag views are bound as plain View without a type cast, so any view class
    // satisfies them; a missing id still throws IllegalStateException.
    target.mAllBtnFlag = Utils.findRequiredView(source, R.id.all_btn_flag, "field 'mAllBtnFlag'");
    target.mGoodBtnFlag = Utils.findRequiredView(source, R.id.good_btn_flag, "field 'mGoodBtnFlag'");
    target.mHotBtnFlag = Utils.findRequiredView(source, R.id.hot_btn_flag, "field 'mHotBtnFlag'");
    target.mOrderBtn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'mOrderBtn'", ImageView.class);
    target.mEmptyTipsLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyTipsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveActivity.StickerHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a repeated unbind throw "Bindings already
    // cleared." rather than pass silently.
    this.target = null;

    target.mAllBtn = null;
    target.mGoodBtn = null;
    target.mGoodBtnLayout = null;
    target.mHotBtn = null;
    target.mAllBtnFlag = null;
    target.mGoodBtnFlag = null;
    target.mHotBtnFlag = null;
    target.mOrderBtn = null;
    target.mEmptyTipsLayout = null;
  }
}
