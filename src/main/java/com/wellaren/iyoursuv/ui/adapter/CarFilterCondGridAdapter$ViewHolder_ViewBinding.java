/*
 * Binds the condition grid holder's itemTv to the item_tv TextView and nulls it on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterCondGridAdapter$ViewHolder_ViewBinding implements Unbinder {
   public CarFilterCondGridAdapter.ViewHolder target;

   @UiThread
   public CarFilterCondGridAdapter$ViewHolder_ViewBinding(CarFilterCondGridAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws at bind time if the cell layout has no TextView with id item_tv.
      target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CarFilterCondGridAdapter.ViewHolder target = this.target;
      // The first unbind clears target, so a repeated call throws here.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.itemTv = null;
      }
   }
}
