/*
 * Keeps an ordered list of tab descriptions that drives a FragmentStatePagerAdapter, so position n
 * in the pager, in the strip and in the list is always the same tab. The constructor wires the
 * adapter into the pager and the strip, so callers only create it and add tabs. Each TabInfo
 * remembers the last fragment made or restored at its position, and both the lookup by tag and the
 * page-change listener read that reference.
 */
package cn.cyvovan.ycyhlive.uikit.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.uikit.viewpage.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * Pages of a ViewPager with a {@link PagerSlidingTabStrip} over it. Each tab is a fragment class
 * made with its arguments when first shown; {@link #getFragment(String)} finds a made page by its
 * tag. The page that becomes current hears {@link BaseFragment#onPageSelected(int)}.
 */
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    private final PagerSlidingTabStrip tabStrip;
    private final ViewPager viewPager;
    /**
     * Index equals pager and strip position. Tabs are only ever appended.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<>();

    static class TabInfo {
        final String title;
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Last fragment made or restored at this position, and null until then. It is set in
         * getItem and instantiateItem and is not cleared when the pager destroys the page.
         */
        Fragment fragment;

        TabInfo(String title, String tag, Class<?> clss, Bundle args) {
            this.title = title;
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip tabStrip, ViewPager viewPager) {
        super(fm);
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
        // tabs is already an empty list here, because field initialisers run before the
        // constructor body. The pager therefore starts with zero pages until addTab is called.
        viewPager.setAdapter(this);
        tabStrip.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The fragment is null if the page was never made, and instanceof then skips it.
                // ViewPager reports only changes, so the page shown first gets no call here.
                Fragment fragment = tabs.get(position).fragment;
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onPageSelected(position);
                }
            }
        });
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        addTab(title, tag, clss, args, true);
    }

    /** Adds a page; smoothScroll says whether a tap on its tab scrolls there smoothly. */
    public void addTab(String title, String tag, Class<?> clss, Bundle args, boolean smoothScroll) {
        tabs.add(new TabInfo(title, tag, clss, args));
        // The flag is passed to the strip rather than stored with the tab, so the value from the
        // latest addTab is the one sent last.
        tabStrip.setSmoothScroll(smoothScroll);
        // Both the pager and the strip are told, so the page count and the tab titles grow
        // together.
        notifyDataSetChanged();
        tabStrip.notifyDataSetChanged();
    }

    /** The page made for the tab with this tag, or null when it was not made yet. */
    public Fragment getFragment(String tag) {
        for (TabInfo info : tabs) {
            // With duplicate tags, the tab added first wins.
            if (info.tag.equals(tag)) {
                return info.fragment;
            }
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = tabs.get(position);
        // The fragment is made by class name, so each page class needs a public no-argument
        // constructor. The tab's args become the fragment's arguments each time the page is made.
        Fragment fragment = Fragment.instantiate(viewPager.getContext(), info.clss.getName(), info.args);
        info.fragment = fragment;
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment restored from saved state without calling getItem, so the
        // reference is recorded here as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        tabs.get(position).fragment = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
