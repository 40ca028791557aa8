/*
 * Looks up the article title, cover image and article container of the news row holder once the
 * base binding has filled the shared row fields, and nulls them on unbind before the base clears
 * its own.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgFavorAdapter$NewsVH_ViewBinding extends MsgFavorAdapter$ViewHolder_ViewBinding {
  public MsgFavorAdapter.NewsVH target;

  @UiThread
  public MsgFavorAdapter$NewsVH_ViewBinding(MsgFavorAdapter.NewsVH target, View source) {
    super(target, source);

    this.target = target;

    target.articleTitleTv = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'articleTitleTv'", TextView.class);
    target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.articleLayout = Utils.findRequiredViewAsType(source, R.id.article_layout, "field 'articleLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MsgFavorAdapter.NewsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.articleTitleTv = null;
    target.articleImg = null;
    target.articleLayout = null;

    super.unbind();
  }
}
