/*
 * Binds the eight views of a hot comment row to the fields of its holder and releases them on
 * unbind. The constructor looks up each view by id in the row and assigns it with a type check.
 * Unbind takes the holder, nulls its own reference first and then every field, so any later call
 * fails.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.BlankClickRV;
import com.wellaren.library.view.PortraitView;

public class NewsHotCommentRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsHotCommentRankAdapter.ViewHolder target;

  @UiThread
  public NewsHotCommentRankAdapter$ViewHolder_ViewBinding(NewsHotCommentRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class, so every id listed here must exist in the comment row layout.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'parentLayout'", ViewGroup.class);
    target.rankMark = Utils.findRequiredViewAsType(source, R.id.iv_rank_mark, "field 'rankMark'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.picRV = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'picRV'", BlankClickRV.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'fromTv'", TextView.class);
    target.portraitImg = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'portraitImg'", PortraitView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nicknameTv'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHotCommentRankAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.rankMark = null;
    target.contentTv = null;
    target.picRV = null;
    target.fromTv = null;
    target.portraitImg = null;
    target.nicknameTv = null;
    target.share = null;
  }
}
