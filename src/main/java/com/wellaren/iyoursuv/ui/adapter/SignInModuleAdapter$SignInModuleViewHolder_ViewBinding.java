/*
 * Binds the child views of a sign-in module row holder. The constructor looks up each view by id
 * in the inflated item view and stores it in the matching field of the holder. unbind() clears
 * those fields again. Every lookup is optional, so an id that the inflated layout lacks leaves its
 * field null instead of failing. This matters because the adapter uses one holder class for three
 * different row layouts.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.banner.SignBanner;

public class SignInModuleAdapter$SignInModuleViewHolder_ViewBinding<T extends SignInModuleAdapter.SignInModuleViewHolder>
  implements Unbinder
{
  /**
   * Holder whose fields are filled and later cleared; it is null once unbind() has run.
   */
  protected T target;
  
  public SignInModuleAdapter$SignInModuleViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // Each call returns null when the id is absent from this layout, and fails only if a view is
    // found but has the wrong type.
    target.countDayTv = Utils.findOptionalViewAsType(view, R.id.count_day_tv, "field 'countDayTv'", TextView.class);
    target.timelineRecycler = Utils.findOptionalViewAsType(view, R.id.timeline_recycler, "field 'timelineRecycler'", RecyclerView.class);
    target.signInBtn = Utils.findOptionalViewAsType(view, R.id.sign_in_btn, "field 'signInBtn'", LinearLayout.class);
    target.signBtnMask = Utils.findOptionalViewAsType(view, R.id.sign_btn_mask, "field 'signBtnMask'", LinearLayout.class);
    target.signBanner = Utils.findOptionalViewAsType(view, R.id.sign_banner, "field 'signBanner'", SignBanner.class);
    target.hotGoodsTv = Utils.findOptionalViewAsType(view, R.id.hot_goods_tv, "field 'hotGoodsTv'", TextView.class);
    target.earnCoinBtn = Utils.findOptionalViewAsType(view, R.id.earn_coin_btn, "field 'earnCoinBtn'", TextView.class);
    target.hotGoodsRecycler = Utils.findOptionalViewAsType(view, R.id.hot_goods_recycler, "field 'hotGoodsRecycler'", RecyclerView.class);
    target.recommendTv = Utils.findOptionalViewAsType(view, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
    target.signRecommendRecycler = Utils.findOptionalViewAsType(view, R.id.sign_recommend_recycler, "field 'signRecommendRecycler'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind() reaches this branch, because the first call ends by nulling target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.countDayTv = null;
    target.timelineRecycler = null;
    target.signInBtn = null;
    target.signBtnMask = null;
    target.signBanner = null;
    target.hotGoodsTv = null;
    target.earnCoinBtn = null;
    target.hotGoodsRecycler = null;
    target.recommendTv = null;
    target.signRecommendRecycler = null;
    // Dropping the reference marks the binding as spent, which is what the guard above checks.
    this.target = null;
  }
}
