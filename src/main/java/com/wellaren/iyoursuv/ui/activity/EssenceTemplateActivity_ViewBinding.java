/*
 * Looks up each of the activity's view fields by id in a given root view and assigns them. It also
 * routes clicks on the back image to goBackClicked. unbind reverses this by nulling the fields and
 * detaching the click listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

public class EssenceTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null marks that unbinding has already
   * happened.
   */
  public EssenceTemplateActivity target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  public View goBackImgView;

  @UiThread
  public EssenceTemplateActivity_ViewBinding(final EssenceTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A single lookup serves both the field and the click handler; the description names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.goBackImg, "field 'mGoBackImg' and method 'goBackClicked'");
    target.mGoBackImg = Utils.castView(view, R.id.goBackImg, "field 'mGoBackImg'", ImageView.class);
    goBackImgView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not call
    // goBackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBackClicked();
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.titleNameTv, "field 'mTitleNameTv'", TextView.class);
    target.mGogoSetImg = Utils.findRequiredViewAsType(source, R.id.gogoSetImg, "field 'mGogoSetImg'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssenceTemplateActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mGoBackImg = null;
    target.mTitleNameTv = null;
    target.mGogoSetImg = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener stops the view from holding a reference back to the activity through
    // the click handler.
    goBackImgView.setOnClickListener(null);
    goBackImgView = null;
  }
}
