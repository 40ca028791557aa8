/*
 * Binds EditorColumnFragment's two annotated view fields from its inflated layout and clears them
 * again. The constructor looks up each id as a required view of the given type.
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

public class EditorColumnFragment_ViewBinding implements Unbinder {
  public EditorColumnFragment target;

  @UiThread
  public EditorColumnFragment_ViewBinding(EditorColumnFragment target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mEditorRV = Utils.findRequiredViewAsType(source, R.id.media_rv, "field 'mEditorRV'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorColumnFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mEditorRV = null;
  }
}
