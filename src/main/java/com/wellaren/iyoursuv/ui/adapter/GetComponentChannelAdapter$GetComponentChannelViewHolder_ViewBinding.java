/*
 * Connects one channel-task row holder to its views: the constructor looks up five child views of
 * the row by id and stores them in the holder's fields, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's binary name, so
 * renaming either class breaks the lookup.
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

public class GetComponentChannelAdapter$GetComponentChannelViewHolder_ViewBinding implements Unbinder {
  public GetComponentChannelAdapter.GetComponentChannelViewHolder target;

  @UiThread
  public GetComponentChannelAdapter$GetComponentChannelViewHolder_ViewBinding(GetComponentChannelAdapter.GetComponentChannelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given type;
    // the quoted text names the field in that error.
    target.mTimesLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_times, "field 'mTimesLayout'", LinearLayout.class);
    target.mTimesTv = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTimesTv'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mBtn'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetComponentChannelAdapter.GetComponentChannelViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimesLayout = null;
    target.mTimesTv = null;
    target.mBtn = null;
    target.mTitle = null;
    target.mContent = null;
  }
}
