package com.wellaren.iyoursuv.ui.activity;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LetterIndexView;

// ButterKnife 视图绑定类，按类名查找
public class MeCarSelActivity$$ViewBinder<T extends MeCarSelActivity> implements
		ButterKnife.ViewBinder<T> {

	/**
	 * Each required view is looked up by id; a missing id or a wrong type fails at bind time, with
	 * the given field name in the error.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, final Object source) {

		View view;
		view = (View) finder
				.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onClick'");
		target.mTitleBackBtn = (ImageView) finder.castView(view,
				R.id.title_back_btn, "field 'mTitleBackBtn'");
		// The debouncing listener drops repeated clicks that come too quickly, so back and reload
		// cannot fire twice at once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTitleName = (TextView) finder.castView((View) finder
				.findRequiredView(source, R.id.title_name,
				"field 'mTitleName'"), R.id.title_name, "field 'mTitleName'");

		target.mCarBrandListview = (ListView) finder.castView((View) finder
				.findRequiredView(source, R.id.car_brand_listview,
				"field 'mCarBrandListview'"), R.id.car_brand_listview, "field "
				+ "'mCarBrandListview'");

		target.mLetterIndexView = (LetterIndexView) finder.castView((View) finder
				.findRequiredView(source, R.id.letterIndexView,
				"field 'mLetterIndexView'"), R.id.letterIndexView, "field "
				+ "'mLetterIndexView'");
		view = (View) finder
				.findRequiredView(source, R.id.no_content_reload_tv,
				"field 'mNoContentReloadTv' and method 'onClick'");
		target.mNoContentReloadTv = (TextView) finder.castView(view,
				R.id.no_content_reload_tv, "field 'mNoContentReloadTv'");
		// The no-content and no-net reload buttons both go to the same onClick, which handles them
		// in one case.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mNoContentLayout = (LinearLayout) finder
				.castView((View) finder.findRequiredView(source,
						R.id.no_content_layout, "field 'mNoContentLayout'"),
						R.id.no_content_layout, "field 'mNoContentLayout'");
		view = (View) finder.findRequiredView(source, R.id.no_net_reload_tv,
				"field 'mNoNetReloadTv' and method 'onClick'");
		target.mNoNetReloadTv = (TextView) finder.castView(view, R.id.no_net_reload_tv,
				"field 'mNoNetReloadTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mNoNetLayout = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.no_net_layout,
						"field 'mNoNetLayout'"), R.id.no_net_layout,
				"field 'mNoNetLayout'");
		target.mSlideLayout = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.slide_layout,
						"field 'mSlideLayout'"), R.id.slide_layout,
				"field 'mSlideLayout'");
		target.mDrawerLayout = (DrawerLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.cars_models_drawLayout,
						"field 'mDrawerLayout'"),
				R.id.cars_models_drawLayout, "field 'mDrawerLayout'");
	}

	@Override
	public void unbind(final T target) {
		target.mTitleBackBtn = null;
		target.mTitleName = null;
		target.mCarBrandListview = null;
		target.mLetterIndexView = null;
		target.mNoContentReloadTv = null;

		target.mNoContentLayout = null;
		target.mNoNetReloadTv = null;

		target.mNoNetLayout = null;
		target.mSlideLayout = null;

		target.mDrawerLayout = null;
	}
}
