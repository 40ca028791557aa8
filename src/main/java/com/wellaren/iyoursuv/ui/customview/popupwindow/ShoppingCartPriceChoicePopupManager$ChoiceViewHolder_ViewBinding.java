/*
 * Binds the sixteen views of a ChoiceViewHolder to its fields and later releases them. The
 * constructor looks up each id in the inflated source view, casts it to the field's type and
 * stores it straight into the holder's package-visible fields. unbind then nulls those same
 * fields. Calls must come in that order, and unbind works only once per binding, because a second
 * call throws.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingCartPriceChoicePopupManager$ChoiceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind, and null here marks the binding as already
   * cleared.
   */
  private ShoppingCartPriceChoicePopupManager.ChoiceViewHolder target;

  /**
   * Must run on the UI thread after the layout holding every one of these ids has been inflated.
   * findRequiredViewAsType throws if an id is absent or its view has another type, and the quoted
   * string names the field in that error.
   */
  @UiThread
  public ShoppingCartPriceChoicePopupManager$ChoiceViewHolder_ViewBinding(
      ShoppingCartPriceChoicePopupManager.ChoiceViewHolder target, View source) {
    this.target = target;

    target.mTopImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'mTopImg'", ImageView.class);
    target.mBottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'mBottomImg'", ImageView.class);
    target.mGoodsPriceMemberParentLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_member_parent_layout, "field 'mGoodsPriceMemberParentLayout'", LinearLayout.class);
    target.mGoodsPriceParentLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_parent_layout, "field 'mGoodsPriceParentLayout'", LinearLayout.class);
    target.mGoodsPriceMemberCheckedImg = Utils.findRequiredViewAsType(source, R.id.goods_price_member_checked_img, "field 'mGoodsPriceMemberCheckedImg'", ImageView.class);
    target.mGoodsPriceMemberRmbLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_member_rmb_layout, "field 'mGoodsPriceMemberRmbLayout'", LinearLayout.class);
    target.mGoodsPriceMemberRmbTv = Utils.findRequiredViewAsType(source, R.id.goods_price_member_rmb_tv, "field 'mGoodsPriceMemberRmbTv'", TextView.class);
    target.mGoodsPriceMemberMixedAddTv = Utils.findRequiredViewAsType(source, R.id.goods_price_member_mixed_add_tv, "field 'mGoodsPriceMemberMixedAddTv'", TextView.class);
    target.mGoodsPriceMemberYcbLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_member_ycb_layout, "field 'mGoodsPriceMemberYcbLayout'", LinearLayout.class);
    target.mGoodsPriceMemberYcbTv = Utils.findRequiredViewAsType(source, R.id.goods_price_member_ycb_tv, "field 'mGoodsPriceMemberYcbTv'", TextView.class);
    target.mGoodsPriceCheckedImg = Utils.findRequiredViewAsType(source, R.id.goods_price_checked_img, "field 'mGoodsPriceCheckedImg'", ImageView.class);
    target.mGoodsPriceRmbLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_rmb_layout, "field 'mGoodsPriceRmbLayout'", LinearLayout.class);
    target.mGoodsPriceRmbTv = Utils.findRequiredViewAsType(source, R.id.goods_price_rmb_tv, "field 'mGoodsPriceRmbTv'", TextView.class);
    target.mGoodsPriceMixedAddTv = Utils.findRequiredViewAsType(source, R.id.goods_price_mixed_add_tv, "field 'mGoodsPriceMixedAddTv'", TextView.class);
    target.mGoodsPriceYcbLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_ycb_layout, "field 'mGoodsPriceYcbLayout'", LinearLayout.class);
    target.mGoodsPriceYcbTv = Utils.findRequiredViewAsType(source, R.id.goods_price_ycb_tv, "field 'mGoodsPriceYcbTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartPriceChoicePopupManager.ChoiceViewHolder target = this.target;
    // A second unbind on the same binding fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so this binding lets go of the holder before its
    // fields are cleared.
    this.target = null;

    // Nulling every field releases the holder's references to the views. Any later access to these
    // fields must expect null.
    target.mTopImg = null;
    target.mBottomImg = null;
    target.mGoodsPriceMemberParentLayout = null;
    target.mGoodsPriceParentLayout = null;
    target.mGoodsPriceMemberCheckedImg = null;
    target.mGoodsPriceMemberRmbLayout = null;
    target.mGoodsPriceMemberRmbTv = null;
    target.mGoodsPriceMemberMixedAddTv = null;
    target.mGoodsPriceMemberYcbLayout = null;
    target.mGoodsPriceMemberYcbTv = null;
    target.mGoodsPriceCheckedImg = null;
    target.mGoodsPriceRmbLayout = null;
    target.mGoodsPriceRmbTv = null;
    target.mGoodsPriceMixedAddTv = null;
    target.mGoodsPriceYcbLayout = null;
    target.mGoodsPriceYcbTv = null;
  }
}
