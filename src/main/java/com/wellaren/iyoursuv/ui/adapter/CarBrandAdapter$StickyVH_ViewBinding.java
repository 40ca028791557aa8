/*
 * Binds the sticky section holder's mPrefixTv to the name_tv TextView and clears that field on
 * unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarBrandAdapter$StickyVH_ViewBinding implements Unbinder {
   public CarBrandAdapter.StickyVH target;

   @UiThread
   public CarBrandAdapter$StickyVH_ViewBinding(CarBrandAdapter.StickyVH target, View source) {
      this.target = target;
      // Throws at bind time if the section layout has no TextView with id name_tv.
      target.mPrefixTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mPrefixTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CarBrandAdapter.StickyVH target = this.target;
      // The first unbind nulls target, so calling unbind again lands here and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mPrefixTv = null;
      }
   }
}
