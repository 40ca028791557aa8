/*
 * Fills the six view fields of CarComputeMacCondsSelAdapter.ViewHolder from a row view and clears
 * them again in unbind. Each lookup uses the view's id and fails if the view is absent or has a
 * different type. It attaches no listeners, so unbind only nulls the fields and the target. A
 * second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarComputeMacCondsSelAdapter$ViewHolder_ViewBinding<T extends CarComputeMacCondsSelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarComputeMacCondsSelAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; if one fails, the constructor stops and the later fields stay
    // unset.
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", LinearLayout.class);
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mSeledMarkImg = Utils.findRequiredViewAsType(source, R.id.seled_mark_img, "field 'mSeledMarkImg'", ImageView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnitTv'", TextView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'mPriceEdit'", EditText.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mClickedLayout = null;
    target.mItemContentTv = null;
    target.mSeledMarkImg = null;
    target.mUnitTv = null;
    target.mPriceEdit = null;
    target.mConfirmTv = null;

    this.target = null;
  }
}
