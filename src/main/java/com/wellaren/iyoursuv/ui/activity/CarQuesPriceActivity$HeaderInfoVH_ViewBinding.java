/*
 * Binds the views of a header view holder: the constructor looks up twelve views in `source` by
 * resource id and stores each one, cast to the expected class, in a field of `target`. `unbind`
 * later clears those fields and the `target` reference. Construct once per inflated header, then
 * call `unbind` at most once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarQuesPriceActivity$HeaderInfoVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. `unbind` sets this to null, which is how a second `unbind`
   * call is detected.
   */
  public CarQuesPriceActivity.HeaderInfoVH target;

  @UiThread
  public CarQuesPriceActivity$HeaderInfoVH_ViewBinding(CarQuesPriceActivity.HeaderInfoVH target,
      View source) {
    this.target = target;

    // Each lookup throws if `source` has no view with that id or the view is not of the given
    // class, with the quoted field text in the message. So `source` must be the inflated header
    // layout containing every one of these ids.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.getVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.get_verify_code_tv, "field 'getVerifyCodeTv'", TextView.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_title_layout, "field 'carInfoLayout'", ViewGroup.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.carDescTv = Utils.findRequiredViewAsType(source, R.id.car_desc_tv, "field 'carDescTv'", TextView.class);
    target.guidePriceTv = Utils.findRequiredViewAsType(source, R.id.car_guide_price_tv, "field 'guidePriceTv'", TextView.class);
    target.areaSelectLayout = Utils.findRequiredViewAsType(source, R.id.area_select_layout, "field 'areaSelectLayout'", ViewGroup.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceActivity.HeaderInfoVH target = this.target;
    // Reading and nulling `this.target` before clearing the fields makes a repeated `unbind` fail
    // loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its views without keeping them alive.
    target.nameEdit = null;
    target.phoneEdit = null;
    target.getVerifyCodeTv = null;
    target.verifyCodeEdit = null;
    target.carInfoLayout = null;
    target.carImg = null;
    target.carNameTv = null;
    target.carDescTv = null;
    target.guidePriceTv = null;
    target.areaSelectLayout = null;
    target.areaTv = null;
    target.tipTv = null;
  }
}
