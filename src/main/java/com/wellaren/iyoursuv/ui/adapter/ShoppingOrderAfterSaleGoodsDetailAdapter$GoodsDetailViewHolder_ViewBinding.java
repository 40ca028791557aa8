/*
 * Binds each view field of the after-sale goods row holder to its view in the row layout, and
 * clears those fields again later. The constructor looks up every id under the given root and
 * fails if any view is missing or has the wrong type. unbind nulls the same fields so the holder
 * no longer references the views, and it may run only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingOrderAfterSaleGoodsDetailAdapter$GoodsDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set in the constructor and nulled by the first unbind, which is
   * how a second call is detected.
   */
  public ShoppingOrderAfterSaleGoodsDetailAdapter.GoodsDetailViewHolder target;

  @UiThread
  public ShoppingOrderAfterSaleGoodsDetailAdapter$GoodsDetailViewHolder_ViewBinding(
      ShoppingOrderAfterSaleGoodsDetailAdapter.GoodsDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the source view or the view is not of the named
    // class, and the quoted field name goes into that error message.
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsDescTv = Utils.findRequiredViewAsType(source, R.id.goods_desc_tv, "field 'mGoodsDescTv'", TextView.class);
    target.mGoodsDescChangeTv = Utils.findRequiredViewAsType(source, R.id.goods_desc_change_tv, "field 'mGoodsDescChangeTv'", TextView.class);
    target.mGoodsPriceRMB = Utils.findRequiredViewAsType(source, R.id.goods_price_RMB, "field 'mGoodsPriceRMB'", ImageView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.mGoodsScore = Utils.findRequiredViewAsType(source, R.id.goods_score, "field 'mGoodsScore'", TextView.class);
    target.mGoodsScoreTv = Utils.findRequiredViewAsType(source, R.id.goods_score_tv, "field 'mGoodsScoreTv'", TextView.class);
    target.mGoodsCoin = Utils.findRequiredViewAsType(source, R.id.goods_coin, "field 'mGoodsCoin'", TextView.class);
    target.mGoodsCoinTv = Utils.findRequiredViewAsType(source, R.id.goods_coin_tv, "field 'mGoodsCoinTv'", TextView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    // The divider is fetched as a plain View, so only its presence is checked, not its type.
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAfterSaleGoodsDetailAdapter.GoodsDetailViewHolder target = this.target;
    // A second unbind fails here because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field the constructor set lets the views be released even while the holder
    // object lives on.
    target.mGoodsImg = null;
    target.mGoodsNameTv = null;
    target.mGoodsDescTv = null;
    target.mGoodsDescChangeTv = null;
    target.mGoodsPriceRMB = null;
    target.mGoodsPriceTv = null;
    target.mGoodsScore = null;
    target.mGoodsScoreTv = null;
    target.mGoodsCoin = null;
    target.mGoodsCoinTv = null;
    target.mGoodsNumTv = null;
    target.mLineView = null;
  }
}
