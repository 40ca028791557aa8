/*
 * Binds the views that every like-message row has into the base row holder and releases them
 * again. The constructor looks each view up by id in the inflated row and casts it to the field's
 * type, failing if one is missing. Each row-kind binding calls this constructor first. On unbind,
 * each row-kind binding clears its own fields before calling unbind here, as the CallSuper mark
 * requires.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class MsgFavorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MsgFavorAdapter.ViewHolder target;

  @UiThread
  public MsgFavorAdapter$ViewHolder_ViewBinding(MsgFavorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.item_parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.portraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'portraitImg'", PortraitView.class);
    target.nicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'nicknameView'", NicknameView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The unread marker is bound as a ViewStub, which the adapter shows or hides through
    // ViewUtil.setStubVisibility.
    target.unreadMsgStub = Utils.findRequiredViewAsType(source, R.id.unread_msg_stub, "field 'unreadMsgStub'", ViewStub.class);
    target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.head_official_tag_img, "field 'mHeadOfficialTagImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFavorAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.portraitImg = null;
    target.nicknameView = null;
    target.contentTv = null;
    target.timeTv = null;
    target.unreadMsgStub = null;
    target.mHeadOfficialTagImg = null;
  }
}
