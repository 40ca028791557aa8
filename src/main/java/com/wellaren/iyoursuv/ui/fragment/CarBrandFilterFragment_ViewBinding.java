/*
 * Binds CarBrandFilterFragment's four view fields and its back-button handler to views found under
 * the given root, and clears them again in unbind. Each Utils lookup throws if the id is missing
 * or, for the typed lookups, if the view has another type, and the message names the field or
 * method. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.listview.LetterIndexView;

public class CarBrandFilterFragment_ViewBinding<T extends CarBrandFilterFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131689649;

  public CarBrandFilterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCarBrandListview = Utils.findRequiredViewAsType(source, R.id.car_brand_listview, "field 'mCarBrandListview'", PinnedSectionListView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexView'", LetterIndexView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onBackBtnClicked'");
    view2131689649 = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a fast double tap reaches
    // onBackBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mCarBrandListview = null;
    target.mLetterIndexView = null;
    target.mDrawerLayout = null;

    // Removing the listener drops the view's reference to the fragment.
    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
