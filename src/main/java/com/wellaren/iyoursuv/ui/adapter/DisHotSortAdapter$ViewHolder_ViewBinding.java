/*
 * Binds a DisHotSortAdapter.ViewHolder to the five views of one hot-sort row, and later releases
 * them. The constructor fills the image, view count, title, topic name and item layout fields by
 * id, and unbind sets them to null.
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

import com.wellaren.iyoursuv.R;

/**
 * Cleared by unbind; while it is non-null the holder's fields point at live views.
 */
public class DisHotSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DisHotSortAdapter.ViewHolder target;

  /**
   * The row layout must provide all five ids with the matching view types, or construction fails,
   * naming the field.
   */
  @UiThread
  public DisHotSortAdapter$ViewHolder_ViewBinding(DisHotSortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mViewNum = Utils.findRequiredViewAsType(source, R.id.view_num, "field 'mViewNum'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTopicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'mTopicName'", TextView.class);
    target.mSortItemLayout = Utils.findRequiredViewAsType(source, R.id.sort_item_layout, "field 'mSortItemLayout'", LinearLayout.class);
  }

  /**
   * Only the first call succeeds; later calls throw because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DisHotSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mViewNum = null;
    target.mTitle = null;
    target.mTopicName = null;
    target.mSortItemLayout = null;
  }
}
