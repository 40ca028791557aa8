/*
 * Looks up the condition fragment's views by id and sends clicks on the year bar, both year arrows
 * and the mask to its handlers. Clicks go through ButterKnife's DebouncingOnClickListener. Each
 * clickable view is also kept in a field here so unbind can detach its listener. unbind clears the
 * fragment's view fields and throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSaleVolumeRankCondFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the binding has already been released.
   */
  public CarSaleVolumeRankCondFragment target;

  public View backImgView;

  public View yearLayoutView;

  public View forwardImgView;

  public View maskLayoutView;

  @UiThread
  public CarSaleVolumeRankCondFragment_ViewBinding(final CarSaleVolumeRankCondFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw at once when the layout lacks an id or the view has
    // another type, so the layout must contain every one of these views.
    target.mCondsRV = Utils.findRequiredViewAsType(source, R.id.rv_conds, "field 'mCondsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_panel, "field 'mYearLayout' and method 'onSwallowClick'");
    target.mYearLayout = Utils.castView(view, R.id.ll_time_panel, "field 'mYearLayout'", ViewGroup.class);
    yearLayoutView = view;
    // Debounced listener: a further tap that arrives before the first one has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClick();
      }
    });
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mYearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_year, "field 'mBackImg' and method 'onBackYearClick'");
    target.mBackImg = Utils.castView(view, R.id.btn_back_year, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackYearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward_year, "field 'mForwardImg' and method 'onForwardYearClick'");
    target.mForwardImg = Utils.castView(view, R.id.btn_forward_year, "field 'mForwardImg'", ImageView.class);
    forwardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardYearClick();
      }
    });
    // The mask has no field on the fragment; only its click listener is bound, and the view is
    // kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.mask_layout, "method 'onMaskLayoutClick'");
    maskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaskLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, then sets the field to null, so a second call hits the exception
    // above.
    CarSaleVolumeRankCondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCondsRV = null;
    target.mYearLayout = null;
    target.mYearTv = null;
    target.mBackImg = null;
    target.mForwardImg = null;

    // Detaching the listeners stops these views from calling back into the fragment once it has
    // been unbound.
    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    forwardImgView.setOnClickListener(null);
    forwardImgView = null;
    maskLayoutView.setOnClickListener(null);
    maskLayoutView = null;
  }
}
