/*
 * Connects the ShopGoodsViewHolder fields to views in an item layout and releases them again. The
 * constructor looks up each id in the source view, checks the view against the field's type and
 * assigns it. unbind then sets every field and the target back to null, so the holder no longer
 * references the views.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class ShopGoodsViewHolder_ViewBinding<T extends ShopGoodsViewHolder> implements Unbinder {
  protected T target;

  public ShopGoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class; the quoted field name goes into that error message.
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", RatioImageView.class);
    target.mNewUserIcon = Utils.findRequiredViewAsType(source, R.id.new_user_icon, "field 'mNewUserIcon'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mTagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'mTagNameTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoodsImg = null;
    target.mNewUserIcon = null;
    target.mGoodsNameTv = null;
    target.mTagNameTv = null;
    target.mGoodsPriceTv = null;
    target.mClickedLayout = null;

    this.target = null;
  }
}
