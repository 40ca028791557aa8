/*
 * Fills the fragment's three @BindView fields from the inflated view by id; findRequiredViewAsType
 * throws if a view is missing or of the wrong type. unbind clears those fields and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.FooterLoadMoreRecyclerView;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

public class CommunityAllNewFragment_ViewBinding<T extends CommunityAllNewFragment>
  implements Unbinder {

  protected T target;

  /**
   * The target is kept so that unbind can later clear the same fields.
   */
  public CommunityAllNewFragment_ViewBinding(T target, View view) {
    this.target = target;
    target.mPostListView = Utils.findRequiredViewAsType(view, R.id.post_listView, "field 'mPostListView'",
      FooterLoadMoreRecyclerView.class);
    target.mPostRefreshLayout = Utils.findRequiredViewAsType(view, R.id.post_refresh_layout,
      "field 'mPostRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.focusEt = Utils.findRequiredViewAsType(view, R.id.focus_et, "field 'focusEt'",
      EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mPostListView = null;
      target.mPostRefreshLayout = null;
      target.focusEt = null;

      this.target = null;
    }
  }
}
