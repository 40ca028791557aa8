/*
 * Looks up the three views of a prize-category row by resource id and stores them on the given
 * view holder, and later clears those fields again. The constructor expects a source view that
 * contains every one of the three ids.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AwardCategoryModuleAdapter$AwardCategoryViewHolder_ViewBinding implements Unbinder {
  public AwardCategoryModuleAdapter.AwardCategoryViewHolder target;

  @UiThread
  public AwardCategoryModuleAdapter$AwardCategoryViewHolder_ViewBinding(
      AwardCategoryModuleAdapter.AwardCategoryViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from the layout or the view has a different type.
    target.categoryTitleTv = Utils.findRequiredViewAsType(source, R.id.category_title_tv, "field 'categoryTitleTv'", TextView.class);
    target.categoryAwardNumTv = Utils.findRequiredViewAsType(source, R.id.category_award_num_tv, "field 'categoryAwardNumTv'", TextView.class);
    target.userListRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler, "field 'userListRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardCategoryModuleAdapter.AwardCategoryViewHolder target = this.target;
    // The target is nulled just below, so a second call to unbind on the same instance lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTitleTv = null;
    target.categoryAwardNumTv = null;
    target.userListRecycler = null;
  }
}
