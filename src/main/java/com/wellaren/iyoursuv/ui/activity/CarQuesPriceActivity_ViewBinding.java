/*
 * Binds the views of a CarQuesPriceActivity layout into the activity's fields and routes four
 * views' clicks to activity methods, then undoes both in unbind. The constructor looks up each
 * required view by id under the source view and casts it into the target field. Every clickable
 * view is also kept in a field here so unbind can detach its listener. unbind may run once per
 * binding: it clears target first, so a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarQuesPriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  public CarQuesPriceActivity target;

  public View fmContainerView;

  public View qPriceNowView;

  public View agreeTipView;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * it.
   */
  public View titleBackView;

  @UiThread
  public CarQuesPriceActivity_ViewBinding(final CarQuesPriceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleNameTv'", TextView.class);
    target.mDealerLV = Utils.findRequiredViewAsType(source, R.id.dealer_lv, "field 'mDealerLV'", LoadMoreListView.class);
    // The description names both the field and the click method so a missing id produces a
    // readable error; the lookup fails rather than returning null.
    view = Utils.findRequiredView(source, R.id.fm_container, "field 'mFmContainer' and method 'onSwallowClick'");
    target.mFmContainer = Utils.castView(view, R.id.fm_container, "field 'mFmContainer'", FrameLayout.class);
    fmContainerView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap triggers onSwallowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwallowClick();
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.q_price_now, "field 'mQPriceNowTv' and method 'msgQuesPrice'");
    target.mQPriceNowTv = Utils.castView(view, R.id.q_price_now, "field 'mQPriceNowTv'", TextView.class);
    qPriceNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.msgQuesPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tip_tv, "field 'mAgreeTipTv' and method 'onAgreeTipClick'");
    target.mAgreeTipTv = Utils.castView(view, R.id.agree_tip_tv, "field 'mAgreeTipTv'", TextView.class);
    agreeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeTipClick();
      }
    });
    // Bound only to a method, so the view is kept here but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'onTitleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are released, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.mTitleNameTv = null;
    target.mDealerLV = null;
    target.mFmContainer = null;
    target.mDrawerLayout = null;
    target.mQPriceNowTv = null;
    target.mAgreeTipTv = null;

    // Detaching each listener drops the anonymous listener's reference to the activity before the
    // view references are cleared.
    fmContainerView.setOnClickListener(null);
    fmContainerView = null;
    qPriceNowView.setOnClickListener(null);
    qPriceNowView = null;
    agreeTipView.setOnClickListener(null);
    agreeTipView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
