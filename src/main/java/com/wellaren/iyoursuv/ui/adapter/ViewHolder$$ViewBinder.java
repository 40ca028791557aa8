package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds fields by raw view id; the ids and fields must match those declared on ViewHolder.
 */
public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ViewBinder<T> {

	@Override
	public void bind(Finder finder, T target, Object source) {
		// findRequiredView throws if the id is missing from the inflated layout, so every field
		// must exist in the row.
		target.goodsShow = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558628, "field 'goodsShow'"), 2131558628, "field 'goodsShow'");
		target.goodsName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558629, "field 'goodsName'"), 2131558629, "field 'goodsName'");
		target.hotGoods = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558630, "field 'hotGoods'"), 2131558630, "field 'hotGoods'");
		target.goodsDesc = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558631, "field 'goodsDesc'"), 2131558631, "field 'goodsDesc'");
		target.goodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558632, "field 'goodsPrice'"), 2131558632, "field 'goodsPrice'");
		target.goodsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131558627, "field 'goodsLayout'"), 2131558627, "field 'goodsLayout'");
	}

	@Override
	public void unbind(T target) {
		target.goodsShow = null;
		target.goodsName = null;
		target.hotGoods = null;
		target.goodsDesc = null;
		target.goodsPrice = null;
		target.goodsLayout = null;
	}
}
