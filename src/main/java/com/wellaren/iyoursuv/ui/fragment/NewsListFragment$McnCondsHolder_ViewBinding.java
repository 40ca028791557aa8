/*
 * Binds the MCN conditions header holder. The content container, the horizontal conditions list,
 * the empty-state layout and its tip text are found by id in the header root and stored on the
 * holder. unbind clears the target, then nulls those four fields.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListFragment$McnCondsHolder_ViewBinding implements Unbinder {
  public NewsListFragment.McnCondsHolder target;

  @UiThread
  public NewsListFragment$McnCondsHolder_ViewBinding(NewsListFragment.McnCondsHolder target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    target.mCondsRV = Utils.findRequiredViewAsType(source, R.id.cond_rv, "field 'mCondsRV'", RecyclerView.class);
    // The empty layout and tip text are set up afterwards by initConds, which needs these fields
    // already assigned.
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mListEmptyView'", LinearLayout.class);
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'mTipsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment.McnCondsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mCondsRV = null;
    target.mListEmptyView = null;
    target.mTipsText = null;
  }
}
