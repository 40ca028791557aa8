/*
 * Connects PostEssenceLevelDialogFragment's view fields and click handlers to its inflated layout,
 * and disconnects them in unbind. The constructor looks up each required view, failing with the
 * quoted field or method name if an id is absent. It attaches debouncing listeners that forward to
 * onClaimClick and onCloseClick.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PostEssenceLevelDialogFragment_ViewBinding implements Unbinder {
  public PostEssenceLevelDialogFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  public View claimView;

  public View closeView;

  @UiThread
  public PostEssenceLevelDialogFragment_ViewBinding(final PostEssenceLevelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEssenceLevelRV = Utils.findRequiredViewAsType(source, R.id.essence_level_rv, "field 'mEssenceLevelRV'", RecyclerView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.claim_tv, "method 'onClaimClick'");
    claimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClaimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostEssenceLevelDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEssenceLevelRV = null;
    target.mDescTv = null;

    claimView.setOnClickListener(null);
    claimView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
