/*
 * Binds the member icon holder's iconImg field to the icon_img ImageView in the item view and
 * releases that reference when unbind is called.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CFGroupMemberIconAdapter$ViewHolder_ViewBinding implements Unbinder {
   public CFGroupMemberIconAdapter.ViewHolder target;

   @UiThread
   public CFGroupMemberIconAdapter$ViewHolder_ViewBinding(CFGroupMemberIconAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType fails if icon_img is missing from the item view or is not an
      // ImageView, so the item layout must provide it.
      target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CFGroupMemberIconAdapter.ViewHolder target = this.target;
      // The target is nulled on the first unbind, so a second call finds null here and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.iconImg = null;
      }
   }
}
