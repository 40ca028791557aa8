/*
 * Connects an OriginalZoneDetailActivity to the views in its layout. The constructor looks up the
 * status-bar and title backgrounds, title bar, back button, title text, load-more list and
 * swipe-refresh layout by id and assigns them to the activity's fields. A tap on the back button
 * is routed to goBack(). unbind() clears every field and removes the click listener. A second call
 * to unbind() throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class OriginalZoneDetailActivity_ViewBinding implements Unbinder {
  public OriginalZoneDetailActivity target;

  public View goBackView;

  @UiThread
  public OriginalZoneDetailActivity_ViewBinding(final OriginalZoneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStateBarBg = Utils.findRequiredView(source, R.id.state_bar_bg, "field 'mStateBarBg'");
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    // One lookup serves both the mTitleBackBtn field and the goBack click. The description text
    // names both in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.title_goback, "field 'mTitleBackBtn' and method 'goBack'");
    // castView throws if the view found is not an ImageView.
    target.mTitleBackBtn = Utils.castView(view, R.id.title_goback, "field 'mTitleBackBtn'", ImageView.class);
    goBackView = view;
    // Debounced so that rapid repeated taps call goBack() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalZoneDetailActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind() fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateBarBg = null;
    target.mTitleBg = null;
    target.mTitleLayout = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    // The listener holds the activity, so it is detached before the view reference is dropped.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
