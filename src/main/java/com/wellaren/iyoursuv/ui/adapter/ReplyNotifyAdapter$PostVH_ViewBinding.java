/*
 * Binds the post-card views of a PostVH holder on top of the shared reply views, and releases them
 * again. The shared constructor binds the common views first, then this one looks up the author,
 * title, cover, brief and card layout. Unbind clears its five fields and then calls the shared
 * unbind, which clears the rest.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ReplyNotifyAdapter$PostVH_ViewBinding extends ReplyNotifyAdapter$ViewHolder_ViewBinding {
  public ReplyNotifyAdapter.PostVH postTarget;

  @UiThread
  public ReplyNotifyAdapter$PostVH_ViewBinding(ReplyNotifyAdapter.PostVH target, View source) {
    super(target, source);

    this.postTarget = target;

    // Each lookup fails with an exception naming the field if the inflated layout lacks that id or
    // holds a view of another type.
    target.postAuthorTv = Utils.findRequiredViewAsType(source, R.id.post_author_tv, "field 'postAuthorTv'", TextView.class);
    target.postTitleTv = Utils.findRequiredViewAsType(source, R.id.post_title_tv, "field 'postTitleTv'", TextView.class);
    target.postImg = Utils.findRequiredViewAsType(source, R.id.post_img, "field 'postImg'", ImageView.class);
    target.postBriefTv = Utils.findRequiredViewAsType(source, R.id.post_brief_tv, "field 'postBriefTv'", TextView.class);
    target.postLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'postLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ReplyNotifyAdapter.PostVH target = this.postTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.postTarget = null;

    target.postAuthorTv = null;
    target.postTitleTv = null;
    target.postImg = null;
    target.postBriefTv = null;
    target.postLayout = null;

    super.unbind();
  }
}
