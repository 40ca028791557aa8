/*
 * Binds MyPostSelectActivity's title and post list from the inflated layout by id. The lookups are
 * required, so a missing view fails at bind time. No click listeners are set. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class MyPostSelectActivity_ViewBinding implements Unbinder {
  public MyPostSelectActivity target;

  @UiThread
  public MyPostSelectActivity_ViewBinding(MyPostSelectActivity target, View source) {
    this.target = target;

    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mPostRV = Utils.findRequiredViewAsType(source, R.id.post_rv, "field 'mPostRV'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeat call fails at the check above.
    this.target = null;

    target.mTitleNameTv = null;
    target.mPostRV = null;
  }
}
