/*
 * Keeps four parallel lists, one entry per tab, and serves them to the ViewPager it attaches
 * itself to in the constructor. addTab appends to every list and notifies the pager. getItem
 * builds the fragment from the stored class name and Bundle; FragmentPagerAdapter calls it only
 * when it holds no fragment for that position yet.
 */
package cn.cyvovan.ycyhlive.uikit.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Fragment pages of a ViewPager whose tabs the page draws itself; each tab is a fragment class
 * made with its arguments when first shown.
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {

    private final Context context;
    /**
     * Index i of titles, tags, classes and args all describe tab i, so addTab must keep the four
     * lists the same length.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<String> tags = new ArrayList<>();
    private final ArrayList<Class<?>> classes = new ArrayList<>();
    private final ArrayList<Bundle> args = new ArrayList<>();

    public PageFragmentAdapter(FragmentManager fm, Context context, ViewPager viewPager) {
        super(fm);
        this.context = context;
        // Attached before any tab exists, so the pager sees a count of 0 until the first addTab.
        viewPager.setAdapter(this);
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle bundle) {
        titles.add(title);
        tags.add(tag);
        classes.add(clss);
        args.add(bundle);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The stored Bundle becomes the fragment's arguments; it may be null if addTab was given
        // null.
        return Fragment.instantiate(context, classes.get(position).getName(), args.get(position));
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
