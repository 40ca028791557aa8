/*
 * Binds the editor-column row's container, its title bar with title and "more" texts, and its
 * inner list to an EditorColumnVH, and releases them in unbind. Every lookup is required, so the
 * row layout must hold all five ids. Binding fails otherwise.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListItemAdapter$EditorColumnVH_ViewBinding implements Unbinder {
   public NewsListItemAdapter.EditorColumnVH target;

   @UiThread
   public NewsListItemAdapter$EditorColumnVH_ViewBinding(NewsListItemAdapter.EditorColumnVH target, View view) {
      this.target = target;
      target.mEditorColumnLayout = Utils.findRequiredViewAsType(view, 2131298443, "field 'mEditorColumnLayout'", ViewGroup.class);
      target.mTitleMoreLayout = Utils.findRequiredViewAsType(view, 2131300889, "field 'mTitleMoreLayout'", ViewGroup.class);
      target.mTbTitleTv = Utils.findRequiredViewAsType(view, 2131300796, "field 'mTbTitleTv'", TextView.class);
      target.mTbMoreTv = Utils.findRequiredViewAsType(view, 2131300795, "field 'mTbMoreTv'", TextView.class);
      // The inner RecyclerView is stored only here, so any adapter or layout manager for it is set
      // up by the holder after this constructor returns.
      target.mColumnRV = Utils.findRequiredViewAsType(view, 2131297213, "field 'mColumnRV'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.EditorColumnVH target = this.target;
      // A null target means unbind already ran once, and repeating it is reported by the exception
      // below rather than ignored.
      if(target != null) {
         this.target = null;
         target.mEditorColumnLayout = null;
         target.mTitleMoreLayout = null;
         target.mTbTitleTv = null;
         target.mTbMoreTv = null;
         target.mColumnRV = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
