/*
 * Binds MeCarSelActivity's fields to the views with matching ids in the given source view. The
 * ButterKnife helpers throw if a view is missing or has the wrong type. Three of the views also
 * forward clicks to the activity's single onClick(View) method through debouncing listeners.
 * unbind drops the target reference and throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LetterIndexView;

public class MeCarSelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, and unbind uses that null as its
   * already-cleared flag.
   */
  public MeCarSelActivity target;

  @UiThread
  public MeCarSelActivity_ViewBinding(final MeCarSelActivity target, View source) {
    this.target = target;

		// One local is reused for each view that both fills a field and takes a click listener.
		View view;
		// The description string only appears in the exception message when the id is not found.
		view = (View) Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onClick'");
		target.mTitleBackBtn = (ImageView) Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
		// Debouncing ignores a click that arrives while an earlier one is still being handled. All
		// three listeners call the same onClick, so the activity must tell them apart by the view
		// it receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views without a listener go straight through find and cast, with no local kept.
		target.mTitleName = (TextView) Utils.castView((View) Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'"), R.id.title_name, "field 'mTitleName'", TextView.class);

		target.mCarBrandListview = (ListView) Utils.castView((View) Utils.findRequiredView(source, R.id.car_brand_listview, "field 'mCarBrandListview'"), R.id.car_brand_listview, "field " + "'mCarBrandListview'", ListView.class);

		target.mLetterIndexView = (LetterIndexView) Utils.castView((View) Utils.findRequiredView(source, R.id.letterIndexView, "field 'mLetterIndexView'"), R.id.letterIndexView, "field " + "'mLetterIndexView'", LetterIndexView.class);
		view = (View) Utils.findRequiredView(source, R.id.no_content_reload_tv, "field 'mNoContentReloadTv' and method 'onClick'");
		target.mNoContentReloadTv = (TextView) Utils.castView(view, R.id.no_content_reload_tv, "field 'mNoContentReloadTv'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mNoContentLayout = (LinearLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.no_content_layout, "field 'mNoContentLayout'"), R.id.no_content_layout, "field 'mNoContentLayout'", LinearLayout.class);
		view = (View) Utils.findRequiredView(source, R.id.no_net_reload_tv, "field 'mNoNetReloadTv' and method 'onClick'");
		target.mNoNetReloadTv = (TextView) Utils.castView(view, R.id.no_net_reload_tv, "field 'mNoNetReloadTv'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mNoNetLayout = (LinearLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.no_net_layout, "field 'mNoNetLayout'"), R.id.no_net_layout, "field 'mNoNetLayout'", LinearLayout.class);
		target.mSlideLayout = (LinearLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.slide_layout, "field 'mSlideLayout'"), R.id.slide_layout, "field 'mSlideLayout'", LinearLayout.class);
		// Like every lookup here, this is required: a layout without this id fails at bind time
		// rather than later with a null field.
		target.mDrawerLayout = (DrawerLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.cars_models_drawLayout, "field 'mDrawerLayout'"), R.id.cars_models_drawLayout, "field 'mDrawerLayout'", DrawerLayout.class);
	
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCarSelActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


  }
}
