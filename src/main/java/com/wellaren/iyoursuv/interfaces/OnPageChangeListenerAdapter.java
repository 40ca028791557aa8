/*
 * Implements all three ViewPager.OnPageChangeListener callbacks as no-ops, so abstract subclasses
 * override only the callbacks they need.
 */
package com.wellaren.iyoursuv.interfaces;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }
}
