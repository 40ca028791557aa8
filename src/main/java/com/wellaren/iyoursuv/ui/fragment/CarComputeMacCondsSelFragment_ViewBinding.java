/*
 * Binds CarComputeMacCondsSelFragment's list and title bar fields and routes clicks on
 * parent_layout and list_layout to its two handler methods, each through a
 * DebouncingOnClickListener that ignores quick repeat clicks. unbind nulls the fields and removes
 * both listeners. A missing or mistyped view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class CarComputeMacCondsSelFragment_ViewBinding<T extends CarComputeMacCondsSelFragment> implements Unbinder {
  protected T target;

  /**
   * Both clicked views are kept so that unbind can clear their listeners.
   */
  private View view2131689754;

  private View view2131689719;

  public CarComputeMacCondsSelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCondsListView = Utils.findRequiredViewAsType(source, R.id.conds_listview, "field 'mCondsListView'", ListView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", EmbeddedTitleBar.class);
    view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onDrawerFoldClicked'");
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerFoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_layout, "method 'onListLayoutClicked'");
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCondsListView = null;
    target.mTitleBar = null;

    // Clearing the listeners drops the views' references to the fragment, so it is not held after
    // unbinding.
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;

    this.target = null;
  }
}
