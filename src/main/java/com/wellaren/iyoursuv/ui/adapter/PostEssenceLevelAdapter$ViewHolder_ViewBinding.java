/*
 * Connects the parent layout, name text and selection mark of an essence level row to its holder,
 * and detaches them on unbind. Each lookup throws if its id is missing from the row. Unbind throws
 * on a second call because the first call nulls target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PostEssenceLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PostEssenceLevelAdapter.ViewHolder target;

  @UiThread
  public PostEssenceLevelAdapter$ViewHolder_ViewBinding(PostEssenceLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder attaches its click listener to this view, so it has to resolve as a ViewGroup.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.list_parent, "field 'mParentLayout'", ViewGroup.class);
    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.itemNameTv, "field 'mItemNameTv'", TextView.class);
    target.mSelMarkImg = Utils.findRequiredViewAsType(source, R.id.selMarkImg, "field 'mSelMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostEssenceLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views after unbind.
    target.mParentLayout = null;
    target.mItemNameTv = null;
    target.mSelMarkImg = null;
  }
}
