/*
 * Connects MeDraftsFragment's view fields and click handlers to a root view, and unbind takes that
 * wiring apart again. The constructor looks up each required view by id and casts it to the
 * field's type. It attaches debounced click listeners to the three clickable views and keeps them
 * in fields so unbind can remove the listeners later. unbind clears every fragment field and
 * listener and can only succeed once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MeDraftsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  public MeDraftsFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View rightBtnView;
  public View choseItemView;
  public View deleteBtnView;

  @UiThread
  public MeDraftsFragment_ViewBinding(final MeDraftsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightBtnClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightBtnView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after an earlier one, so
    // rapid taps do not toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClick();
      }
    });
    // The list, bottom bar, refresh layout and parent layout take no clicks, so they are looked up
    // and cast in one call with no view kept for unbind.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, R.id.chose_item, "field 'mChoseItem' and method 'choseAllClick'");
    target.mChoseItem = Utils.castView(view, R.id.chose_item, "field 'mChoseItem'", ImageView.class);
    choseItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'deleteBtnClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtnClick();
      }
    });
    target.mBottomChoseLayout = Utils.findRequiredViewAsType(source, R.id.bottom_chose_layout, "field 'mBottomChoseLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeDraftsFragment target = this.target;
    // A second unbind fails here instead of writing nulls into a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTextBtn = null;
    target.mListView = null;
    target.mChoseItem = null;
    target.mDeleteBtn = null;
    target.mBottomChoseLayout = null;
    target.mRefreshLayout = null;
    target.mParentLayout = null;

    // Removing the listeners drops their references to the fragment, since each listener holds the
    // target.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    choseItemView.setOnClickListener(null);
    choseItemView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
