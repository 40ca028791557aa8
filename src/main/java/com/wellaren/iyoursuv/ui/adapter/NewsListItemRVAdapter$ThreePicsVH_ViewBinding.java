/*
 * Adds the three picture item's picture grid to the shared news holder binding; it uses the same
 * mPicsRV id as the picture collection item. The parent binds first, and unbind clears the grid
 * before calling the parent's unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemRVAdapter$ThreePicsVH_ViewBinding extends NewsListItemRVAdapter$BaseVH_ViewBinding {
  public NewsListItemRVAdapter.ThreePicsVH target;

  @UiThread
  public NewsListItemRVAdapter$ThreePicsVH_ViewBinding(NewsListItemRVAdapter.ThreePicsVH target,
      View source) {
    super(target, source);

    this.target = target;

    target.mPicsRV = Utils.findRequiredViewAsType(source, R.id.mPicsRV, "field 'mPicsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListItemRVAdapter.ThreePicsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicsRV = null;

    super.unbind();
  }
}
