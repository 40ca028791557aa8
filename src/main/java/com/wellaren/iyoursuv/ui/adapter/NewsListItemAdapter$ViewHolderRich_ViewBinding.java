/*
 * Binds the rich-content row by running the base binding and then fetching the news image and
 * content text. unbind clears both fields and then calls the base unbind, so the parent's teardown
 * comes last.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemAdapter$ViewHolderRich_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
  public NewsListItemAdapter.ViewHolderRich viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderRich_ViewBinding(NewsListItemAdapter.ViewHolderRich viewHolder, View source) {
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    // Both lookups are required, so a layout without img_news or tv_content, or with different
    // view classes there, fails at construction.
    viewHolder.mNewsImg = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'mNewsImg'", ImageView.class);
    viewHolder.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListItemAdapter.ViewHolderRich viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mNewsImg = null;
    viewHolder.mContentTv = null;

    // This call comes after the local fields are cleared, which mirrors the constructor's
    // parent-first order.
    super.unbind();
  }
}
