/*
 * Looks up a row's sticker image into its holder and clears it again on unbind; stickerImg must
 * exist in the row layout or construction throws, and unbind throws if it is called twice.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PicEditStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PicEditStickerAdapter.ViewHolder target;

  @UiThread
  public PicEditStickerAdapter$ViewHolder_ViewBinding(PicEditStickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mStickerImg = Utils.findRequiredViewAsType(source, R.id.stickerImg, "field 'mStickerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicEditStickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so a repeated call hits the null check above.
    this.target = null;

    target.mStickerImg = null;
  }
}
