/*
 * Connects MeDraftsActivity's annotated fields to the views in a layout and routes four clicks to
 * its handler methods. The constructor looks up each view by id, assigns it to the target and
 * wraps clickable ones in ButterKnife's debouncing listener; unbind later nulls the fields,
 * detaches those listeners and clears the target, so a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeDraftsActivity_ViewBinding<T extends MeDraftsActivity> implements Unbinder {
  protected T target;

  /**
   * The four view fields keep each clickable view so unbind can remove its listener.
   */
  private View view2131299025;

  private View view2131296883;

  private View view2131297152;

  private View view2131299556;

  public MeDraftsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is absent from source; the quoted
    // text names the field or method in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightBtnClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    view2131299025 = view;
    // Debouncing listeners ignore further clicks arriving in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClick();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, R.id.chose_item, "field 'mChoseItem' and method 'choseAllClick'");
    target.mChoseItem = Utils.castView(view, R.id.chose_item, "field 'mChoseItem'", ImageView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'deleteBtnClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteBtnClick();
      }
    });
    target.mBottomChoseLayout = Utils.findRequiredViewAsType(source, R.id.bottom_chose_layout, "field 'mBottomChoseLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back button is only wired to goBack and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mListView = null;
    target.mChoseItem = null;
    target.mDeleteBtn = null;
    target.mBottomChoseLayout = null;
    target.mRefreshLayout = null;

    // Listeners are removed so the views no longer call into the activity.
    view2131299025.setOnClickListener(null);
    view2131299025 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
