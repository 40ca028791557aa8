/*
 * Backs a fragment pager with two parallel lists: fragments and their tab titles. `addFragment`
 * appends to both, so index i of each list describes the same page. `getItem` and `getPageTitle`
 * read by that shared index.
 */
package com.wellaren.iyoursuv.ui.adapter.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.wellaren.iyoursuv.ui.fragment.CarSeriesPagerBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesPagerAdapter extends FragmentPagerAdapter {
    /**
     * This list sets `getCount`. The titles list must stay the same length, or `getPageTitle`
     * fails on the missing index.
     */
    private final List<CarSeriesPagerBaseFragment> mFragmentList = new ArrayList<>();
    private final List<String> mTabTitleList = new ArrayList<>();

    public CarSeriesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(CarSeriesPagerBaseFragment fragment, String title) {
        mFragmentList.add(fragment);
        mTabTitleList.add(title);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Returns the internal list itself, so adding to it directly would bypass the matching title
     * entry.
     */
    public List<CarSeriesPagerBaseFragment> getFragmentList() {
        return mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitleList.get(position);
    }
}
