package com.wellaren.iyoursuv.ui.adapter.pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a ViewPager from two parallel lists, fragments and titles. They stay index-aligned only
 * while pages are added and removed in pairs.
 */
public class CommonFMStatePagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public CommonFMStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment f, String title) {
        fragments.add(f);
        titles.add(title);
    }

    /**
     * Nothing happens unless the title is present. If it is, each list drops its first match, so
     * keep each fragment and title unique for both lists to lose the same index.
     */
    public void removeFragment(Fragment f, String title) {
        if (titles.contains(title)) {
            fragments.remove(f);
            titles.remove(title);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // There is no bounds check here, so an out-of-range index throws, unlike getPageTitle,
        // which returns null.
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position < 0 || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }

    public void clear() {
        fragments.clear();
        titles.clear();
    }
}
