/*
 * Looks up the title text view of a related-zone section header and stores it in
 * TitleViewHolder.mTitleTv, which bindTitle sets text on; unbind clears it again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RelatedZoneAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public RelatedZoneAdapter.TitleViewHolder target;

  @UiThread
  public RelatedZoneAdapter$TitleViewHolder_ViewBinding(RelatedZoneAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedZoneAdapter.TitleViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
  }
}
