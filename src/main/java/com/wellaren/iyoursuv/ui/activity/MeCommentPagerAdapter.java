/*
 * Serves the comment detail pages from MeCommentDetailActivity's own fields on every call, so the
 * page count follows mFragmentList and titles follow mTabName by the same index.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class MeCommentPagerAdapter extends FragmentPagerAdapter {
  public MeCommentPagerAdapter(MeCommentDetailActivity target, FragmentManager fm) {
    super(fm);
    this.target = target;
  }

  final MeCommentDetailActivity target;

  @Override
  public int getCount() {
    return target.mFragmentList.size();
  }

  @Override
  public Fragment getItem(int position) {
    return target.mFragmentList.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return target.mTabName[position];
  }
}
