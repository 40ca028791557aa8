/*
 * Looks up the views of a price-request screen inside a source view, stores them in public fields
 * of a CarCutPriceActivity, and wires five click targets to that activity's handler methods.
 * unbind later releases all of it. The constructor runs on the UI thread once the layout exists,
 * and unbind must run exactly once after it, because a second call throws. The five clickable
 * views are kept in this object's own fields so unbind can detach their listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarCutPriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public CarCutPriceActivity target;

  @UiThread
  public CarCutPriceActivity_ViewBinding(CarCutPriceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type, so a layout mismatch fails at bind time rather
    // than as a later null dereference.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept in qPriceNowView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.q_price_now_tv, "field 'mQPriceNowTv' and method 'msgQuesPrice'");
    target.mQPriceNowTv = Utils.castView(view, R.id.q_price_now_tv, "field 'mQPriceNowTv'", TextView.class);
    qPriceNowView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // msgQuesPrice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.msgQuesPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tip_tv, "field 'mAgreeTipTv' and method 'onAgreeTipClick'");
    target.mAgreeTipTv = Utils.castView(view, R.id.agree_tip_tv, "field 'mAgreeTipTv'", TextView.class);
    agreeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeTipClick();
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.preCostTv = Utils.findRequiredViewAsType(source, R.id.pre_cost_tv, "field 'preCostTv'", TextView.class);
    target.preCostEdit = Utils.findRequiredViewAsType(source, R.id.pre_cost_edit, "field 'preCostEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'getVerifyCodeTv' and method 'getVerifyCode'");
    target.getVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'getVerifyCodeTv'", TextView.class);
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerifyCode();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'onIntentAreaClicked'");
    target.areaTv = Utils.castView(view, R.id.area_tv, "field 'areaTv'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIntentAreaClicked();
      }
    });
    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.carDescTv = Utils.findRequiredViewAsType(source, R.id.car_desc_tv, "field 'carDescTv'", TextView.class);
    target.guidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price_tv, "field 'guidePriceTv'", TextView.class);
    // The back view is only a click target with no field on the activity, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.title_back_view, "method 'onTitleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
  }

  /**
   * Each of these five views is assigned in the constructor and read, then cleared, by unbind.
   */
  public View qPriceNowView;

  public View agreeTipView;

  public View verifyCodeView;

  public View areaView;

  public View titleBackView;
  
  @CallSuper
  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before clearing, so a second unbind hits
    // the null check and throws IllegalStateException instead of repeating the work.
    CarCutPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mQPriceNowTv = null;
    target.mAgreeTipTv = null;
    target.nameTv = null;
    target.nameEdit = null;
    target.phoneTv = null;
    target.phoneEdit = null;
    target.preCostTv = null;
    target.preCostEdit = null;
    target.getVerifyCodeTv = null;
    target.verifyCodeEdit = null;
    target.areaTv = null;
    target.carImg = null;
    target.carNameTv = null;
    target.carDescTv = null;
    target.guidePriceTv = null;

    // Removing the listeners stops the views holding the anonymous listeners, which reference
    // target and would otherwise keep the activity reachable.
    qPriceNowView.setOnClickListener(null);
    qPriceNowView = null;
    agreeTipView.setOnClickListener(null);
    agreeTipView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
