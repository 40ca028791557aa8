/*
 * Binds the views and click handlers of CarDiscountRemindActivity from an inflated layout, and
 * later undoes that binding. The constructor looks up each required view in source and stores it
 * in an activity field. For each clickable view it also keeps the view in one of its own view
 * fields and attaches a debouncing listener that calls an activity method. unbind reverses both
 * steps, in that order, and works only once per instance. The constructor is marked for the UI
 * thread, so it must run there.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarDiscountRemindActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public CarDiscountRemindActivity target;

  /**
   * The clickable views are held here only so that unbind can detach their listeners. Three of
   * them (view2131300872, view2131299818's siblings view2131296879 and view2131296485) have no
   * activity field, so these are the only references the binding keeps to them.
   */
  public View view2131300872;

  public View view2131297825;

  public View view2131299818;

  public View view2131296879;

  public View view2131296445;

  public View view2131301165;

  public View view2131296485;

  @UiThread
  public CarDiscountRemindActivity_ViewBinding(final CarDiscountRemindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type.
    // The layout must therefore contain every id used below, or construction fails.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // When a view is both a field and a click target, it is found once, cast for the activity
    // field, and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.fm_container, "field 'mFmContainer' and method 'onSwallowClick'");
    target.mFmContainer = Utils.castView(view, R.id.fm_container, "field 'mFmContainer'", FrameLayout.class);
    view2131297825 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind detaches
    // it. Butterknife's debouncing listener also drops a click that arrives before it re-enables,
    // which keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClick();
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.price_now_btn, "field 'mQPriceNowTv' and method 'msgQuesPrice'");
    target.mQPriceNowTv = Utils.castView(view, R.id.price_now_btn, "field 'mQPriceNowTv'", TextView.class);
    view2131299818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgQuesPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tip_tv, "field 'mAgreeTipTv' and method 'onAgreeTipClick'");
    target.mAgreeTipTv = Utils.castView(view, R.id.agree_tip_tv, "field 'mAgreeTipTv'", TextView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeTipClick();
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.preCostEdit = Utils.findRequiredViewAsType(source, R.id.pre_cost_edit, "field 'preCostEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'getVerifyCodeTv' and method 'getVerifyCode'");
    target.getVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'getVerifyCodeTv'", TextView.class);
    view2131301165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.carDescTv = Utils.findRequiredViewAsType(source, R.id.car_desc_tv, "field 'carDescTv'", TextView.class);
    target.guidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price_tv, "field 'guidePriceTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    // car_info_ll, area_ll and title_back only get listeners here. The activity stores no field
    // for them.
    view = Utils.findRequiredView(source, R.id.car_info_ll, "method 'onCarInfoClicked'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_ll, "method 'onIntentAreaClicked'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntentAreaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onTitleBackClick'");
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDiscountRemindActivity target = this.target;
    // Target is read and nulled before anything is cleared, so a repeated unbind throws at once
    // instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mFmContainer = null;
    target.mDrawerLayout = null;
    target.mQPriceNowTv = null;
    target.mAgreeTipTv = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.preCostEdit = null;
    target.getVerifyCodeTv = null;
    target.verifyCodeEdit = null;
    target.carImg = null;
    target.carNameTv = null;
    target.carDescTv = null;
    target.guidePriceTv = null;
    target.areaTv = null;

    // Removing each listener releases the activity reference captured by that view. Only after
    // that is the binding's own reference dropped.
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131299818.setOnClickListener(null);
    view2131299818 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131301165.setOnClickListener(null);
    view2131301165 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
  }
}
