/*
 * Binds each view field of the QR-code dialog's view holder to the view with the matching id in an
 * inflated layout, and clears those fields again on unbind. ButterKnife.bind on the holder creates
 * this object, the constructor fills all seven fields in one pass, and unbind sets them back to
 * null.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class CarFloorPriceWechatQuesDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null to mark the bindings as cleared.
   */
  public CarFloorPriceWechatQuesDialog.ViewHolder target;

  @UiThread
  public CarFloorPriceWechatQuesDialog$ViewHolder_ViewBinding(
      CarFloorPriceWechatQuesDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given class; the
    // quoted text names the field in that failure message.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
    target.wxQrCodeImg = Utils.findRequiredViewAsType(source, R.id.wx_qr_code_img, "field 'wxQrCodeImg'", ImageView.class);
    target.dealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'dealerNameTv'", TextView.class);
    target.wxCodeTv = Utils.findRequiredViewAsType(source, R.id.wx_code_tv, "field 'wxCodeTv'", TextView.class);
    target.shotLayout = Utils.findRequiredViewAsType(source, R.id.shot_layout, "field 'shotLayout'", LinearLayout.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'copyBtn'", RoundBtn.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'shareBtn'", RoundBtn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFloorPriceWechatQuesDialog.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.wxQrCodeImg = null;
    target.dealerNameTv = null;
    target.wxCodeTv = null;
    target.shotLayout = null;
    target.copyBtn = null;
    target.shareBtn = null;
  }
}
