/*
 * Binds MeCollectPostFragment's views by id with ButterKnife and wires two debounced click
 * listeners. The constructor stores each view on the fragment, and the select-all image and the
 * delete button call choseAllClick and deleteBtnClick. unbind undoes this by clearing the fields
 * and detaching the listeners.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class MeCollectPostFragment_ViewBinding implements Unbinder {
  public MeCollectPostFragment target;

  /**
   * Stored so unbind can remove the click listener it set.
   */
  public View choseAllImgView;

  public View deleteBtnView;

  @UiThread
  public MeCollectPostFragment_ViewBinding(final MeCollectPostFragment target, View source) {
    this.target = target;

    // One local is reused for both views that get click listeners.
    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mPostRV = Utils.findRequiredViewAsType(source, R.id.post_rv, "field 'mPostRV'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if the id is missing from the layout, so a changed layout fails at
    // bind time instead of later with a null.
    view = Utils.findRequiredView(source, R.id.chose_all_img, "field 'mChoseAllImg' and method 'choseAllClick'");
    target.mChoseAllImg = Utils.castView(view, R.id.chose_all_img, "field 'mChoseAllImg'", ImageView.class);
    choseAllImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseAllClick();
      }
    });
    target.mBottomChoseLayout = Utils.findRequiredViewAsType(source, R.id.common_bottom_chose_layout, "field 'mBottomChoseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'deleteBtnClick'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCollectPostFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mPostRV = null;
    target.mRefreshLayout = null;
    target.mChoseAllImg = null;
    target.mBottomChoseLayout = null;

    // Listeners are detached so the views no longer hold a reference back to the fragment.
    choseAllImgView.setOnClickListener(null);
    choseAllImgView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
