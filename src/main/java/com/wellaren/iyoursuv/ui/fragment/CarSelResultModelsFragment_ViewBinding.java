/*
 * Binds the model-result fragment's five view fields and two click handlers, and releases them in
 * unbind. list_layout is both a field and the target of onListLayoutClicked. parent_layout has
 * only a handler, and that handler receives the clicked view. Both listener views are held here
 * for unbind, which throws if the bindings were already cleared.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.TipsView;

public class CarSelResultModelsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the already-cleared marker.
   */
  public CarSelResultModelsFragment target;

  public View viewListLayout;

  public View viewParentLayout;

  @UiThread
  public CarSelResultModelsFragment_ViewBinding(final CarSelResultModelsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCarModelsListView = Utils.findRequiredViewAsType(source, R.id.car_models_listview, "field 'mCarModelsListView'", PinnedSectionListView.class);
    // One required lookup fills mListLayout and also carries the onListLayoutClicked listener.
    view = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout' and method 'onListLayoutClicked'");
    target.mListLayout = Utils.castView(view, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    viewListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListLayoutClicked();
      }
    });
    target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'mCarLayout'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", EmbeddedTitleBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TipsView.class);
    // parent_layout is not a fragment field. Its listener passes the clicked view v on to
    // onCloseDrawerClicked, which forwards it to the close listener.
    view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onCloseDrawerClicked'");
    viewParentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseDrawerClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelResultModelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarModelsListView = null;
    target.mListLayout = null;
    target.mCarLayout = null;
    target.mTitleBar = null;
    target.mEmptyView = null;

    // The listeners capture target, so they are removed before the holder fields are cleared.
    viewListLayout.setOnClickListener(null);
    viewListLayout = null;
    viewParentLayout.setOnClickListener(null);
    viewParentLayout = null;
  }
}
