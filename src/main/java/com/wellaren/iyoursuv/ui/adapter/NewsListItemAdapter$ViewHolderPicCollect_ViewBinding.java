/*
 * Binds the picture-collection row by running the base binding first and then fetching the
 * pictures RecyclerView. unbind releases that field and then calls the base unbind, in reverse
 * order of setup.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemAdapter$ViewHolderPicCollect_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
  public NewsListItemAdapter.ViewHolderPicCollect viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderPicCollect_ViewBinding(NewsListItemAdapter.ViewHolderPicCollect viewHolder, View source) {
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    // The lookup throws if rv_pics is missing or is not a RecyclerView.
    viewHolder.mPicsRV = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mPicsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListItemAdapter.ViewHolderPicCollect viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mPicsRV = null;

    // The base unbind runs only after this class's field has been cleared.
    super.unbind();
  }
}
