/*
 * Fills a SignInHotGoodsViewHolder's image and name fields from its item view by id and sets them
 * back to null on unbind. A missing or wrongly typed view throws while binding, and a second
 * unbind throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SignInHotGoodsAdapter$SignInHotGoodsViewHolder_ViewBinding<T extends SignInHotGoodsAdapter.SignInHotGoodsViewHolder> implements Unbinder {
  protected T target;

  public SignInHotGoodsAdapter$SignInHotGoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImg = null;
    target.goodsNameTv = null;

    this.target = null;
  }
}
