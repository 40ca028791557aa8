/*
 * Binds the three sort buttons of a BaseSortPopupWindow.ViewHolder by view id and clears them
 * again on unbind.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class BaseSortPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  public BaseSortPopupWindow.ViewHolder target;

  @UiThread
  public BaseSortPopupWindow$ViewHolder_ViewBinding(BaseSortPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view isn't a TextView; the quoted
    // field name appears in that error.
    target.mHotBtn = Utils.findRequiredViewAsType(source, R.id.dis_topic_sort_hot, "field 'mHotBtn'", TextView.class);
    target.mReplyTimeBtn = Utils.findRequiredViewAsType(source, R.id.dis_topic_sort_reply_time, "field 'mReplyTimeBtn'", TextView.class);
    target.mPublishTimeBtn = Utils.findRequiredViewAsType(source, R.id.dis_topic_sort_time, "field 'mPublishTimeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSortPopupWindow.ViewHolder target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotBtn = null;
    target.mReplyTimeBtn = null;
    target.mPublishTimeBtn = null;
  }
}
