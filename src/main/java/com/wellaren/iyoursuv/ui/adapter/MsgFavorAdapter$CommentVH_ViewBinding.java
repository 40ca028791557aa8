/*
 * Fills and clears the view fields that only the comment-reply row holder has. The constructor
 * first lets the base binding fill the shared row fields. It then looks up the reply name, reply
 * text, image grid, see-original text and reply container by id. unbind nulls these and then calls
 * the base unbind, which clears the shared fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class MsgFavorAdapter$CommentVH_ViewBinding extends MsgFavorAdapter$ViewHolder_ViewBinding {
  public MsgFavorAdapter.CommentVH target;

  @UiThread
  public MsgFavorAdapter$CommentVH_ViewBinding(MsgFavorAdapter.CommentVH target, View source) {
    super(target, source);

    this.target = target;

    target.replyNameTv = Utils.findRequiredViewAsType(source, R.id.reply_name_tv, "field 'replyNameTv'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'replyTv'", TextView.class);
    target.replyPicsGv = Utils.findRequiredViewAsType(source, R.id.reply_pics_gv, "field 'replyPicsGv'", SquareGridView.class);
    target.seeOriginalTv = Utils.findRequiredViewAsType(source, R.id.see_original_tv, "field 'seeOriginalTv'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MsgFavorAdapter.CommentVH target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyNameTv = null;
    target.replyTv = null;
    target.replyPicsGv = null;
    target.seeOriginalTv = null;
    target.replyLayout = null;

    super.unbind();
  }
}
