/*
 * Extends the shared PK view-holder binding with the poster-only views of PkVH. The superclass
 * constructor binds the common PK views first, and this constructor then fills the eight comment
 * and QR-code views from the same source view. unbind clears those eight fields and then delegates
 * to the superclass unbind. A repeated unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.adapter.viewholder.NewsPKVH_ViewBinding;
import com.wellaren.library.view.PortraitView;

public class NewsPKCommentPosterFactoryActivity$PkVH_ViewBinding extends NewsPKVH_ViewBinding {
  /**
   * Held apart from the superclass target so this class can clear its own fields; it becomes null
   * once unbind has run, which marks the binding as released.
   */
  public NewsPKCommentPosterFactoryActivity.PkVH pkViewHolder;

  @UiThread
  public NewsPKCommentPosterFactoryActivity$PkVH_ViewBinding(NewsPKCommentPosterFactoryActivity.PkVH target, View source) {
    super(target, source);

    this.pkViewHolder = target;

    // Each lookup is a required one, so a layout that lacks any of these views fails here instead
    // of leaving a null field behind.
    target.mPortraitImg = Utils.findRequiredViewAsType(source, 2131299598, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, 2131299197, "field 'mNicknameTv'", TextView.class);
    target.mUserSupportTv = Utils.findRequiredViewAsType(source, 2131301146, "field 'mUserSupportTv'", TextView.class);
    target.mUserSupportImg = Utils.findRequiredViewAsType(source, 2131301145, "field 'mUserSupportImg'", ImageView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, 2131297249, "field 'mCommentTv'", TextView.class);
    target.mCommentRv = Utils.findRequiredViewAsType(source, 2131297245, "field 'mCommentRv'", RecyclerView.class);
    target.mQrCodeImg = Utils.findRequiredViewAsType(source, 2131299798, "field 'mQrCodeImg'", ImageView.class);
    target.mQRCodeDescTv = Utils.findRequiredViewAsType(source, 2131299797, "field 'mQRCodeDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsPKCommentPosterFactoryActivity.PkVH target = this.pkViewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.pkViewHolder = null;

    target.mPortraitImg = null;
    target.mNicknameTv = null;
    target.mUserSupportTv = null;
    target.mUserSupportImg = null;
    target.mCommentTv = null;
    target.mCommentRv = null;
    target.mQrCodeImg = null;
    target.mQRCodeDescTv = null;

    // Runs last, so the shared PK fields are cleared only after the subclass fields are released.
    super.unbind();
  }
}
