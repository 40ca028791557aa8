/*
 * Looks up the six row views of a NearbyStateFactory.ViewHolder under an inflated item view and
 * later clears them. The constructor assigns each found view straight into the holder's
 * package-visible fields. unbind nulls those same fields and then the stored target, so it can
 * succeed only once.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NearbyStateFactory$ViewHolder_ViewBinding<T extends NearbyStateFactory.ViewHolder> implements Unbinder {
  protected T target;

  public NearbyStateFactory$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mFlagTv = Utils.findRequiredViewAsType(source, R.id.flag_tv, "field 'mFlagTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", LinearLayout.class);
    target.mOneFlagTv = Utils.findRequiredViewAsType(source, R.id.one_flag_tv, "field 'mOneFlagTv'", TextView.class);
    target.mOneContentTv = Utils.findRequiredViewAsType(source, R.id.one_content_tv, "field 'mOneContentTv'", TextView.class);
    target.mOneClickedLayout = Utils.findRequiredViewAsType(source, R.id.one_clicked_layout, "field 'mOneClickedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so call it at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlagTv = null;
    target.mContentTv = null;
    target.mClickedLayout = null;
    target.mOneFlagTv = null;
    target.mOneContentTv = null;
    target.mOneClickedLayout = null;

    this.target = null;
  }
}
