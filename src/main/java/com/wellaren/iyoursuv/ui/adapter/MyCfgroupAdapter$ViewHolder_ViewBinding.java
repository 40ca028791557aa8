/*
 * Finds the six views of a group row in the source view: name, pin button, content, zone icon,
 * zone name and zone container. It assigns them to the holder, and unbind nulls each one after
 * clearing target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MyCfgroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyCfgroupAdapter.ViewHolder target;

  @UiThread
  public MyCfgroupAdapter$ViewHolder_ViewBinding(MyCfgroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSetTopBtn = Utils.findRequiredViewAsType(source, R.id.set_top_btn, "field 'mSetTopBtn'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mZoneTagIv = Utils.findRequiredViewAsType(source, R.id.zone_tag_iv, "field 'mZoneTagIv'", ImageView.class);
    target.mZoneNameTv = Utils.findRequiredViewAsType(source, R.id.zone_name_tv, "field 'mZoneNameTv'", TextView.class);
    // The zone container is taken as a ViewGroup. The holder adds click listeners to it and to the
    // pin button right after binding, so both ids must exist in the layout or the lookup throws
    // before those listeners are set.
    target.mZoneLayout = Utils.findRequiredViewAsType(source, R.id.zone_layout, "field 'mZoneLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCfgroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mSetTopBtn = null;
    target.mContentTv = null;
    target.mZoneTagIv = null;
    target.mZoneNameTv = null;
    target.mZoneLayout = null;
  }
}
