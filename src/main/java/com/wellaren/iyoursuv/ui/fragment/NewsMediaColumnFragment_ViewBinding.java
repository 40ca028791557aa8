/*
 * Binds the two required views of NewsMediaColumnFragment, its parent frame and its load-more
 * list, into the fragment's fields, throwing if either id is absent from source. unbind clears
 * both fields and the stored target, and calling it a second time throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class NewsMediaColumnFragment_ViewBinding implements Unbinder {
  public NewsMediaColumnFragment target;

  @UiThread
  public NewsMediaColumnFragment_ViewBinding(NewsMediaColumnFragment target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    target.mMediaRV = Utils.findRequiredViewAsType(source, R.id.media_rv, "field 'mMediaRV'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMediaColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mMediaRV = null;
  }
}
