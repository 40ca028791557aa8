/*
 * Binds the plain news row by letting the base binding run first and then fetching the row's
 * single news image. unbind clears that one field before handing off to the base unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListItemAdapter$ViewHolderNormal_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
  public NewsListItemAdapter.ViewHolderNormal viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderNormal_ViewBinding(NewsListItemAdapter.ViewHolderNormal viewHolder, View source) {
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    viewHolder.mNewsImg = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'mNewsImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListItemAdapter.ViewHolderNormal viewHolder = this.viewHolder;
    // A null holder shows unbind was already called, so a second call throws before the base
    // unbind can run again.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mNewsImg = null;

    super.unbind();
  }
}
