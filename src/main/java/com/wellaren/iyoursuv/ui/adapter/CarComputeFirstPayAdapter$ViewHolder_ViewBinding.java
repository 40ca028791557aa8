/*
 * Binds the first-pay option holder's nameTv to the name_tv TextView and nulls it on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarComputeFirstPayAdapter$ViewHolder_ViewBinding implements Unbinder {
   public CarComputeFirstPayAdapter.ViewHolder target;

   @UiThread
   public CarComputeFirstPayAdapter$ViewHolder_ViewBinding(CarComputeFirstPayAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws at bind time if the item layout lacks a TextView with id name_tv.
      target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CarComputeFirstPayAdapter.ViewHolder target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.nameTv = null;
      }
   }
}
