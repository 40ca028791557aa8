/*
 * Connects CarModelDetailActivity to its layout: ten views are stored in the activity's fields,
 * and five views get click handlers. The model image and the change-model text are both fields and
 * clickable. The share area, location area and back button are bound only for clicks. unbind
 * clears all fields, detaches the five handlers and throws on a repeat call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.tablayout.AutoTabLayout;

public class CarModelDetailActivity_ViewBinding implements Unbinder {
  public CarModelDetailActivity target;

  /**
   * Each saved View backs one click handler so unbind can remove it.
   */
  public View modelImgView;

  public View changeModelView;

  public View shareView;

  public View locationView;

  public View titleBackView;

  @UiThread
  public CarModelDetailActivity_ViewBinding(final CarModelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    // The model image handler takes no argument, unlike the other four, which receive the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.model_img, "field 'mModelImg' and method 'onCarModelImgClick'");
    target.mModelImg = Utils.castView(view, R.id.model_img, "field 'mModelImg'", ImageView.class);
    modelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarModelImgClick();
      }
    });
    target.mModelNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'mModelNameTv'", TextView.class);
    target.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
    target.mModelPicCountTv = Utils.findRequiredViewAsType(source, R.id.model_pic_count_tv, "field 'mModelPicCountTv'", TextView.class);
    // Tapping the change-model text calls onLikeBtnClicked with the tapped view; the field and the
    // listener share this one lookup.
    view = Utils.findRequiredView(source, R.id.change_model_tv, "field 'mChangeModelTv' and method 'onLikeBtnClicked'");
    target.mChangeModelTv = Utils.castView(view, R.id.change_model_tv, "field 'mChangeModelTv'", TextView.class);
    changeModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeBtnClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", AutoTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.quesPriceTv = Utils.findRequiredViewAsType(source, R.id.ques_price_tv, "field 'quesPriceTv'", TextView.class);
    // The share and location areas have no field; their views are kept only for their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onLocationClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClicked(v);
      }
    });
    // The back button is looked up last and only for its click handler, which passes the tapped
    // view to onTitleBackClick.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelDetailActivity target = this.target;
    // Calling unbind twice throws; target is cleared before its fields so no reference remains.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mLocationTv = null;
    target.mModelImg = null;
    target.mModelNameTv = null;
    target.mPriceTagTv = null;
    target.mModelPicCountTv = null;
    target.mChangeModelTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.quesPriceTv = null;

    // Handlers are detached through the five saved views, including the three that have no
    // activity field.
    modelImgView.setOnClickListener(null);
    modelImgView = null;
    changeModelView.setOnClickListener(null);
    changeModelView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
