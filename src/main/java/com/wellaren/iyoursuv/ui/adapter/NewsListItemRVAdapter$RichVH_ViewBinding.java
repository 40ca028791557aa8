/*
 * Adds the rich item's image and content text to the shared news holder binding. Both lookups are
 * required, so the rich item layout must hold an ImageView and a TextView under those ids. unbind
 * clears them and then defers to the parent.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemRVAdapter$RichVH_ViewBinding extends NewsListItemRVAdapter$BaseVH_ViewBinding {
  public NewsListItemRVAdapter.RichVH target;

  @UiThread
  public NewsListItemRVAdapter$RichVH_ViewBinding(NewsListItemRVAdapter.RichVH target, View source) {
    super(target, source);

    this.target = target;

    target.mNewsImg = Utils.findRequiredViewAsType(source, R.id.mNewsImg, "field 'mNewsImg'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListItemRVAdapter.RichVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsImg = null;
    target.mContentTv = null;

    super.unbind();
  }
}
