/*
 * Binds the parent frame and the dealer recycler view of a CarRefDealerFragment by id, and sets
 * both fields back to null on unbind. A second unbind throws because the first one clears the
 * target reference.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CarRefDealerFragment_ViewBinding<T extends CarRefDealerFragment> implements Unbinder {
  protected T target;

  public CarRefDealerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    // The view under id_stickynavlayout_innerscrollview must be a LoadMoreRecyclerView, or the
    // typed lookup fails.
    target.mDealerRV = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mDealerRV'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParentLayout = null;
    target.mDealerRV = null;

    this.target = null;
  }
}
