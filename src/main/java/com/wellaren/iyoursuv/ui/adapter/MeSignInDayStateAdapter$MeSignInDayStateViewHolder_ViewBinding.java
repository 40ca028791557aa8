/*
 * Finds the five views of a sign-in day cell by id and assigns them to a
 * MeSignInDayStateAdapter.MeSignInDayStateViewHolder, then nulls them in unbind. The content
 * layout is looked up as a ViewGroup, the coin badge as a FrameLayout and mNikeIcon as an
 * ImageView. A missing id or a wrong view type fails with the quoted field name.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeSignInDayStateAdapter$MeSignInDayStateViewHolder_ViewBinding implements Unbinder {
  public MeSignInDayStateAdapter.MeSignInDayStateViewHolder target;

  @UiThread
  public MeSignInDayStateAdapter$MeSignInDayStateViewHolder_ViewBinding(MeSignInDayStateAdapter.MeSignInDayStateViewHolder target, View source) {
    this.target = target;

    target.mMainContentLayout = Utils.findRequiredViewAsType(source, R.id.main_content_layout, "field 'mMainContentLayout'", ViewGroup.class);
    target.mCoinCountLayout = Utils.findRequiredViewAsType(source, R.id.coin_count_layout, "field 'mCoinCountLayout'", FrameLayout.class);
    target.mCoinCountTv = Utils.findRequiredViewAsType(source, R.id.coin_count_tv, "field 'mCoinCountTv'", TextView.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'mDayTv'", TextView.class);
    target.mNikeIcon = Utils.findRequiredViewAsType(source, R.id.nike_icon, "field 'mNikeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSignInDayStateAdapter.MeSignInDayStateViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContentLayout = null;
    target.mCoinCountLayout = null;
    target.mCoinCountTv = null;
    target.mDayTv = null;
    target.mNikeIcon = null;
  }
}
