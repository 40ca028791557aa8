/*
 * Connects a GroupBuyPicAdapter.ViewHolder to its inflated row. The constructor finds the left_img
 * and right_img views in the source view and stores them as oneImg and twoImg, failing if either
 * is absent or not an ImageView. unbind drops those references and the target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GroupBuyPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GroupBuyPicAdapter.ViewHolder target;

  @UiThread
  public GroupBuyPicAdapter$ViewHolder_ViewBinding(GroupBuyPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.oneImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'oneImg'", ImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'twoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneImg = null;
    target.twoImg = null;
  }
}
