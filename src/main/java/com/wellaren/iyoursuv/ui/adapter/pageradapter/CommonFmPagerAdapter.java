package com.wellaren.iyoursuv.ui.adapter.pageradapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every added fragment alive; fragments and titles sit in two parallel lists, paired by
 * index. The page the pager shows is remembered as the current fragment.
 */
public class CommonFmPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public Fragment currentFragment;

    public CommonFmPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Always add both together so titles keep matching their fragments by index.
     */
    public void addFragment(Fragment f, String title) {
        fragments.add(f);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Null until the pager first picks a primary page.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
