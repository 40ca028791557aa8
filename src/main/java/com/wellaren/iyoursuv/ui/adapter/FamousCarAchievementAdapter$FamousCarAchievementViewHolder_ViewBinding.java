/*
 * Connects the five @BindView fields of FamousCarAchievementAdapter.FamousCarAchievementViewHolder
 * to the views of its row and releases them in unbind. One of these views is the custom
 * CarAssembleView that draws the assembled car.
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
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;

public class FamousCarAchievementAdapter$FamousCarAchievementViewHolder_ViewBinding implements Unbinder {
  public FamousCarAchievementAdapter.FamousCarAchievementViewHolder target;

  @UiThread
  public FamousCarAchievementAdapter$FamousCarAchievementViewHolder_ViewBinding(FamousCarAchievementAdapter.FamousCarAchievementViewHolder target,
      View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    target.mCampaignNameTv = Utils.findRequiredViewAsType(source, R.id.campaign_name_tv, "field 'mCampaignNameTv'", TextView.class);
    target.mGradeIcon = Utils.findRequiredViewAsType(source, R.id.grade_icon, "field 'mGradeIcon'", ImageView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    // The car_assemble_view id must resolve to a CarAssembleView; a view of another type under
    // that id fails this typed lookup.
    target.mCarAssembleView = Utils.findRequiredViewAsType(source, R.id.car_assemble_view, "field 'mCarAssembleView'", CarAssembleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousCarAchievementAdapter.FamousCarAchievementViewHolder target = this.target;
    // Reading target into a local before nulling the field lets the fields below still be cleared
    // once the binding is marked unbound. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mCampaignNameTv = null;
    target.mGradeIcon = null;
    target.mCarNameTv = null;
    target.mCarAssembleView = null;
  }
}
