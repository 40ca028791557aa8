/*
 * Connects each view field of a CarSeriesDetailAdapter.ViewHolder to its child view in an inflated
 * row, and clears those fields again on unbind. The constructor fills all nine fields from the
 * row's view ids. unbind() nulls the same fields and then drops the holder reference, so a binding
 * can be released only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesDetailAdapter$ViewHolder_ViewBinding<T extends CarSeriesDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup checks the found view against the given class, and the quoted field name labels
   * the error raised when a required view is absent.
   */
  public CarSeriesDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    target.mModelNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'mModelNameTv'", TextView.class);
    target.mToFloorPriceTv = Utils.findRequiredViewAsType(source, R.id.to_floor_price_tv, "field 'mToFloorPriceTv'", TextView.class);
    target.mGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price_tv, "field 'mGuidePriceTv'", TextView.class);
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    target.mComputeMachineImg = Utils.findRequiredViewAsType(source, R.id.compute_machine_img, "field 'mComputeMachineImg'", ImageView.class);
    target.mAddToCompareImg = Utils.findRequiredViewAsType(source, R.id.add_to_compare_img, "field 'mAddToCompareImg'", ImageView.class);
    target.mQuestionOthersImg = Utils.findRequiredViewAsType(source, R.id.question_others_img, "field 'mQuestionOthersImg'", ImageView.class);
    target.mReferencePriceTv = Utils.findRequiredViewAsType(source, R.id.reference_price_tv, "field 'mReferencePriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null (set below), so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParentLayout = null;
    target.mModelNameTv = null;
    target.mToFloorPriceTv = null;
    target.mGuidePriceTv = null;
    target.mBriefTv = null;
    target.mComputeMachineImg = null;
    target.mAddToCompareImg = null;
    target.mQuestionOthersImg = null;
    target.mReferencePriceTv = null;

    // Clearing the target last lets the null check above detect repeated unbinds.
    this.target = null;
  }
}
