/*
 * Builds rows for a list of events and award records, where each row shows a title, an optional
 * tips line and a nested list of awards. The adapter's getView inflates a row once and keeps a
 * ViewHolder in the view tag; the ViewHolder constructor binds its views and gives the nested list
 * its own AwardsAdapter. bindItem then fills the row from either a RecordDetailsBean or an
 * EventsBean. Clicking the row sends the bound event to the GetAwardView, but only when that
 * event's redirect type is not 0.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;

/**
 * Run through ButterKnife.bind on a ViewHolder. Each view is looked up by id inside the given row
 * view and written into the holder's public fields. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type, so the row layout must contain all five ids.
 */
public class ActionPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ActionPriceAdapter.ViewHolder target;

  @UiThread
  public ActionPriceAdapter$ViewHolder_ViewBinding(ActionPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.mActionTitleTv, "field 'mActionTitleTv'", TextView.class);
    target.mIconAwardTips = Utils.findRequiredViewAsType(source, R.id.mIconAwardTips, "field 'mIconAwardTips'", TextView.class);
    target.mNavigateTipsTv = Utils.findRequiredViewAsType(source, R.id.mNavigateTipsTv, "field 'mNavigateTipsTv'", TextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.mParentLayout, "field 'mParentLayout'", ViewGroup.class);
    target.mAwardRV = Utils.findRequiredViewAsType(source, R.id.mAwardRV, "field 'mAwardRV'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionPriceAdapter.ViewHolder target = this.target;
    // unbind works only once: the holder reference is cleared first, so a second call throws
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionTitleTv = null;
    target.mIconAwardTips = null;
    target.mNavigateTipsTv = null;
    target.mParentLayout = null;
    target.mAwardRV = null;
  }
}
