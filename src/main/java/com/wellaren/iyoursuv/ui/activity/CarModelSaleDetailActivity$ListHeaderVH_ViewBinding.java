/*
 * Attaches the twelve views of the model and dealer list header to the matching fields of a
 * ListHeaderVH, which reaches this class through ButterKnife.bind in its own constructor. Every
 * lookup is required, so a missing id or a view of the wrong type makes ButterKnife throw with the
 * quoted field name in the message. The layout and the holder's fields must therefore change
 * together. unbind sets every field back to null so the holder no longer refers to the views.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.library.view.TextWithMarkView;

public class CarModelSaleDetailActivity$ListHeaderVH_ViewBinding implements Unbinder {
  public CarModelSaleDetailActivity.ListHeaderVH target;

  @UiThread
  public CarModelSaleDetailActivity$ListHeaderVH_ViewBinding(
      CarModelSaleDetailActivity.ListHeaderVH target, View source) {
    this.target = target;

    target.modelInfoLayout = Utils.findRequiredViewAsType(source, R.id.model_info_layout, "field 'modelInfoLayout'", ViewGroup.class);
    target.modelNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'modelNameTv'", TextView.class);
    target.guidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price_tv, "field 'guidePriceTv'", TextView.class);
    // The layout id sale_taggroup binds to the saleTagContainer field, so renaming either side
    // breaks the lookup.
    target.saleTagContainer = Utils.findRequiredViewAsType(source, R.id.sale_taggroup, "field 'saleTagContainer'", FlowLayout.class);
    target.priceTitleTv = Utils.findRequiredViewAsType(source, R.id.price_title_tv, "field 'priceTitleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextWithMarkView.class);
    // gapLine uses findRequiredView with no type check because the field is a plain View.
    target.gapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'gapLine'");
    target.dealerLayout = Utils.findRequiredViewAsType(source, R.id.dealer_layout, "field 'dealerLayout'", ViewGroup.class);
    target.dealerImg = Utils.findRequiredViewAsType(source, R.id.car_dealer_img, "field 'dealerImg'", ImageView.class);
    target.dealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'dealerNameTv'", TextView.class);
    target.dealerTypeImg = Utils.findRequiredViewAsType(source, R.id.car_dealer_type_img, "field 'dealerTypeImg'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelSaleDetailActivity.ListHeaderVH target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once at
    // most.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.modelInfoLayout = null;
    target.modelNameTv = null;
    target.guidePriceTv = null;
    target.saleTagContainer = null;
    target.priceTitleTv = null;
    target.priceTv = null;
    target.gapLine = null;
    target.dealerLayout = null;
    target.dealerImg = null;
    target.dealerNameTv = null;
    target.dealerTypeImg = null;
    target.addressTv = null;
  }
}
