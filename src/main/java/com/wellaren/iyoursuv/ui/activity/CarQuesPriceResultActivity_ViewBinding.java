/*
 * Binds the result activity's title, tip, dealer title bar and dealer list into its fields and
 * routes back-button clicks to onTitleBackClick. Only the back view is kept here, so unbind can
 * detach its listener. unbind clears target first, so a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarQuesPriceResultActivity_ViewBinding implements Unbinder {
  public CarQuesPriceResultActivity target;

  public View titleBackView;

  @UiThread
  public CarQuesPriceResultActivity_ViewBinding(final CarQuesPriceResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleNameTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.ques_price_commit_tip, "field 'mTipTv'", TextView.class);
    // Looked up as a plain View with no cast, matching the View-typed field.
    target.mRecommendTitleBar = Utils.findRequiredView(source, R.id.recommend_title_bar, "field 'mRecommendTitleBar'");
    target.mDealerRV = Utils.findRequiredViewAsType(source, R.id.dealer_rv, "field 'mDealerRV'", RecyclerView.class);
    // The back view is bound only to a method, so it gets no activity field.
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
    CarQuesPriceResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first lets a repeated unbind hit the check above.
    this.target = null;

    target.mTitleNameTv = null;
    target.mTipTv = null;
    target.mRecommendTitleBar = null;
    target.mDealerRV = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
