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

/**
 * ButterKnife binding for OriginalZoneViewHolder; it runs inside the holder constructor before the
 * click listeners and cover sizing.
 */
public class OriginalZoneAdapter$OriginalZoneViewHolder_ViewBinding implements Unbinder {
  private OriginalZoneAdapter.OriginalZoneViewHolder target;

  @UiThread
  public OriginalZoneAdapter$OriginalZoneViewHolder_ViewBinding(
      OriginalZoneAdapter.OriginalZoneViewHolder target, View source) {
    this.target = target;

    // The parent and article area only need to be ViewGroups because they are used just as click
    // targets.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mArticleArea = Utils.findRequiredViewAsType(source, R.id.article_area, "field 'mArticleArea'", ViewGroup.class);
    target.mOriginalTitleTv = Utils.findRequiredViewAsType(source, R.id.original_title_tv, "field 'mOriginalTitleTv'", TextView.class);
    target.mArticleCoverIv = Utils.findRequiredViewAsType(source, R.id.article_cover_iv, "field 'mArticleCoverIv'", ImageView.class);
    // The cover must exist here, because the holder constructor reads its layout params right
    // after binding.
    target.mOriginalCoverIv = Utils.findRequiredViewAsType(source, R.id.original_cover_iv, "field 'mOriginalCoverIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalZoneAdapter.OriginalZoneViewHolder target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so that unbinding releases the card's view tree.
    target.mParentLayout = null;
    target.mArticleArea = null;
    target.mOriginalTitleTv = null;
    target.mArticleCoverIv = null;
    target.mOriginalCoverIv = null;
    target.mTitleTv = null;
    target.mDateTv = null;
  }
}
