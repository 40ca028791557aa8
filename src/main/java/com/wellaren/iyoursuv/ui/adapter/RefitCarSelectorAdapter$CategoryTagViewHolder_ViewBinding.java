/*
 * Binds the single title TextView of a section header row onto
 * RefitCarSelectorAdapter.CategoryTagViewHolder when ButterKnife.bind runs in the holder's
 * constructor, and drops it again on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RefitCarSelectorAdapter$CategoryTagViewHolder_ViewBinding implements Unbinder {
  public RefitCarSelectorAdapter.CategoryTagViewHolder target;

  @UiThread
  public RefitCarSelectorAdapter$CategoryTagViewHolder_ViewBinding(
      RefitCarSelectorAdapter.CategoryTagViewHolder target, View source) {
    this.target = target;

    target.mCategoryTitleTv = Utils.findRequiredViewAsType(source, R.id.category_title_tv, "field 'mCategoryTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefitCarSelectorAdapter.CategoryTagViewHolder target = this.target;
    // Because target is nulled right after this check, any later unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryTitleTv = null;
  }
}
