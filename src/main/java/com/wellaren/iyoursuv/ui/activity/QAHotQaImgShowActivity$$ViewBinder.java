package com.wellaren.iyoursuv.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds only the pager; the layout must hold a ViewPager with this id.
 */
public class QAHotQaImgShowActivity$$ViewBinder<T extends QAHotQaImgShowActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
  }

  /**
   * Clears the pager reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
