/*
 * Adds an embedded title bar to the car-score row on top of the big-picture binding. Construction
 * therefore runs three levels in order: base fields, the big image, then the title bar. unbind
 * clears this level and then chains upward, so each level's fields and target are released once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.library.view.EmbeddedTitleBar;

public class NewsListItemAdapter$ViewHolderCarScore_ViewBinding extends NewsListItemAdapter$BaseBigPicViewHolder_ViewBinding {
   public NewsListItemAdapter.ViewHolderCarScore target;

   @UiThread
   public NewsListItemAdapter$ViewHolderCarScore_ViewBinding(NewsListItemAdapter.ViewHolderCarScore target, View view) {
      super(target, view);
      this.target = target;
      // Requires an EmbeddedTitleBar at this id in addition to every required id of the two parent
      // bindings.
      target.mTitleBar = Utils.findRequiredViewAsType(view, 2131300873, "field 'mTitleBar'", EmbeddedTitleBar.class);
   }

   @Override
   public void unbind() {
      NewsListItemAdapter.ViewHolderCarScore target = this.target;
      if(target != null) {
         this.target = null;
         target.mTitleBar = null;
         // Passes control to the big-picture unbind, which clears the image and in turn the base
         // fields.
         super.unbind();
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
