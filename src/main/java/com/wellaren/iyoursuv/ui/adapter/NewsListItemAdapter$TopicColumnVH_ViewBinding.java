/*
 * Binds a topic-column row to a TopicColumnVH: its container, the shared title-bar layout with
 * icon and title, and the topic list. All lookups are required. unbind nulls each reference so the
 * holder no longer keeps the row's views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListItemAdapter$TopicColumnVH_ViewBinding implements Unbinder {
   public NewsListItemAdapter.TopicColumnVH target;

   @UiThread
   public NewsListItemAdapter$TopicColumnVH_ViewBinding(NewsListItemAdapter.TopicColumnVH target, View view) {
      this.target = target;
      target.mTopicColumnLayout = Utils.findRequiredViewAsType(view, 2131300942, "field 'mTopicColumnLayout'", ViewGroup.class);
      // This is the same title-layout id as in the editor-column and hot-comment bindings. Unlike
      // those rows, this one binds an icon but no "more" text.
      target.mTitleMoreLayout = Utils.findRequiredViewAsType(view, 2131300889, "field 'mTitleMoreLayout'", ViewGroup.class);
      target.mTbIconImg = Utils.findRequiredViewAsType(view, 2131300794, "field 'mTbIconImg'", ImageView.class);
      target.mTbTitleTv = Utils.findRequiredViewAsType(view, 2131300796, "field 'mTbTitleTv'", TextView.class);
      target.mTopicRV = Utils.findRequiredViewAsType(view, 2131300977, "field 'mTopicRV'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.TopicColumnVH target = this.target;
      // Only the first call passes this check; later calls throw.
      if(target != null) {
         this.target = null;
         target.mTopicColumnLayout = null;
         target.mTitleMoreLayout = null;
         target.mTbIconImg = null;
         target.mTbTitleTv = null;
         target.mTopicRV = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
