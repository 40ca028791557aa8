/*
 * Binds a goods row holder's image, name, hot marker, description, price and container views by
 * resource id, and clears them on unbind. A second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Public and non-null until unbind clears it.
   */
  public ViewHolder target;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

		// findRequiredView throws if the id is missing, and castView throws if the view is not the
		// given class; both errors quote the field name.
		target.goodsShow = (ImageView) Utils.castView((View) Utils.findRequiredView(source, R.id.goods_show, "field 'goodsShow'"), R.id.goods_show, "field 'goodsShow'", ImageView.class);
		target.goodsName = (TextView) Utils.castView((View) Utils.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'", TextView.class);
		// The hot marker must be an ImageView.
		target.hotGoods = (ImageView) Utils.castView((View) Utils.findRequiredView(source, R.id.hot_goods, "field 'hotGoods'"), R.id.hot_goods, "field 'hotGoods'", ImageView.class);
		target.goodsDesc = (TextView) Utils.castView((View) Utils.findRequiredView(source, R.id.goods_desc, "field 'goodsDesc'"), R.id.goods_desc, "field 'goodsDesc'", TextView.class);
		target.goodsPrice = (TextView) Utils.castView((View) Utils.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'", TextView.class);
		// The container must be a LinearLayout.
		target.goodsLayout = (LinearLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.goods_layout, "field 'goodsLayout'"), R.id.goods_layout, "field 'goodsLayout'", LinearLayout.class);
	
  }

  /**
   * Because of CallSuper, overrides must call this method so the six fields are still nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the check above.
    this.target = null;

		target.goodsShow = null;
		target.goodsName = null;
		target.hotGoods = null;
		target.goodsDesc = null;
		target.goodsPrice = null;
		target.goodsLayout = null;
	
  }
}
