/*
 * Binds CarFriendGroupDetailActivity's list, refresh, title and post-button views from an inflated
 * layout, and wires three click targets to activity methods through debouncing listeners. The
 * constructor fills the activity fields and keeps each clicked view in a view field of this class.
 * unbind nulls the activity fields, then detaches and drops those listeners, and it throws if
 * called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CarFriendGroupDetailActivity_ViewBinding implements Unbinder {
  public CarFriendGroupDetailActivity target;

  public View view2131300876;

  public View view2131300872;

  public View view2131296416;

  @UiThread
  public CarFriendGroupDetailActivity_ViewBinding(final CarFriendGroupDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw when the id is absent or the view is not the requested type. A layout change
    // that removes or retypes any of these ids therefore breaks construction.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg' and method 'onSwallowClicked'");
    // title_bg is stored as a plain View, so no cast step is needed. It still gets a listener,
    // which calls onSwallowClicked.
    target.mTitleBg = view;
    view2131300876 = view;
    // The anonymous listener holds target. That reference persists until unbind sets the listener
    // back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBackBtn' and method 'onTitleBackClicked'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back, "field 'mTitleBackBtn'", ImageView.class);
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mStickySortLayout = Utils.findRequiredViewAsType(source, R.id.id_sticky_header_layout, "field 'mStickySortLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.post_btn, "field 'mPostBtn' and method 'openFaTieClick'");
    target.mPostBtn = Utils.castView(view, R.id.post_btn, "field 'mPostBtn'", ImageView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFaTieClick();
      }
    });
    target.mAddPostLayout = Utils.findRequiredViewAsType(source, R.id.id_addPost_layout, "field 'mAddPostLayout'", AddPostLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFriendGroupDetailActivity target = this.target;
    // A null target means unbind already ran. Failing here prevents a second pass from
    // dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mTitleBg = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mStickySortLayout = null;
    target.mPostBtn = null;
    target.mAddPostLayout = null;

    // The listeners are cleared after the activity fields are nulled. They use the views stored in
    // this object, which unbind has not yet nulled.
    view2131300876.setOnClickListener(null);
    view2131300876 = null;
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
