/*
 * Binds seven view fields of CarComputeCostFragment from the inflated source and wires five
 * clickable views to four handler methods. onOverlayCloseClicked is reached from both the overlay
 * and its close icon. Each clicked view is kept in a field so unbind can detach its debouncing
 * listener after nulling the target's view fields; calling unbind a second time throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarComputeCostFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as released.
   */
  public CarComputeCostFragment target;

  /**
   * This field and the four below hold only the views that got listeners, so unbind can clear each
   * one.
   */
  public View choseAllLayoutView;

  public View costOverlayLayoutView;

  public View titleBackLayoutView;

  public View clickableView;

  public View overlayCloseView;

  @UiThread
  public CarComputeCostFragment_ViewBinding(final CarComputeCostFragment target, View source) {
    this.target = target;

    // Reused for every lookup that needs both a field and a listener, or a listener alone.
    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mChoseAllMarkImg = Utils.findRequiredViewAsType(source, R.id.chose_all_mark_img, "field 'mChoseAllMarkImg'", ImageView.class);
    // Looked up as a plain View so the same instance can be cast into the field and used as the
    // click source.
    view = Utils.findRequiredView(source, R.id.chose_all_layout, "field 'mChoseAllLayout' and method 'onChoseAllClicked'");
    target.mChoseAllLayout = Utils.castView(view, R.id.chose_all_layout, "field 'mChoseAllLayout'", LinearLayout.class);
    choseAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoseAllClicked();
      }
    });
    // The overlay is both a bound field and a click target, which is why a tap anywhere on its
    // background closes it.
    view = Utils.findRequiredView(source, R.id.cost_overlay_layout, "field 'mCostOverlayLayout' and method 'onOverlayCloseClicked'");
    target.mCostOverlayLayout = Utils.castView(view, R.id.cost_overlay_layout, "field 'mCostOverlayLayout'", LinearLayout.class);
    costOverlayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayCloseClicked();
      }
    });
    target.mBranchCostLV = Utils.findRequiredViewAsType(source, R.id.branch_cost_list_view, "field 'mBranchCostLV'", ListView.class);
    target.mOverlayNameTv = Utils.findRequiredViewAsType(source, R.id.overlay_name_tv, "field 'mOverlayNameTv'", TextView.class);
    target.mCostLV = Utils.findRequiredViewAsType(source, R.id.cost_list_view, "field 'mCostLV'", ListView.class);
    // This id gets a click handler but no field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_layout, "method 'onTitleBackClicked'");
    titleBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    // Second route into onOverlayCloseClicked, from the close icon.
    view = Utils.findRequiredView(source, R.id.overlay_close_img, "method 'onOverlayCloseClicked'");
    overlayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarComputeCostFragment target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mChoseAllMarkImg = null;
    target.mChoseAllLayout = null;
    target.mCostOverlayLayout = null;
    target.mBranchCostLV = null;
    target.mOverlayNameTv = null;
    target.mCostLV = null;

    // Listeners are cleared after the fields are nulled, and each stored view is then dropped so
    // the binder keeps nothing from the layout.
    choseAllLayoutView.setOnClickListener(null);
    choseAllLayoutView = null;
    costOverlayLayoutView.setOnClickListener(null);
    costOverlayLayoutView = null;
    titleBackLayoutView.setOnClickListener(null);
    titleBackLayoutView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
    overlayCloseView.setOnClickListener(null);
    overlayCloseView = null;
  }
}
