/*
 * Attaches the two views of a CarDealerMainBrandsCondAdapter.ViewHolder, its label and its
 * selection mark, by looking up their ids in the inflated row. unbind nulls both fields and the
 * target, and throws if it is called again after that.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarDealerMainBrandsCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarDealerMainBrandsCondAdapter.ViewHolder target;

  @UiThread
  public CarDealerMainBrandsCondAdapter$ViewHolder_ViewBinding(CarDealerMainBrandsCondAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mSeledImg = Utils.findRequiredViewAsType(source, R.id.seled_img, "field 'mSeledImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDealerMainBrandsCondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.mItemContentTv = null;
    target.mSeledImg = null;
  }
}
