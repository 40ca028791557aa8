/*
 * Binds the three-picture row by running the base binding first and then fetching the pictures
 * RecyclerView from rv_pics. unbind releases that field and then calls the base unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemAdapter$ViewHolderThreePics_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
  public NewsListItemAdapter.ViewHolderThreePics viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderThreePics_ViewBinding(NewsListItemAdapter.ViewHolderThreePics viewHolder, View source) {
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    // The lookup throws if rv_pics is absent or is not a RecyclerView.
    viewHolder.mPicsRV = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mPicsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListItemAdapter.ViewHolderThreePics viewHolder = this.viewHolder;
    if (viewHolder == null) {
      // A second unbind finds the holder already cleared and throws before reaching the base
      // class.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mPicsRV = null;

    super.unbind();
  }
}
