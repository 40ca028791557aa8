/*
 * Attaches the big-picture image view to a BaseBigPicViewHolder on top of the shared base-holder
 * fields, and detaches it again. The constructor runs the parent binding first, and unbind clears
 * this level before handing the shared fields to the parent unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class NewsListItemAdapter$BaseBigPicViewHolder_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
   /**
    * Hides the parent's field of the same name, so each level keeps and clears its own reference
    * to the same holder.
    */
   public NewsListItemAdapter.BaseBigPicViewHolder target;

   @UiThread
   public NewsListItemAdapter$BaseBigPicViewHolder_ViewBinding(NewsListItemAdapter.BaseBigPicViewHolder target, View view) {
      super(target, view);
      this.target = target;
      target.mNewsImg = Utils.findRequiredViewAsType(view, 2131299160, "field 'mNewsImg'", ImageView.class);
   }

   @Override
   public void unbind() {
      NewsListItemAdapter.BaseBigPicViewHolder target = this.target;
      if(target != null) {
         this.target = null;
         target.mNewsImg = null;
         // Clears the base fields and the parent's own target; skipping it would leave the shared
         // views attached.
         super.unbind();
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
