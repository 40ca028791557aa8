/*
 * Binds the price cell holder's itemTv to the item_tv TextView and nulls it on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
   public CarFilterPriceAdapter.ViewHolder target;

   @UiThread
   public CarFilterPriceAdapter$ViewHolder_ViewBinding(CarFilterPriceAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws at bind time if the cell layout has no TextView with id item_tv.
      target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CarFilterPriceAdapter.ViewHolder target = this.target;
      // A repeated unbind finds target cleared and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.itemTv = null;
      }
   }
}
