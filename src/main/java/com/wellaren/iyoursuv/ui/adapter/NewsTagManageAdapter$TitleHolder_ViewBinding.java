/*
 * Binds the auto-sort switch image of a NewsTagManageAdapter.TitleHolder; ButterKnife.bind runs
 * this before the holder's constructor registers its click listener on that switch.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsTagManageAdapter$TitleHolder_ViewBinding implements Unbinder {
  public NewsTagManageAdapter.TitleHolder target;

  @UiThread
  public NewsTagManageAdapter$TitleHolder_ViewBinding(NewsTagManageAdapter.TitleHolder target,
      View source) {
    this.target = target;

    // Throws if the title layout lacks this id or the view is not an ImageView, and the holder
    // uses the field right after binding.
    target.mAutoSortSwitch = Utils.findRequiredViewAsType(source, R.id.news_tag_manage_auto_sort_switch, "field 'mAutoSortSwitch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTagManageAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoSortSwitch = null;
  }
}
