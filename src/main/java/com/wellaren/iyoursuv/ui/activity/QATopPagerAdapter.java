/*
 * Feeds QATopActivity's pages to its ViewPager by reading the activity's mFragmentList and
 * mTabName on each call.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class QATopPagerAdapter extends FragmentPagerAdapter {

    final QATopActivity activity;
    public QATopPagerAdapter(QATopActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count follows the list size, so mTabName needs an entry for every listed fragment or
        // getPageTitle runs past the array's end.
        return activity.mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the activity's own fragment instances in list order: manito at 0, hot at 1.
        return activity.mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.mTabName[position];
    }

}
