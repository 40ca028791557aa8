/*
 * Connects LotteryLuckyListActivity's back button, title views and recycler to an inflated layout.
 * A debouncing listener on the back button calls goBack. unbind clears the four fields and
 * detaches that listener, and it throws if called twice.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class LotteryLuckyListActivity_ViewBinding implements Unbinder {
  public LotteryLuckyListActivity target;

  public View titleBackBtnView;

  @UiThread
  public LotteryLuckyListActivity_ViewBinding(final LotteryLuckyListActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks the id, and the string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // Repeated quick taps reach goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mLotteryRecycler = Utils.findRequiredViewAsType(source, R.id.lottery_recycler, "field 'mLotteryRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryLuckyListActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mLotteryRecycler = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
