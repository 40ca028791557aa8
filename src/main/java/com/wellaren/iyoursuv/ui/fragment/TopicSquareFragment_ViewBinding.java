/*
 * Binds the four views of the topic-square list fragment's layout into its fields, and unbind
 * clears them again. There are no listeners here, so unbinding only nulls fields. It may run only
 * once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class TopicSquareFragment_ViewBinding implements Unbinder {
  public TopicSquareFragment target;

  @UiThread
  public TopicSquareFragment_ViewBinding(TopicSquareFragment target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from the layout or the view has a different
    // type.
    target.mTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerview, "field 'mTopicRecyclerView'", LoadMoreRecyclerView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    target.mNestLayout = Utils.findRequiredViewAsType(source, R.id.nest_layout, "field 'mNestLayout'", NestedScrollView.class);
    target.mRefreshTv = Utils.findRequiredViewAsType(source, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSquareFragment target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicRecyclerView = null;
    target.mParentLayout = null;
    target.mNestLayout = null;
    target.mRefreshTv = null;
  }
}
