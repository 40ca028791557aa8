/*
 * Connects a SignInDayStateViewHolder's four fields to the main content layout, coin count text,
 * day text and icon views inside a row. Each lookup uses Utils.findRequiredViewAsType, which finds
 * the id and casts it to the given class, failing with the quoted field name when the view is
 * absent. unbind sets all four fields back to null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SignInDayStateAdapter$SignInDayStateViewHolder_ViewBinding implements Unbinder {
  public SignInDayStateAdapter.SignInDayStateViewHolder holder;

  @UiThread
  public SignInDayStateAdapter$SignInDayStateViewHolder_ViewBinding(
      SignInDayStateAdapter.SignInDayStateViewHolder holder, View source) {
    this.holder = holder;

    holder.mMainContentLayout = Utils.findRequiredViewAsType(source, R.id.main_content_layout, "field 'mMainContentLayout'", ViewGroup.class
        );
    holder.mCoinCountTv = Utils.findRequiredViewAsType(source, R.id.coin_count_tv, "field 'mCoinCountTv'", TextView.class
        );
    holder.mDayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'mDayTv'", TextView.class);
    holder.mNikeIcon = Utils.findRequiredViewAsType(source, R.id.nike_icon, "field 'mNikeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDayStateAdapter.SignInDayStateViewHolder holder = this.holder;
    // The binding can be cleared only once; the holder reference is nulled next, so a second
    // unbind throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before clearing the fields is what makes a repeated unbind
    // detectable.
    this.holder = null;

    holder.mMainContentLayout = null;
    holder.mCoinCountTv = null;
    holder.mDayTv = null;
    holder.mNikeIcon = null;
  }
}
