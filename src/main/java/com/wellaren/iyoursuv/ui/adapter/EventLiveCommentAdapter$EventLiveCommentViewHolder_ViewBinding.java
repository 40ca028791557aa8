/*
 * Binds the six views of a live event comment row into the fields of
 * EventLiveCommentAdapter.EventLiveCommentViewHolder and clears them again. The constructor fills
 * each field from the inflated row. unbind drops the holder reference first, then nulls the
 * fields, and may run only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EventLiveCommentAdapter$EventLiveCommentViewHolder_ViewBinding implements Unbinder {
  public EventLiveCommentAdapter.EventLiveCommentViewHolder target;

  @UiThread
  public EventLiveCommentAdapter$EventLiveCommentViewHolder_ViewBinding(
      EventLiveCommentAdapter.EventLiveCommentViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an error quoting the field description when the id is absent or the view
    // has another class.
    target.mLvTv = Utils.findRequiredViewAsType(source, R.id.lv_tv, "field 'mLvTv'", TextView.class);
    target.mCarTv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'mCarTv'", TextView.class);
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.achievement_tv, "field 'mAchievementTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mContentMarginLayout = Utils.findRequiredViewAsType(source, R.id.content_margin_layout, "field 'mContentMarginLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLiveCommentAdapter.EventLiveCommentViewHolder target = this.target;
    // Calling unbind twice throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvTv = null;
    target.mCarTv = null;
    target.mAchievementTv = null;
    target.mNameTv = null;
    target.mContentTv = null;
    target.mContentMarginLayout = null;
  }
}
