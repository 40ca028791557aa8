/*
 * Binds the icon, title and type tag of one zone row to an EntryMyCfZoneAdapter.ViewHolder, and
 * clears them on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EntryMyCfZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EntryMyCfZoneAdapter.ViewHolder target;

  /**
   * The type tag field is looked up as a TextView despite its name. Each required lookup throws if
   * its id is missing or its view has another type.
   */
  @UiThread
  public EntryMyCfZoneAdapter$ViewHolder_ViewBinding(EntryMyCfZoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mZoneIconIv = Utils.findRequiredViewAsType(source, R.id.my_cf_zone_iv, "field 'mZoneIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.my_cf_zone_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.my_cf_zone_type_iv, "field 'mTypeIv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because the target is cleared first, only the first unbind() succeeds and later calls throw.
    EntryMyCfZoneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneIconIv = null;
    target.mTitleTv = null;
    target.mTypeIv = null;
  }
}
