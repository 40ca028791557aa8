/*
 * Binds a NewsListFragment's list, refresh container, content frame, skeleton image and two tab
 * recycler lists with ButterKnife. It also hooks the skeleton image's clicks to the fragment's
 * onSwallowTouch. The binding keeps its own reference to the clickable view, so unbind can detach
 * the listener after it has released the fragment.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class NewsListFragment_ViewBinding implements Unbinder {
  public NewsListFragment target;

  /**
   * Holds the skeleton image for as long as it has a listener, so unbind can remove that listener
   * even after target is gone.
   */
  public View skeletonClickView;

  @UiThread
  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_swipe_container, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListContentLayout = Utils.findRequiredViewAsType(source, R.id.list_content_layout, "field 'mListContentLayout'", FrameLayout.class);
    // The view is fetched untyped first because it is used twice: cast for the field and given a
    // click listener.
    View view = Utils.findRequiredView(source, R.id.skeleton_img, "field 'mSkeletonImg' and method 'onSwallowTouch'");
    target.mSkeletonImg = Utils.castView(view, R.id.skeleton_img, "field 'mSkeletonImg'", ImageView.class);
    skeletonClickView = view;
    // A debouncing listener drops a click that comes too soon after the one before, so rapid taps
    // reach onSwallowTouch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwallowTouch();
      }
    });
    target.mStickyCondsRV = Utils.findRequiredViewAsType(source, R.id.rv_condition_tab, "field 'mStickyCondsRV'", RecyclerView.class);
    target.mSecTabRV = Utils.findRequiredViewAsType(source, R.id.rv_sec_tab, "field 'mSecTabRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the guard and
    // throws.
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
    target.mListContentLayout = null;
    target.mSkeletonImg = null;
    target.mStickyCondsRV = null;
    target.mSecTabRV = null;

    // Removing the listener stops the image from keeping the fragment reachable through the
    // anonymous class's captured target.
    skeletonClickView.setOnClickListener(null);
    skeletonClickView = null;
  }
}
