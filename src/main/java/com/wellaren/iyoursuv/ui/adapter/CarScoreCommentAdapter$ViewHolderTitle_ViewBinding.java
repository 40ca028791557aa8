/*
 * Wires the title-row holder of CarScoreCommentAdapter to its views and clears them again. The
 * constructor looks up each of eight views by id in the inflated row and stores it in the holder,
 * and unbind nulls the same fields. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary class name, so the two names must stay in step.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarScoreCommentAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  public CarScoreCommentAdapter.ViewHolderTitle holder;

  @UiThread
  public CarScoreCommentAdapter$ViewHolderTitle_ViewBinding(CarScoreCommentAdapter.ViewHolderTitle holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    holder.mSortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'mSortLayout'", LinearLayout.class);
    holder.mSortZhiNeng = Utils.findRequiredViewAsType(source, R.id.sort_zhi_neng, "field 'mSortZhiNeng'", TextView.class);
    holder.mSortHot = Utils.findRequiredViewAsType(source, R.id.sort_hot, "field 'mSortHot'", TextView.class);
    holder.mTitleBarImg = Utils.findRequiredViewAsType(source, R.id.title_bar_img, "field 'mTitleBarImg'", ImageView.class);
    holder.mTitleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'mTitleBarTv'", TextView.class);
    holder.mAwardTipImg = Utils.findRequiredViewAsType(source, R.id.award_tip_img, "field 'mAwardTipImg'", ImageView.class);
    holder.mExplainImg = Utils.findRequiredViewAsType(source, R.id.explain_img, "field 'mExplainImg'", ImageView.class);
    holder.mCommonExplainImg = Utils.findRequiredViewAsType(source, R.id.common_explain_img, "field 'mCommonExplainImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreCommentAdapter.ViewHolderTitle holder = this.holder;
    // A second unbind call fails here, because the first one already cleared holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mSortLayout = null;
    holder.mSortZhiNeng = null;
    holder.mSortHot = null;
    holder.mTitleBarImg = null;
    holder.mTitleBarTv = null;
    holder.mAwardTipImg = null;
    holder.mExplainImg = null;
    holder.mCommonExplainImg = null;
  }
}
