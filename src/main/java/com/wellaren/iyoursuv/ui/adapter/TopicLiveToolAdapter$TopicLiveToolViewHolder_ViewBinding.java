/*
 * Wires a tool-row holder to its inflated view: the constructor finds the required name text, the
 * tab container and the leading gap space by id and stores them in the holder, and unbind nulls
 * the holder link and all three fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicLiveToolAdapter$TopicLiveToolViewHolder_ViewBinding implements Unbinder {
  public TopicLiveToolAdapter.TopicLiveToolViewHolder target;

  @UiThread
  public TopicLiveToolAdapter$TopicLiveToolViewHolder_ViewBinding(
      TopicLiveToolAdapter.TopicLiveToolViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", FrameLayout.class);
    target.mFirstGapView = Utils.findRequiredViewAsType(source, R.id.first_gap_view, "field 'mFirstGapView'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveToolAdapter.TopicLiveToolViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mTabLayout = null;
    target.mFirstGapView = null;
  }
}
