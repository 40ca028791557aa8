/*
 * Looks up the reply name, reply text and reply container of the deleted-origin row holder once
 * the base binding has filled the fields every row shares, and clears them on unbind before
 * handing on to the base.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgFavorAdapter$DeleteVH_ViewBinding extends MsgFavorAdapter$ViewHolder_ViewBinding {
  public MsgFavorAdapter.DeleteVH target;

  @UiThread
  public MsgFavorAdapter$DeleteVH_ViewBinding(MsgFavorAdapter.DeleteVH target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field in quotes, if the row lacks this id or the view has another type.
    target.replyNameTv = Utils.findRequiredViewAsType(source, R.id.reply_name_tv, "field 'replyNameTv'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'replyTv'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MsgFavorAdapter.DeleteVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyNameTv = null;
    target.replyTv = null;
    target.replyLayout = null;

    super.unbind();
  }
}
