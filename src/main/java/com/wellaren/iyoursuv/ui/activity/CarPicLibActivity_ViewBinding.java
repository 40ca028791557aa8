/*
 * Binds CarPicLibActivity's title, tab list, model and colour selectors, fragment container and
 * picture list from an inflated layout. It connects four click targets to the activity through
 * debouncing listeners. Each clicked view is also stored in a view field of this class. unbind
 * nulls the activity fields, then detaches those listeners, and it throws if the binding was
 * already cleared.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibActivity_ViewBinding implements Unbinder {
  public CarPicLibActivity target;

  public View view2131300166;

  public View view2131298990;

  public View view2131297202;

  public View view2131300872;

  @UiThread
  public CarPicLibActivity_ViewBinding(final CarPicLibActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in source or the view is not of the requested
    // class. All ids listed here must exist in the layout.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131300166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mTabRV = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'mTabRV'", RecyclerView.class);
    target.mModelsTriImg = Utils.findRequiredViewAsType(source, R.id.models_tri_img, "field 'mModelsTriImg'", ImageView.class);
    target.mColorTriImg = Utils.findRequiredViewAsType(source, R.id.color_tri_img, "field 'mColorTriImg'", ImageView.class);
    target.mModelsTv = Utils.findRequiredViewAsType(source, R.id.models_tv, "field 'mModelsTv'", TextView.class);
    target.mColorTv = Utils.findRequiredViewAsType(source, R.id.color_tv, "field 'mColorTv'", TextView.class);
    target.mFmContainer = Utils.findRequiredViewAsType(source, R.id.fm_container, "field 'mFmContainer'", FrameLayout.class);
    target.mPicLV = Utils.findRequiredViewAsType(source, R.id.pic_lv, "field 'mPicLV'", ListView.class);
    target.quesPriceTv = Utils.findRequiredViewAsType(source, R.id.ques_price_tv, "field 'quesPriceTv'", TextView.class);
    // models_ll, color_ll and title_back have no activity field. The binding's view fields are the
    // only place they are kept.
    view = Utils.findRequiredView(source, R.id.models_ll, "method 'onModelSelClicked'");
    view2131298990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the share handler, the three handlers below receive the clicked view p0. For
        // example, onModelSelClicked is passed the models_ll view itself.
        target.onModelSelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_ll, "method 'onColorSelClicked'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorSelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onTitleBackClicked'");
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibActivity target = this.target;
    // Because target is nulled at the start, a second call finds null and throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mTabRV = null;
    target.mModelsTriImg = null;
    target.mColorTriImg = null;
    target.mModelsTv = null;
    target.mColorTv = null;
    target.mFmContainer = null;
    target.mPicLV = null;
    target.quesPriceTv = null;

    // Clearing each listener releases the activity it captured. The stored view reference is
    // dropped after that.
    view2131300166.setOnClickListener(null);
    view2131300166 = null;
    view2131298990.setOnClickListener(null);
    view2131298990 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
  }
}
