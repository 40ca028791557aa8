/*
 * Binds the three views of a follow-list row into CfgroupManagerAdapter.ViewHolder. The
 * constructor looks each view up by id in the inflated row and stores it on the holder, and unbind
 * releases them again. ButterKnife.bind, called in the holder's constructor, is what reaches this
 * class.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class CfgroupManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CfgroupManagerAdapter.ViewHolder target;

  @UiThread
  public CfgroupManagerAdapter$ViewHolder_ViewBinding(CfgroupManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view is not of the
    // requested type.
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'mFollowBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupManagerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortraitView = null;
    target.mNameTv = null;
    target.mFollowBtn = null;
  }
}
