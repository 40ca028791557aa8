/*
 * Looks up the author, title, cover image, brief and container views of the post row holder after
 * the base binding has filled the shared row fields. unbind nulls these five and then calls the
 * base unbind, which the base marks as required.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgFavorAdapter$PostVH_ViewBinding extends MsgFavorAdapter$ViewHolder_ViewBinding {
  public MsgFavorAdapter.PostVH target;

  @UiThread
  public MsgFavorAdapter$PostVH_ViewBinding(MsgFavorAdapter.PostVH target, View source) {
    // Runs first so the shared header fields are bound before the post-specific ones; this class
    // keeps its own typed target next to the base one.
    super(target, source);

    this.target = target;

    target.postAuthorTv = Utils.findRequiredViewAsType(source, R.id.post_author_tv, "field 'postAuthorTv'", TextView.class);
    target.postTitleTv = Utils.findRequiredViewAsType(source, R.id.post_title_tv, "field 'postTitleTv'", TextView.class);
    target.postImg = Utils.findRequiredViewAsType(source, R.id.post_img, "field 'postImg'", ImageView.class);
    target.postBriefTv = Utils.findRequiredViewAsType(source, R.id.post_brief_tv, "field 'postBriefTv'", TextView.class);
    target.postLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'postLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MsgFavorAdapter.PostVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postAuthorTv = null;
    target.postTitleTv = null;
    target.postImg = null;
    target.postBriefTv = null;
    target.postLayout = null;

    super.unbind();
  }
}
