/*
 * Binds an EditorBaseFragment's load-more recycler list and root layout from an inflated view with
 * ButterKnife, then clears both fields on unbind. The constructor fills the fields and unbind
 * empties them, and unbind works only once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class EditorBaseFragment_ViewBinding implements Unbinder {
  public EditorBaseFragment target;

  @UiThread
  public EditorBaseFragment_ViewBinding(EditorBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the requested type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_for_load_more, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mParentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorBaseFragment target = this.target;
    // target was nulled by the first unbind, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mParentLayout = null;
  }
}
