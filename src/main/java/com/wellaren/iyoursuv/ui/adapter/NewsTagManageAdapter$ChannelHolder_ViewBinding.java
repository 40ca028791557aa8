/*
 * Fills the four view fields of a NewsTagManageAdapter.ChannelHolder from one inflated channel
 * cell and clears them in unbind; ButterKnife.bind in the holder constructor creates it, so the
 * fields are set before the holder attaches its listeners to mNameLL.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsTagManageAdapter$ChannelHolder_ViewBinding implements Unbinder {
  public NewsTagManageAdapter.ChannelHolder target;

  @UiThread
  public NewsTagManageAdapter$ChannelHolder_ViewBinding(NewsTagManageAdapter.ChannelHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, so the channel
    // layout must provide all four ids.
    target.mNameLL = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'mNameLL'", LinearLayout.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'mName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTagManageAdapter.ChannelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.mNameLL = null;
    target.mAddImg = null;
    target.mName = null;
    target.mDelete = null;
  }
}
