/*
 * Binds a hot-comment ranking row, which extends the base news-row binding. The parent constructor
 * first fills the shared fields from the same view. This level then adds the title bar, the parent
 * container, the face image and an auto-scrolling comment list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView;

public class NewsListItemAdapter$HotCommentRankVH_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
   public NewsListItemAdapter.HotCommentRankVH target;

   @UiThread
   public NewsListItemAdapter$HotCommentRankVH_ViewBinding(NewsListItemAdapter.HotCommentRankVH target, View view) {
      super(target, view);
      this.target = target;
      // The title, "more" and title-layout ids are the same ones the editor-column binding uses,
      // so both rows share that title-bar sub-layout.
      target.mTbTitleTv = Utils.findRequiredViewAsType(view, 2131300796, "field 'mTbTitleTv'", TextView.class);
      target.mTbMoreTv = Utils.findRequiredViewAsType(view, 2131300795, "field 'mTbMoreTv'", TextView.class);
      target.mTitleMoreLayout = Utils.findRequiredViewAsType(view, 2131300889, "field 'mTitleMoreLayout'", ViewGroup.class);
      target.mParentLayout = Utils.findRequiredViewAsType(view, 2131299159, "field 'mParentLayout'", ViewGroup.class);
      target.mFaceImg = Utils.findRequiredViewAsType(view, 2131297724, "field 'mFaceImg'", RatioImageView.class);
      // Stored as AutoPollRecyclerView, so the view at this id must be that custom class, or the
      // typed lookup fails.
      target.mCommentRV = Utils.findRequiredViewAsType(view, 2131297245, "field 'mCommentRV'", AutoPollRecyclerView.class);
   }

   @Override
   public void unbind() {
      NewsListItemAdapter.HotCommentRankVH target = this.target;
      if(target != null) {
         this.target = null;
         target.mTbTitleTv = null;
         target.mTbMoreTv = null;
         target.mTitleMoreLayout = null;
         target.mParentLayout = null;
         target.mFaceImg = null;
         target.mCommentRV = null;
         // Called only after this level's own fields are cleared, and only on the first unbind, so
         // the parent's state check runs once.
         super.unbind();
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
