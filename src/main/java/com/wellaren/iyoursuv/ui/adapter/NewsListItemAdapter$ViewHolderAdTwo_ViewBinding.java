/*
 * Binds the container, title and image of a ViewHolderAdTwo and releases them in unbind. The three
 * ids match the base news layout, news title and big-picture image ids. So this ad row reuses that
 * layout's structure but binds every view as required.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListItemAdapter$ViewHolderAdTwo_ViewBinding implements Unbinder {
   public NewsListItemAdapter.ViewHolderAdTwo target;

   @UiThread
   public NewsListItemAdapter$ViewHolderAdTwo_ViewBinding(NewsListItemAdapter.ViewHolderAdTwo target, View view) {
      this.target = target;
      // Must be a LinearLayout at this id, or the typed lookup fails.
      target.mAdLayout = Utils.findRequiredViewAsType(view, 2131299163, "field 'mAdLayout'", LinearLayout.class);
      target.mTitleTv = Utils.findRequiredViewAsType(view, 2131299184, "field 'mTitleTv'", TextView.class);
      target.mAdImg = Utils.findRequiredViewAsType(view, 2131299160, "field 'mAdImg'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.ViewHolderAdTwo target = this.target;
      // The target is cleared before the fields; a repeated call reaches the throw.
      if(target != null) {
         this.target = null;
         target.mAdLayout = null;
         target.mTitleTv = null;
         target.mAdImg = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
