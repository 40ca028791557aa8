/*
 * Binds the switch area of the news list header to a SwitchHolder. The source is the header's
 * switch parent layout itself, so every lookup searches that layout's subtree. The constructor
 * fills eight fields, including a ViewStub that stays uninflated until a zone list arrives. unbind
 * nulls them after clearing the target, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListFragment$SwitchHolder_ViewBinding implements Unbinder {
  public NewsListFragment.SwitchHolder target;

  @UiThread
  public NewsListFragment$SwitchHolder_ViewBinding(NewsListFragment.SwitchHolder target, View source) {
    this.target = target;

    // The id searched here is the source's own id. A view lookup by id matches the view itself
    // before its children, so this field ends up holding source.
    target.mSwitchParentLayout = Utils.findRequiredViewAsType(source, R.id.switch_parent_layout, "field 'mSwitchParentLayout'", LinearLayout.class);
    target.mSwitchComponentLayout = Utils.findRequiredViewAsType(source, R.id.switch_component_layout, "field 'mSwitchComponentLayout'", LinearLayout.class);
    target.mSwitchGroupImg = Utils.findRequiredViewAsType(source, R.id.switch_group_img, "field 'mSwitchGroupImg'", ImageView.class);
    target.mSwitchSquareImg = Utils.findRequiredViewAsType(source, R.id.switch_square_img, "field 'mSwitchSquareImg'", ImageView.class);
    // The stub is stored uninflated. showZones later passes it to ViewUtil.inflateViewStub to
    // build the zone entrance.
    target.mCFZoneEntranceStub = Utils.findRequiredViewAsType(source, R.id.cfzone_entrance_stub, "field 'mCFZoneEntranceStub'", ViewStub.class);
    target.mSwitchSquareLayout = Utils.findRequiredViewAsType(source, R.id.switch_square_layout, "field 'mSwitchSquareLayout'", LinearLayout.class);
    target.mSwitchGotoSquareImg = Utils.findRequiredViewAsType(source, R.id.switch_goto_square_img, "field 'mSwitchGotoSquareImg'", ImageView.class);
    target.mSwitchHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.switch_hot_recycler_view, "field 'mSwitchHotRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment.SwitchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchParentLayout = null;
    target.mSwitchComponentLayout = null;
    target.mSwitchGroupImg = null;
    target.mSwitchSquareImg = null;
    target.mCFZoneEntranceStub = null;
    target.mSwitchSquareLayout = null;
    target.mSwitchGotoSquareImg = null;
    target.mSwitchHotRecyclerView = null;
  }
}
