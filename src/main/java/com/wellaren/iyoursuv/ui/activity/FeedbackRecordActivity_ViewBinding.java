/*
 * Fills FeedbackRecordActivity's list, title, refresh layout and back button from a root view and
 * sends back button clicks to onBackBtnClick. unbind clears those fields and the listener, and a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the feedback record list, its refresh layout, the title and the back button.
 */
public class FeedbackRecordActivity_ViewBinding implements Unbinder {
  public FeedbackRecordActivity target;

  /**
   * Held only so that unbind can remove the listener from the back button.
   */
  public View topBackBtnView;

  @UiThread
  public FeedbackRecordActivity_ViewBinding(final FeedbackRecordActivity target, View source) {
    this.target = target;

    View view;
    // Types are checked at bind time, so a layout that uses a different list or refresh widget
    // class fails here instead of at first use.
    target.mFeedbackListView = Utils.findRequiredViewAsType(source, R.id.feedback_listview, "field 'mFeedbackListView'", LoadMoreListView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitleName'", TextView.class);
    target.mFeedbackRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feedback_swipere_refresh_layout, "field 'mFeedbackRefreshLayout'", CustomSwipeRefreshLayout.class);
    // One lookup serves both the mTitleBackBtn field and the click binding; castView fails before
    // the listener is set if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    topBackBtnView = view;
    // The listener captures target, so the button keeps the activity reachable until unbind sets
    // it to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecordActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedbackListView = null;
    target.mTitleName = null;
    target.mFeedbackRefreshLayout = null;
    target.mTitleBackBtn = null;

    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}
