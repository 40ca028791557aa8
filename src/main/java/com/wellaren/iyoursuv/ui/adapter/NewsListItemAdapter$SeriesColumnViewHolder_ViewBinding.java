/*
 * Binds a series-column row to a SeriesColumnViewHolder: an outer container, a title image and
 * text, a "more" area and a horizontal or grid list of series. The binding does not extend the
 * base news-row binding, so none of the shared counters or time fields are looked up here. unbind
 * releases the same five fields in a single pass.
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

public class NewsListItemAdapter$SeriesColumnViewHolder_ViewBinding implements Unbinder {
   public NewsListItemAdapter.SeriesColumnViewHolder target;

   @UiThread
   public NewsListItemAdapter$SeriesColumnViewHolder_ViewBinding(NewsListItemAdapter.SeriesColumnViewHolder target, View view) {
      this.target = target;
      target.mSeriesColumnLayout = Utils.findRequiredViewAsType(view, 2131299164, "field 'mSeriesColumnLayout'", ViewGroup.class);
      target.mSeriesTitleImg = Utils.findRequiredViewAsType(view, 2131300452, "field 'mSeriesTitleImg'", ImageView.class);
      target.mSeriesTitleTv = Utils.findRequiredViewAsType(view, 2131300453, "field 'mSeriesTitleTv'", TextView.class);
      // Typed as ConstraintLayout, unlike the other containers bound as ViewGroup, so the layout's
      // "more" area must be a ConstraintLayout.
      target.mMoreLayout = Utils.findRequiredViewAsType(view, 2131299020, "field 'mMoreLayout'", ConstraintLayout.class);
      target.mSeriesRv = Utils.findRequiredViewAsType(view, 2131300451, "field 'mSeriesRv'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.SeriesColumnViewHolder target = this.target;
      // Guards against a second unbind: the target is cleared before the fields, and a later call
      // reaches the throw.
      if(target != null) {
         this.target = null;
         target.mSeriesColumnLayout = null;
         target.mSeriesTitleImg = null;
         target.mSeriesTitleTv = null;
         target.mMoreLayout = null;
         target.mSeriesRv = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
