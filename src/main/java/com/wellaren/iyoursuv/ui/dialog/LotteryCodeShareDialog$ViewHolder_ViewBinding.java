/*
 * Binds the four views of the share dialog's holder from an inflated layout and later clears them.
 * The constructor looks up each view by id and casts it, and unbind nulls the same fields. Unbind
 * can run only once per binding.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class LotteryCodeShareDialog$ViewHolder_ViewBinding implements Unbinder {
  private LotteryCodeShareDialog.ViewHolder target;

  @UiThread
  public LotteryCodeShareDialog$ViewHolder_ViewBinding(LotteryCodeShareDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the id is missing or the view
    // has another type.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
    target.wxQrCodeImg = Utils.findRequiredViewAsType(source, R.id.wx_qr_code_img, "field 'wxQrCodeImg'", ImageView.class);
    target.shotLayout = Utils.findRequiredViewAsType(source, R.id.shot_layout, "field 'shotLayout'", LinearLayout.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", RoundBtn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryCodeShareDialog.ViewHolder target = this.target;
    // The first unbind clears target, so a second call lands here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.wxQrCodeImg = null;
    target.shotLayout = null;
    target.shareBtn = null;
  }
}
