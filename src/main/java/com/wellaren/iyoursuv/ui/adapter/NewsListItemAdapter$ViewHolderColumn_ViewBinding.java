/*
 * Finds the column row's parent layout, title area, title text, column RecyclerView and gap view
 * inside the row's root view and stores each on the matching holder field. unbind later clears
 * those fields, and the viewHolder reference works as the state flag: it is set by the constructor
 * and nulled by unbind.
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

import com.wellaren.iyoursuv.R;

public class NewsListItemAdapter$ViewHolderColumn_ViewBinding implements Unbinder {
  public NewsListItemAdapter.ViewHolderColumn viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderColumn_ViewBinding(NewsListItemAdapter.ViewHolderColumn viewHolder, View source) {
    this.viewHolder = viewHolder;
    // Each lookup is required, so a missing id or a view of another class stops construction with
    // an exception instead of leaving a null field on the holder.
    viewHolder.mParentLayout = Utils.findRequiredViewAsType(source, R.id.vg_parent_news_list_item, "field 'mParentLayout'", ViewGroup.class);
    viewHolder.mTitleMoreLayout = Utils.findRequiredViewAsType(source, R.id.vg_title_more, "field 'mTitleMoreLayout'", ViewGroup.class);
    viewHolder.mTbTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_tb_title, "field 'mTbTitleTv'", TextView.class);
    viewHolder.mColumnRV = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'mColumnRV'", RecyclerView.class);
    // The gap view is fetched as a plain View with no cast, so any view class is accepted for this
    // id.
    viewHolder.mGapView = Utils.findRequiredView(source, R.id.v_gap, "field 'mGapView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListItemAdapter.ViewHolderColumn viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing the reference before the fields makes a second unbind fail at the null check above
    // instead of running twice.
    this.viewHolder = null;

    viewHolder.mParentLayout = null;
    viewHolder.mTitleMoreLayout = null;
    viewHolder.mTbTitleTv = null;
    viewHolder.mColumnRV = null;
    viewHolder.mGapView = null;
  }
}
