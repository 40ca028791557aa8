/*
 * Connects a JoinCampaignPlayerAdapter.JoinCampaignPlayerViewHolder to its row. The constructor
 * fills the holder's car assembly view, score text and divider from the source view. unbind clears
 * them and the target, so the holder no longer references the views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;

public class JoinCampaignPlayerAdapter$JoinCampaignPlayerViewHolder_ViewBinding implements Unbinder {
  public JoinCampaignPlayerAdapter.JoinCampaignPlayerViewHolder target;

  @UiThread
  public JoinCampaignPlayerAdapter$JoinCampaignPlayerViewHolder_ViewBinding(JoinCampaignPlayerAdapter.JoinCampaignPlayerViewHolder target,
      View source) {
    this.target = target;

    target.mCarAssembleView = Utils.findRequiredViewAsType(source, R.id.car_assemble_view, "field 'mCarAssembleView'", CarAssembleView.class);
    target.mCarScoreTv = Utils.findRequiredViewAsType(source, R.id.car_score_tv, "field 'mCarScoreTv'", TextView.class);
    // The divider is stored as a plain View, so only its presence is required and no type cast is
    // made.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinCampaignPlayerAdapter.JoinCampaignPlayerViewHolder target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarAssembleView = null;
    target.mCarScoreTv = null;
    target.mDivider = null;
  }
}
