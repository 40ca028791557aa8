/*
 * Connects UserPostRecordActivity's annotated view fields and back-button handler to views found
 * inside a source view, and undoes that in unbind. The constructor looks up each view by id and
 * fails if one is missing or of the wrong type. It keeps the back button so unbind can detach the
 * listener it attached. unbind works only once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class UserPostRecordActivity_ViewBinding<T extends UserPostRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the click listener set on it.
   */
  private View view2131689649;

  public UserPostRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClick'");
    view2131689649 = view;
    // The debouncing listener forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
