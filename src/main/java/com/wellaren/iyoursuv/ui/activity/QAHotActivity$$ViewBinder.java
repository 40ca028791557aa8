package com.wellaren.iyoursuv.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds the title, tabs and pager, and routes the back button to goBack.
 */
public class QAHotActivity$$ViewBinder<T extends QAHotActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.back, "method 'goBack'");
    // Debounced so a double tap does not post the refresh event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Only view fields are cleared; the click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.titleName = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
