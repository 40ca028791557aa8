/*
 * Looks up a news row's shared child views by resource id and stores them in a BaseViewHolder's
 * fields, then nulls them all in unbind. Subclass bindings call this constructor first and call
 * this unbind last, after clearing their own fields. Some lookups are optional, so layouts that
 * lack those views still bind. Other lookups are required, so every layout bound here must contain
 * those ids.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListItemAdapter$BaseViewHolder_ViewBinding implements Unbinder {
   public NewsListItemAdapter.BaseViewHolder target;

   @UiThread
   public NewsListItemAdapter$BaseViewHolder_ViewBinding(NewsListItemAdapter.BaseViewHolder target, View view) {
      this.target = target;
      // With ButterKnife's optional lookup, an absent view leaves the field null rather than
      // failing, so the holder must null-check the layout, title and comment-area fields before
      // use.
      target.mNewsLayout = Utils.findOptionalViewAsType(view, 2131299163, "field 'mNewsLayout'", ViewGroup.class);
      target.mNewsTitleTv = Utils.findOptionalViewAsType(view, 2131299184, "field 'mNewsTitleTv'", TextView.class);
      // Required lookups fail with an IllegalStateException when the id is missing or the view has
      // another type, so binding stops here rather than leaving a null field.
      target.mExtraDescTv = Utils.findRequiredViewAsType(view, 2131297715, "field 'mExtraDescTv'", TextView.class);
      target.mCommentMarkTv = Utils.findRequiredViewAsType(view, 2131297237, "field 'mCommentMarkTv'", TextView.class);
      target.mCommentNumTv = Utils.findRequiredViewAsType(view, 2131297239, "field 'mCommentNumTv'", TextView.class);
      target.mReadMarkTv = Utils.findRequiredViewAsType(view, 2131299845, "field 'mReadMarkTv'", TextView.class);
      target.mReadNumTv = Utils.findRequiredViewAsType(view, 2131299846, "field 'mReadNumTv'", TextView.class);
      target.mFlagImg = Utils.findRequiredViewAsType(view, 2131297796, "field 'mFlagImg'", ImageView.class);
      target.mTimeTv = Utils.findRequiredViewAsType(view, 2131300839, "field 'mTimeTv'", TextView.class);
      target.mGodCommentLayout = Utils.findOptionalViewAsType(view, 2131297919, "field 'mGodCommentLayout'", ConstraintLayout.class);
      target.mGodCommentTv = Utils.findOptionalViewAsType(view, 2131297921, "field 'mGodCommentTv'", TextView.class);
      target.mGodPicRV = Utils.findOptionalViewAsType(view, 2131297922, "field 'mGodPicRV'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.BaseViewHolder target = this.target;
      if(target != null) {
         // The target is cleared before the fields, so a second unbind takes the else branch and
         // throws instead of clearing twice.
         this.target = null;
         target.mNewsLayout = null;
         target.mNewsTitleTv = null;
         target.mExtraDescTv = null;
         target.mCommentMarkTv = null;
         target.mCommentNumTv = null;
         target.mReadMarkTv = null;
         target.mReadNumTv = null;
         target.mFlagImg = null;
         target.mTimeTv = null;
         target.mGodCommentLayout = null;
         target.mGodCommentTv = null;
         target.mGodPicRV = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
