/*
 * Looks up the score fragment's parent layout and its LoadMoreRecyclerView by id when it is
 * constructed, and sets both to null on unbind. The fragment must not touch them after unbinding.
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

public class GroupBuyScoreFragment_ViewBinding implements Unbinder {

  public GroupBuyScoreFragment target;

  @UiThread
  public GroupBuyScoreFragment_ViewBinding(GroupBuyScoreFragment target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupBuyScoreFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mListView = null;
  }
}
