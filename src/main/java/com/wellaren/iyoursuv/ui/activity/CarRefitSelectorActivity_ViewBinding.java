/*
 * Binds the car refit selector screen's views into its activity's fields and routes clicks on the
 * get-more-coin and title back buttons to the activity's handler methods. The constructor looks up
 * each required view by id, casts it and stores it on the target. It keeps the two clickable views
 * so that unbind can detach their listeners. unbind then clears every field it set, and it may run
 * only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRefitSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public CarRefitSelectorActivity target;

  /**
   * Kept only so that unbind can remove the click listener it attached.
   */
  public View getMoreCoinBtnView;

  public View titleBackBtnView;

  @UiThread
  public CarRefitSelectorActivity_ViewBinding(final CarRefitSelectorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRemainCoinIv = Utils.findRequiredViewAsType(source, R.id.remain_coin_iv, "field 'mRemainCoinIv'", ImageView.class);
    target.mRemainCoinTv = Utils.findRequiredViewAsType(source, R.id.remain_coin_tv, "field 'mRemainCoinTv'", TextView.class);
    // The lookup and the cast are split because the same view is both stored in a field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.get_more_coin_btn, "field 'mGetMoreCoinBtn' and method 'onGetCoinBtnClick'");
    target.mGetMoreCoinBtn = Utils.castView(view, R.id.get_more_coin_btn, "field 'mGetMoreCoinBtn'", ImageView.class);
    getMoreCoinBtnView = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCoinBtnClick();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mRemainCoinLayout = Utils.findRequiredViewAsType(source, R.id.remain_coin_layout, "field 'mRemainCoinLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRefitSelectorActivity target = this.target;
    // A second call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemainCoinIv = null;
    target.mRemainCoinTv = null;
    target.mGetMoreCoinBtn = null;
    target.mRecycler = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mRemainCoinLayout = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // it after unbind.
    getMoreCoinBtnView.setOnClickListener(null);
    getMoreCoinBtnView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
