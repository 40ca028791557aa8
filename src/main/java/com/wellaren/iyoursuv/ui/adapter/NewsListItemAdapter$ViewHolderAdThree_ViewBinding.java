/*
 * Binds the ad container of a ViewHolderAdThree as a LinearLayout and releases it in unbind. A
 * second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListItemAdapter$ViewHolderAdThree_ViewBinding implements Unbinder {
   public NewsListItemAdapter.ViewHolderAdThree target;

   @UiThread
   public NewsListItemAdapter$ViewHolderAdThree_ViewBinding(NewsListItemAdapter.ViewHolderAdThree target, View view) {
      this.target = target;
      // Uses the same id as the base binding's news layout and the two-ad binding's container.
      // Here the lookup is required and cast to LinearLayout, so the view at this id must be a
      // LinearLayout in this ad layout.
      target.mAdLayout = Utils.findRequiredViewAsType(view, 2131299163, "field 'mAdLayout'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.ViewHolderAdThree target = this.target;
      if(target != null) {
         this.target = null;
         target.mAdLayout = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
