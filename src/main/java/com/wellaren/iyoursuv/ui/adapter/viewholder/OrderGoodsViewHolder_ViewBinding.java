/*
 * Binds and unbinds the six view fields of an OrderGoodsViewHolder. The constructor fills each
 * field from its id in the row, and unbind resets them to null and clears the target.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class OrderGoodsViewHolder_ViewBinding<T extends OrderGoodsViewHolder> implements Unbinder {
	protected T target;

	public OrderGoodsViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
		target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
		target.mGoodsDescTv = Utils.findRequiredViewAsType(source, R.id.goods_desc_tv, "field 'mGoodsDescTv'", TextView.class);
		target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
		target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
		// mParentLayout must be bound before the holder's constructor applies style 1, and this
		// constructor runs inside ButterKnife.bind, which satisfies that order.
		target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// unbind is single-use; a repeated call throws because the target was cleared the first
		// time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mGoodsImg = null;
		target.mGoodsNameTv = null;
		target.mGoodsDescTv = null;
		target.mGoodsPriceTv = null;
		target.mGoodsNumTv = null;
		target.mParentLayout = null;

		this.target = null;
	}
}
