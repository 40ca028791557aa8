/*
 * Binds the single ad container of a ViewHolderAdOne as a FrameLayout and clears it in unbind.
 * This gives the holder one slot into which ad content can be placed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListItemAdapter$ViewHolderAdOne_ViewBinding implements Unbinder {
   public NewsListItemAdapter.ViewHolderAdOne target;

   @UiThread
   public NewsListItemAdapter$ViewHolderAdOne_ViewBinding(NewsListItemAdapter.ViewHolderAdOne target, View view) {
      this.target = target;
      // A required lookup, so a layout bound to this holder without this id fails at construction.
      target.mAdLayout = Utils.findRequiredViewAsType(view, 2131296380, "field 'mAdLayout'", FrameLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.ViewHolderAdOne target = this.target;
      // The target is cleared first, so a second unbind reaches the throw.
      if(target != null) {
         this.target = null;
         target.mAdLayout = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
