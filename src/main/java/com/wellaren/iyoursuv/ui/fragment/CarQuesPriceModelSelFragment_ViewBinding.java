/*
 * Butter Knife view binding for CarQuesPriceModelSelFragment: the constructor assigns the title
 * text view, the empty tips view and the pinned-section list to the fragment's fields. It also
 * routes clicks on the claim text and the mask layout to onClaimClick and onMaskLayoutClick
 * through debouncing listeners. unbind clears the three fields, detaches both click listeners and
 * drops the saved views, throwing if the bindings were already cleared.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.TipsView;

public class CarQuesPriceModelSelFragment_ViewBinding implements Unbinder {
  public CarQuesPriceModelSelFragment target;

  /**
   * claimView and maskView are held only so unbind can remove their click listeners.
   */
  public View claimView;

  public View maskView;

  @UiThread
  public CarQuesPriceModelSelFragment_ViewBinding(final CarQuesPriceModelSelFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TipsView.class);
    target.mModelLV = Utils.findRequiredViewAsType(source, R.id.model_lv, "field 'mModelLV'", PinnedSectionListView.class);
    view = Utils.findRequiredView(source, R.id.claim_tv, "method 'onClaimClick'");
    claimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClaimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_layout, "method 'onMaskLayoutClick'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaskLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceModelSelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any second unbind hit the throw above.
    this.target = null;

    target.mTitleNameTv = null;
    target.mEmptyView = null;
    target.mModelLV = null;

    claimView.setOnClickListener(null);
    claimView = null;
    maskView.setOnClickListener(null);
    maskView = null;
  }
}
