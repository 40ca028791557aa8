/*
 * Adds the normal item's image view to the shared news holder binding. The parent binds the shared
 * fields, this constructor binds mNewsImg as required, and unbind clears it before calling the
 * parent's unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemRVAdapter$NormalVH_ViewBinding extends NewsListItemRVAdapter$BaseVH_ViewBinding {
  public NewsListItemRVAdapter.NormalVH target;

  @UiThread
  public NewsListItemRVAdapter$NormalVH_ViewBinding(NewsListItemRVAdapter.NormalVH target,
      View source) {
    super(target, source);

    this.target = target;

    target.mNewsImg = Utils.findRequiredViewAsType(source, R.id.mNewsImg, "field 'mNewsImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListItemRVAdapter.NormalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsImg = null;

    super.unbind();
  }
}
